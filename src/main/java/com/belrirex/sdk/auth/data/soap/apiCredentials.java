package com.belrirex.sdk.auth.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class apiCredentials implements KvmSerializable {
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
			info.type = PropertyInfo.STRING_CLASS;
			info.name = StringTable.get(62792);
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = StringTable.get(62791);
			break;

		}
	}

	/**
	 * A null record leaves both fields null. Each field accepts a SoapPrimitive or a plain String. The
	 * SoapPrimitive test compares exact class, so a subclass falls through to the String test. Any
	 * other value leaves the field null.
	 */
	public apiCredentials(SoapObject record) {
		if (record == null) {
			return;
		}

		Object _dictElement;

		if (record.hasProperty(StringTable.get(62789))) {
			_dictElement = record.getProperty(StringTable.get(62789));

			if ((_dictElement != null)
					&& (_dictElement.getClass().equals(SoapPrimitive.class)))
				apiId = ((SoapPrimitive) _dictElement).toString();
			else if (_dictElement instanceof String) {
				apiId = ((String) _dictElement);
			}
		}

		if (record.hasProperty(StringTable.get(62790))) {
			_dictElement = record.getProperty(StringTable.get(62790));

			if ((_dictElement != null)
					&& (_dictElement.getClass().equals(SoapPrimitive.class)))
				sha1Password = ((SoapPrimitive) _dictElement).toString();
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
