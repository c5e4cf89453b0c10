package com.mirivo.barcode;

import java.io.IOException;

import app.strings2.StringTable;

public abstract class Newland {
	/**
	 * Command to initialize device.
	 * 
	 * @param cmd
	 * @throws IOException
	 */
	public abstract void init(byte [] cmd) throws IOException;
	
	/**
	 * Turn on scope scaling.
	 *  
	 * @param scaling
	 * @throws IOException
	 */	
	public void turnOnScopeScaling(int scaling) throws IOException {
		// Command is a looked-up prefix, scaling in decimal and a looked-up suffix, encoded with
		// the default charset.
		final byte[] cmd = (StringTable.get(65346) + scaling + StringTable.get(65347)).getBytes();
		init(cmd);
	}

	/**
	 * Turn off scope scaling.
	 *  
	 * @throws IOException
	 */	
	public void turnOffScopeScaling() throws IOException {	
		final byte[] cmd = (StringTable.get(65345)).getBytes();
		init(cmd);
	}

}
