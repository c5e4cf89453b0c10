package com.belrirex.sdk;

import app.strings2.StringTable;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = null;
  public static final String BUILD_TYPE = null;

  static {
    // registers this class with the string table
    StringTable.register(BuildConfig.class, 1736);
  }
}
