/*
 * Stores and reads the signed-in user's profile fields (username, first name, surname, mobile,
 * email, merchant id) in private SharedPreferences. Each preference file name, key and default is
 * looked up from StringTable. Each getter and setter pair uses its own table indices for file and
 * key, so a value read back matches the one written only if those table entries agree. Setters
 * write synchronously with commit.
 */
package com.belrirex.sdk.helper;

import android.content.Context;
import android.content.SharedPreferences;

import app.strings2.StringTable;

public class UserHelper {
	private static final String DEBUG_NAME = null;
	private static final String USER_HELPER_PREFS_NAME = null;

    static {
        // Initializes the table when the class is initialized, before any getter or setter asks it
        // for a file name or key.
        StringTable.init(UserHelper.class, 1465);
    }

    public static String getLastLoggedInUsername(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(StringTable.get(31029), Context.MODE_PRIVATE);
        // Returns the table default when the key has never been written.
        return preferences.getString(StringTable.get(31030), StringTable.get(31031));
    }

    public static void setLastLoggedInUsername(String userName, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(StringTable.get(31044), Context.MODE_PRIVATE).edit();
        editor.putString(StringTable.get(31045), userName);
        // commit blocks the calling thread until the write is stored, and its boolean result is
        // not checked here.
        editor.commit();
    }

    public static String getFirstName(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
        		StringTable.get(31026), Context.MODE_PRIVATE);
        // As with the other string getters, an unwritten key yields the default fetched from the
        // table.
        return preferences.getString(StringTable.get(31027), StringTable.get(31028));
    }

    public static void setFirstName(String firstName, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(StringTable.get(31042), Context.MODE_PRIVATE).edit();
        editor.putString(StringTable.get(31043), firstName);
        // This is the same synchronous commit as in the other setters, so calling it from the main
        // thread waits on storage.
        editor.commit();
    }

    public static String getSurname(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(StringTable.get(31037),Context.MODE_PRIVATE);
        return preferences.getString(StringTable.get(31038), StringTable.get(31039));
    }

    public static void setSurname(String Surname, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(StringTable.get(31050), Context.MODE_PRIVATE).edit();
        editor.putString(StringTable.get(31051), Surname);
        editor.commit();
    }

    public static String getMobile(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(StringTable.get(31034), Context.MODE_PRIVATE);
        return preferences.getString(StringTable.get(31035), StringTable.get(31036));
    }

    public static void setMobile(String mobile, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(StringTable.get(31048), Context.MODE_PRIVATE).edit();
        editor.putString(StringTable.get(31049), mobile);
        editor.commit();
    }

    public static String getEmail(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(StringTable.get(31023), Context.MODE_PRIVATE);
        return preferences.getString(StringTable.get(31024), StringTable.get(31025));
    }

    public static void setEmail(String email, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(StringTable.get(31040), Context.MODE_PRIVATE).edit();
        editor.putString(StringTable.get(31041), email);
        editor.commit();
    }

    public static Long getMerchantId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(StringTable.get(31032), Context.MODE_PRIVATE);
        // An unwritten id yields 0, which is autoboxed, so the result is never null.
        return preferences.getLong(StringTable.get(31033), 0);
    }

    public static void setMerchantId(Long merchantId, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(StringTable.get(31046), Context.MODE_PRIVATE).edit();
        // putLong unboxes merchantId, so passing null throws NullPointerException before anything
        // is written.
        editor.putLong(StringTable.get(31047), merchantId);
        editor.commit();
    }
}
