package com.pelvinex.app.ttpkernel;

import app.strings2.StringTable;

public final class BuildConfig {
    static {
        StringTable.init(BuildConfig.class, 127);
    }

    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = null;
    public static final String FLAVOR = null;
    public static final String LIBRARY_PACKAGE_NAME = null;
}
