/*
 * Holds a parsed response made of a nested bGetAdvanceDetailsResponse plus a response code and
 * description kept as text. ksoap2 sees these as three indexed properties: 0 for the nested
 * object, 1 for the code and 2 for the description. The SoapObject constructor reads each one from
 * its named element and leaves any missing one null.
 */
package com.belrirex.sdk.offers.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class appGetAdvanceDetailsResponse implements KvmSerializable {

	public bGetAdvanceDetailsResponse response;
	public String responseCode;
	public String responseDesc;
	
	@Override
	public Object getProperty(int index) {
		// An index outside 0 to 2 falls through to null rather than throwing.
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
		// This count must equal the number of cases in getProperty and getPropertyInfo, because
		// ksoap2 walks indexes from 0 up to it.
		return 3;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		switch (index) {
		case 0:
			info.type = bGetAdvanceDetailsResponse.class;
			info.name = StringTable.get(66319);
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = StringTable.get(66318);
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = StringTable.get(66317);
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

	public appGetAdvanceDetailsResponse(SoapObject record) {
		// With a null record, every field stays null.
		if (record == null) {
			return;
		}
		if (record.hasProperty(StringTable.get(66314))) {
			// A nested element that is not a SoapObject throws ClassCastException. The
			// bGetAdvanceDetailsResponse constructor parses its scalar fields.
			SoapObject child = (SoapObject) record
					.getProperty(StringTable.get(66314));
			response = new bGetAdvanceDetailsResponse(
					child);
		}
		if (record.hasProperty(StringTable.get(66315))) {
			Object value = record.getProperty(StringTable.get(66315));
			// The value is accepted only as an exact SoapPrimitive or as a String. A null value, or any
			// other type including a SoapPrimitive subclass, leaves the field null.
			if ((value != null)
					&& (value.getClass().equals(
							SoapPrimitive.class))) {
				responseCode = ((SoapPrimitive) value)
						.toString();
			} else if ((value != null) && ((value instanceof String))) {
				responseCode = ((String) value);
			}
		}
		// This element is read the same way as the code above: exact SoapPrimitive or String, otherwise
		// the field stays null.
		if (record.hasProperty(StringTable.get(66316))) {
			Object value = record.getProperty(StringTable.get(66316));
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

	public appGetAdvanceDetailsResponse() {

	}

}
