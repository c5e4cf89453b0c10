package com.belrirex.sdk.auth.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import soap.SerializableRecord;
import soap.SoapRecord;
import soap.SoapText;

import app.strings2.StringTable;

public class appGetDeviceAuthReqResponse implements SerializableRecord {
	public bDeviceAuthReqResponse response;
	public String responseCode, responseDesc;

	/**
	 * A null record leaves every field null. The nested response is cast to SoapRecord unchecked,
	 * so any other non-null type throws ClassCastException. Code and description accept a SoapText
	 * or a String and otherwise stay null.
	 */
	public appGetDeviceAuthReqResponse(SoapRecord record) {
		if (record == null) {
			return;
		}

		Object _dictElement;

		if (record.h0(StringTable.get(72733))) {
			_dictElement = record.S(StringTable.get(72733));

			response = new bDeviceAuthReqResponse(
					(SoapRecord) _dictElement);
		}

		if (record.h0(StringTable.get(72734))) {
			_dictElement = record.S(StringTable.get(72734));

			if ((_dictElement != null)
					&& (_dictElement.getClass().equals(SoapText.class)))
				responseCode = ((SoapText) _dictElement).toString();
			else if (_dictElement instanceof String) {
				responseCode = ((String) _dictElement);
			}
		}

		if (record.h0(StringTable.get(72735))) {
			_dictElement = record.S(StringTable.get(72735));

			if ((_dictElement != null)
					&& (_dictElement.getClass().equals(SoapText.class)))
				responseDesc = ((SoapText) _dictElement).toString();
			else if (_dictElement instanceof String) {
				responseDesc = ((String) _dictElement);
			}
		}

	}

	/**
	 * Index order must match getProperty: response at 0, code at 1, description at 2.
	 */
	public void getPropertyInfo(int k, Hashtable table, PropertyInfo info) {

		switch (k) {
		case 0:
			info.e = bDeviceAuthReqResponse.class;
			info.a = StringTable.get(72738);
			break;
		case 1:
			info.e = PropertyInfo.i;
			info.a = StringTable.get(72737);
			break;
		case 2:
			info.e = PropertyInfo.i;
			info.a = StringTable.get(72736);
			break;
		}

	}

	public appGetDeviceAuthReqResponse() {

	}

	public Object getProperty(int k) {
		switch (k) {
		case 0:
			return response;
		case 1:
			return responseCode;
		case 2:
			return responseDesc;
		}

		return null;
	}

	/**
	 * Must equal the three cases handled in getProperty and getPropertyInfo.
	 */
	public int getPropertyCount() {
		return 3;
	}

	public void setProperty(int arg0, Object arg1) {
	}

}
