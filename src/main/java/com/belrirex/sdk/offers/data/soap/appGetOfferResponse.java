/*
 * Holds a parsed response made of a nested bGetOfferResponse and a code and description kept as
 * text. ksoap2 sees them as properties 0, 1 and 2, in that order, across getProperty,
 * getPropertyInfo and getPropertyCount. The SoapObject constructor fills each field from its named
 * element and leaves missing ones null.
 */
package com.belrirex.sdk.offers.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class appGetOfferResponse implements KvmSerializable {

	public bGetOfferResponse response;
	public String responseCode;
	public String responseDesc;
	
	@Override
	public Object getProperty(int index) {
		// An index outside 0 to 2 returns null.
		switch (index) {
		case 0:
			return response;
		case 1:
			return responseCode;
		case 2:
			return responseDesc;
		}

		return null;
	}

	@Override
	public int getPropertyCount() {
		// Keep this in step with the switch cases, because ksoap2 reads indexes from 0 up to this
		// count.
		return 3;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		switch (index) {
		case 0:
			info.type = bGetOfferResponse.class;
			info.name = StringTable.get(53036);
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = StringTable.get(53035);
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = StringTable.get(53034);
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

	public appGetOfferResponse(SoapObject record) {
		// A null record leaves all three fields null.
		if (record == null) {
			return;
		}
		if (record.hasProperty(StringTable.get(53031))) {
			// The nested element must be a SoapObject, or the cast throws ClassCastException.
			SoapObject child = (SoapObject) record
					.getProperty(StringTable.get(53031));
			response = new bGetOfferResponse(
					child);
		}
		if (record.hasProperty(StringTable.get(53032))) {
			Object value = record.getProperty(StringTable.get(53032));
			// The value counts only when it is exactly a SoapPrimitive or a String. Null or any other
			// type leaves responseCode null.
			if ((value != null)
					&& (value.getClass().equals(
							SoapPrimitive.class))) {
				responseCode = ((SoapPrimitive) value)
						.toString();
			} else if ((value != null) && ((value instanceof String))) {
				responseCode = ((String) value);
			}
		}
		if (record.hasProperty(StringTable.get(53033))) {
			Object value = record.getProperty(StringTable.get(53033));
			// This follows the same rule as responseCode: exact SoapPrimitive or String, otherwise
			// responseDesc stays null.
			if ((value != null)
					&& (value.getClass().equals(
							SoapPrimitive.class))) {
				responseDesc = ((SoapPrimitive) value)
						.toString();
			} else if ((value != null) && ((value instanceof String))) {
				responseDesc = ((String) value);
			}
		}
	}

	public appGetOfferResponse() {

	}

}
