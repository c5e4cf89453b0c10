package app.connector;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;


import com.belrirex.sdk.vend.data.MeterInfo;
import com.google.gson.Gson;

import java.util.Date;

import app.strings2.StringTable;

/**
 * All state is static and shared across the process. Every accessor without its own
 * getSharedPreferences call goes through prefs. Writes use apply(), which updates memory at once
 * and writes to disk later without reporting failure.
 */
@Deprecated(since = "5.2.4")
public final class AppPreferences {

    public static SharedPreferences prefs;

    static {

        // prefs is set here only if ContextHolder already holds an instance when this class loads.
        // Otherwise it stays null until setPrefs is called, and every accessor that reads prefs
        // throws NullPointerException until then.
        if (ContextHolder.getInstance() != null) {
            prefs = ContextHolder.getInstance().getContext()
                    .getSharedPreferences(StringTable.decode(29083), Context.MODE_PRIVATE);
        }
    }

    /**
     * Get the String token A from shared preferences.
     *
     * @return The token A.
     */
    public static String getTokenA() {
        // An absent key returns the decoded default. A key holding a non-string value throws
        // ClassCastException.
        return prefs.getString(StringTable.decode(29084), StringTable.decode(29085));
    }

    /**
     * Get the boolean flag A0 from shared preferences.
     * Default: false.
     *
     * @return The flag A0.
     */
    public static boolean isFlagA0() {
        return prefs.getBoolean(StringTable.decode(29086), false);
    }

    /**
     * Set the String token A.
     */
    public static void setTokenA(String value) {
        prefs.edit().putString(StringTable.decode(29087), value).apply();
    }

    /**
     * Get the String token B from shared preferences.
     *
     * @return The token B.
     */
    public static String getTokenB() {
        return prefs.getString(StringTable.decode(29088), StringTable.decode(29089));
    }

    /**
     * Get the boolean flag B0 from shared preferences.
     * Default: false.
     *
     * @return The flag B0.
     */
    public static boolean isFlagB0() {
        return prefs.getBoolean(StringTable.decode(29090), false);
    }

    /**
     * Set the boolean flag B1.
     */
    public static void setFlagB1(Boolean value) {
        // The argument is a Boolean. A null argument throws NullPointerException on unboxing
        // before apply(), so nothing is written.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(StringTable.decode(29091), value);
        editor.apply();
    }

    /**
     * Get the boolean flag C from shared preferences.
     * Default: false.
     *
     * @return The flag C.
     */
    public static boolean isFlagC() {
        return prefs.getBoolean(StringTable.decode(29092), false);
    }

    /**
     * Get the boolean flag C0 from shared preferences.
     * Default: false.
     *
     * @return The flag C0.
     */
    public static boolean isFlagC0() {
        return prefs.getBoolean(StringTable.decode(29093), false);
    }

    /**
     * Set the count of C to the given value.
     */
    public static void setCountC1(int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(StringTable.decode(29094), value);
        editor.apply();
    }

    /**
     * Get the String token D from shared preferences.
     *
     * @return The token D.
     */
    public static String getTokenD() {
        return prefs.getString(StringTable.decode(29095), StringTable.decode(29096));
    }

    /**
     * Get the boolean flag D0 from shared preferences.
     * Default: false.
     *
     * @return The flag D0.
     */
    public static boolean isFlagD0() {
        return prefs.getBoolean(StringTable.decode(29097), false);
    }

    /**
     * Set the String token D.
     */
    public static void setTokenD1(String value) {
        prefs.edit().putString(StringTable.decode(29098), value).apply();
    }

    /**
     * Get the boolean flag E from shared preferences.
     * Default: false.
     *
     * @return The flag E.
     */
    public static boolean isFlagE() {
        return prefs.getBoolean(StringTable.decode(29099), false);
    }

    /**
     * Get the boolean flag E0 from shared preferences.
     * Default: false (uses a different preferences file).
     *
     * @return The flag E0.
     */
    public static boolean isFlagE0() {
        // Reads a file opened by name through ContextHolder instead of prefs. setPrefs has no
        // effect here, and ContextHolder must hold an instance at call time. Android returns the
        // same SharedPreferences object for a given name, so reopening it on each call does not
        // reload the file.
        SharedPreferences altPrefs = ContextHolder.getInstance().getContext()
                .getSharedPreferences(StringTable.decode(29100), Context.MODE_PRIVATE);
        return altPrefs.getBoolean(StringTable.decode(29101), false);
    }

    /**
     * Set the boolean flag E1.
     */
    public static void setFlagE1(Boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        // As in setFlagB1, a null value throws on unboxing and nothing is written.
        editor.putBoolean(StringTable.decode(29102), value);
        editor.apply();
    }

    /**
     * Get the boolean flag F from shared preferences.
     * Default: false.
     *
     * @return The flag F.
     */
    public static boolean isFlagF() {
        return prefs.getBoolean(StringTable.decode(29103), false);
    }

    /**
     * Get the boolean flag F0 from shared preferences.
     * Default: true.
     *
     * @return The flag F0.
     */
    public static boolean isFlagF0() {
        // An absent key reads as true, unlike most flags here.
        return prefs.getBoolean(StringTable.decode(29104), true);
    }

    /**
     * Set the boolean flag F1.
     */
    public static void setFlagF1(boolean flag) {
        prefs.edit().putBoolean(StringTable.decode(29105), flag).apply();
    }

    /**
     * Get the boolean flag G from shared preferences.
     * Default: false.
     *
     * @return The flag G.
     */
    public static boolean isFlagG() {
        return prefs.getBoolean(StringTable.decode(29106), false);
    }

    /**
     * Get the Boolean flag G0 from shared preferences.
     * Default: false.
     *
     * @return The flag G0.
     */
    public static Boolean getFlagG0() {
        // The result is autoboxed from a primitive getBoolean, so it is never null.
        return prefs.getBoolean(StringTable.decode(29107), false);
    }

