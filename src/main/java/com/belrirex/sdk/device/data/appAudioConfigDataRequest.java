/*
 * Wraps a request record and API credentials as a ksoap2 record with two properties. The
 * SoapObject constructor finds each child by key and parses it into its typed class. getProperty,
 * getPropertyInfo and getPropertyCount then describe the same two fields, at indexes 0 and 1, for
 * serialization.
 */
package com.belrirex.sdk.device.data;

import com.belrirex.sdk.auth.data.soap.apiCredentials;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;

import app.strings2.StringTable;

public class appAudioConfigDataRequest implements KvmSerializable {
    public bAudioConfigDataRequest request;
	public apiCredentials apiCredentials;

	@Override
	public void getPropertyInfo(final int index, final Hashtable table,
	        final PropertyInfo info) {
		// Indexes other than 0 and 1 leave info unchanged.
		switch (index) {
			case 0:
				info.type = bAudioConfigDataRequest.class;
				info.name = StringTable.decode(36749);
				break;
			case 1:
				info.type = apiCredentials.class;
				info.name = StringTable.decode(36748);
				break;
		}
	}

	/**
	 * Both fields stay null until they are assigned directly.
	 */
	public appAudioConfigDataRequest() {
	}

	public appAudioConfigDataRequest(final SoapObject soapObject) {
		super();
		// A null node gives the same empty result as the no-argument constructor.
		if (soapObject == null) {
			return;
		}
		// A field whose key is absent stays null. Any node that is present must be a SoapObject,
		// or the cast throws ClassCastException.
		final String requestKey = StringTable.decode(36746);
		if (soapObject.hasProperty(requestKey)) {
			final SoapObject requestNode = (SoapObject) soapObject.getProperty(requestKey);
			this.request = new bAudioConfigDataRequest(requestNode);
		}
		final String apiCredentialsKey = StringTable.decode(36747);
		if (soapObject.hasProperty(apiCredentialsKey)) {
			final SoapObject apiCredentialsNode = (SoapObject) soapObject.getProperty(apiCredentialsKey);
			this.apiCredentials = new apiCredentials(apiCredentialsNode);
		}
	}
    
	/**
	 * Values arrive only through the SoapObject constructor, so writes by index are ignored.
	 */
	@Override
    public void setProperty(final int index, final Object value) {
        // Not implemented
    }
	
	@Override
    public Object getProperty(final int i) {
		// The order must match getPropertyInfo, with 0 for the request and 1 for the credentials.
		// Any other index returns null.
		switch (i) {
			case 0:
				return this.request;
			case 1:
				return this.apiCredentials ;
			default:
				break;
		}
	    return null;
    }

	@Override
    public int getPropertyCount() {
	    // Must equal the number of cases handled in getProperty and getPropertyInfo.
	    return 2;
    }

	/**
	 * Always returns null, and setInnerText ignores its argument, so the record carries no text
	 * content of its own.
	 */
	public String getInnerText() {
		return null;
	}

	public void setInnerText(final String s) {
	}
}
