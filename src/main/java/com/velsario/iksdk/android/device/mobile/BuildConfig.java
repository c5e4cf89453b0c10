package com.velsario.iksdk.android.device.mobile;

import app.strings2.StringTable;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final String BUILD_TYPE = null;
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = null;

    static {
        StringTable.initClass(BuildConfig.class, 167);
    }
}
