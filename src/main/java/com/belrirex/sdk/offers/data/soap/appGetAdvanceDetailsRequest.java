/*
 * Wraps a request payload and API credentials as a ksoap2 KvmSerializable with two properties,
 * index 0 for the request and index 1 for the credentials. The ksoap2 serializer reads them
 * through getPropertyCount, getProperty and getPropertyInfo. The SoapObject constructor fills the
 * same two fields from a parsed record, creating each one only when its named element is present.
 */
package com.belrirex.sdk.offers.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;

import app.strings2.StringTable;

public class appGetAdvanceDetailsRequest implements KvmSerializable {

	public bGetAdvanceDetailsRequest request;
	public com.belrirex.sdk.auth.data.soap.apiCredentials apiCredentials;

	@Override
	public Object getProperty(int index) {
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
			info.type = bGetAdvanceDetailsRequest.class;
			info.name = StringTable.get(17094);
			break;
		case 1:
			info.type = com.belrirex.sdk.auth.data.soap.apiCredentials.class;
			info.name = StringTable.get(17093);
			break;
		default:
			break;
		}
	}

	@Override
	public void setProperty(int index, Object value) {
	}

	public appGetAdvanceDetailsRequest(SoapObject record) {
		// A null record leaves both fields null, the same state the no-argument constructor gives.
		if (record == null) {
			return;
		}
		if (record.hasProperty(StringTable.get(17091))) {
			// The element must hold a nested SoapObject; a primitive value here throws
			// ClassCastException.
			SoapObject child = (SoapObject) record
					.getProperty(StringTable.get(17091));
			request = new bGetAdvanceDetailsRequest(child);
		}
		if (record.hasProperty(StringTable.get(17092))) {
			SoapObject child = (SoapObject) record
					.getProperty(StringTable.get(17092));
			apiCredentials = new com.belrirex.sdk.auth.data.soap.apiCredentials(
					child);
		}
	}

	public appGetAdvanceDetailsRequest() {

	}
}
