package com.belrirex.sdk.user.data;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import qr.SerializableRecord;
import qr.SoapRecord;
import qr.SoapText;

import app.strings2.StringTable;

/**
 * Holds the account and user details, plus a code and a description, at indices 0 to 3.
 */
public class bGetUserResponse implements SerializableRecord {

	public bankAccount bankAccount;

	public userE userDetails;

	public String responseCode;

	public String responseDesc;

	public bGetUserResponse(SoapRecord obj) {
		// A null record leaves all four fields null.
		if (obj == null)
			return;
		String bankAccountKey = StringTable.get(64853);
		if (obj.hasProperty(bankAccountKey)) {
			// The child is cast without a check, so a non-record value here throws
			// ClassCastException.
			SoapRecord child = (SoapRecord) obj.getProperty(bankAccountKey);
			bankAccount = new bankAccount(child);
		}
		String userDetailsKey = StringTable.get(64854);
		if (obj.hasProperty(userDetailsKey)) {
			SoapRecord child = (SoapRecord) obj.getProperty(userDetailsKey);
			userDetails = new userE(child);
		}
		String responseCodeKey = StringTable.get(64855);
		if (obj.hasProperty(responseCodeKey)) {
			// SoapText and String values are both accepted. Any other type leaves the field null.
			Object value = obj.getProperty(responseCodeKey);
			// The exact class match means a SoapText subclass is not read here.
			if (value != null && value.getClass().equals(SoapText.class)) {
				SoapText text = (SoapText) value;
				responseCode = text.toString();
			} else if (value != null && value instanceof java.lang.String) {
				responseCode = (String) value;
			}
		}
		String responseDescKey = StringTable.get(64856);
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

	public bGetUserResponse() {
		super();
	}

	/**
	 * The index order must match getPropertyInfo and getPropertyCount, which is 4.
	 */
	public Object getProperty(int index) {
		switch(index)
		{
		case 0:
			return bankAccount;
		case 1:
			return userDetails;
		case 2:
			return responseCode;
		case 3:
			return responseDesc;
		}
		return null;
	}

	public int getPropertyCount() {
		return 4;
	}

	public void setProperty(int index, Object value) {
	}

	/**
	 * The written names use other table entries than the keys the constructor reads.
	 */
	public void getPropertyInfo(int idx, Hashtable properties, PropertyInfo info) {
		switch (idx)
		{
		case 0:
			info.e = bankAccount.class;
			info.a = StringTable.get(64860);
			break;
		case 1:
			info.e = userE.class;
			info.a = StringTable.get(64859);
			break;
		case 2:
			info.e = PropertyInfo.i;
			info.a = StringTable.get(64858);
			break;
		case 3:
			info.e = PropertyInfo.i;
			info.a = StringTable.get(64857);
			break;
		}
	}
}
