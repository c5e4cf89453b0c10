package com.belrirex.sdk.auth.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import soap.SerializableRecord;
import soap.SoapRecord;
import soap.SoapText;

import app.strings2.StringTable;

public class apiCredentials implements SerializableRecord {
	public String apiId;
	public String sha1Password;

	public apiCredentials() {

	}

	/**
	 * Index order must match getProperty: apiId at 0, sha1Password at 1.
	 */
	public void getPropertyInfo(int k, Hashtable table, PropertyInfo info) {
		switch (k) {
		case 0:
			info.e = PropertyInfo.i;
			info.a = StringTable.get(62792);
			break;
		case 1:
			info.e = PropertyInfo.i;
			info.a = StringTable.get(62791);
			break;

		}
	}

	/**
	 * A null record leaves both fields null. Each field accepts a SoapText or a plain String. The
	 * SoapText test compares exact class, so a subclass falls through to the String test. Any
	 * other value leaves the field null.
	 */
	public apiCredentials(SoapRecord record) {
		if (record == null) {
			return;
		}

		Object _dictElement;

		if (record.h0(StringTable.get(62789))) {
			_dictElement = record.S(StringTable.get(62789));

			if ((_dictElement != null)
					&& (_dictElement.getClass().equals(SoapText.class)))
				apiId = ((SoapText) _dictElement).toString();
			else if (_dictElement instanceof String) {
				apiId = ((String) _dictElement);
			}
		}

		if (record.h0(StringTable.get(62790))) {
			_dictElement = record.S(StringTable.get(62790));

			if ((_dictElement != null)
					&& (_dictElement.getClass().equals(SoapText.class)))
				sha1Password = ((SoapText) _dictElement).toString();
			else if (_dictElement instanceof String) {
				sha1Password = ((String) _dictElement);
			}
		}
	}

	public Object getProperty(int k) {
		switch (k) {
		case 0:
			return apiId;
		case 1:
			return sha1Password;
		}

		return null;
	}

	public int getPropertyCount() {
		return 2;
	}

	public void setProperty(int arg0, Object arg1) {
	}

}
