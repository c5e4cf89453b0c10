/*
 * Turns a response code string into a responseVal by comparing it against codes read from the
 * string table. Any text that matches none of them becomes BAD_RESPONSE.
 */
package com.belrirex.sdk.io.soap.helpers;

import app.strings2.StringTable;

public class SoapHelper {
	
	// response codes, filled in from the string table by the static initializer below
	final public static String RESPONSE_CODE_SUCCESS      = null;
	final public static String RESPONSE_CODE_SESSION_TIMEOUT    = null;
	final public static String RESPONSE_CODE_TIMEOUT      = null;
	final public static String RESPONSE_CODE_UPDATE_PENDING      = null;
	final public static String REPONSE_CODE_URGENT_UPDATE      = null;
	final public static String RESPONSE_CODE_PARSE_ERROR      = null;
	
	static {
		StringTable.loadFields(SoapHelper.class, 610);
	}
	
	public enum responseVal {
		SUCCESS,
		TIMEOUT,
		SESSION_TIMEOUT,
		UPDATE_PENDING,
		URGENT_UPDATE_PENDING,
		BAD_RESPONSE
	}
	
	/**
	 * The checks run in order, and the first exact content match returns. The codes come from
	 * StringTable.getString, not from the constants above. res must be non-null, because
	 * contentEquals is called on it. For example, a string that equals none of the five codes,
	 * including an empty one, falls through to BAD_RESPONSE.
	 */
	public static responseVal parseResponse(String res){
		if(res.contentEquals(StringTable.getString(26802))){
			return responseVal.SUCCESS;
		}if(res.contentEquals(StringTable.getString(26803))){
			return responseVal.SESSION_TIMEOUT;
		}
		else if(res.contentEquals(StringTable.getString(26804))){
			return responseVal.TIMEOUT;
		}if(res.contentEquals(StringTable.getString(26805))){
			return responseVal.UPDATE_PENDING;
		}if(res.contentEquals(StringTable.getString(26806))){
			return responseVal.URGENT_UPDATE_PENDING;
		}
			return responseVal.BAD_RESPONSE;
		}

}
