package com.velsario.iksdk.android;

import app.strings2.StringTable;

public final class BuildConfig {
    public static final boolean DEBUG = false;
  public static final boolean ENABLE_LOGGING = false;
  public static final String BUILD_TYPE = null;
  public static final String LIBRARY_PACKAGE_NAME = null;
    static {
        StringTable.register(BuildConfig.class, 712);
    }
}
