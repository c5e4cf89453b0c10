package com.belrirex.sdk.device.data;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

/**
 * Uses the same three-property layout as the audio-config response: 0 is the nested response, 1
 * the code and 2 the description.
 */
public class appGetDeviceConfigResponse implements KvmSerializable {

	public bGetDeviceConfigResponse response;
	public String responseCode;
	public String responseDesc;

	public void getPropertyInfo(final int index, final Hashtable table,
	        final PropertyInfo info) {
		switch (index) {
			case 0:
				info.type = bGetDeviceConfigResponse.class;
				info.name = StringTable.decode(71545);
				break;
			case 1:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = StringTable.decode(71544);
				break;
			case 2:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = StringTable.decode(71543);
				break;
		}
	}

	public appGetDeviceConfigResponse() {
	}

	public appGetDeviceConfigResponse(final SoapObject soapObject) {
		super();
		if (soapObject == null) {
			return;
		}
		// A present response node must be a SoapObject, or the cast throws ClassCastException.
		final String responseKey = StringTable.decode(71540);
		if (soapObject.hasProperty(responseKey)) {
			final SoapObject soapObjChild = (SoapObject) soapObject.getProperty(responseKey);
			this.response = new bGetDeviceConfigResponse(soapObjChild);
		}
		// Code and description accept a node that is exactly SoapPrimitive or a String. Any other type,
		// a null or an absent key leaves the field null.
		final String responseCodeKey = StringTable.decode(71541);
		if (soapObject.hasProperty(responseCodeKey)) {
			final Object obj = soapObject.getProperty(responseCodeKey);
			if ((obj != null) && obj.getClass().equals(SoapPrimitive.class)) {
				this.responseCode = ((SoapPrimitive) obj).toString();
			} else if ((obj != null) && (obj instanceof String)) {
				this.responseCode = (String) obj;
			}
		}
		final String responseDescKey = StringTable.decode(71542);
		if (soapObject.hasProperty(responseDescKey)) {
			final Object obj = soapObject.getProperty(responseDescKey);
			if ((obj != null) && obj.getClass().equals(SoapPrimitive.class)) {
				this.responseDesc = ((SoapPrimitive) obj).toString();
			} else if ((obj != null) && (obj instanceof String)) {
				this.responseDesc = (String) obj;
			}
		}
	}

	/**
	 * Values arrive only through the SoapObject constructor, so writes by index are ignored.
	 */
	public void setProperty(final int index, final Object value) {
		// Not implemented
	}

	public Object getProperty(final int i) {
		switch (i) {
			case 0:
				return this.response;
			case 1:
				return this.responseCode;
			case 2:
				return this.responseDesc;
			default:
				break;
		}
		return null;
	}

	public int getPropertyCount() {
		return 3;
	}
}
