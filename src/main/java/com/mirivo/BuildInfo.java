/*
 * Exposes build metadata as static constants; the static initializer calls StringTable.init before
 * assigning BUILD_NUMBER.
 */
package com.mirivo;

import app.strings2.StringTable;

public class BuildInfo {
	public static final String NAME = null;
	public static final Integer BUILD_NUMBER;
	public static final String VERSION = null;
	public static final String BUILD_DATE = null;
	
	
	static {
		StringTable.init(BuildInfo.class, 1730);
		BUILD_NUMBER = 1798;
	}

}
