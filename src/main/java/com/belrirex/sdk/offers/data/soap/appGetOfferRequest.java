/*
 * Wraps a bGetOfferRequest and API credentials as a two-property ksoap2 KvmSerializable, index 0
 * for the request and index 1 for the credentials. The serializer reads them through
 * getPropertyCount, getProperty and getPropertyInfo. The SoapObject constructor rebuilds both from
 * a parsed record, creating each child only when its named element is present and leaving it null
 * otherwise.
 */
package com.belrirex.sdk.offers.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;

import app.strings2.StringTable;

public class appGetOfferRequest implements KvmSerializable {

	public bGetOfferRequest request;
	public com.belrirex.sdk.auth.data.soap.apiCredentials apiCredentials;

	@Override
	public Object getProperty(int index) {
		// Any index other than 0 or 1 returns null.
		switch (index) {
		case 0:
			return request;
		case 1:
			return apiCredentials;
		}

		return null;
	}

	@Override
	public int getPropertyCount() {
		return 2;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		switch (index) {
		case 0:
			info.type = bGetOfferRequest.class;
			info.name = StringTable.get(46791);
			break;
		case 1:
			info.type = com.belrirex.sdk.auth.data.soap.apiCredentials.class;
			info.name = StringTable.get(46790);
			break;
		default:
			break;
		}
	}

	@Override
	public void setProperty(int index, Object value) {
	}

	public String getInnerText() {
		return null;
	}

	public void setInnerText(String text) {
	}

	public appGetOfferRequest(SoapObject record) {
		if (record == null) {
			return;
		}
		// Each child is built by its own type's SoapObject constructor. A value here that is not a
		// SoapObject throws ClassCastException.
		if (record.hasProperty(StringTable.get(46788))) {
			SoapObject child = (SoapObject) record
					.getProperty(StringTable.get(46788));
			request = new bGetOfferRequest(child);
		}
		if (record.hasProperty(StringTable.get(46789))) {
			SoapObject child = (SoapObject) record
					.getProperty(StringTable.get(46789));
			apiCredentials = new com.belrirex.sdk.auth.data.soap.apiCredentials(
					child);
		}
	}

	public appGetOfferRequest() {

	}
}
