package ik.emerge.velsario.servicescommon;

import app.strings2.StringTable;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = null;

  public static final String BUILD_TYPE = null;

  public static final String MPARTICLE_KEY = null;

  public static final String MPARTICLE_SECRET = null;

  public static final String MPARTICLE_PLAN_ID = null;

  public static final int MPARTICLE_DATA_PLAN_VERSION = 0;

  // The values above are filled in at class load time.
  static {
    StringTable.load(BuildConfig.class, 210);
  }
}
