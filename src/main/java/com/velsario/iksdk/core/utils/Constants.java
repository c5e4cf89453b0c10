package com.velsario.iksdk.core.utils;

import app.strings2.StringTable;

public class Constants {
    /**
     * null is no compile-time constant, so callers read the filled value at runtime.
     */
    public static final String NON_SECURE_STORAGE_LOCATION = null;
    public static final String TAG_SDK = null;

    // The fields above are assigned by the string table when the class loads
    static {
        StringTable.fill(Constants.class, 46);
    }

    private Constants() {
    }
}
