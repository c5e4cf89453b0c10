/*
 * Carries a single userSessionDetails value as a one-property ksoap2 KvmSerializable. getProperty
 * and getPropertyInfo answer only index 0; any other index returns null or leaves the info unset.
 * The SoapObject constructor builds the session details from a named child element when present
 * and otherwise leaves the field null.
 */
package com.belrirex.sdk.offers.data.soap;

import com.belrirex.sdk.auth.data.soap.userSessionDetails;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;

import app.strings2.StringTable;

public class bGetAdvanceDetailsRequest implements KvmSerializable {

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
			info.name = StringTable.get(4979);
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

	public bGetAdvanceDetailsRequest(SoapObject record) {
		if (record == null) {
			return;
		}
		if (record.hasProperty(StringTable.get(4978))) {
			// The child must be a SoapObject; any other value throws ClassCastException.
			SoapObject child = (SoapObject) record
					.getProperty(StringTable.get(4978));
			userSessionDetails = new userSessionDetails(
					child);
		}
	}

	public bGetAdvanceDetailsRequest() {

	}

}
