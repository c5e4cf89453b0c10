/*
 * Keeps the app's persisted values in Android SharedPreferences behind static getter and setter
 * pairs, usually one pair per value, with every key string fetched from StringTable by number.
 * Most methods go through the shared static settings field, which the static initializer opens
 * from GlobalContext or which setPreferences supplies later. A group of tap-on-phone, app-update,
 * agreement and mover-info methods instead open a named preferences file through GlobalContext on
 * each call. Setters stage a change on an Editor and call apply(), which updates the in-memory map
 * at once and writes to disk in the background. Getters return a fixed default when a key is
 * absent, and clearAllPrefs resets a chosen subset of the values.
 */
package ik.emerge.velsario.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.belrirex.sdk.vend.data.MeterInfo;
import com.google.gson.Gson;

import ik.emerge.velsario.mvi.cleanarch.presentation.custom.GlobalContext;

import java.util.Date;

import kotlin.jvm.JvmStatic;

import app.strings2.StringTable;

/**
 * This class will store all persistent values. For easy of access
 */
public class PersistentHelper {

    private static final String DEBUG_NAME = null;
    /**
     * Shared handle used by most accessors. It stays null until the static initializer finds a
     * GlobalContext instance or setPreferences is called, and any settings-backed accessor used
     * before then throws a NullPointerException.
     */
    private static SharedPreferences settings;
    private static final String PERSISTENT_HELPER_PREFS_NAME = null;

    // registers this class's string table and opens the default preferences when a context is available
    static {
        StringTable.register(PersistentHelper.class, 489);
        // When no GlobalContext instance exists at class-load time the field is left null, and
        // callers must inject a handle through setPreferences before using any accessor that goes
        // through settings.
        if (GlobalContext.getInstance() != null) {
            // MODE_PRIVATE limits the file to this application, and the file name itself is a
            // StringTable entry like every key in this class.
            settings = GlobalContext.getInstance().get().getSharedPreferences(StringTable.get(42143), Context.MODE_PRIVATE);
        }
    }

    /**
     * Replaces the handle for every accessor that reads or writes through settings, including
     * those called by clearAllPrefs. Methods that open their own file through GlobalContext keep
     * using that file no matter what is passed here.
     */
    public static void setPreferences(SharedPreferences pref){
        settings = pref;
    }

    //region Username (string) - used to keep track of the last logged in user
    public static String getLastLoggedInUsername() {
        // The fallback is a StringTable entry rather than null, so an absent key yields whatever
        // that entry holds; most string getters below follow the same pattern.
        return settings.getString(StringTable.get(42190), StringTable.get(42191));
    }

    public static void setLastLoggedInUsername(String last_logged_in_username) {
        // apply() makes the new value visible to the next getter straight away while the disk
        // write happens in the background, so the value can be lost if the process dies before
        // that write completes.
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(StringTable.get(42298), last_logged_in_username);
        editor.apply();
    }
    //endregion

    //region Device MAC (string)
    public static String getDeviceMAC() {
        return settings.getString(StringTable.get(42162), StringTable.get(42163));
    }

    public static void setDeviceMAC(String username) {
        SharedPreferences.Editor editor = settings.edit();
        // The argument is stored as given, with no format check on the MAC text.
        editor.putString(StringTable.get(42271), username);
        editor.apply();
    }

    //endregion

    //region BIN List Update Date (string)
    public static String getBinListLastUpdateDate() {
        return settings.getString(StringTable.get(42153), StringTable.get(42154));
    }

    public static void setbinLastupdateDate(String last_bin_update) {
        // The new date is written to the debug log, after a StringTable prefix, before it is
        // stored.
        String message = StringTable.get(42350) + last_bin_update;
        Log.d(StringTable.get(42351), message);
        SharedPreferences.Editor editor = settings.edit();
        // Stored as raw text with no parsing, so any string is accepted here and interpretation is
        // left to the reader.
        editor.putString(StringTable.get(42352), last_bin_update);
        editor.apply();
    }
    //endregion

    //region Meter Number (string)
    public static String getMeterNumber() {
        return settings.getString(StringTable.get(42207), StringTable.get(42208));
    }

