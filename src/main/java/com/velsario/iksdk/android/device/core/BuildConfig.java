package com.velsario.iksdk.android.device.core;

import app.strings2.StringTable;

public final class BuildConfig {
  public static final String BUILD_TYPE = null;
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = null;

  // Resolves the encoded field values for this class.
  static {
    StringTable.initFields(BuildConfig.class, 603);
  }
}
