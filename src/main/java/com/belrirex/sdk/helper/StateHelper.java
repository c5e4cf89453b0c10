package com.belrirex.sdk.helper;

import app.strings2.StringTable;

public class StateHelper {
    private static final String DEBUG_NAME = null;

    /**
     * The current state of the state mechanism
     */
    public static boolean state_safe;

    static {
        // loads this class's string constants
        StringTable.initFields(StateHelper.class, 209);
    }

    /**
     * init and resetState do the same thing: both set state_safe back to true.
     */
    public static void init() {
        state_safe = true;
    }

    public static void printState() {

    }

    public static void resetState() {
        state_safe = true;
    }

    public static void populateTestData() {
    }
}
