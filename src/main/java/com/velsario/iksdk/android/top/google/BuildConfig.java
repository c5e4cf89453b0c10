package com.velsario.iksdk.android.top.google;

import app.strings2.StringTable;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final String LIBRARY_PACKAGE_NAME = null;
    public static final boolean DEBUG = false;

    public static final boolean ENABLE_LOGGING = false;

    public static final String BUILD_TYPE = null;

    static {
        StringTable.init(BuildConfig.class, 553);
    }
}
