package ik.emerge.velsario.toolbox;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.strings2.StringTable;

/**
 * Static helpers over the default shared preferences; every key passes through a prefix before it
 * is read or written.
 */
public class AccessSharePreferences {

    /**
     * Always null and never read in the code shown; the prefix comes from StringLookup instead.
     */
    private static final String mAppPackageName = null;

    static {
        // Must run before any other member, because joinKeyWithAppPackageName depends on
        // StringLookup being initialised for this class.
        StringTable.init(AccessSharePreferences.class, 2314);
    }

    /**
     * Prefixes the caller's key, so the same key written here and read through SharedPreferences
     * directly will not match.
     */
    private static String joinKeyWithAppPackageName(String key) {
        return (StringTable.get(8160) + key);
    }

    /**
     * Share preferences put int value.
     *
     * @param context the context
     * @param key     the key
     * @param value   the value
     */
    public static void sharePreferencesPutInt(Context context, final String key, final int value) {
        // apply() writes asynchronously and reports no failure; a read in the same process still
        // sees the value at once.
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor sPE = PreferenceManager.getDefaultSharedPreferences(context).edit();
        sPE.putInt(joinKeyWithAppPackageName(key), value);
        sPE.apply();
    }

    /**
     * Share preferences put string value.
     *
     * @param context the context
     * @param key     the key
     * @param value   the value
     */
    public static void sharePreferencesPutString(Context context, final String key, final String value) {
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor sPE = PreferenceManager.getDefaultSharedPreferences(context).edit();
        sPE.putString(joinKeyWithAppPackageName(key), value);
        sPE.apply();
    }

    /**
     * Share preferences put float value.
     *
     * @param context the context
     * @param key     the key
     * @param value   the value
     */
    public static void sharePreferencesPutFloat(Context context, final String key, final float value) {
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor sPE = PreferenceManager.getDefaultSharedPreferences(context).edit();
        sPE.putFloat(joinKeyWithAppPackageName(key), value);
        sPE.apply();
    }

    /**
     * Share preferences put boolean.
     *
     * @param context the context
     * @param key     the key
     * @param value   the value
     */
    public static void sharePreferencesPutBoolean(Context context, final String key, final boolean value) {
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor sPE = PreferenceManager.getDefaultSharedPreferences(context).edit();
        sPE.putBoolean(joinKeyWithAppPackageName(key), value);
        sPE.apply();
    }

    /**
     * Share prefrence put long value.
     *
     * @param context the context
     * @param key     the key
     * @param value   the value
     */
    public static void sharePrefrencePutLong(Context context, final String key, final long value) {
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor sPE = PreferenceManager.getDefaultSharedPreferences(context).edit();
        sPE.putLong(joinKeyWithAppPackageName(key), value);
        sPE.apply();
    }

    /**
     * Share preferences get int value.
     *
     * @param context the context
     * @param key     the key
     * @return the value
     */
    public static int sharePreferencesGetInt(Context context, final String key) {
        // A missing key returns 0, which cannot be told apart from a stored 0.
        return (PreferenceManager.getDefaultSharedPreferences(context).getInt(joinKeyWithAppPackageName(key), 0));
    }

    /**
     * Share preferences get boolean value.
     *
     * @param context the context
     * @param key     the key
     * @return the value
     */
    public static boolean sharePreferencesGetBoolean(Context context, final String key) {
        // A missing key returns false.
        return (PreferenceManager.getDefaultSharedPreferences(context).getBoolean(joinKeyWithAppPackageName(key), false));
    }

    /**
     * Share preferences get string value.
     *
     * @param context the context
     * @param key     the key
     * @return the value
     */
    public static String sharePreferencesGetString(Context context, final String key) {
        // A missing key returns null, so callers must handle null.
        return (PreferenceManager.getDefaultSharedPreferences(context).getString(joinKeyWithAppPackageName(key), null));
    }

    /**
     * Share preferences get float value.
     *
     * @param context the context
     * @param key     the key
     * @return the value
     */
    public static float sharePreferencesGetFloat(Context context, final String key) {
        // Reading a key that was stored with another type throws ClassCastException, and the same
        // holds for the other getters.
        return (PreferenceManager.getDefaultSharedPreferences(context).getFloat(joinKeyWithAppPackageName(key), 0));
    }

    /**
     * Share preferences get long value.
     *
     * @param context the context
     * @param key     the key
     * @return the value
     */
    public static long sharePreferencesGetLong(Context context, final String key) {
        // A missing key returns 0.
        return (PreferenceManager.getDefaultSharedPreferences(context).getLong(joinKeyWithAppPackageName(key), 0));
    }
}