    /**
     * Set the timestamp G.
     */
    public static void setTimeG1(long time) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(StringTable.decode(29108), time);
        editor.apply();
    }

    /**
     * Get the boolean flag H from shared preferences.
     * Default: true.
     *
     * @return The flag H.
     */
    public static boolean isFlagH() {
        // An absent key reads as true.
        return prefs.getBoolean(StringTable.decode(29109), true);
    }

    /**
     * Get the boolean flag H0 from shared preferences.
     * Default: true.
     *
     * @return The flag H0.
     */
    public static boolean isFlagH0() {
        return prefs.getBoolean(StringTable.decode(29110), true);
    }

    /**
     * Set the boolean flag H1.
     */
    public static void setFlagH1(boolean flag) {
        // Writes to a file opened through ContextHolder, not prefs, so a prefs swapped by setPrefs
        // does not receive this flag.
        SharedPreferences.Editor editor = ContextHolder.getInstance().getContext()
                .getSharedPreferences(StringTable.decode(29111), Context.MODE_PRIVATE).edit();
        editor.putBoolean(StringTable.decode(29112), flag);
        editor.apply();
    }

    /**
     * Get the String token I from shared preferences.
     *
     * @return The token I.
     */
    public static String getTokenI() {
        return prefs.getString(StringTable.decode(29113), StringTable.decode(29114));
    }

    /**
     * Clear the saved settings at key I.
     */
    public static void clearSettingsI0() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(StringTable.decode(29115));
        editor.apply();
    }

    /**
     * Save the timestamp I1 to shared preferences.
     */
    public static void setTimeI1(long time) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(StringTable.decode(29116), time);
        editor.apply();
    }

    /**
     * Get the Date J from shared preferences.
     * If parsing fails, returns null.
     *
     * @return The date J or null if not parsable.
     */
    public static Date getDateJ() {
        // Any exception ends in null, whether prefs is null or the stored text does not fit the
        // format. Callers must treat null as "no usable date".
        try {
            return FormatUtils.createDateFormat().parse(
                    prefs.getString(StringTable.decode(29117), StringTable.decode(29118)));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Set the String token J0.
     */
    public static void setTokenJ0(String value) {
        prefs.edit().putString(StringTable.decode(29119), value).apply();
    }

    /**
     * Set the count of J to the given value.
     */
    public static void setCountJ1(int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(StringTable.decode(29120), value);
        editor.apply();
    }

    /**
     * Get the String token K from shared preferences.
     *
     * @return The token K.
     */
    public static String getTokenK() {
        return prefs.getString(StringTable.decode(29121), StringTable.decode(29122));
    }

    /**
     * Set the boolean flag K0.
     */
    public static void setFlagK0(boolean flag) {
        prefs.edit().putBoolean(StringTable.decode(29123), flag).apply();
    }

    /**
     * Set the boolean flag K1.
     */
    public static void setFlagK1(Boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        // As in setFlagB1, a null value throws on unboxing and nothing is written.
        editor.putBoolean(StringTable.decode(29124), value);
        editor.apply();
    }

    /**
     * Get the String token L from shared preferences.
     *
     * @return The token L.
     */
    public static String getTokenL() {
        return prefs.getString(StringTable.decode(29125), StringTable.decode(29126));
    }

    /**
     * Set the count L0 to the given integer value.
     */
    public static void setCountL0(int value) {
        // Writes through ContextHolder, and getCountL0 also reads through ContextHolder. Neither
        // goes through prefs, so setPrefs leaves L0 untouched.
        SharedPreferences.Editor editor = ContextHolder.getInstance()
                .getContext().getSharedPreferences(StringTable.decode(29127), Context.MODE_PRIVATE).edit();
        editor.putInt(StringTable.decode(29128), value);
        editor.apply();
    }

    /**
     * Replaces prefs for every later call that goes through prefs. Accessors that open their own
     * file through ContextHolder, such as getCountD, setCountL0 or setCountX1, ignore it. Calling
     * this method first runs the static block, so that block never overwrites the value passed
     * here.
     */
    public static void setPrefs(SharedPreferences p) {
        prefs = p;
    }

    /**
     * Get the String token M from shared preferences.
     *
     * @return The token M.
     */
    public static String getTokenM() {
        return prefs.getString(StringTable.decode(29129), StringTable.decode(29130));
    }

    /**
     * Set the timestamp M0.
     */
    public static void setTimeM0(long time) {
        SharedPreferences.Editor editor = ContextHolder.getInstance()
                .getContext().getSharedPreferences(StringTable.decode(29131), Context.MODE_PRIVATE).edit();
        editor.putLong(StringTable.decode(29132), time);
        editor.apply();
    }

    /**
     * Set the String token M1.
     */
    public static void setTokenM1(String value) {
        prefs.edit().putString(StringTable.decode(29133), value).apply();
    }

    /**
     * Get the String token N from shared preferences.
     *
     * @return The token N.
     */
    public static String getTokenN() {
        return prefs.getString(StringTable.decode(29134), StringTable.decode(29135));
    }

    /**
     * Set the String token N0.
     */
    public static void setTokenN0(String value) {
        prefs.edit().putString(StringTable.decode(29136), value).apply();
    }

    /**
     * Set the String token N1.
     */
    public static void setTokenN1(String value) {
        prefs.edit().putString(StringTable.decode(29137), value).apply();
    }

    /**
     * Get the String token O from shared preferences.
     *
     * @return The token O.
     */
    public static String getTokenO() {
        return prefs.getString(StringTable.decode(29138), StringTable.decode(29139));
    }

    /**
     * Set the boolean flag O0.
     */
    public static void setFlagO0(boolean flag) {
        prefs.edit().putBoolean(StringTable.decode(29140), flag).apply();
    }

    /**
     * Set the boolean flag O1.
     */
    public static void setFlagO1(boolean flag) {
        prefs.edit().putBoolean(StringTable.decode(29141), flag).apply();
    }

    /**
     * Get the String token P from shared preferences.
     *
     * @return The token P.
     */
    public static String getTokenP() {
        return prefs.getString(StringTable.decode(29142), StringTable.decode(29143));
    }

    /**
     * Set the boolean flag P0.
     */
    public static void setFlagP0(boolean flag) {
        prefs.edit().putBoolean(StringTable.decode(29144), flag).apply();
    }

    /**
     * Set the String token P1.
     */
    public static void setTokenP1(String value) {
        prefs.edit().putString(StringTable.decode(29145), value).apply();
    }

    /**
     * Get the timestamp Q from shared preferences.
     * Default: 0.
     *
     * @return The timestamp Q.
     */
    public static long getTimeQ() {
        // Returns 0 when the key was never written, so callers cannot tell an unset time from one
        // stored as 0.
        return prefs.getLong(StringTable.decode(29146), 0);
    }

    /**
     * Set the boolean flag Q0.
     */
    public static void setFlagQ0(boolean flag) {
        prefs.edit().putBoolean(StringTable.decode(29147), flag).apply();
    }

    /**
     * Set the count Q to the given integer value.
     */
    public static void setCountQ1(int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(StringTable.decode(29148), value);
        editor.apply();
    }

    /**
     * Get the String token R from shared preferences.
     *
     * @return The token R.
     */
    public static String getTokenR() {
        return prefs.getString(StringTable.decode(29149), StringTable.decode(29150));
    }

    /**
     * Save the MeterInfo object as JSON.
     */
    public static void saveMeterInfo(MeterInfo meterInfo) {
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        // Gson writes a null meterInfo as the text "null". After that, contains reports true and
        // getMeterInfo returns null from parsing it.
        String json = gson.toJson(meterInfo);
        editor.putString(StringTable.decode(29151), json);
        editor.apply();
    }

    /**
     * Set the boolean flag R1.
     */
    public static void setFlagR1(boolean flag) {
        prefs.edit().putBoolean(StringTable.decode(29152), flag).apply();
    }

    /**
     * Get the integer count S from shared preferences.
     * Default: 0.
     *
     * @return The count S.
     */
    public static int getCountS() {
        return prefs.getInt(StringTable.decode(29153), 0);
    }

    /**
     * Set the String token S0.
     */
    public static void setTokenS0(String value) {
        prefs.edit().putString(StringTable.decode(29154), value).apply();
    }

    /**
     * Set the boolean flag S1.
     */
    public static void setFlagS1(boolean flag) {
        prefs.edit().putBoolean(StringTable.decode(29155), flag).apply();
    }

    /**
     * Get the String token T from shared preferences.
     *
     * @return The token T.
     */
    public static String getTokenT() {
        return prefs.getString(StringTable.decode(29156), StringTable.decode(29157));
    }

    /**
     * Set the boolean flag T0.
     */
    public static void setFlagT0(boolean flag) {
        prefs.edit().putBoolean(StringTable.decode(29158), flag).apply();
    }

    /**
     * Set the boolean flag T1.
     */
    public static void setFlagT1(boolean flag) {
        prefs.edit().putBoolean(StringTable.decode(29159), flag).apply();
    }

    /**
     * Get the boolean flag U from shared preferences.
     * Default: false.
     *
     * @return The flag U.
     */
    public static boolean isFlagU() {
        return prefs.getBoolean(StringTable.decode(29160), false);
    }

    /**
     * Set the String token U0.
     */
    public static void setTokenU0(String value) {
        prefs.edit().putString(StringTable.decode(29161), value).apply();
    }

    /**
     * Set the String token U1.
     */
    public static void setTokenU1(String value) {
        prefs.edit().putString(StringTable.decode(29162), value).apply();
    }

    /**
     * Get the timestamp V from shared preferences.
     * Default: 0.
     *
     * @return The timestamp V.
     */
    public static long getTimeV() {
        return prefs.getLong(StringTable.decode(29163), 0);
    }

    /**
     * Set the boolean flag V0.
     */
    public static void setFlagV0(boolean flag) {
        prefs.edit().putBoolean(StringTable.decode(29164), flag).apply();
    }

    /**
     * Set the boolean flag V1.
     */
    public static void setFlagV1(boolean flag) {
        prefs.edit().putBoolean(StringTable.decode(29165), flag).apply();
    }

    /**
     * Get the boolean flag W from shared preferences.
     * Default: false.
     *
     * @return The flag W.
     */
    public static boolean isFlagW() {
        return prefs.getBoolean(StringTable.decode(29166), false);
    }

    /**
     * Set the boolean flag W0.
     */
    public static void setFlagW0(boolean flag) {
        prefs.edit().putBoolean(StringTable.decode(29167), flag).apply();
    }

    /**
     * Set the String token W1.
     */
    public static void setTokenW1(String value) {
        prefs.edit().putString(StringTable.decode(29168), value).apply();
    }

    /**
     * Get the timestamp X from shared preferences.
     * Default: 0.
     *
     * @return The timestamp X.
     */
    public static long getTimeX() {
        return prefs.getLong(StringTable.decode(29169), 0);
    }

    /**
     * Set the boolean flag X0.
     */
    public static void setFlagX0(boolean flag) {
        prefs.edit().putBoolean(StringTable.decode(29170), flag).apply();
    }

    /**
     * Set the count X to the given integer value.
     */
    public static void setCountX1(int value) {
        SharedPreferences.Editor editor = ContextHolder.getInstance()
                .getContext().getSharedPreferences(StringTable.decode(29171), Context.MODE_PRIVATE).edit();
        editor.putInt(StringTable.decode(29172), value);
        editor.apply();
    }

    /**
     * Get the count Y from shared preferences.
     * Default: 0.
     *
     * @return The count Y.
     */
    public static int getCountY() {
        return prefs.getInt(StringTable.decode(29173), 0);
    }

    /**
     * Set the String token Y0.
     */
    public static void setTokenY0(String value) {
        prefs.edit().putString(StringTable.decode(29174), value).apply();
    }

    /**
     * Set the count Y to the given integer value.
     */
    public static void setCountY1(int value) {
        SharedPreferences.Editor editor = ContextHolder.getInstance()
                .getContext().getSharedPreferences(StringTable.decode(29175), Context.MODE_PRIVATE).edit();
        editor.putInt(StringTable.decode(29176), value);
        editor.apply();
    }

    /**
     * Get the String token Z from shared preferences.
     *
     * @return The token Z.
     */
    public static String getTokenZ() {
        return prefs.getString(StringTable.decode(29177), StringTable.decode(29178));
    }

    /**
     * The value, time and count go through one editor, so a single apply() publishes all three
     * together. The time and count keys are the base key plus a suffix. getTimeByKey and
     * getCountByKey read the base key plus their own suffixes, and they match these entries only
     * when those suffixes decode to the same text.
     */
    public static void saveEntry(String key, String value, long time, int count) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.putLong(key + StringTable.decode(29179), time);
        editor.putInt(key + StringTable.decode(29180), count);
        editor.apply();
    }

    /**
     * Set the count Z to the given integer value.
     */
    public static void setCountZ1(int value) {
        SharedPreferences.Editor editor = ContextHolder.getInstance()
                .getContext().getSharedPreferences(StringTable.decode(29181), Context.MODE_PRIVATE).edit();
        editor.putInt(StringTable.decode(29182), value);
        editor.apply();
    }

    /**
     * Get the boolean flag A from shared preferences.
     * Default: false.
     *
     * @return The flag A.
     */
    public static boolean isFlagA() {
        return prefs.getBoolean(StringTable.decode(29183), false);
    }

    /**
     * Get the String token A0 from shared preferences.
     *
     * @return The token A0.
     */
    public static String getTokenA0() {
        return prefs.getString(StringTable.decode(29184), StringTable.decode(29185));
    }

    /**
     * Set the boolean flag A1.
     */
    public static void setFlagA1(boolean flag) {
        prefs.edit().putBoolean(StringTable.decode(29186), flag).apply();
    }

    /**
     * Set the count A2 to the given value.
     */
    public static void setCountA2(int value) {
        SharedPreferences.Editor editor = ContextHolder.getInstance()
                .getContext().getSharedPreferences(StringTable.decode(29187), Context.MODE_PRIVATE).edit();
        editor.putInt(StringTable.decode(29188), value);
        editor.apply();
    }

    /**
     * Reset various stored tokens, counts and flags.
     */
    public static void resetDefaults() {
        // One decoded value is shared by every token reset below.
        String value = StringTable.decode(29189);
        // Each setter commits its own edit, so the reset is not atomic. A reader running between
        // these calls can see some entries reset and others still holding old values.
        setTokenA(value);
        setTokenU2(value);
        setTokenW1(value);
        // J2 is the only token reset to null instead of the shared value.
        setTokenJ2(null);
        setTimeZ1(0);
        setTokenJ0(value);
        setTokenT1(value);
        setTokenV1(value);
        setTokenI1(value);
        setTokenX1(value);
        setTokenY1(value);
        setTokenW2(value);
        setTokenN1(value);
        setFlagL2(false);
        // These count resets open separate files through ContextHolder, so they need a live
        // ContextHolder even when prefs has been set through setPrefs. setCountH2 below writes
        // through prefs instead.
        setCountX1(0);
        setCountY1(0);
        setCountZ1(0);
        setCountB2(0);
        setCountA2(0);
        setCountC2(0);
        setCountH2(0);
        setTokenL1(value);
        setTokenU1(value);
        setTokenP1(value);
        // Boolean.FALSE is passed so the unboxing inside setFlagE1 never meets null.
        setFlagE1(Boolean.FALSE);
    }

    /**
     * Get the boolean flag B from shared preferences.
     * Default: false.
     *
     * @return The flag B.
     */
    public static boolean isFlagB() {
        return prefs.getBoolean(StringTable.decode(29190), false);
    }

    /**
     * Set the boolean flag B2.
     */
    public static void setFlagB2(boolean flag) {
        prefs.edit().putBoolean(StringTable.decode(29191), flag).apply();
    }

    /**
     * Set the count B2 to the given value.
     */
    public static void setCountB2(int value) {
        SharedPreferences.Editor editor = ContextHolder.getInstance()
                .getContext().getSharedPreferences(StringTable.decode(29192), Context.MODE_PRIVATE).edit();
        editor.putInt(StringTable.decode(29193), value);
        editor.apply();
    }

    /**
     * Get the boolean flag C2 from shared preferences.
     * Default: false.
     *
     * @return The flag C2.
     */
    public static boolean isFlagC2() {
        return prefs.getBoolean(StringTable.decode(29194), false);
    }

    /**
     * Get the String token C0 from shared preferences.
     *
     * @return The token C0.
     */
    public static String getTokenC0() {
        return prefs.getString(StringTable.decode(29195), StringTable.decode(29196));
    }

    /**
     * Set the boolean flag C1.
     */
    public static void setFlagC1(boolean flag) {
        prefs.edit().putBoolean(StringTable.decode(29197), flag).apply();
    }

    /**
     * Set the count C2 to the given value.
     */
    public static void setCountC2(int value) {
        SharedPreferences.Editor editor = ContextHolder.getInstance()
                .getContext().getSharedPreferences(StringTable.decode(29198), Context.MODE_PRIVATE).edit();
        editor.putInt(StringTable.decode(29199), value);
        editor.apply();
    }

    /**
     * Get the count D from the alternate preferences.
     * Default: 0.
     *
     * @return The count D.
     */
    public static int getCountD() {
        // Like isFlagE0, this bypasses prefs and needs a live ContextHolder on every call.
        SharedPreferences altPrefs = ContextHolder.getInstance().getContext()
                .getSharedPreferences(StringTable.decode(29200), Context.MODE_PRIVATE);
        return altPrefs.getInt(StringTable.decode(29201), 0);
    }

    /**
     * Get the count D0 from shared preferences.
     * Default: 0.
     *
     * @return The count D0.
     */
    public static int getCountD0() {
        return prefs.getInt(StringTable.decode(29202), 0);
    }

    /**
     * Set the boolean flag D1.
     */
    public static void setFlagD1(boolean flag) {
        prefs.edit().putBoolean(StringTable.decode(29203), flag).apply();
    }

    /**
     * Set the boolean flag D2 in the alternate preferences.
     */
    public static void setFlagD2(boolean flag) {
        SharedPreferences.Editor editor = ContextHolder.getInstance()
                .getContext().getSharedPreferences(StringTable.decode(29204), Context.MODE_PRIVATE).edit();
        editor.putBoolean(StringTable.decode(29205), flag);
        editor.apply();
    }

    /**
     * Get the timestamp E from the alternate preferences.
     * Default: 0.
     *
     * @return The timestamp E.
     */
    public static long getTimeE() {
        SharedPreferences altPrefs = ContextHolder.getInstance().getContext()
                .getSharedPreferences(StringTable.decode(29206), Context.MODE_PRIVATE);
        return altPrefs.getLong(StringTable.decode(29207), 0);
    }

    /**
     * Get the boolean flag E0b from shared preferences.
     * Default: false.
     *
     * @return The flag E0b.
     */
    public static boolean isFlagE0b() {
        return prefs.getBoolean(StringTable.decode(29208), false);
    }

    /**
     * Set the boolean flag E2.
     */
    public static void setFlagE2(boolean flag) {
        prefs.edit().putBoolean(StringTable.decode(29209), flag).apply();
    }

    /**
     * Set the boolean flag E3.
     */
    public static void setFlagE3(boolean flag) {
        SharedPreferences.Editor editor = ContextHolder.getInstance()
                .getContext().getSharedPreferences(StringTable.decode(29210), Context.MODE_PRIVATE).edit();
        editor.putBoolean(StringTable.decode(29211), flag);
        editor.apply();
    }

    /**
     * Get the String token F from shared preferences.
     *
     * @return The token F.
     */
    public static String getTokenF() {
        return prefs.getString(StringTable.decode(29212), StringTable.decode(29213));
    }

    /**
     * Get the String token F0 from shared preferences.
     *
     * @return The token F0.
     */
    public static String getTokenF0() {
        return prefs.getString(StringTable.decode(29214), StringTable.decode(29215));
    }

    /**
     * Set the boolean flag F2.
     */
    public static void setFlagF2(boolean flag) {
        prefs.edit().putBoolean(StringTable.decode(29216), flag).apply();
    }

    /**
     * Set the count F2 to the given value.
     */
    public static void setCountF2(int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(StringTable.decode(29217), value);
        editor.apply();
    }

    /**
     * Get the String token G from shared preferences.
     *
     * @return The token G.
     */
    public static String getTokenG() {
        return prefs.getString(StringTable.decode(29218), StringTable.decode(29219));
    }

    /**
     * Get the boolean flag G0 from shared preferences.
     * Default: false.
     *
     * @return The flag G0.
     */
    public static boolean isFlagG0() {
        return prefs.getBoolean(StringTable.decode(29220), false);
    }

    /**
     * Set the boolean flag G1.
     */
    public static void setFlagG1(boolean flag) {
        prefs.edit().putBoolean(StringTable.decode(29221), flag).apply();
    }

    /**
     * Set the count G2 to the given value.
     */
    public static void setCountG2(int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(StringTable.decode(29222), value);
        editor.apply();
    }

    /**
     * Get the boolean flag H2 from shared preferences.
     * Default: false.
     *
     * @return The flag H2.
     */
    public static boolean isFlagH2() {
        return prefs.getBoolean(StringTable.decode(29223), false);
    }

    /**
     * Get the String token H0 from shared preferences.
     *
     * @return The token H0.
     */
    public static String getTokenH0() {
        return prefs.getString(StringTable.decode(29224), StringTable.decode(29225));
    }

    /**
     * Set the boolean flag H3.
     */
    public static void setFlagH3(boolean flag) {
        SharedPreferences.Editor editor = ContextHolder.getInstance()
                .getContext().getSharedPreferences(StringTable.decode(29226), Context.MODE_PRIVATE).edit();
        editor.putBoolean(StringTable.decode(29227), flag);
        editor.apply();
    }

    /**
     * Set the count H2 to the given value.
     */
    public static void setCountH2(int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(StringTable.decode(29228), value);
        editor.apply();
    }

    /**
     * Get the boolean flag I from shared preferences.
     * Default: true.
     *
     * @return The flag I.
     */
    public static boolean isFlagI() {
        // An absent key reads as true.
        return prefs.getBoolean(StringTable.decode(29229), true);
    }

    /**
     * Get the count I0 from the alternate preferences.
     * Default: 0.
     *
     * @return The count I0.
     */
    public static int getCountI0() {
        SharedPreferences altPrefs = ContextHolder.getInstance().getContext()
                .getSharedPreferences(StringTable.decode(29230), Context.MODE_PRIVATE);
        return altPrefs.getInt(StringTable.decode(29231), 0);
    }

    /**
     * Set the String token I1.
     */
    public static void setTokenI1(String value) {
        prefs.edit().putString(StringTable.decode(29232), value).apply();
    }

    /**
     * Set the boolean flag I2.
     */
    public static void setFlagI2(boolean flag) {
        prefs.edit().putBoolean(StringTable.decode(29233), flag).apply();
    }

    public static MeterInfo getMeterInfo() {
        // The key is decoded once, so contains and getString look at the same entry.
        String key = StringTable.decode(29234);
        // contains is checked first, so an entry that was never saved returns null instead of
        // parsing the default string. A stored string that is not valid JSON for MeterInfo makes
        // Gson throw, and that exception is not caught here.
        if (prefs.contains(key)) {
            Gson gson = new Gson();
            String json = prefs.getString(key, StringTable.decode(29235));
            return gson.fromJson(json, MeterInfo.class);
        } else {
            return null;
        }
    }

    /**
     * Get the count J0 from the alternate preferences.
     * Default: 0.
     *
     * @return The count J0.
     */
    public static int getCountJ0() {
        SharedPreferences altPrefs = ContextHolder.getInstance().getContext()
                .getSharedPreferences(StringTable.decode(29236), Context.MODE_PRIVATE);
        return altPrefs.getInt(StringTable.decode(29237), 0);
    }

    /**
     * Set the boolean flag J1.
     */
    public static void setFlagJ1(boolean flag) {
        prefs.edit().putBoolean(StringTable.decode(29238), flag).apply();
    }

    /**
     * Set the String token J2.
     */
    public static void setTokenJ2(String value) {
        prefs.edit().putString(StringTable.decode(29239), value).apply();
    }

    /**
     * Get the String token K2 from shared preferences.
     *
     * @return The token K2.
     */
    public static String getTokenK2() {
        return prefs.getString(StringTable.decode(29240), StringTable.decode(29241));
    }

    /**
     * Get the count K0 from the alternate preferences.
     * Default: 0.
     *
     * @return The count K0.
     */
    public static int getCountK0() {
        SharedPreferences altPrefs = ContextHolder.getInstance().getContext()
                .getSharedPreferences(StringTable.decode(29242), Context.MODE_PRIVATE);
        return altPrefs.getInt(StringTable.decode(29243), 0);
    }

    /**
     * Set the boolean flag K2.
     */
    public static void setFlagK2(boolean flag) {
        prefs.edit().putBoolean(StringTable.decode(29244), flag).apply();
    }

    /**
     * Set the boolean flag for a given key.
     */
    public static void setFlagByKey(String key, Boolean value) {
        // A null value throws NullPointerException when it is unboxed for putBoolean, and nothing
        // is written. A boolean written under a key that saveEntry used for a string replaces that
        // string.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Get the boolean flag L from shared preferences.
     * Default: true.
     *
     * @return The flag L.
     */
    public static boolean isFlagL() {
        // An absent key reads as true.
        return prefs.getBoolean(StringTable.decode(29245), true);
    }

    /**
     * Get the count L0 from the alternate preferences.
     * Default: 0.
     *
     * @return The count L0.
     */
    public static int getCountL0() {
        SharedPreferences altPrefs = ContextHolder.getInstance().getContext()
                .getSharedPreferences(StringTable.decode(29246), Context.MODE_PRIVATE);
        return altPrefs.getInt(StringTable.decode(29247), 0);
    }

    /**
     * Set the String token L1.
     */
    public static void setTokenL1(String value) {
        prefs.edit().putString(StringTable.decode(29248), value).apply();
    }

    /**
     * Set the boolean flag L2.
     */
    public static void setFlagL2(boolean flag) {
        prefs.edit().putBoolean(StringTable.decode(29249), flag).apply();
    }

    /**
     * Get the String token M2 from shared preferences.
     *
     * @return The token M2.
     */
    public static String getTokenM2() {
        return prefs.getString(StringTable.decode(29250), StringTable.decode(29251));
    }

    /**
     * Get the count M0 from the alternate preferences.
     * Default: 0.
     *
     * @return The count M0.
     */
    public static int getCountM0() {
        SharedPreferences altPrefs = ContextHolder.getInstance().getContext()
                .getSharedPreferences(StringTable.decode(29252), Context.MODE_PRIVATE);
        return altPrefs.getInt(StringTable.decode(29253), 0);
    }

    /**
     * Set the boolean flag M1.
     */
    public static void setFlagM1(boolean flag) {
        prefs.edit().putBoolean(StringTable.decode(29254), flag).apply();
    }

    /**
     * Set the boolean flag M2.
     */
    public static void setFlagM2(boolean flag) {
        prefs.edit().putBoolean(StringTable.decode(29255), flag).apply();
    }

    /**
     * Get the boolean flag N from shared preferences.
     * Default: false.
     *
     * @return The flag N.
     */
    public static boolean isFlagN() {
        return prefs.getBoolean(StringTable.decode(29256), false);
    }

    /**
     * Get the count N0 from the alternate preferences.
     * Default: 0.
     *
     * @return The count N0.
     */
    public static int getCountN0() {
        SharedPreferences altPrefs = ContextHolder.getInstance().getContext()
                .getSharedPreferences(StringTable.decode(29257), Context.MODE_PRIVATE);
        return altPrefs.getInt(StringTable.decode(29258), 0);
    }

    /**
     * Set the boolean flag N1.
     */
    public static void setFlagN1(boolean flag) {
        prefs.edit().putBoolean(StringTable.decode(29259), flag).apply();
    }

    /**
     * Set the count N2 to the given value.
     */
    public static void setCountN2(int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(StringTable.decode(29260), value);
        editor.apply();
    }

    /**
     * Get the boolean flag O from shared preferences.
     * Default: false.
     *
     * @return The flag O.
     */
    public static boolean isFlagO() {
        return prefs.getBoolean(StringTable.decode(29261), false);
    }

    /**
     * Get the boolean flag O0 from the alternate preferences.
     * Default: false.
     *
     * @return The flag O0.
     */
    public static boolean isFlagO0() {
        SharedPreferences altPrefs = ContextHolder.getInstance().getContext()
                .getSharedPreferences(StringTable.decode(29262), Context.MODE_PRIVATE);
        return altPrefs.getBoolean(StringTable.decode(29263), false);
    }

    /**
     * Set the boolean flag O2.
     */
    public static void setFlagO2(boolean flag) {
        prefs.edit().putBoolean(StringTable.decode(29264), flag).apply();
    }

    /**
     * Set the count O2 to the given value.
     */
    public static void setCountO2(int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(StringTable.decode(29265), value);
        editor.apply();
    }

    /**
     * Get the boolean flag P from shared preferences.
     * Default: false.
     *
     * @return The flag P.
     */
    public static boolean isFlagP() {
        return prefs.getBoolean(StringTable.decode(29266), false);
    }

    /**
     * Get the count P0 from shared preferences.
     * Default: 0.
     *
     * @return The count P0.
     */
    public static int getCountP0() {
        return prefs.getInt(StringTable.decode(29267), 0);
    }

    /**
     * Set the boolean flag P2.
     */
    public static void setFlagP2(boolean flag) {
        prefs.edit().putBoolean(StringTable.decode(29268), flag).apply();
    }
    public static void logAndSetToken(String token) {
        // String concatenation turns a null token into the text "null" in the message. The write
        // below still receives the null itself.
        String message = StringTable.decode(29269) + token;
        Log.d(StringTable.decode(29270), message);
        prefs.edit().putString(StringTable.decode(29271), token).apply();
    }

    /**
     * Get the String token Q from shared preferences.
     *
     * @return The token Q.
     */
    public static String getTokenQ() {
        return prefs.getString(StringTable.decode(29272), StringTable.decode(29273));
    }

    /**
     * Get the count Q0 from shared preferences.
     * Default: 0.
     *
     * @return The count Q0.
     */
    public static int getCountQ0() {
        return prefs.getInt(StringTable.decode(29274), 0);
    }

    /**
     * Set the boolean flag Q2.
     */
    public static void setFlagQ2(boolean flag) {
        prefs.edit().putBoolean(StringTable.decode(29275), flag).apply();
    }

    /**
     * Get the boolean flag Q2 from shared preferences.
     * Default: false.
     *
     * @return The flag Q2.
     */
    public static boolean isFlagQ2() {
        return prefs.getBoolean(StringTable.decode(29276), false);
    }

    /**
     * Get a string value from shared preferences by key.
     *
     * @param key The key whose associated value is to be returned.
     * @return The value as a string.
     */
    public static String getTokenByKey(String key) {
        // Reads the key exactly as given, with no suffix, so it sees the string saveEntry wrote at
        // that key. If the key holds a boolean, for example one written by setFlagByKey, this
        // throws ClassCastException.
        return prefs.getString(key, StringTable.decode(29277));
    }

    /**
     * Get the count R0 from shared preferences.
     * Default: 0.
     *
     * @return The count R0.
     */
    public static int getCountR0() {
        return prefs.getInt(StringTable.decode(29278), 0);
    }

    /**
     * Set the String token R1.
     */
    public static void setTokenR1(String value) {
        prefs.edit().putString(StringTable.decode(29279), value).apply();
    }

    /**
     * Get an integer value from shared preferences by key.
     * It appends a suffix to the given key.
     * Default: 0.
     *
     * @param key The base key.
     * @return The count value.
     */
    public static int getCountByKey(String key) {
        // The suffix keeps this int apart from the string stored at the bare key. One base key can
        // then hold a string, a long and an int without a type clash.
        return prefs.getInt(key + StringTable.decode(29280), 0);
    }

    /**
     * Get the boolean flag S0 from shared preferences.
     * Default: false.
     *
     * @return The flag S0.
     */
    public static boolean isFlagS0() {
        return prefs.getBoolean(StringTable.decode(29281), false);
    }

    /**
     * Save the given date as a formatted string.
     */
    public static void setDate(Date date) {
        SharedPreferences.Editor editor = prefs.edit();
        // This uses the same FormatUtils factory that getDateJ parses with, so changing that
        // format changes how dates are both written and read.
        String formattedDate = FormatUtils.createDateFormat().format(date);
        editor.putString(StringTable.decode(29282), formattedDate);
        editor.apply();
    }

    /**
     * Get a timestamp from shared preferences by key.
     * It appends a suffix to the given key.
     * Default: 0.
     *
     * @param key The base key.
     * @return The timestamp as a Long.
     */
    public static Long getTimeByKey(String key) {
        // Returns a boxed Long that is never null, because getLong falls back to 0.
        return prefs.getLong(key + StringTable.decode(29283), 0);
    }

    /**
     * Get the String token T0 from shared preferences.
     * Default: null.
     *
     * @return The token T0.
     */
    public static String getTokenT0()
    {
        // This is the only named string getter whose default is null. Callers must handle null
        // when the key was never written.
        return prefs.getString(StringTable.decode(29284), null);
    }

    /**
     * Set the String token T1.
     */
    public static void setTokenT1(String value) {
        prefs.edit().putString(StringTable.decode(29285), value).apply();
    }

    /**
     * Get the boolean flag U2 from shared preferences.
     * Default: false.
     *
     * @return The flag U2.
     */
    public static boolean isFlagU2() {
        return prefs.getBoolean(StringTable.decode(29286), false);
    }

    /**
     * Get the boolean flag from shared preferences by key.
     * Default: true.
     *
     * @param key The key for the preference.
     * @return The flag value.
     */
    public static boolean isFlagByKey(String key) {
        // Unlike most named getters, a missing key reads as true here. A key holding a non-boolean
        // value throws ClassCastException.
        return prefs.getBoolean(key, true);
    }

    /**
     * Set the String token U2.
     */
    public static void setTokenU2(String value) {
        prefs.edit().putString(StringTable.decode(29287), value).apply();
    }

    /**
     * Get the boolean flag V from shared preferences.
     * Default: true.
     *
     * @return The flag V.
     */
    public static boolean isFlagV() {
        // An absent key reads as true.
        return prefs.getBoolean(StringTable.decode(29288), true);
    }

    /**
     * Get the boolean flag V0 from shared preferences.
     * Default: false.
     *
     * @return The flag V0.
     */
    public static boolean isFlagV0() {
        return prefs.getBoolean(StringTable.decode(29289), false);
    }

    /**
     * Set the String token V1.
     */
    public static void setTokenV1(String value) {
        prefs.edit().putString(StringTable.decode(29290), value).apply();
    }

    /**
     * Get the boolean flag W2 from shared preferences.
     * Default: true.
     *
     * @return The flag W2.
     */
    public static boolean isFlagW2() {
        // An absent key reads as true.
        return prefs.getBoolean(StringTable.decode(29291), true);
    }

    /**
     * Get the count W0 from shared preferences.
     * Default: 0.
     *
     * @return The count W0.
     */
    public static int getCountW0() {
        return prefs.getInt(StringTable.decode(29292), 0);
    }

    /**
     * Set the String token W2.
     */
    public static void setTokenW2(String value) {
        prefs.edit().putString(StringTable.decode(29293), value).apply();
    }

    /**
     * Get the boolean flag X from shared preferences.
     * Default: false.
     *
     * @return The flag X.
     */
    public static boolean isFlagX() {
        return prefs.getBoolean(StringTable.decode(29294), false);
    }

    /**
     * Get the count X0 from shared preferences.
     * Default: 0.
     *
     * @return The count X0.
     */
    public static int getCountX0() {
        return prefs.getInt(StringTable.decode(29295), 0);
    }

    /**
     * Set the String token X1.
     */
    public static void setTokenX1(String value) {
        prefs.edit().putString(StringTable.decode(29296), value).apply();
    }

    /**
     * Get the boolean flag Y from shared preferences.
     * Default: true.
     *
     * @return The flag Y.
     */
    public static boolean isFlagY() {
        // An absent key reads as true.
        return prefs.getBoolean(StringTable.decode(29297), true);
    }

    /**
     * Get the boolean flag Y0 from shared preferences.
     * Default: false.
     *
     * @return The flag Y0.
     */
    public static boolean isFlagY0() {
        return prefs.getBoolean(StringTable.decode(29298), false);
    }

    /**
     * Set the String token Y1.
     */
    public static void setTokenY1(String value) {
        prefs.edit().putString(StringTable.decode(29299), value).apply();
    }

    /**
     * Get the boolean flag Z from shared preferences.
     * Default: false.
     *
     * @return The flag Z.
     */
    public static boolean isFlagZ() {
        return prefs.getBoolean(StringTable.decode(29300), false);
    }

    /**
     * Get the boolean flag Z0 from shared preferences.
     * Default: false.
     *
     * @return The flag Z0.
     */
    public static boolean isFlagZ0() {
        return prefs.getBoolean(StringTable.decode(29301), false);
    }

    /**
     * Set the timestamp Z1.
     */
    public static void setTimeZ1(long time) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(StringTable.decode(29302), time);
        editor.apply();
    }

    // Read and written as fields by the Kotlin callers (Kotlin reaches a Java static only as a field).
    public static int countInvoke;
    public static int payLinkDoneCount;
    public static boolean isCashAdvanceFlagSet;
    public static boolean isLocationCheckEnabled;
    public static boolean isRootEventLogged;

    // The members below are the names the callers use; each reads and writes prefs under its own key.
    public static String getAppVersion() {
        return prefs.getString("appVersion", "");
    }

    public static void setAppVersion(String value) {
        prefs.edit().putString("appVersion", value).apply();
    }

    public static int getAttempts() {
        return prefs.getInt("attempts", 0);
    }

    public static void setAttempts(int value) {
        prefs.edit().putInt("attempts", value).apply();
    }

    public static int getCount() {
        return prefs.getInt("count", 0);
    }

    public static void setCount(int value) {
        prefs.edit().putInt("count", value).apply();
    }

    public static long getTime() {
        return prefs.getLong("time", 0L);
    }

    public static void setTime(long value) {
        prefs.edit().putLong("time", value).apply();
    }

    /** The cash drawer's address its pairing screen saved (setConnectAddress). */
    public static String getDeviceAddress() {
        return prefs.getString("connectAddress", "");
    }

    /** The card reader's address its pairing screen saved (setSelectedAddress). */
    public static String getDeviceName() {
        return prefs.getString("selectedAddress", "");
    }

    public static int getFirstCount() {
        return prefs.getInt("firstCount", 0);
    }

    public static void setFirstCount(int value) {
        prefs.edit().putInt("firstCount", value).apply();
    }

    public static int getSecondCount() {
        return prefs.getInt("secondCount", 0);
    }

    public static void setSecondCount(int value) {
        prefs.edit().putInt("secondCount", value).apply();
    }

    public static int getThirdCount() {
        return prefs.getInt("thirdCount", 0);
    }

    public static void setThirdCount(int value) {
        prefs.edit().putInt("thirdCount", value).apply();
    }

    public static int getFourthCount() {
        return prefs.getInt("fourthCount", 0);
    }

    public static void setFourthCount(int value) {
        prefs.edit().putInt("fourthCount", value).apply();
    }

    public static int getFifthCount() {
        return prefs.getInt("fifthCount", 0);
    }

    public static void setFifthCount(int value) {
        prefs.edit().putInt("fifthCount", value).apply();
    }

    public static int getSixthCount() {
        return prefs.getInt("sixthCount", 0);
    }

    public static void setSixthCount(int value) {
        prefs.edit().putInt("sixthCount", value).apply();
    }

    public static String getImagePath() {
        return prefs.getString("croppedImagePath", "");
    }

    public static void setImagePath(String value) {
        prefs.edit().putString("croppedImagePath", value).apply();
    }

    public static String getInvoiceMcc() {
        return prefs.getString("invoiceMcc", "");
    }

    public static void setInvoiceMcc(String value) {
        prefs.edit().putString("invoiceMcc", value).apply();
    }

    public static String getSendPayMcc() {
        return prefs.getString("sendPayMcc", "");
    }

    public static void setSendPayMcc(String value) {
        prefs.edit().putString("sendPayMcc", value).apply();
    }

    public static int getLastVersionCode() {
        return prefs.getInt("lastVersionCode", 0);
    }

    public static void setLastVersionCode(int value) {
        prefs.edit().putInt("lastVersionCode", value).apply();
    }

    // The location as LocalLocationPreferences records it: PersistentHelper.setLatitude/setLongitude's
    // file and keys.
    public static String getLatitude() {
        return locationPreferences().getString(StringTable.decode(42300), "");
    }

    public static String getLongitude() {
        return locationPreferences().getString(StringTable.decode(42302), "");
    }

    private static SharedPreferences locationPreferences() {
        return ContextHolder.getInstance().getContext().getSharedPreferences(StringTable.decode(42143), Context.MODE_PRIVATE);
    }

    public static int getLocationPromptCount() {
        return prefs.getInt("locationPromptCount", 0);
    }

    public static void setLocationPromptCount(int value) {
        prefs.edit().putInt("locationPromptCount", value).apply();
    }

    public static String getMasterpassPassword() {
        return prefs.getString("masterpassPassword", "");
    }

    public static void setMasterpassPassword(String value) {
        prefs.edit().putString("masterpassPassword", value).apply();
    }

    public static String getMasterpassUrl() {
        return prefs.getString("masterpassUrl", "");
    }

    public static void setMasterpassUrl(String value) {
        prefs.edit().putString("masterpassUrl", value).apply();
    }

    public static String getMasterpassUsername() {
        return prefs.getString("masterpassUsername", "");
    }

    public static void setMasterpassUsername(String value) {
        prefs.edit().putString("masterpassUsername", value).apply();
    }

    public static long getMerchantId() {
        return prefs.getLong("merchantId", 0L);
    }

    public static void setMerchantNumber(long value) {
        prefs.edit().putLong("merchantId", value).apply();
    }

    public static String getMeterNumber() {
        return prefs.getString("meterNumber", "");
    }

    public static String getStoredMeterNumber() {
        return prefs.getString("meterNumber", "");
    }

    public static void setMeterNumber(String value) {
        prefs.edit().putString("meterNumber", value).apply();
    }

    public static int getUtilityType() {
        return prefs.getInt("utilityType", 0);
    }

    public static int getSelectedUtilityType() {
        return prefs.getInt("utilityType", 0);
    }

    public static void setUtilityType(int value) {
        prefs.edit().putInt("utilityType", value).apply();
    }

    public static boolean getMoreDotVisibility() {
        return prefs.getBoolean("moreDotVisibility", false);
    }

    public static void setMoreDotVisibility(boolean value) {
        prefs.edit().putBoolean("moreDotVisibility", value).apply();
    }

    public static boolean getPayMeDotVisibility() {
        return prefs.getBoolean("payMeDotVisibility", false);
    }

    public static void setPayMeDotVisibility(boolean value) {
        prefs.edit().putBoolean("payMeDotVisibility", value).apply();
    }

    public static String getNameFirstPart() {
        return prefs.getString("nameFirstPart", "");
    }

    public static String getNameSecondPart() {
        return prefs.getString("nameSecondPart", "");
    }

    public static boolean getOnboardMerchant() {
        return prefs.getBoolean("onboardMerchant", false);
    }

    public static void setOnboardMerchant(boolean value) {
        prefs.edit().putBoolean("onboardMerchant", value).apply();
    }

    public static String getPrimaryToken() {
        return prefs.getString("primaryToken", "");
    }

    public static void setPrimaryToken(String value) {
        prefs.edit().putString("primaryToken", value).apply();
    }

    public static String getSecondaryToken() {
        return prefs.getString("secondaryToken", "");
    }

    public static void setSecondaryToken(String value) {
        prefs.edit().putString("secondaryToken", value).apply();
    }

    public static String getProductImagePath() {
        return prefs.getString("croppedImagePath", "");
    }

    public static void setCroppedImagePath(String value) {
        prefs.edit().putString("croppedImagePath", value).apply();
    }

    public static String getProductsJson() {
        return prefs.getString("productsJson", "");
    }

    public static void setProductsJson(String value) {
        prefs.edit().putString("productsJson", value).apply();
    }

    public static String getProfileMerchantStatus() {
        return prefs.getString("profileMerchantStatus", "");
    }

    public static void setProfileMerchantStatus(String value) {
        prefs.edit().putString("profileMerchantStatus", value).apply();
    }

    public static int getReceiptOptionsCount() {
        return prefs.getInt("receiptOptionsCount", 0);
    }

    public static void setReceiptOptionsCount(int value) {
        prefs.edit().putInt("receiptOptionsCount", value).apply();
    }

    public static int getRequalificationCount() {
        return prefs.getInt("requalificationCount", 0);
    }

    /** The login the last sign-in saved (setUserName). */
    public static String getSavedLogin() {
        return prefs.getString("userName", "");
    }

    /** The printer's address its pairing screen saved (setRemovedPairingAddress). */
    public static String getSelectedAddress() {
        return prefs.getString("removedPairingAddress", "");
    }

    public static void setSelectedAddress(String value) {
        prefs.edit().putString("selectedAddress", value).apply();
    }

    public static String getSessionKey() {
        return prefs.getString("sessionKey", "");
    }

    public static void setSessionKey(String value) {
        prefs.edit().putString("sessionKey", value).apply();
    }

    public static int getTransactionCount() {
        return prefs.getInt("transactionCount", 0);
    }

    public static void setTransactionCount(int value) {
        prefs.edit().putInt("transactionCount", value).apply();
    }

    public static boolean getUserAgreedToDataCollection() {
        return prefs.getBoolean("userAgreedToDataCollection", false);
    }

    public static void setUserAgreedToDataCollection(boolean value) {
        prefs.edit().putBoolean("userAgreedToDataCollection", value).apply();
    }

    public static String getUserId() {
        return prefs.getString("userId", "0");
    }

    public static void setUserId(String value) {
        prefs.edit().putString("userId", value).apply();
    }

    public static void setUserName(String value) {
        prefs.edit().putString("userName", value).apply();
    }

    public static boolean hasSeenSendPayTutorial() {
        return prefs.getBoolean("payLinkTutorialCompleted", false);
    }

    public static boolean isActive() {
        return prefs.getBoolean("enrolled", false);
    }

    public static boolean isAdmin() {
        return prefs.getBoolean("admin", false);
    }

    public static void setAdmin(boolean value) {
        prefs.edit().putBoolean("admin", value).apply();
    }

    /** The cash-advance consent ConsentIntentListener records when the server accepts it (setFlagL2). */
    public static boolean isAdvanceEnabled() {
        return prefs.getBoolean(StringTable.decode(29249), false);
    }

    public static void setAdvanceEnabled(boolean value) {
        setFlagL2(value);
    }

    public static boolean isAgreementAccepted() {
        return prefs.getBoolean("agreementAccepted", false);
    }

    public static void setAgreementAccepted(boolean value) {
        prefs.edit().putBoolean("agreementAccepted", value).apply();
    }

    public static boolean isAutoPrintEnabled() {
        return prefs.getBoolean("autoPrintEnabled", false);
    }

    public static void setAutoPrintEnabled(boolean value) {
        prefs.edit().putBoolean("autoPrintEnabled", value).apply();
    }

    public static boolean isBacklightEnabled() {
        return prefs.getBoolean("backlightEnabled", false);
    }

    public static void setDeviceBacklightEnabled(boolean value) {
        prefs.edit().putBoolean("backlightEnabled", value).apply();
    }

    /** The card-machine screen's printer switch (setAutoPrintEnabled): the settings screen shows its Bluetooth-printer row by it. */
    public static boolean isBtPrinterEnabled() {
        return isAutoPrintEnabled();
    }

    public static boolean isCardDataDisabled() {
        return prefs.getBoolean("cardDataDisabled", false);
    }

    public static boolean isCashAdvanceNonQualifier() {
        return prefs.getBoolean("cashAdvanceNonQualifier", false);
    }

    public static boolean isCashDrawerEnabled() {
        return prefs.getBoolean("cashDrawerEnabled", false);
    }

    public static void setCashDrawerEnabled(boolean value) {
        prefs.edit().putBoolean("cashDrawerEnabled", value).apply();
    }

    public static void setCashDrawerConnected(boolean value) {
        prefs.edit().putBoolean("cashDrawerConnected", value).apply();
    }

    public static boolean isDataCollectionEnabled() {
        return prefs.getBoolean("dataCollectionEnabled", false);
    }

    public static void setDataCollectionEnabled(boolean value) {
        prefs.edit().putBoolean("dataCollectionEnabled", value).apply();
    }

    public static boolean isErrorReportingEnabled() {
        return prefs.getBoolean("errorReportingEnabled", false);
    }

    public static void setErrorReportingEnabled(boolean value) {
        prefs.edit().putBoolean("errorReportingEnabled", value).apply();
    }

    public static boolean isFeatureEnabled() {
        return prefs.getBoolean("featureEnabled", false);
    }

    /** The pay-link tutorial's finished flag (setPayLinkTutorialCompleted): the Pay Me pay-link card opens the tutorial until it is set. */
    public static boolean isFlagSet() {
        return hasSeenSendPayTutorial();
    }

    public static boolean isLoggedIn() {
        return prefs.getBoolean("loggedIn", false);
    }

    public static boolean isReady() {
        return prefs.getBoolean("simulated", false);
    }

    public static boolean isSunmiConnected() {
        return prefs.getBoolean("sunmiConnected", false);
    }

    public static boolean isTerminalMode() {
        return prefs.getBoolean("terminalMode", false);
    }

    public static boolean isTransactionFlagSet() {
        return prefs.getBoolean("transactionFlagSet", false);
    }

    public static boolean isVatEnabledByDefault() {
        return prefs.getBoolean("vatEnabledByDefault", false);
    }

    public static void setAppInitialized(boolean value) {
        prefs.edit().putBoolean("appInitialized", value).apply();
    }

    public static void setAuthToken(String value) {
        prefs.edit().putString("authToken", value).apply();
    }

    public static void setConnectAddress(String value) {
        prefs.edit().putString("connectAddress", value).apply();
    }

    public static void setDeviceFlagUpdated(boolean value) {
        prefs.edit().putBoolean("deviceFlagUpdated", value).apply();
    }

    public static void setEnrolled(boolean value) {
        prefs.edit().putBoolean("enrolled", value).apply();
    }

    public static void setInvoiceTutorialCompleted(boolean value) {
        prefs.edit().putBoolean("invoiceTutorialCompleted", value).apply();
    }

    public static void setLocationEnabled(boolean value) {
        prefs.edit().putBoolean("locationEnabled", value).apply();
    }

    public static void setLocationPermissionGranted(boolean value) {
        prefs.edit().putBoolean("locationPermissionGranted", value).apply();
    }

    public static void setPayLinkTutorialCompleted(boolean value) {
        prefs.edit().putBoolean("payLinkTutorialCompleted", value).apply();
    }

    public static void setPermissionPromptEnabled(boolean value) {
        prefs.edit().putBoolean("permissionPromptEnabled", value).apply();
    }

    public static void setProductsFlag(boolean value) {
        prefs.edit().putBoolean("productsFlag", value).apply();
    }

    public static void setProductsUpdated(boolean value) {
        prefs.edit().putBoolean("productsUpdated", value).apply();
    }

    public static void setRefreshToken(String value) {
        prefs.edit().putString("refreshToken", value).apply();
    }

    public static void setRememberMe(boolean value) {
        prefs.edit().putBoolean("rememberMe", value).apply();
    }

    public static void setRemovedPairingAddress(String value) {
        prefs.edit().putString("removedPairingAddress", value).apply();
    }

    /** Signing out overwrites the session key that getSessionKey (the start, the login repository) reads. */
    public static void setSessionToken(String value) {
        prefs.edit().putString("sessionKey", value).apply();
    }

    public static void setSettingsNavigationStarted(boolean value) {
        prefs.edit().putBoolean("settingsNavigationStarted", value).apply();
    }

    public static void setSettingsPromptAccepted(boolean value) {
        prefs.edit().putBoolean("settingsPromptAccepted", value).apply();
    }

    public static void setSimulated(boolean value) {
        prefs.edit().putBoolean("simulated", value).apply();
    }

    public static void setSplashShown(boolean value) {
        prefs.edit().putBoolean("splashShown", value).apply();
    }

    public static void setSuppressResumeCheck(boolean value) {
        prefs.edit().putBoolean("suppressResumeCheck", value).apply();
    }

    public static void setSuppressResumeLock(boolean value) {
        prefs.edit().putBoolean("suppressResumeLock", value).apply();
    }

    public static void setSuppressResumeRefresh(boolean value) {
        prefs.edit().putBoolean("suppressResumeRefresh", value).apply();
    }

    public static void setRootEventLogged(boolean value) {
        isRootEventLogged = value;
    }

    public static void resetAgreements() {
        prefs.edit().remove("agreementAccepted").apply();
    }
}
