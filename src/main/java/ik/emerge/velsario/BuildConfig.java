package ik.emerge.velsario;

import app.strings2.StringTable;

public final class BuildConfig {

    public static final String APPLICATION_ID = null;

    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = null;

    public static final String BUILD_VERSION = null;

    public static final String BUILD_NAME = null;

    public static final String BUILD_TASK_NO = null;

    public static final String BUILD_DATE = null;

    public static final String VERSION_NAME = null;

    public static final int VERSION_CODE = 0;

    public static final String FLAVOR = null;

    public static final String FLAVOR_environment = null;

    public static final String FLAVOR_platform = null;

    // Fills in the class's string constants at load time
    static {
        StringTable.initClassStrings(BuildConfig.class, 569);
    }

}
