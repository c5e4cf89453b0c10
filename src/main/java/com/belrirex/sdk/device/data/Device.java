/*
 * Groups the constants the device code shares: session states, device types and subtypes, printer
 * types, and result codes. It holds no logic or state, and nested enums are implicitly static.
 */
package com.belrirex.sdk.device.data;

public class Device {

	public enum state {
		STANDBY,
		LOGIN,
		SELECT,
		INIT,
		OPENSESSION,
		AUTH,
		CONFIG,
		CARD,
		FIRMWARE,
		CLOSESESSION,
		SESSIONTIMEOUT
	}

	public enum types {
		UNDEFINED,
		BLUPAD,
		TOP_ON_PHONE,
		EDGE
	}

	public enum subTypes {
		UNDEFINED,
		BLUPAD50,
		BLUPAD5000
	}
	
	public enum printerTypes {
		DPP350,
		DPP250
	}
	
	/**
	 * UNSET is declared first, so its ordinal is 0.
	 */
	public enum DeviceResponse {
		UNSET,
		SUCCESS,
		FAIL,
		FAIL_SEND,
		FAIL_RESPONSE,
		FAIL_SOAP_RESPONSE,
		FAIL_TRANSACTION_WITH_RECEIPT,
		FAIL_SESSION_TIMEOUT,
		ACTIVATION_REQUIRED,
		FIRMWARE_UPDATE_OPTIONAL,
		FIRMWARE_UPDATE_REQUIRED,
		AUTH_REQUIRED
	}
}
