/*
 * Holds the reply to a call: a nested bAudioConfigDataResponse plus code and description strings,
 * exposed as three ksoap2 properties. The SoapObject constructor fills each field by key. It
 * parses the nested node into its typed class and takes the text either from primitive nodes or
 * from plain Strings. The index methods then report the fields in the order response, code,
 * description, and all three methods must agree on that order.
 */
package com.belrirex.sdk.device.data;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class appAudioConfigDataResponse implements KvmSerializable {

    public bAudioConfigDataResponse response;
	public String responseCode;
	public String responseDesc;

	@Override
	public void getPropertyInfo(final int index, final Hashtable table,
	        final PropertyInfo info) {
		// Indexes 0 to 2 must line up with getProperty. Any other index leaves info unchanged.
		switch (index) {
			case 0:
				info.type = bAudioConfigDataResponse.class;
				info.name = StringTable.decode(11826);
				break;
			case 1:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = StringTable.decode(11825);
				break;
			case 2:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = StringTable.decode(11824);
				break;
		}
	}

	/**
	 * All three fields stay null until they are assigned directly.
	 */
	public appAudioConfigDataResponse() {
	}

	public appAudioConfigDataResponse(final SoapObject soapObject) {
		super();
		// A null node gives the same empty result as the no-argument constructor.
		if (soapObject == null) {
			return;
		}
		// A present response node must be a SoapObject, or the cast throws ClassCastException.
		final String responseKey = StringTable.decode(11821);
		if (soapObject.hasProperty(responseKey)) {
			final SoapObject childNode = (SoapObject) soapObject.getProperty(responseKey);
			this.response = new bAudioConfigDataResponse(childNode);
		}
		// Accepts a node that is exactly SoapPrimitive or a plain String. A missing key, a null or any
		// other value type leaves the field null.
		final String responseCodeKey = StringTable.decode(11822);
		if (soapObject.hasProperty(responseCodeKey)) {
			final Object obj = soapObject.getProperty(responseCodeKey);
			if ((obj != null) && obj.getClass().equals(SoapPrimitive.class)) {
				this.responseCode = ((SoapPrimitive) obj).toString();
			} else if ((obj != null) && (obj instanceof String)) {
				this.responseCode = (String) obj;
			}
		}
		// Follows the same rule as the code field, so a nested record under this key is skipped
		// and the description stays null.
		final String responseDescKey = StringTable.decode(11823);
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
	 * Ignores writes by index, so the fields change only through the constructor or direct
	 * assignment.
	 */
	@Override
    public void setProperty(final int index, final Object value) {
        // Not implemented
    }

	@Override
    public Object getProperty(final int i) {
		// Any index other than 0, 1 or 2 falls through to return null.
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

	@Override
    public int getPropertyCount() {
	    // Must stay equal to the number of cases in getProperty and getPropertyInfo.
	    return 3;
    }

	/**
	 * Always returns null, and setInnerText does nothing.
	 */
	public String getInnerText() {
		return null;
	}

	public void setInnerText(final String s) {
	}
}
