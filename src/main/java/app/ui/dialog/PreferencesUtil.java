/*
 * Stores and reads typed values in the app's default SharedPreferences under keys that all carry
 * one fixed prefix. Getters and putters must receive the same unprefixed key, because each side
 * runs it through prefixedKey. A missing key reads as false, 0, 0L, 0.0f or null, depending on its
 * type. Writes use apply, so the in-memory value changes at once and the disk write happens in the
 * background.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.strings2.StringTable;

public final class PreferencesUtil {

    public static boolean getBoolean(Context context, String key) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Reading a key stored under a different type, say an int read with getBoolean, throws
        // ClassCastException rather than returning the default.
        return defaultSharedPreferences.getBoolean(prefixedKey(key), false);
    }

    public static float getFloat2(Context context, String key) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return defaultSharedPreferences.getFloat(prefixedKey(key), 0.0f);
    }

    public static int getInt(Context context, String key) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return defaultSharedPreferences.getInt(prefixedKey(key), 0);
    }

    public static long getLong(Context context, String key) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return defaultSharedPreferences.getLong(prefixedKey(key), 0L);
    }

    public static String getString2(Context context, String key) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Unlike the numeric getters, this returns null when the key is absent, so callers must
        // check for null.
        return defaultSharedPreferences.getString(prefixedKey(key), null);
    }

    /**
     * Key "k" is stored as the table prefix followed by "k", which keeps these entries apart from
     * others in the same default file.
     */
    public static String prefixedKey(String key) {
        return StringTable.get(16208) + key;
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.putBoolean(prefixedKey(key), value);
        // apply does not report failure and does not block; use commit where the caller must know
        // the write reached disk.
        editor.apply();
    }

    public static void putFloat(Context context, String key, float value) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.putFloat(prefixedKey(key), value);
        editor.apply();
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.putInt(prefixedKey(key), value);
        editor.apply();
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        // SharedPreferences treats a null value here as removing the key, so a later getString2
        // returns null.
        editor.putString(prefixedKey(key), value);
        editor.apply();
    }

    public static void putLong(Context context, String key, long value) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.putLong(prefixedKey(key), value);
        editor.apply();
    }
}
