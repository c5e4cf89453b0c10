package com.belrirex.sdk.user.data;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import qr.SerializableRecord;
import qr.SoapRecord;
import qr.SoapText;

import app.strings2.StringTable;

/**
 * Response wrapper with a nested response, a code and a description at indices 0 to 2.
 */
public class appGetUserDetailsResponse implements SerializableRecord {

	public bGetUserResponse response;

	public String responseCode;

	public String responseDesc;

	public appGetUserDetailsResponse(SoapRecord obj) {
		// A null record leaves all three fields null.
		if (obj == null)
			return;
		String responseKey = StringTable.get(14473);
		if (obj.hasProperty(responseKey)) {
			SoapRecord child = (SoapRecord) obj.getProperty(responseKey);
			response = new bGetUserResponse(child);
		}
		String responseCodeKey = StringTable.get(14474);
		if (obj.hasProperty(responseCodeKey)) {
			// The value may arrive as a SoapText node or as a plain String. Any other type, or
			// null, leaves the field null.
			Object value = obj.getProperty(responseCodeKey);
			// This is an exact class match, so a subclass of SoapText is not read here.
			if (value != null && value.getClass().equals(SoapText.class)) {
				SoapText text = (SoapText) value;
				responseCode = text.toString();
			} else if (value != null && value instanceof java.lang.String) {
				responseCode = (String) value;
			}
		}
		String responseDescKey = StringTable.get(14475);
		if (obj.hasProperty(responseDescKey)) {
			Object value = obj.getProperty(responseDescKey);
			if (value != null && value.getClass().equals(SoapText.class)) {
				SoapText text = (SoapText) value;
				responseDesc = text.toString();
			} else if (value != null && value instanceof java.lang.String) {
				responseDesc = (String) value;
			}
		}
	}

	public appGetUserDetailsResponse() {
		super();
	}

	/**
	 * The index order must match getPropertyInfo and getPropertyCount, which is 3.
	 */
	public Object getProperty(int index) {
		switch(index)
		{
		case 0:
			return response;
		case 1:
			return responseCode;
		case 2:
			return responseDesc;
		}
		return null;
	}

	public int getPropertyCount() {
		return 3;
	}

	public void setProperty(int index, Object value) {
	}

	/**
	 * Names come from other table entries than the keys read in the constructor.
	 */
	public void getPropertyInfo(int idx, Hashtable properties, PropertyInfo info) {
		switch (idx)
		{
		case 0:
			info.e = bGetUserResponse.class;
			info.a = StringTable.get(14478);
			break;
		case 1:
			info.e = PropertyInfo.i;
			info.a = StringTable.get(14477);
			break;
		case 2:
			info.e = PropertyInfo.i;
			info.a = StringTable.get(14476);
			break;
		}
	}
}
