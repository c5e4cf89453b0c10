package com.belrirex.sdk.device.data;

import com.belrirex.sdk.auth.data.soap.apiCredentials;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;

import app.strings2.StringTable;

/**
 * Request with two properties: index 0 is the request and 1 the API credentials. getPropertyCount
 * returns 2 to match.
 */
public class appGetDeviceConfigRequest implements KvmSerializable {
	public SoapObject request;
	public apiCredentials apiCredentials;

	public appGetDeviceConfigRequest(final SoapObject soapObject) {
		super();
		if (soapObject == null) {
			return;
		}
		// The request node is kept as the raw SoapObject, without being parsed into a typed
		// object.
		final String requestKey = StringTable.decode(26745);
		if (soapObject.hasProperty(requestKey)) {
			final SoapObject requestNode = (SoapObject) soapObject.getProperty(requestKey);
			this.request = requestNode;
		}
		final String apiCredentialsKey = StringTable.decode(26746);
		// Absent keys leave both fields null. A present credentials node must be a SoapObject, or
		// the cast throws ClassCastException.
		if (soapObject.hasProperty(apiCredentialsKey)) {
			final SoapObject apiCredentialsNode = (SoapObject) soapObject.getProperty(apiCredentialsKey);
			this.apiCredentials = new apiCredentials(apiCredentialsNode);
		}
	}

	public appGetDeviceConfigRequest() {
	}

	public void getPropertyInfo(final int index, final Hashtable table,
	        final PropertyInfo info) {
		switch (index) {
			case 0:
				info.type = bGetDeviceConfigRequest.class;
				info.name = StringTable.decode(26748);
				break;
			case 1:
				info.type = apiCredentials.class;
				info.name = StringTable.decode(26747);
				break;
		}
	}

	public void setProperty(final int index, final Object value) {
		// Not implemented
	}

	public Object getProperty(final int i) {
		switch (i) {
			case 0:
				return this.request;
			case 1:
				return this.apiCredentials;
			default:
				break;
		}
		return null;
	}

	public int getPropertyCount() {
		return 2;
	}
}
