package com.belrirex.sdk.audiointerface;

import app.strings2.StringTable;

/**
 * to be thrown when ever there is a state error or interface error
 * */
public class EMAudioInterfaceException extends Exception {

	private static final long serialVersionUID = 0L;

	static {
		// registers this class with the string table
		StringTable.register(EMAudioInterfaceException.class, 1196);
	}

	/**
	 * Thrown on state or interface errors. The processor compares getMessage() with set texts, so
	 * callers should pass a message.
	 */
	public EMAudioInterfaceException() {
		super();
	}

	public EMAudioInterfaceException(String message) {
		super(message);
	}
}