    public static void setMeterNumber(String meterNumber) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(StringTable.get(42307), meterNumber);
        editor.apply();
    }
    //endregion

    //region user id
    public static String getLoggedInUserId() {
        return settings.getString(StringTable.get(42196), StringTable.get(42197));
    }

    public static void setLoggedInUserId(String user_id) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(StringTable.get(42301), user_id);
        editor.apply();
    }
    //endregion

    //region Session Key (string)
    public static String getSessionKey() {
        return settings.getString(StringTable.get(42225), StringTable.get(42226));
    }

    public static void setSessionKey(String session_key) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(StringTable.get(42324), session_key);
        editor.apply();
    }
    //endregion

    //region last terms update (Date / datetime)
    public static Date getLastTermsUpdate() {
        // Starts as null so that any failure below leaves the method returning null, including a
        // parse error on a malformed value or on the StringTable default.
        Date date = null;
        try{
            // Parses with MiscHelper's default formatter, the same call setLastTermsUpdate uses to
            // format, so a value written by that setter is read back through a matching format.
            date= MiscHelper.getDefaultDateFormmater().parse(settings.getString(StringTable.get(42192), StringTable.get(42193)));
        }catch (Exception ex){
            //date will be null
        }
        return date;
    }

    public static void setLastTermsUpdate(Date last_terms_update) {
        SharedPreferences.Editor editor = settings.edit();
        // SharedPreferences has no Date type, so the date is turned into text first; nothing
        // catches a formatting failure here, so it propagates to the caller.
        String date = MiscHelper.getDefaultDateFormmater().format(last_terms_update);
        editor.putString(StringTable.get(42299), date);
        editor.apply();
    }
    //endregion

    //region Enable Error reporting (boolean)
    public static boolean getErrorReportingEnable() {
        // Defaults to false, so error reporting reads as off until a value has been stored.
        return settings.getBoolean(StringTable.get(42172), false);
    }

    public static void setErrorReportingEnable(boolean enable_error_reporting) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(StringTable.get(42278), enable_error_reporting);
        editor.apply();
    }
    //endregion

    //region Include Tax (boolean)
    public static boolean getIncludeTax() {
        // Defaults to false, so tax is excluded until a value has been stored.
        return settings.getBoolean(StringTable.get(42185), false);
    }

    public static void setIncludeTax(boolean include_tax) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(StringTable.get(42291), include_tax);
        editor.apply();
    }
    //endregion

    //region GetEDGE Dialog shown (boolean)
    public static boolean getGetEDGEShown() {
        return settings.getBoolean(StringTable.get(42175), false);
    }

    public static void setGetEDGEShown(boolean include_tax) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(StringTable.get(42282), include_tax);
        editor.apply();
    }
    //endregion

    //region if this is the first home screen to be launched (boolean)
    public static boolean getHomeFirstDisplay() {
        // Defaults to true, unlike most flags in this class, so a fresh install reports a first
        // display until the caller stores false.
        return settings.getBoolean(StringTable.get(42176), true);
    }

    public static void setHomeFirstDisplay(boolean show) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(StringTable.get(42284), show);
        editor.apply();
    }
    //endregion

    //region for if its the users first time use fragment transaction (boolean)
    public static boolean getFragmentTransactionFirstDisplay() {
        // Also defaults to true, so the first-time state holds until false is written.
        return settings.getBoolean(StringTable.get(42174), true);
    }

    public static void setFragmentTransactionFirstDisplay(boolean show) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(StringTable.get(42280), show);
        editor.apply();
    }
    //endregion

    //region for if its the users first time use edit fragment transaction (boolean)
    public static boolean getFragmentTransactionEditFirstDisplay() {
        // Defaults to true like the other first-display flags.
        return settings.getBoolean(StringTable.get(42173), true);
    }

    public static void setFragmentTransactionEditFirstDisplay(boolean show) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(StringTable.get(42279), show);
        editor.apply();
    }
    //endregion

    //region for if its the users first time use checkout (boolean)
    public static boolean getCheckoutFirstDisplay() {
        // Defaults to true, so checkout counts as first use until false is stored.
        return settings.getBoolean(StringTable.get(42156), true);
    }

    public static void setCheckoutFirstDisplay(boolean show) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(StringTable.get(42267), show);
        editor.apply();
    }
    //endregion

    //region Transaction History Date time (string)
    public static String getTrxHistoryDateTime() {
        // Uses null rather than a StringTable entry as the default, so callers must handle a null
        // result when no history date is stored. clearAllPrefs relies on this by writing null.
        return settings.getString(StringTable.get(42245), null);
    }

    public static void setTrxHistoryDateTime(String end_date_string) {
        SharedPreferences.Editor editor = settings.edit();
        // Passing null removes the key under the SharedPreferences.Editor contract, after which
        // the getter returns its null default again.
        editor.putString(StringTable.get(42345), end_date_string);
        editor.apply();
    }
    //endregion

    //region Version number (int)
    public static int getVersion() {
        // Reads 0 when no version has been stored.
        return settings.getInt(StringTable.get(42248), 0);
    }

    public static void setVersion(int ver) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(StringTable.get(42349), ver);
        editor.apply();
    }

    //endregion

    //region Error Event last time the event occured
    public static void setErrorEvent(String errEvent, String msg, long date, int count){
        SharedPreferences.Editor editor = settings.edit();
        // The caller's event name is used directly as a key, so it shares one namespace with every
        // fixed key in settings.
        editor.putString(errEvent, msg);
        // Three entries are staged under keys derived from the event name: the message under the
        // name itself, and the time and count under the name plus a StringTable suffix each. For
        // event E with message m, date 1000 and count 3, the editor stages E→m, E+suffix→1000 and
        // E+suffix→3, and the single apply below publishes all three together.
        editor.putLong(errEvent + StringTable.get(42276), date);
        editor.putInt(errEvent + StringTable.get(42277), count);
        editor.apply();
    }

    public static String getErrorEvent(String errEvent){
        // Falls back to a StringTable default when that event name has never been recorded.
        return settings.getString(errEvent, StringTable.get(42169));
    }

    public static Long getErrorEventLastOccured(String errEvent){
        // The primitive long read here is boxed into a Long on return and is 0 when no time is
        // stored for the event.
        return settings.getLong(errEvent + StringTable.get(42171), 0L);
    }

    public static int getErrorEventCount(String errEvent){
        // The key is the event name plus a StringTable suffix, and the count reads 0 when the
        // event has no stored count.
        return settings.getInt(errEvent + StringTable.get(42170), 0);
    }

    //endregion

    //region Flag to display the offer banner on the home screen
    public static boolean getDisplayOfferOnHomeScreen() {
        // Defaults to false, so the offer banner stays hidden until a value has been stored.
        return settings.getBoolean(StringTable.get(42165), false);
    }

    public static void setDisplayOfferOnHomeScreen(boolean displayOffer) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(StringTable.get(42273), displayOffer);
        editor.apply();
    }
    //endregion

    //region Flag to display the offer banner on the my business page
    public static boolean getDisplayOfferOnMyBusinessScreen() {
        return settings.getBoolean(StringTable.get(42166), false);
    }

    public static void setDisplayOfferOnMyBusinessScreen(boolean displayOffer) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(StringTable.get(42274), displayOffer);
        editor.apply();
    }
    //endregion

    //region Flag to display the offer banner on the apply screen
    public static boolean getDisplayOfferOnApplyScreen() {
        return settings.getBoolean(StringTable.get(42164), false);
    }

    public static void setDisplayOfferOnApplyScreen(boolean displayOffer) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(StringTable.get(42272), displayOffer);
        editor.apply();
    }
    //endregion

    //region Offer URL
    public static String getOfferURL() {
        return settings.getString(StringTable.get(42210), StringTable.get(42211));
    }

    public static void setOfferURL(String yesno) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(StringTable.get(42309), yesno);
        editor.apply();
    }
    //endregion

    //region Amount of the offer
    public static int getOffer() {
        // Reads 0 when no offer amount has been stored.
        return settings.getInt(StringTable.get(42209), 0);
    }

    public static void setOffer(int amount) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(StringTable.get(42308), amount);
        editor.apply();
    }
    //endregion

    //region Type of Utility
    public static void setUtilityType(int utilityType){
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(StringTable.get(42348), utilityType);
        editor.apply();
    }

    public static int getUtilityType(){
        // Reads 0 when no utility type has been stored, so callers treat 0 as the unset type.
        return settings.getInt(StringTable.get(42247), 0);
    }
    //endregion

    //region Amount of the requalification offer
    public static int getRequalificationOffer() {
        // Reads 0 when no requalification amount has been stored.
        return settings.getInt(StringTable.get(42222), 0);
    }

    public static void setRequalificationOffer(int amount) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(StringTable.get(42319), amount);
        editor.apply();
    }
    //endregion

    //region flag to check whether the requalification process has begun.
    public static boolean getCheckedOnce() {
        return settings.getBoolean(StringTable.get(42155), false);
    }

    public static void setCheckedOnce(boolean checked) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(StringTable.get(42266), checked);
        editor.apply();
    }
    //endregion

    //region flag to check whether the requalified process has begun.
    public static boolean getRequalifiedCheckedOnce() {
        return settings.getBoolean(StringTable.get(42223), false);
    }

    public static void setRequalifiedCheckedOnce(boolean checked) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(StringTable.get(42320), checked);
        editor.apply();
    }
    //endregion

    //region flag to check whether the one time notification has been displayed
    public static boolean getOneTimeNotificationDisplayed() {
        return settings.getBoolean(StringTable.get(42212), false);
    }

    public static void setOneTimeNotificationDisplayed(boolean checked) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(StringTable.get(42310), checked);
        editor.apply();
    }
    //endregion

    //region Is Sub-user
    public static void setIsSubUser(boolean subUser) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(StringTable.get(42296), subUser);
        editor.apply();
    }

    public static boolean isSubUser(){
        // Defaults to false, so a user counts as a main user until true is stored.
        return settings.getBoolean(StringTable.get(42254), false);
    }
    //endregion

    //region MerchantID (Long, but will return 0 if notset)
    public static long getMerchantID() {
        // clearAllPrefs writes 0L here, so after a reset this reads the same as an ID that was
        // never set.
        return settings.getLong(StringTable.get(42206), 0L);
    }

    public static void setMerchantID(long id) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(StringTable.get(42306), id);
        editor.apply();
    }
    //endregion

    //region Time Check Count
    public static int getTimeCheckCount() {
        // Reads 0 when no count has been stored.
        return settings.getInt(StringTable.get(42241), 0);
    }

    public static void setTimeCheckCount(int count) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(StringTable.get(42341), count);
        editor.apply();
    }
    //endregion

    // region notification message
    public static void saveVelsarioNotification(String notification) {
        SharedPreferences.Editor editor = settings.edit();
        // clearAllPrefs overwrites this with its shared reset string rather than removing the key.
        editor.putString(StringTable.get(42258), notification);
        editor.apply();
    }

    public static String getVelsarioNotification() {
        return settings.getString(StringTable.get(42181), StringTable.get(42182));
    }
    //endregion

    //region Original TRX Value.
    public static long getOriginalTRXValue() {
        // Reads 0 when no value has been stored.
        return settings.getLong(StringTable.get(42213), 0L);
    }

    public static void setOriginalTRXValue(long value) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(StringTable.get(42311), value);
        editor.apply();
    }
    //endregion

    //region came from MP payment screen
    public static void setCameFromMPPaymentScreen(boolean val) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(StringTable.get(42265), val);
        editor.apply();
    }

    public static boolean cameFromMPPaymentScreen() {
        // Defaults to false, so the flag reads as unset until a setter writes true.
        return settings.getBoolean(StringTable.get(42144), false);
    }
    //endregion

    //region HOME SCREEN TUTORIAL RUN - set to true if run once, set to false to run again
    public static boolean getHomeTutorialRunOnce() {
        // Defaults to false, so the tutorial counts as not yet run on a fresh install.
        return settings.getBoolean(StringTable.get(42177), false);
    }

    @JvmStatic
    public static void setHomeTutorialRunOnce(boolean val) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(StringTable.get(42285), val);
        editor.apply();
    }
    //endregion

    //region getHomeUpdatedTutorialRunOnce - set to true if run once, set to false to run again
    public static boolean getHomeUpdatedTutorialRunOnce() {
        return settings.getBoolean(StringTable.get(42179), false);
    }

    @JvmStatic
    public static void setHomeTutorialShowFromSettings(boolean val){
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(StringTable.get(42286), val);
        editor.apply();
    }


    public static boolean getHomeTutorialShowFromSettings(){
        // Defaults to false when the flag has never been written.
        return settings.getBoolean(StringTable.get(42178), false);
    }

    @JvmStatic
    public static void setHomeUpdatedTutorialRunOnce(boolean val) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(StringTable.get(42287), val);
        editor.apply();
    }
    //endregion

    //region HasShownCheckNetworkStrength - set to true if run once, set to false to run again
    public static boolean hasShownCheckNetworkStrength() {
        // Defaults to false, so the prompt counts as not yet shown.
        return settings.getBoolean(StringTable.get(42249), false);
    }

    @JvmStatic
    public static void setHasShownCheckNetworkStrength(boolean val) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(StringTable.get(42283), val);
        editor.apply();
    }
    //endregion

    //region TRANSACTION TUTORIAL RUN - set to true if run once, set to false to run again
    public static boolean getTransactionTutorialRunOnce() {
        return settings.getBoolean(StringTable.get(42244), false);
    }

    public static void setTransactionTutorialRunOnce(boolean val) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(StringTable.get(42344), val);
        editor.apply();
    }
    //endregion

    //region SEND PAY TUTORIAL RUN - set to true if run once, set to false to run again
    public static boolean getSendPayTutorialRunOnce() {
        return settings.getBoolean(StringTable.get(42224), false);
    }

    @JvmStatic
    public static void setSendPayTutorialRunOnce(boolean val) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(StringTable.get(42323), val);
        editor.apply();
    }
    //endregion

    //region INVOICE TUTORIAL RUN - set to true if run once, set to false to run again
    public static boolean getInvoiceTutorialRunOnce() {
        return settings.getBoolean(StringTable.get(42186), false);
    }

    @JvmStatic
    public static void setInvoiceTutorialRunOnce(boolean val) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(StringTable.get(42293), val);
        editor.apply();
    }
    //endregion

    //region Latitude - user location
    public static String getLatitude() {
        // Location is kept as text rather than a number, so callers parse it themselves;
        // clearAllPrefs overwrites it with the reset string.
        return settings.getString(StringTable.get(42194), StringTable.get(42195));
    }

    public static void setLatitude(String val) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(StringTable.get(42300), val);
        editor.apply();
    }
    //endregion

    //region Longitude - user location
    public static String getLongitude() {
        return settings.getString(StringTable.get(42198), StringTable.get(42199));
    }

    public static void setLongitude(String val) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(StringTable.get(42302), val);
        editor.apply();
    }
    //endregion

    //region User Agreed To Data Collection
    public static boolean getUserAgreedToDataCollection() {
        // Defaults to false, so no agreement is assumed until true is stored.
        return settings.getBoolean(StringTable.get(42246), false);
    }

    public static void setUserAgreedToDataCollection(boolean val) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(StringTable.get(42347), val);
        editor.apply();
    }
    //endregion

    //region User has chosen an adapter
    public static boolean getAdpaterChosen() {
        // Defaults to false until an adapter choice is recorded.
        return settings.getBoolean(StringTable.get(42146), false);
    }

    public static void setAdpaterChosen(boolean yesno) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(StringTable.get(42259), yesno);
        editor.apply();
    }
    //endregion

    //region app version
    public static String getAppVersion() {
        // Text version kept separately from the integer version code that getAppCurrentVersionCode
        // reads from its own file.
        return settings.getString(StringTable.get(42151), StringTable.get(42152));
    }

    public static void setAppVersion(String val) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(StringTable.get(42264), val);
        editor.apply();
    }
    //endregion

    //region transaction count
    public static int getTransactionCount() {
        // Reads 0 when no count has been stored.
        return settings.getInt(StringTable.get(42242), 0);
    }

    public static void setTransactionCount(int count) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(StringTable.get(42342), count);
        editor.apply();
    }
    //endregion

    //region Push notifications registration date.
    public static long getPNRegistrationDate() {
        // Reads 0 when no registration time has been stored.
        return settings.getLong(StringTable.get(42215), 0L);
    }

    public static void setPNRegistrationDate(long value) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(StringTable.get(42314), value);
        editor.apply();
    }
    //endregion

    //region merchant profile image path.
    public static String getImagePath() {
        return settings.getString(StringTable.get(42183), StringTable.get(42184));
    }

    public static void setImagePath(String val) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(StringTable.get(42290), val);
        editor.apply();
    }
    //endregion

    //region masterpass base url
    public static String getMasterpassURL() {
        // Kept as a plain string like the other values; clearAllPrefs overwrites it on reset.
        return settings.getString(StringTable.get(42202), StringTable.get(42203));
    }

    public static void setMasterpassURL(String val) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(StringTable.get(42304), val);
        editor.apply();
    }
    //endregion

    //region masterpass user name
    public static String getMasterpassUser() {
        return settings.getString(StringTable.get(42204), StringTable.get(42205));
    }

    public static void setMasterpassUser(String val) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(StringTable.get(42305), val);
        editor.apply();
    }
    //endregion

    //region masterpass password
    public static String getMasterpassPass() {
        // Stored and read as a plain string in the private preferences file, and reset by
        // clearAllPrefs.
        return settings.getString(StringTable.get(42200), StringTable.get(42201));
    }

    public static void setMasterpassPass(String val) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(StringTable.get(42303), val);
        editor.apply();
    }
    //endregion

    //region products list
    public static String getProductsList() {
        // Holds the whole list as one string; clearAllPrefs overwrites it with the reset value.
        return settings.getString(StringTable.get(42219), StringTable.get(42220));
    }

    public static void setProductsList(String products) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(StringTable.get(42317), products);
        editor.apply();
    }
    //endregion

    //region products list updated flag.
    public static boolean getProductsListUpdated() {
        // Defaults to false when no update has been recorded.
        return settings.getBoolean(StringTable.get(42221), false);
    }

    public static void setProductsListUpdated(boolean set) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(StringTable.get(42318), set);
        editor.apply();
    }
    //endregion

    //region mirivo bluetooth adapter mac
    public static String getMirivoAdapterMAC() {
        return settings.getString(StringTable.get(42159), StringTable.get(42160));
    }

    public static void setMirivoAdapterMAC(String mac) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(StringTable.get(42269), mac);
        editor.apply();
    }
    //endregion

    public static boolean getVelsarioMoverInfoDisplayed() {
        // Reads through settings with a false default.
        return settings.getBoolean(StringTable.get(42180), false);
    }

    public static void setVelsarioMoverInfoDisplayed(boolean set) {
        // Writes through a preferences file opened via GlobalContext rather than through settings,
        // so setPreferences does not redirect this write and GlobalContext must be available.
        SharedPreferences.Editor editor = GlobalContext.getInstance().get().getSharedPreferences(StringTable.get(42288), Context.MODE_PRIVATE).edit();
        editor.putBoolean(StringTable.get(42289), set);
        editor.apply();
    }

    //region Mirivo Adpaters Backlight
    public static boolean getDeviceBacklight() {
        // Defaults to true, so the backlight reads as on until false is stored.
        return settings.getBoolean(StringTable.get(42161), true);
    }

    public static void setDeviceBacklight(boolean backlight) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(StringTable.get(42270), backlight);
        editor.apply();
    }

    public static boolean getIsUserNew() {
        // Defaults to true, so a user with no stored flag reads as new.
        return settings.getBoolean(StringTable.get(42189), true);
    }

    public static void setIsUserNew(boolean isUserNew) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(StringTable.get(42297), isUserNew);
        editor.apply();
    }

    public static boolean getIsBtPrinterConnected() { // - BT = Bluetooth
        return settings.getBoolean(StringTable.get(42188), false);
    }

    public static void setIsBtPrinterConnected(boolean isPrinterConnected) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(StringTable.get(42295), isPrinterConnected);
        editor.apply();
    }

    public static boolean getIsBtCashDrawerConnected() {
        // Defaults to false until a connection state is recorded.
        return settings.getBoolean(StringTable.get(42187), false);
    }

    public static void setIsBtCashDrawerConnected(boolean isBtCashDrawerConnected) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(StringTable.get(42294), isBtCashDrawerConnected);
        editor.apply();
    }

    public static void setPrinterDeviceMAC(String printerDeviceMAC){
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(StringTable.get(42316), printerDeviceMAC);
        editor.apply();
    }

    public static void setDrawerDeviceMAC(String drawerDeviceMAC){
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(StringTable.get(42275), drawerDeviceMAC);
        editor.apply();
    }

    public static String getPrinterDeviceMAC(){
        // Falls back to a StringTable entry when no printer MAC has been stored.
        return settings.getString(StringTable.get(42217), StringTable.get(42218));
    }

    public static String getDrawerDeviceMAC(){
        return settings.getString(StringTable.get(42167), StringTable.get(42168));
    }

    public static void setCustomerInfo(MeterInfo customerInfo) {
        // Serializes the whole MeterInfo to JSON with a new default Gson, so only the fields Gson
        // maps by reflection survive the round trip through getCustomerInfo.
        SharedPreferences.Editor editor = settings.edit();
        Gson gson = new Gson();
        String json = gson.toJson(customerInfo);
        editor.putString(StringTable.get(42268), json);
        editor.apply();
    }

    public static MeterInfo getCustomerInfo() {
        MeterInfo meterInfo;
        String key = StringTable.get(42157);
        // Checking for the key first means an absent entry returns null without calling Gson at
        // all.
        if(settings.contains(key)){
            Gson gson = new Gson();
            String json = settings.getString(key, StringTable.get(42158));
            // Builds a new MeterInfo from the stored JSON using Gson's default field mapping. A
            // value stored by passing null to setCustomerInfo serializes as the JSON literal null
            // and comes back as null.
            meterInfo = gson.fromJson(json, MeterInfo.class);
        }else {
            meterInfo = null;
        }
        return meterInfo;
    }

    public static boolean getTutorialRunOnce(String classNameTag) {
        // The caller's tag is used directly as the key, so each distinct tag gets its own flag in
        // settings, and a tag never written reads true.
        return settings.getBoolean(classNameTag, true);
    }

    public static void setTutorialRunOnce(String classNameTag, Boolean isRunOnce){
        SharedPreferences.Editor editor = settings.edit();
        // putBoolean takes a primitive, so a null Boolean argument throws a NullPointerException
        // during unboxing, before anything is applied.
        editor.putBoolean(classNameTag, isRunOnce);
        editor.apply();
    }

    public static boolean getOutstandingAgreements() {
        // Reads through settings with a false default.
        return settings.getBoolean(StringTable.get(42214), false);
    }

    public static void setOutstandingAgreements(boolean value) {
        // Writes through a file opened via GlobalContext, not through settings, so this write
        // ignores setPreferences and needs GlobalContext.
        SharedPreferences.Editor editor = GlobalContext.
                getInstance().get().getSharedPreferences(StringTable.get(42312), Context.MODE_PRIVATE).edit();
        editor.putBoolean(StringTable.get(42313), value);
        editor.apply();
    }

    public static boolean getTapOnPhoneEnabled() {
        // Opens the named file through GlobalContext on every call rather than using settings.
        // Android caches each file by name, so repeated opens do not reread the disk, but
        // GlobalContext must be initialized.
        return GlobalContext.
                getInstance().get().getSharedPreferences(StringTable.get(42239), Context.MODE_PRIVATE).getBoolean(StringTable.get(42240), false);
    }

    public static void setTapOnPhoneEnabled(boolean value) {
        SharedPreferences.Editor editor = GlobalContext.
                getInstance().get().getSharedPreferences(StringTable.get(42337), Context.MODE_PRIVATE).edit();
        editor.putBoolean(StringTable.get(42338), value);
        editor.apply();
    }

    public static void setTapOnPhoneOnBoardingDone(boolean value) {
        SharedPreferences.Editor editor = GlobalContext.
                getInstance().get().getSharedPreferences(StringTable.get(42339), Context.MODE_PRIVATE).edit();
        editor.putBoolean(StringTable.get(42340), value);
        editor.apply();
    }

    public static boolean isTapOnPhoneOnBoardingDone() {
        // Defaults to false when onboarding has never been recorded in that file.
        return GlobalContext.
                getInstance().get().getSharedPreferences(StringTable.get(42255), Context.MODE_PRIVATE).getBoolean(StringTable.get(42256), false);
    }

    public static void removeOutstandingAgreements() {
        SharedPreferences.Editor editor = settings.edit();
        // Removes the entry from settings instead of writing false, so any read of that key falls
        // back to its default.
        editor.remove(StringTable.get(42257));
        editor.apply();
    }

    public static boolean isFromNotification() {
        // Defaults to false until a setter stores true.
        return settings.getBoolean(StringTable.get(42250), false);
    }

    public static void setFromNotification(boolean value) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(StringTable.get(42281), value);
        editor.apply();
    }

    public static boolean isResumeNotification() {
        return settings.getBoolean(StringTable.get(42252), false);
    }

    public static void setResumeNotification(boolean value) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(StringTable.get(42321), value);
        editor.apply();
    }

    public static boolean userAcceptedRCConsent() {
        // Defaults to false; clearAllPrefs writes false back through the setter on reset.
        return settings.getBoolean(StringTable.get(42353), false);
    }

    public static void setUserAcceptedRCConsent(boolean value) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(StringTable.get(42346), value);
        editor.apply();
    }

    public static boolean isRootedDevice() {
        // Defaults to false until a check result has been stored.
        return settings.getBoolean(StringTable.get(42253), false);
    }

    public static void setRootedDevice(boolean isRooted) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(StringTable.get(42322), isRooted);
        editor.apply();
    }

    public static void setPayLinkDoneCount(int payLinkDoneCount) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(StringTable.get(42315), payLinkDoneCount);
        editor.apply();
    }

    public static int getPayLinkDoneCount() {
        // Reads 0 when no count has been stored.
        return settings.getInt(StringTable.get(42216), 0);
    }

    public static int getTapOnPhoneCount() {
        // Like the other tap-on-phone counters, this reads from a file opened via GlobalContext
        // with a 0 default, and clearAllPrefs resets it to 0.
        return GlobalContext.getInstance().get()
                .getSharedPreferences(StringTable.get(42227), Context.MODE_PRIVATE)
                .getInt(StringTable.get(42228), 0);
    }

    public static void setTapOnPhoneCount(int count) {
        SharedPreferences.Editor editor = GlobalContext.
                getInstance().get().getSharedPreferences(StringTable.get(42325), Context.MODE_PRIVATE).edit();
        editor.putInt(StringTable.get(42326), count);
        editor.apply();
    }

    public static int getTapOnPhoneCountCalculatorScreen() {
        return GlobalContext.getInstance().get()
                .getSharedPreferences(StringTable.get(42229), Context.MODE_PRIVATE)
                .getInt(StringTable.get(42230), 0);
    }

    public static void setTapOnPhoneCountCalculatorScreen(int count) {
        SharedPreferences.Editor editor = GlobalContext.
                getInstance().get().getSharedPreferences(StringTable.get(42327), Context.MODE_PRIVATE).edit();
        editor.putInt(StringTable.get(42328), count);
        editor.apply();
    }

    public static int getTapOnPhoneCountCheckoutScreen() {
        return GlobalContext.getInstance().get()
                .getSharedPreferences(StringTable.get(42231), Context.MODE_PRIVATE)
                .getInt(StringTable.get(42232), 0);
    }

    public static void setTapOnPhoneCountCheckoutScreen(int count) {
        SharedPreferences.Editor editor = GlobalContext.
                getInstance().get().getSharedPreferences(StringTable.get(42329), Context.MODE_PRIVATE).edit();
        editor.putInt(StringTable.get(42330), count);
        editor.apply();
    }

    public static int getTapOnPhoneEnableCount() {
        return GlobalContext.getInstance().get()
                .getSharedPreferences(StringTable.get(42235), Context.MODE_PRIVATE)
                .getInt(StringTable.get(42236), 0);
    }

    public static void setTapOnPhoneEnableCount(int count) {
        SharedPreferences.Editor editor = GlobalContext.
                getInstance().get().getSharedPreferences(StringTable.get(42333), Context.MODE_PRIVATE).edit();
        editor.putInt(StringTable.get(42334), count);
        editor.apply();
    }

    public static int getTapOnPhoneDisableCount() {
        return GlobalContext.getInstance().get()
                .getSharedPreferences(StringTable.get(42233), Context.MODE_PRIVATE)
                .getInt(StringTable.get(42234), 0);
    }

    public static void setTapOnPhoneDisableCount(int count) {
        SharedPreferences.Editor editor = GlobalContext.
                getInstance().get().getSharedPreferences(StringTable.get(42331), Context.MODE_PRIVATE).edit();
        editor.putInt(StringTable.get(42332), count);
        editor.apply();
    }

    public static int getTapOnPhoneEnableFailCount() {
        return GlobalContext.getInstance().get()
                .getSharedPreferences(StringTable.get(42237), Context.MODE_PRIVATE)
                .getInt(StringTable.get(42238), 0);
    }

    public static void setTapOnPhoneEnableFailCount(int count) {
        SharedPreferences.Editor editor = GlobalContext.
                getInstance().get().getSharedPreferences(StringTable.get(42335), Context.MODE_PRIVATE).edit();
        editor.putInt(StringTable.get(42336), count);
        editor.apply();
    }

    public static void setAppUpdateLastTime(long milliseconds) {
        // Stored as a millisecond long in its own GlobalContext file.
        SharedPreferences.Editor editor = GlobalContext.
                getInstance().get().getSharedPreferences(StringTable.get(42262), Context.MODE_PRIVATE).edit();
        editor.putLong(StringTable.get(42263), milliseconds);
        editor.apply();
    }

    public static long getAppUpdateLastTime() {
        // Reads 0 when never set, which is the epoch, so on first run an elapsed-time check
        // against this value sees the full time since 1970.
        return GlobalContext.getInstance().get()
                .getSharedPreferences(StringTable.get(42149), Context.MODE_PRIVATE)
                .getLong(StringTable.get(42150), 0L);
    }

    public static void setAppCurrentVersionCode(int versionCode) {
        SharedPreferences.Editor editor = GlobalContext.
                getInstance().get().getSharedPreferences(StringTable.get(42260), Context.MODE_PRIVATE).edit();
        editor.putInt(StringTable.get(42261), versionCode);
        editor.apply();
    }

    public static int getAppCurrentVersionCode() {
        // Reads 0 when no version code has been stored, so any real version code compares as
        // greater.
        return GlobalContext.getInstance().get()
                .getSharedPreferences(StringTable.get(42147), Context.MODE_PRIVATE)
                .getInt(StringTable.get(42148), 0);
    }

    public static int getTransactionCounter() {
        // Kept in settings with a 0 default; clearAllPrefs resets it to 0.
        return settings.getInt(StringTable.get(42243), 0);
    }

    public static void setTransactionCounter(int transactionCounter) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(StringTable.get(42343), transactionCounter);
        editor.apply();
    }

    public static boolean isIncrementCounterState() {
        // Defaults to false until a state has been stored.
        return settings.getBoolean(StringTable.get(42251), false);
    }

    public static void setIncrementCounterState(boolean isIncrementCounter) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(StringTable.get(42292), isIncrementCounter);
        editor.apply();
    }

    public static void clearAllPrefs() {
        // A single StringTable value serves as the reset value for every string key below.
        String emptyString = StringTable.get(42145);
        // Each setter builds and applies its own editor, so the reset is a series of separate
        // changes rather than one atomic update, and a reader on another thread can see a partly
        // cleared state. Values not listed here, such as tutorial flags, device MACs and the last
        // username, keep their stored values.
        setMeterNumber(emptyString);
        setLoggedInUserId(emptyString);
        setSessionKey(emptyString);
        // Null removes the history date key and restores the getter's null default, unlike the
        // string keys above, which are overwritten.
        setTrxHistoryDateTime(null);
        setMerchantID(0L);
        saveVelsarioNotification(emptyString);
        setLatitude(emptyString);
        setLongitude(emptyString);
        setImagePath(emptyString);
        setMasterpassURL(emptyString);
        setMasterpassUser(emptyString);
        setMasterpassPass(emptyString);
        setProductsList(emptyString);
        setUserAcceptedRCConsent(false);
        // These counters live in files opened via GlobalContext, so this part of the reset needs
        // GlobalContext even when settings was injected through setPreferences.
        setTapOnPhoneCount(0);
        setTapOnPhoneCountCalculatorScreen(0);
        setTapOnPhoneCountCheckoutScreen(0);
        setTapOnPhoneEnableCount(0);
        setTapOnPhoneDisableCount(0);
        setTapOnPhoneEnableFailCount(0);
        // The transaction counter goes through settings again, so it follows whatever handle
        // setPreferences last set.
        setTransactionCounter(0);
    }

}
