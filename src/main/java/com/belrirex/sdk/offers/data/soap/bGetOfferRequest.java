/*
 * Carries a single userSessionDetails value as a one-property ksoap2 KvmSerializable. getProperty
 * and getPropertyInfo answer only index 0; every other index gives null or leaves the PropertyInfo
 * untouched. The SoapObject constructor fills the field from a named child element when present.
 */
package com.belrirex.sdk.offers.data.soap;

import com.belrirex.sdk.auth.data.soap.userSessionDetails;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;

import app.strings2.StringTable;

public class bGetOfferRequest implements KvmSerializable {

	public userSessionDetails userSessionDetails;
	
	@Override
	public Object getProperty(int index) {
		switch (index) {
		case 0:
			return userSessionDetails;
		}

		return null;
	}

	@Override
	public int getPropertyCount() {
		return 1;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		switch (index) {
		case 0:
			info.type = userSessionDetails.class;
			info.name = StringTable.get(44935);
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

	public bGetOfferRequest(SoapObject record) {
		// A null record leaves userSessionDetails null, as the no-argument constructor does.
		if (record == null) {
			return;
		}
		if (record.hasProperty(StringTable.get(44934))) {
			SoapObject child = (SoapObject) record
					.getProperty(StringTable.get(44934));
			userSessionDetails = new userSessionDetails(
					child);
		}
	}

	public bGetOfferRequest() {

	}
}
