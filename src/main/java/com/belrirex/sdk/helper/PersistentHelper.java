/*
 * Keeps small pieces of persistent state in one private SharedPreferences file: first-display
 * flags, the last user name, offer and bin-refresh values, adapter types, the comms map and
 * per-operation timeouts. Every accessor opens that file through getPreferences, so they all share
 * one store. Most key names come from StringTable, but timeouts are keyed by their enum constant's
 * name and read back by TimeoutHelper. Most getters return a fixed default when their key is
 * absent. Setters that write use apply, except the comms map, which is committed synchronously.
 * The comms map is stored as JSON text and the adapter enums as ordinals.
 */
package com.belrirex.sdk.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.belrirex.sdk.device.data.Device;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import app.strings2.StringTable;

/**
 * Stores persistent state in shared preferences.
 */
public class PersistentHelper {
    private static final String DEBUG_NAME = null;

    //region Persistent State Methods
    private static final String PERSISTENT_HELPER_PREFS_NAME = null;

    static {
        // loads this class's string constants
        StringTable.initFields(PersistentHelper.class, 968);
    }

    /**
     * Each call asks the Context for the same preferences file, named by StringTable entry 13333.
     * Android returns one cached instance per name within a process, so repeated calls are cheap
     * and accessors see each other's writes before apply reaches disk. MODE_PRIVATE limits the
     * file to this app.
     */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(StringTable.get(13333), Context.MODE_PRIVATE);
    }

    @Deprecated
    public static String getLoggedInUserId(Context context) {
        // Falls back to the string in StringTable entry 13328 when no id has been saved.
        String s = getPreferences(context).getString(StringTable.get(13327), StringTable.get(13328));
        // Logs the value at info level. The tag is the Class's toString text, which is "class "
        // followed by the fully qualified name.
        LoggerHelper.logInfo(PersistentHelper.class.toString(), StringTable.get(13329) + s);
        return s;
    }

    @Deprecated
    public static void setLoggedInUserId(Context context, String userId) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString(StringTable.get(13361), userId);
        // apply returns before the disk write finishes, but a later read in the same process
        // already sees the new value.
        editor.apply();
    }

    @Deprecated
    public static String getSessionKey(Context context) {
        return getPreferences(context).getString(StringTable.get(13334), StringTable.get(13335));
    }

    @Deprecated
    public static void setSessionKey(Context context, String sessionKey) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString(StringTable.get(13364), sessionKey);
        editor.apply();
    }

    public static boolean getHomeFirstDisplay(Context context) {
        SharedPreferences prefs = getPreferences(context);
        // Defaults to true, so on a fresh install this reports a first display until
        // setHomeFirstDisplay(context, false) is called; the other first-display flags below
        // follow the same pattern.
        return prefs.getBoolean(StringTable.get(13321), true);
    }

    public static void setHomeFirstDisplay(Context context, boolean firstDisplay) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putBoolean(StringTable.get(13357), firstDisplay);
        editor.apply();
    }

    public static boolean getFragmentTransactionFirstDisplay(Context context) {
        SharedPreferences prefs = getPreferences(context);
        return prefs.getBoolean(StringTable.get(13319), true);
    }

    public static void setFragmentTransactionFirstDisplay(Context context, boolean firstDisplay) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putBoolean(StringTable.get(13355), firstDisplay);
        editor.apply();
    }

    public static boolean getFragmentTransactionEditFirstDisplay(Context context) {
        SharedPreferences prefs = getPreferences(context);
        return prefs.getBoolean(StringTable.get(13318), true);
    }

    public static void setFragmentTransactionEditFirstDisplay(Context context, boolean firstDisplay) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putBoolean(StringTable.get(13354), firstDisplay);
        editor.apply();
    }

    public static boolean getCheckoutFirstDisplay(Context context) {
        return getPreferences(context).getBoolean(StringTable.get(13305), true);
    }

    public static void setCheckoutFirstDisplay(Context context, boolean visible) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putBoolean(StringTable.get(13344), visible);
        editor.apply();
    }

    public static boolean getGetEDGEShown(Context context) {
        // Unlike the first-display flags, this one defaults to false until it is set.
        return getPreferences(context).getBoolean(StringTable.get(13320), false);
    }

    public static void setGetEDGEShown(Context context, boolean visible) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putBoolean(StringTable.get(13356), visible);
        editor.apply();
    }

    public static String getDriverOverride(Context context) {
        return getPreferences(context).getString(StringTable.get(13316), StringTable.get(13317));
    }

    public static void setDriverOverride(Context context, String driverOverride) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString(StringTable.get(13353), driverOverride);
        editor.apply();
    }

    @Deprecated
    public static int getVibe(Context ctx) {
        SharedPreferences prefs = getPreferences(ctx);
        // Returns 8 when nothing has been stored.
        return prefs.getInt(StringTable.get(13338), 8);
    }

    @Deprecated
    public static void setVibe(Context ctx, int vibe) {
        SharedPreferences prefs = getPreferences(ctx);
        prefs.edit().putInt(StringTable.get(13367), vibe).apply();
    }

    public static String getLastLoggedInUsername(Context context) {
        return getPreferences(context).getString(StringTable.get(13325), StringTable.get(13326));
    }

    public static void setLastLoggedInUsername(Context context, String username) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString(StringTable.get(13360), username);
        editor.apply();
    }


    @Deprecated
    public static String getMSEndpoint(Context context) {
        return getPreferences(context).getString(StringTable.get(13330), StringTable.get(13331));
    }

    @Deprecated
    public static void setMSEndpoint(Context context, String msEndpoint) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString(StringTable.get(13362), msEndpoint);
        editor.apply();
    }

    @Deprecated
    public static String getCurrencyCode(Context context) {
        return getPreferences(context).getString(StringTable.get(13307), StringTable.get(13308));
    }

    @Deprecated
    public static void setCurrencyCode(Context context, String currencyCode) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString(StringTable.get(13346), currencyCode);
        editor.apply();
    }

    @Deprecated
    public static boolean getIncludeTax(Context context) {
        return getPreferences(context).getBoolean(StringTable.get(13322), false);
    }

    @Deprecated
    public static void setIncludeTax(Context context, boolean testBooleanSetting) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putBoolean(StringTable.get(13358), testBooleanSetting);
        editor.apply();
    }

    @Deprecated
    public static void setLastCommittedBillType(Context context, String billType) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString(StringTable.get(13359), billType);
        editor.apply();
    }

    @Deprecated
    public static String getLastCommittedBillType(Context context) {
        return getPreferences(context).getString(StringTable.get(13323), StringTable.get(13324));
    }

    @Deprecated
    public static int getDefaultCAOfferAmount(Context context) {
        // The amount, notified and requalify values all default to 0, so an unset value cannot be
        // told apart from a stored 0.
        return getPreferences(context).getInt(StringTable.get(13310), 0);
    }

    @Deprecated
    public static void setDefaultCAOfferAmount(Context context, int poNum) {
        getPreferences(context).edit().putInt(StringTable.get(13348), poNum).apply();
    }

    @Deprecated
    public static int getDefaultCAOfferNotified(Context context) {
        return getPreferences(context).getInt(StringTable.get(13311), 0);
    }

    //this means if they have been shown the offer already
    @Deprecated
    public static void setDefaultCAOfferNotified(Context context, int poNum) {
        getPreferences(context).edit().putInt(StringTable.get(13349), poNum).apply();
    }

    @Deprecated
    public static int getDefaultCAOfferRequalify(Context context) {
        return getPreferences(context).getInt(StringTable.get(13312), 0);
    }

    @Deprecated
    public static void setDefaultCAOfferRequalify(Context context, int poNum) {
        getPreferences(context).edit().putInt(StringTable.get(13350), poNum).apply();
    }

    @Deprecated
    public static String getDefaultCAOfferUrl(Context context) {
        return getPreferences(context).getString(StringTable.get(13313), StringTable.get(13314));
    }

    @Deprecated
    public static void setDefaultCAOfferUrl(Context context, String offerId) {
        getPreferences(context).edit().putString(StringTable.get(13351), offerId).apply();
    }

    @Deprecated
    public static long getOfferLastCheckTime(Context context) {
        // Returns 0 when never set; the bin time getters below share this default.
        return getPreferences(context).getLong(StringTable.get(13332), 0);
    }

    @Deprecated
    public static void setOfferLastCheckTime(Context context, long offerLastCheckTime) {
        getPreferences(context).edit().putLong(StringTable.get(13363), offerLastCheckTime).apply();
    }

    @Deprecated
    public static boolean getDefaultCAOfferAlreadyTaken(Context context) {
        return getPreferences(context).getBoolean(StringTable.get(13309), false);
    }

    @Deprecated
    public static void setDefaultCAOfferAlreadyTaken(Context context, boolean taken) {
        getPreferences(context).edit().putBoolean(StringTable.get(13347), taken).apply();
    }

    @Deprecated
    public static void setDefaultCAReAdvance(Context context, boolean taken) {
        getPreferences(context).edit().putBoolean(StringTable.get(13352), taken).apply();
    }

    @Deprecated
    public static boolean getDefaultCAReAdvance(Context context) {
        return getPreferences(context).getBoolean(StringTable.get(13315), false);
    }

    public static void setTrxHistoryDateTime(Context contex, String dateTime) {
        getPreferences(contex).edit().putString(StringTable.get(13366), dateTime).apply();
    }

    public static String getTrxHistoryDateTime(Context contex) {
        // Unlike the other string getters, this one defaults to null, so callers must handle a
        // missing value.
        return getPreferences(contex).getString(StringTable.get(13337), null);
    }

    @Deprecated
    public static void setTestBinTime(Context ctx, long time){
        getPreferences(ctx).edit().putLong(StringTable.get(13365), time).apply();

    }
    @Deprecated
    public static long getTestBinTime(Context ctx) {
        return getPreferences(ctx).getLong(StringTable.get(13336), 0);
    }

    @Deprecated
    public static void setBinLastRefresh(Context ctx, long time){
        getPreferences(ctx).edit().putLong(StringTable.get(13341), time).apply();

    }
    @Deprecated
    public static long getBinLastRefresh(Context ctx) {
        return getPreferences(ctx).getLong(StringTable.get(13298), 0);
    }

    @Deprecated
    public static void setBinLastRefreshDate(Context ctx, String time){
        getPreferences(ctx).edit().putString(StringTable.get(13342), time).apply();
    }

    @Deprecated
    public static String getBinLastRefreshDate(Context ctx) {
        return getPreferences(ctx).getString(StringTable.get(13299), StringTable.get(13300));
    }

    @Deprecated
    public static void setbinLastupdateDate(Context ctx, String time){

        SharedPreferences sPreferences = getPreferences(ctx);
        // Builds a log line from a StringTable prefix plus the new value and writes it at debug
        // level with android.util.Log before saving.
        String x = StringTable.get(13368) + time;
        Log.d(StringTable.get(13369), x);
        SharedPreferences.Editor editor = sPreferences.edit();
        editor.putString(StringTable.get(13370) , time);
        editor.apply();
    }

    @Deprecated
    public static String getBinLastUpdateDate(Context ctx) {
        return getPreferences(ctx).getString(StringTable.get(13301), StringTable.get(13302));
    }

    @Deprecated
    public static void setBinLastUpdateDate(Context ctx, String time){
        getPreferences(ctx).edit().putString(StringTable.get(13343), time).apply();
    }

    @Deprecated
    public static String getBinListLastUpdateDate(Context ctx) {
        return getPreferences(ctx).getString(StringTable.get(13303), StringTable.get(13304));
    }


    @Deprecated
    public static void setAdapterType(Context ctx, Device.types type){
        // Stores the constant's position in Device.types rather than its name. Reordering or
        // inserting constants in that enum therefore changes which type a stored value reads back
        // as.
        getPreferences(ctx).edit().putInt(StringTable.get(13340), type.ordinal()).apply();

    }
    @Deprecated
    public static Device.types getAdapterType(Context ctx) {
        // Indexes values() with the stored ordinal. Nothing stored gives 0, the first constant,
        // and a stored number past the enum's size throws ArrayIndexOutOfBoundsException. Example:
        // setting the constant at ordinal 2 stores 2, and this returns values()[2].
        return Device.types.values()[getPreferences(ctx).getInt(StringTable.get(13297), 0)];
    }

    @Deprecated
    public static void setAdapterSubType(Context ctx, Device.subTypes type){
        getPreferences(ctx).edit().putInt(StringTable.get(13339), type.ordinal()).apply();

    }
    @Deprecated
    public static Device.subTypes getAdapterSubType(Context ctx) {
        // Uses the same ordinal scheme as getAdapterType, applied to Device.subTypes.
        return Device.subTypes.values()[getPreferences(ctx).getInt(StringTable.get(13296), 0)];
    }

    public static Date getLastTermsUpdate(Context context){
        getPreferences(context);
        return null;
    }
    public static void setLastTermsUpdate(Context context, Date lastUpdate){
        getPreferences(context).edit();
    }
    //endregion

    //region Helper Methods
    @Deprecated
    public static void setCommsConfig(Context context, Map<String, String> configList, Boolean delete){
        // The delete flag is a Boolean that is unboxed at the if, so passing null throws
        // NullPointerException after the old value has already been removed.
        SharedPreferences.Editor editor = getPreferences(context).edit();
        String key = StringTable.get(13345);
        // The removal is applied first, so with delete true the key ends up absent. With delete
        // false, the same editor then writes the new value.
        editor.remove(key).apply();
        if(!delete){

            // JSONObject turns the map into a flat JSON object; for example, a→1 and b→x become
            // the text {"a":"1","b":"x"}. commit writes synchronously on the calling thread.
            editor.putString(key, new JSONObject(configList).toString());
            editor.commit();
        }
    }
    @Deprecated
    public static void setCommsConfig(Context context, Map<String, String> configList){
        // Delegates with delete false, so the map is always written.
        setCommsConfig(context, configList, Boolean.FALSE);
    }

    @Deprecated
    public static Map<String, String> getCommsConfig(Context context){

        // A fresh HashMap is returned on every path, never null.
        Map<String, String> result = new HashMap<String, String>();
        SharedPreferences sPreferences = getPreferences(context);
        // Any read or parse error is swallowed. Entries copied before the failure stay in the
        // result, so the map may be partial or empty.
        try {
            // When nothing is stored, the default is the text of an empty JSONObject, which parses
            // to no keys and yields an empty map.
            String res = sPreferences.getString(StringTable.get(13306), new JSONObject().toString());
            JSONObject jj = new JSONObject(res);
            Iterator iterator =  (jj.keys());
            while(iterator.hasNext()){
                String k = (String) iterator.next();
                // Each value is kept as its toString, so numbers and nested objects come back as
                // text; for example, a stored 2 becomes "2".
                result.put(k, jj.get(k).toString());
            }
        } catch (Exception e) {}

        return result;
    }

    @Deprecated
    public static void  setTimeout(Context context, TimeoutHelper.TIMEOUT timeoutType, int timeout){
        SharedPreferences sPreferences = getPreferences(context);
        // The key is the enum constant's toString, which for TimeoutHelper.TIMEOUT is its name.
        // Each timeout kind therefore gets its own entry in the same file as the other settings.
        sPreferences.edit().putInt(timeoutType.toString(), timeout).apply();
    }

    @Deprecated
    public static int  getTimeout(Context context, TimeoutHelper.TIMEOUT timeoutType){
        SharedPreferences sPreferences = getPreferences(context);
        // -1 marks an absent value, and TimeoutHelper treats any negative result as unset.
        return sPreferences.getInt(timeoutType.toString(), -1);
    }
    //endregion

}
