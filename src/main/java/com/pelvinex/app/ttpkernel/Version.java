/*
 * Exposes a fixed two-byte version value; getVersion returns the same shared array on each call.
 */
package com.pelvinex.app.ttpkernel;

import app.strings2.StringTable;

public class Version {

	static {
		StringTable.init(Version.class, 307);
	}

	private static final byte version[] = { 0x02, 0x20 };

	public static byte[] getVersion() {
		return version;
	}
	
	public Version(){
		
	}
}
