/*
 * Gathers app-wide keys and request codes as static constants, plus one shared database handle
 * that can be changed. database is null until initDatabase runs, and each call replaces it with a
 * new DataHelper built from the given Context, so callers must call initDatabase before they use
 * database.
 */
package ik.emerge.velsario;

import android.content.Context;

import ik.emerge.velsario.database.DataHelper;

import app.strings2.StringTable;

public class VariableManager{

    public static final String NAMESPACE = null;

    public static final String TRANS_AMOUNT_KEY = null;

    public static final String WALLET_ID_KEY = null;
    public static final String WALLET_AMOUNT_KEY  = null;
    public static final String WALLET_ATM_EFT_LINK  = null;
    public static final String IMAGE_FOLDER = null;


    public static final String PREFS_NAME = null;
    /**
     * This field is public, static and not final, so any class can read or replace it, and one
     * value is shared across the whole process.
     */
    public static DataHelper database;

    public static final int CALLBACK_SIGNUP1_CAMERA = 0;
    public static final int CALLBACK_SIGNUP1_GALLERY = 0;

    public static final int CALLBACK_SIGNIN_GENERAL = 0;
    public static final int CALLBACK_HOME_GENERAL = 0;
    public static final int CALLBACK_GET_EDGE_GENERAL = 0;
    public static final int CALLBACK_SETTINGS_GENERAL = 0;
    public static final int CALLBACK_RESET_PASSWORD_GENERAL = 0;

    // Fills in the class's constants at load time
    static {
        StringTable.initClassStrings(VariableManager.class, 691);
    }


    public static void initDatabase(Context context){
        database = new DataHelper(context, false);
    }

}
