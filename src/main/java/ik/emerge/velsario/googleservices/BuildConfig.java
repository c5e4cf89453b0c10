package ik.emerge.velsario.googleservices;

import app.strings2.StringTable;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = null;

  public static final String BUILD_TYPE = null;

  public static final String FIREBASE_SENDER_ID = null;

  public static final String FLAVOR = null;

  static {
    StringTable.fillStaticFields(BuildConfig.class, 1303);
  }
}
