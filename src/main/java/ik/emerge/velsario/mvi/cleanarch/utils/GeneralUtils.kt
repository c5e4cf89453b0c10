/*
 * Stateless helpers collected in one singleton object. They cover permission checks and requests,
 * dialer, settings and custom-tab browser intents, date, time and money formatting, analytics
 * events, log wrappers, and mapping a payment terminal response to a dialog error. They also
 * handle logout and a network-type label lookup. Almost every format pattern, permission name,
 * intent action and user message is read through StringTable.lookup, after the init block has
 * registered this class. The methods share no mutable state, and each formatter is built per call.
 * The analytics helpers read the app context from GlobalContext, so configureGlobalContext has to
 * run before logEventEmail or logRootedDevice.
 */
package ik.emerge.velsario.mvi.cleanarch.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Log
import android.util.Patterns
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.pm.ShortcutManagerCompat
import com.belrirex.sdk.config.EmergeConfigurationDataSource
import com.belrirex.sdk.mirivo.processor.messages.TransAcceptReturn
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.io.MerchantServerApi
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.PersistentHelper
import ik.emerge.velsario.mvi.cleanarch.domain.models.cardpayments.InnervationError
import ik.emerge.velsario.login.ui.activities.SignInActivity
import ik.emerge.velsario.mvi.cleanarch.presentation.custom.GlobalContext
import ik.emerge.velsario.servicescommon.analytics.EventTracker
import io.reactivex.plugins.RxJavaPlugins
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import app.strings2.StringTable

@Suppress("unused")
object GeneralUtils {
    // Registers this class with the string table
    init {
        // This runs in the object's static initializer, so registration happens on first use of a
        // non-const member; const vals are inlined at their call sites and do not trigger it.
        StringTable.register(GeneralUtils::class.java, 90)
    }

    const val CAMERA_REQUEST = 0
    const val LOCATION_REQUEST = 0
    const val READ_EXTERNAL_STORAGE_REQUEST = 0
    const val READ_MEDIA_IMAGES_PERMISSION = 0

    const val FROM_DAY = 0
    const val FROM_WEEK = 0
    const val FROM_MONTH = 0
    const val HEADING_VS_TODAY = 0
    const val HEADING_TRANSACTIONS = 0
    const val HEADING_SALES = 0
    private val FORMAT_DEFAULT_TIME: String? = null
    private val FORMAT_DEFAULT_DAILY: String? = null
    const val PHONE_STATE_AND_LOCATION_REQUEST = 0

    fun requestWriteSettingsPermission(activity: Activity) {

        // Below API level M the intent is null, the let block is skipped, and the call does
        // nothing.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent(StringTable.lookup(25834))
        } else {
            null
        }

        intent?.let {
            // The intent data is the looked-up prefix followed by this app's package name.
            it.data = Uri.parse("${StringTable.lookup(25835)}${activity.packageName}")
            activity.startActivity(it)
        }
    }

    fun launchDialer(context: Context, phone: String) {
        val intent = Intent(StringTable.lookup(25770), Uri.parse("${StringTable.lookup(25769)}$phone"))
        // Checking resolveActivity first avoids ActivityNotFoundException when no app handles the
        // action; a toast is shown instead.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            context.showNormalToast(StringTable.lookup(25771))
        }
    }

    /**
     * The !! means a null context throws NullPointerException, even though the parameter type
     * allows null for Java callers.
     */
    @JvmStatic
    fun isCameraPermissionEnabled(context: Context?): Boolean = ActivityCompat.checkSelfPermission(
        context!!,
        StringTable.lookup(25679)
    ) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun requestCameraPermission(activity: Activity?) {
        // The result arrives in the activity's onRequestPermissionsResult with request code 100,
        // which the handler must match.
        ActivityCompat.requestPermissions(activity!!, arrayOf(StringTable.lookup(25705)), 100)
    }

    @JvmStatic
    fun isReadWriteExternalStorageEnabled(context: Context?): Boolean =
        ActivityCompat.checkSelfPermission(
            context!!,
            StringTable.lookup(25699)
        ) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun requestReadWriteExternalStoragePermission(activity: Activity?) {
        // The request code here is 101; the result handler must test for that value.
        ActivityCompat.requestPermissions(
            activity!!,
            arrayOf(StringTable.lookup(25707)),
            101
        )
    }

    @JvmStatic
    fun isReadMediaImagesEnabled(context: Context?): Boolean =
        ActivityCompat.checkSelfPermission(
            context!!,
            StringTable.lookup(25698)
        ) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun requestMediaImagesPermission(activity: Activity?) {
        // A null activity throws at the !! before any request is made; the request code is 1004.
        activity!!.let {
            ActivityCompat.requestPermissions(
                it,
                arrayOf(StringTable.lookup(25706)),
                1004
            )
        }
    }

    fun getTimeDiffInMinutes(milliseconds: Long, current: Long): Long {
        // TimeUnit truncates toward zero, so a gap of 150000 ms gives 2 and a gap of -90000 ms
        // gives -1, which is negative when milliseconds is later than current.
        return TimeUnit.MILLISECONDS.toMinutes(current - milliseconds)
    }

    /*  Launch web link with custom tabs */
    @JvmStatic
    fun launchCustomTabIntent(context: Context, url: String?) {
        if (url.isNull()) {
            context.showNormalToast(StringTable.lookup(25702))
        } else {

            val toWebLink = Uri.parse(url)
            val viewIntent = Intent(StringTable.lookup(25703), toWebLink)

            // The plain view intent is used only to test whether any app can open the URI; if one
            // can, the custom tab is launched with a colorAccent toolbar, otherwise a toast is
            // shown.
            if (viewIntent.resolveActivity(context.packageManager).isNotNull()) {
                val intentBuilder = CustomTabsIntent.Builder()
                val params = CustomTabColorSchemeParams.Builder()
                params.setToolbarColor(ContextCompat.getColor(context, R.color.colorAccent))
                intentBuilder.setDefaultColorSchemeParams(params.build())

                val chromeCustomTabIntent = intentBuilder.build()
                chromeCustomTabIntent.launchUrl(context, toWebLink)
            } else {
                context.showNormalToast(StringTable.lookup(25704))
            }
        }
    }

    fun getCurrentDate(): String {
        // Formats the current instant in the device's default locale and time zone.
        return SimpleDateFormat(StringTable.lookup(25748), Locale.getDefault()).format(
                Calendar.getInstance().time
            )
    }

    fun getFormattedDate(stringDate: String?): String {
        // The input is parsed in a fixed, looked-up time zone, while outputFormat keeps the device
        // zone, so the result is converted to local time.
        val simpleDateFormat = SimpleDateFormat(StringTable.lookup(25752), Locale.getDefault())
                .apply {
                    timeZone = TimeZone.getTimeZone(StringTable.lookup(25753))
                }
        return try {
            val outputFormat = SimpleDateFormat(StringTable.lookup(25754), Locale.getDefault())
            // A null input is replaced by a looked-up fallback string before parsing, so null
            // never reaches parse.
            val date = simpleDateFormat.parse(stringDate ?: StringTable.lookup(25755))
            Objects.requireNonNull(date)
            outputFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            // A parse failure is printed and a looked-up fallback is returned instead of throwing.
            StringTable.lookup(25757)
        }
    }

    fun getFormattedTime(stringDate: String?): String {
        // Follows the same parse-in-fixed-zone, format-in-device-zone steps as getFormattedDate,
        // with its own patterns and fallback.
        val simpleDateFormat = SimpleDateFormat(StringTable.lookup(25758), Locale.getDefault())
                .apply {
                    timeZone = TimeZone.getTimeZone(StringTable.lookup(25759))
                }
        return try {
            val outputFormat = SimpleDateFormat(StringTable.lookup(25760), Locale.getDefault())
            val date = simpleDateFormat.parse(stringDate ?: StringTable.lookup(25761))
            Objects.requireNonNull(date)
            outputFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            StringTable.lookup(25763)
        }
    }

    fun formatLastPaymentDate(date: String): String {
        // Everything before the first time separator is kept; if a separator is missing, indexOf
        // returns -1 and substring throws StringIndexOutOfBoundsException.
        val dateWithoutTimeStamp = date.substring(0, date.indexOf(StringTable.lookup(25714)))
        // The year is the text before the first date separator; the remainder after it is split at
        // its last separator into month and day.
        val parsedYear = dateWithoutTimeStamp.substring(0, dateWithoutTimeStamp.indexOf(StringTable.lookup(25716)))
        val dateAndMonthWithoutYear = dateWithoutTimeStamp.substring(dateWithoutTimeStamp.indexOf(StringTable.lookup(25717)) + 1)
        val parsedMonth = dateAndMonthWithoutYear.substring(0, dateAndMonthWithoutYear.lastIndexOf(StringTable.lookup(25719)))
        val parsedDate = dateAndMonthWithoutYear.substring(dateAndMonthWithoutYear.lastIndexOf(StringTable.lookup(25720)) + 1)
        // The month text is matched exactly against twelve looked-up keys; any other value takes
        // the else label.
        val parsedMonthName =
            when (parsedMonth) {
                StringTable.lookup(25743) -> StringTable.lookup(25745)
                StringTable.lookup(25741) -> StringTable.lookup(25742)
                StringTable.lookup(25739) -> StringTable.lookup(25740)
                StringTable.lookup(25737) -> StringTable.lookup(25738)
                StringTable.lookup(25735) -> StringTable.lookup(25736)
                StringTable.lookup(25733) -> StringTable.lookup(25734)
                StringTable.lookup(25731) -> StringTable.lookup(25732)
                StringTable.lookup(25729) -> StringTable.lookup(25730)
                StringTable.lookup(25727) -> StringTable.lookup(25728)
                StringTable.lookup(25725) -> StringTable.lookup(25726)
                StringTable.lookup(25723) -> StringTable.lookup(25724)
                StringTable.lookup(25721) -> StringTable.lookup(25722)
                else -> StringTable.lookup(25744)
            }

        // The output order is day, month name, year, each separated by a space.
        return "$parsedDate $parsedMonthName $parsedYear"
    }

    fun getGeneralFormattedMoney(context: Context, amount: Double): String {
        // DecimalFormat(String) uses the default locale's symbols, so separators follow the device
        // language; the digits are then placed into the generic_money resource string.
        val decimalFormat = DecimalFormat(StringTable.lookup(25765))
        return context.getString(R.string.generic_money, decimalFormat.format(amount))
    }

    fun formatPaymentAmount(trxAmount: Double): String {
        val decimalFormat = DecimalFormat(StringTable.lookup(25746))
        return decimalFormat.format(trxAmount)
    }

    fun formattedPercentComplete(owing: Double, paid: Double): Int {
        // Paid 50 of 200 gives 25, and 333 of 1000 gives 33.3, which rounds to 33. An owing of 0
        // with paid above 0 gives Infinity, which clamps to Int.MAX_VALUE; 0 of 0 gives NaN, and
        // roundToInt throws IllegalArgumentException.
        return (paid * 100 / owing).roundToInt()
    }

    /*
     * Formats as a time for today, a fixed label for the previous day, otherwise as a date
     */
    fun getDateFormat(startDate: Date): String {
        val formattedTime: String
        // The second test adds one day and asks isToday, so it matches any time on the previous
        // calendar day in the device zone; for example, 23:59 yesterday plus 24 hours falls today.
        if (DateUtils.isToday(startDate.time)) {
            formattedTime = timeFormat(startDate)
        } else if (DateUtils.isToday(startDate.time + DateUtils.DAY_IN_MILLIS)) {
            formattedTime = StringTable.lookup(25751)
        } else {
            formattedTime = dateFormat(startDate)
        }
        return formattedTime
    }

    private fun timeFormat(date: Date?): String {
        // Locale.ENGLISH keeps month and AM/PM names fixed regardless of device language; a new
        // formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
        val timeFormatter = SimpleDateFormat(StringTable.lookup(25709), Locale.ENGLISH)
        return timeFormatter.format(date)
    }

    private fun dateFormat(date: Date?): String {
        val dateFormatter = SimpleDateFormat(StringTable.lookup(25669), Locale.ENGLISH)
        return dateFormatter.format(date)
    }

    fun logEventEmail(tracker: EventTracker, eventId: Int) {
        val context = GlobalContext.getInstance().get()
        // The event carries one entry: the logged-in user id under the analytics id key.
        val analyticsEventValues = mutableMapOf(context.resources.getString(R.string.analytics_event_param_id) to PersistentHelper.getLoggedInUserId())
        // identify is called before track on every event sent through this method.
        tracker.identify()
        tracker.track(context.getString(eventId), analyticsEventValues)
    }

    fun logEventEmail(tracker: EventTracker, eventId: Int, errorMsg: String?, type: String?) {
        val context = GlobalContext.getInstance().get()
        // This overload adds the exception and error entries; a null errorMsg or type is stored as
        // a null map value.
        val analyticsEventValues = mutableMapOf(context.resources.getString(R.string.analytics_event_param_id) to PersistentHelper.getLoggedInUserId(),
                context.resources.getString(R.string.analytics_event_param_exception) to errorMsg,
                context.resources.getString(R.string.analytics_event_param_error) to type)
        tracker.identify()
        tracker.track(context.resources.getString(eventId), analyticsEventValues)
    }

    fun logRootedDevice(tracker: EventTracker, deviceModel: String, isRootedDevice: Boolean) {
        val context = GlobalContext.getInstance().get()
        // The flag chooses the map key, and the device model is always the value.
        val isDeviceRooted =
            if (isRootedDevice) context.resources.getString(R.string.analytics_event_param_is_device_rooted) else context.resources.getString(R.string.analytics_event_param_is_device_rooted_false)
        val analyticsEventValues = mutableMapOf(isDeviceRooted to deviceModel)
        // Unlike logEventEmail, this method sends the event without calling identify first.
        tracker.track(context.resources.getString(R.string.analytics_event_rooted_device), analyticsEventValues)
    }

    fun compareToSystemDate(severDateTime: String?): Boolean {
        var isOutOfRange = false
        val format = SimpleDateFormat(StringTable.lookup(25712), Locale.getDefault())
        // The current time is formatted and then parsed back through the same pattern, so both
        // sides of the comparison have the same precision.
        val currentDate = format.format(Date(System.currentTimeMillis()))
        try {
            val d1 = format.parse(currentDate)
            // A null severDateTime throws NullPointerException at the !!, which the ParseException
            // catch does not handle.
            val d2 = format.parse(severDateTime!!)
            // Long division by an hour truncates toward zero, so 59 minutes or -59 minutes gives 0
            // (in range), and 1 h 59 min gives 1 (out of range). If either parse yields null, the
            // difference is 0.
            val diff = (d1?.let { i -> d2?.let { i.time - it.time } } ?: 0L) / DateUtils.HOUR_IN_MILLIS
            val offsetInHours = (diff.toString().toDouble())
            // Any whole-hour offset of one or more in either direction marks the server time as
            // out of range.
            isOutOfRange = (offsetInHours >= 1.0 || offsetInHours <= -1.0)
        } catch (ex: ParseException) {
            ex.printStackTrace()
            return false
        }
        // True means the server time is within an hour of the device clock. A parse failure
        // returns false.
        return !isOutOfRange
    }

    @JvmStatic
    fun getCurrencyString(ctx: Context): String {
        return ctx.getString(R.string.currency_prefix)
    }

    @JvmStatic
    fun getDisplayMoneyFormatter(): DecimalFormat
        {
            // Fixed English symbols make the separators '.' and ',' whatever the device language.
            val symbols = DecimalFormatSymbols(Locale.ENGLISH).apply {
                decimalSeparator = '.'
                groupingSeparator = ','
            }
            // DecimalFormat() takes the default locale's pattern, with exactly two decimals and
            // HALF_EVEN rounding; where that pattern groups by three, 1234.5 gives 1,234.50 and
            // 0.125 gives 0.12.
            return DecimalFormat().apply {
                minimumFractionDigits = 2
                maximumFractionDigits = 2
                decimalFormatSymbols = symbols
            }
        }

    @JvmStatic
    fun getCognitoPasswordScore(password: String): Int {
        // The score runs from 0 to 5, one point per test; an 8-character password earns at least
        // the length point.
        var currentPasswordRequirement = 0
        if (password.length >= 8) currentPasswordRequirement++
        if (Constant.REGEX_ONE_UPPERCASE.matches(password)) currentPasswordRequirement++
        if (Constant.REGEX_ONE_LOWERCASE.matches(password)) currentPasswordRequirement++
        if (Constant.REGEX_ONE_NUMBER.matches(password)) currentPasswordRequirement++
        if (Constant.REGEX_ONE_SPECIAL_CHARACTER.matches(password)) currentPasswordRequirement++
        return currentPasswordRequirement
    }

    @JvmStatic
    fun info(message: String?) {
        // A null message is dropped without logging; the same holds for the other wrappers below.
        if (message != null) Log.i(StringTable.lookup(25678), message)
    }

    @JvmStatic
    fun warn(message: String?) {
        if (message != null) Log.w(StringTable.lookup(25711), message)
    }

    @JvmStatic
    fun error(message: String?) {
        if (message != null) Log.e(StringTable.lookup(25671), message)
    }

    @JvmStatic
    fun error(throwable: Throwable?) {
        if (throwable != null) Log.e(StringTable.lookup(25673), StringTable.lookup(25674), throwable)
    }

    @JvmStatic
    fun error(message: String?, throwable: Throwable?) {
        // Nothing is logged unless both the message and the throwable are non-null.
        if (message != null && throwable != null) Log.e(StringTable.lookup(25672), message, throwable)
    }

    @JvmStatic
    fun checkDeviceMACValid(macAddress: String?): Boolean {
        // Only the length is checked, so any 17-character string passes, such as the
        // colon-separated form AA:BB:CC:DD:EE:FF.
        return macAddress != null && macAddress.length == 17
    }

    @JvmStatic
    fun setRxJavaPluginErrorHandler() {
        // RxJavaPlugins holds one global handler, so this replaces any earlier one; errors are
        // logged through error(message, throwable), which skips a null throwable.
        RxJavaPlugins.setErrorHandler { e: Throwable? ->
            error(StringTable.lookup(25708), e)

        }
    }

    @JvmStatic
    fun configureEmergeSDK(context: Context,
                           serverApi: MerchantServerApi,
                           configurationDataSource: EmergeConfigurationDataSource) {
        try {
            // Configuration failures are logged and not rethrown, so callers get no signal that
            // the SDK setup failed.
            EmergeSDK.configureSDK().withContext(context).withServerApi(serverApi).withDataSource(configurationDataSource).apply()
        } catch (e: Exception) {
            error(StringTable.lookup(25666), e)
        }
    }

    @JvmStatic
    fun configureGlobalContext(context: Context) {
        try {
            // GlobalContext.getInstance().get() in the analytics helpers depends on this call; a
            // failure here is only logged.
            GlobalContext.configureContext().withContext(context).apply()
        } catch (e: Exception) {
            error(StringTable.lookup(25668), e)
        }
    }

    @JvmStatic
    fun isValidEmail(target: CharSequence): Boolean {
        // An empty sequence is rejected before the Android email pattern is applied.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    /**
     * This function is used get a specific error message from the Mirivo response to be displayed in a custom payment message
     *
     * @return an InnervationError describing the error
     */
    fun mapDatectsMessageForDialog(response: TransAcceptReturn): InnervationError {

        // The result is built in three stages, and each later stage can replace the earlier one.
        // The first stage maps the progress reason to a title and message pair, with else covering
        // unlisted reasons.
        var innervateError: InnervationError = when (response.progressResultReason) {
            TransAcceptReturn.ProgressResultReason.EMV2_RESULT_REASON_NA -> InnervationError(StringTable.lookup(25808),
                    StringTable.lookup(25809))

            TransAcceptReturn.ProgressResultReason.EMV2_RESULT_REASON_CANCELLED -> InnervationError(StringTable.lookup(25806),
                    StringTable.lookup(25807))

            TransAcceptReturn.ProgressResultReason.EMV2_RESULT_REASON_ONLINE_PROC -> InnervationError(StringTable.lookup(25804),
                    StringTable.lookup(25805))

            TransAcceptReturn.ProgressResultReason.EMV2_RESULT_NETWORK_ISSUES -> InnervationError(StringTable.lookup(25802),
                    StringTable.lookup(25803))

            TransAcceptReturn.ProgressResultReason.EMV2_RESULT_REASON_TIMEOUT -> InnervationError(StringTable.lookup(25800),
                    StringTable.lookup(25801))

            TransAcceptReturn.ProgressResultReason.EMV2_RESULT_REASON_INCORRECT_INTERFACE_USE_CHIP -> InnervationError(StringTable.lookup(25798),
                    StringTable.lookup(25799))

            TransAcceptReturn.ProgressResultReason.EMV2_RESULT_REASON_USER_CANCEL -> InnervationError(StringTable.lookup(25796),
                    StringTable.lookup(25797))

            TransAcceptReturn.ProgressResultReason.EMV2_RESULT_REASON_CARD_BLOCKED -> InnervationError(StringTable.lookup(25794),
                    StringTable.lookup(25795))

            TransAcceptReturn.ProgressResultReason.EMV2_RESULT_REASON_FAILED -> InnervationError(StringTable.lookup(25792),
                    StringTable.lookup(25793))

            TransAcceptReturn.ProgressResultReason.EMV2_RESULT_REASON_OPERATION_INCOMPLETE -> InnervationError(StringTable.lookup(25790),
                    StringTable.lookup(25791))

            TransAcceptReturn.ProgressResultReason.EMV2_RESULT_REASON_INSUFFICIENT_FUNDS -> InnervationError(StringTable.lookup(25788),
                    StringTable.lookup(25789))

            else -> InnervationError(StringTable.lookup(25786), StringTable.lookup(25787))
        }

        // When there is no auth code but the server returned a code and a description, the server
        // description is shown, and the third argument is true only when the result type is
        // aborted.
        if (response.auth_code.isNull() && response.ws_code != null && response.ws_desc != null) {
            innervateError = InnervationError(StringTable.lookup(25812),
                response.ws_desc,
                (response.progressResultType == TransAcceptReturn.ProgressResultType.EMV2_RESULT_ABORTED))
        }

        // This flag records whether one of the specific auth codes below matched, so the generic
        // fallback at the end is skipped for them.
        var isManualConfigRequestNeeded = false


        // Any non-null auth code overrides both earlier stages.
        response.auth_code?.apply {
            if (this.contentEquals(StringTable.lookup(25813))) {
                isManualConfigRequestNeeded = true
                innervateError = InnervationError(StringTable.lookup(25814),
                    StringTable.lookup(25815))

            }

            if (this == StringTable.lookup(25816)) {
                isManualConfigRequestNeeded = true
                innervateError = InnervationError(StringTable.lookup(25817),
                    StringTable.lookup(25818))

            }

            if (this == StringTable.lookup(25819)) {
                isManualConfigRequestNeeded = true
                innervateError = InnervationError(StringTable.lookup(25820),
                    StringTable.lookup(25821))

            }

            if (this == StringTable.lookup(25822)) {
                isManualConfigRequestNeeded = true
                innervateError = InnervationError(StringTable.lookup(25823),
                    StringTable.lookup(25824))

            }

            if (this == StringTable.lookup(25825)) {
                isManualConfigRequestNeeded = true
                innervateError = InnervationError(StringTable.lookup(25826),
                    StringTable.lookup(25827))

            }
            // Any other auth code produces a generic error whose message ends with the code
            // itself.
            if (!isManualConfigRequestNeeded) {
                innervateError = InnervationError(
                    StringTable.lookup(25829),
                    "${StringTable.lookup(25828)}${this}"
                )
            }
        }
        return innervateError
    }

    @JvmStatic
    fun buildUrl(url: String, emailAddress: String): String =
        "$url${StringTable.lookup(25661)}${emailAddress}${StringTable.lookup(25662)}"

    @Suppress("SameParameterValue")
    fun webviewIntent(context: Context, url: String) {
        // This delegates entirely to launchCustomTabIntent, including its toast when no app can
        // open the URL.
        launchCustomTabIntent(context, url)
    }

    @Suppress("SameParameterValue")
    fun webviewIntentWithRedirect(context: Context, url: String, redirectUrl: String) {
        context.launchWebLink(url)
    }

    /**
     * String.replace with string arguments replaces every literal occurrence and does not treat
     * the pattern as a regex.
     */
    fun removeEmptySpace(stringValue: String): String = stringValue.replace(StringTable.lookup(25831), StringTable.lookup(25832))

    fun logoutUser(_activity: Activity, tracker: EventTracker) {
        // The tracker is torn down and the shortcuts and prefs are cleared before SignInActivity
        // starts, so the new screen launches after local data is removed.
        tracker.tearDown()
        ShortcutManagerCompat.removeAllDynamicShortcuts(_activity)
        PersistentHelper.clearAllPrefs()
        val intent = Intent(_activity, SignInActivity::class.java)
        intent.putExtra(StringTable.lookup(25784), true)
        // CLEAR_TASK together with NEW_TASK removes the activities already in the task, so Back
        // cannot return to the signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        _activity.startActivity(intent)
        _activity.finish()
    }

    @JvmStatic
    fun getVatAmount(amount: Long): Double {
        // The amount arrives in cents; 11500 becomes 115.0.
        val amountDouble = amount.toDouble() / 100
        // This returns the part of the amount above amount divided by 1.15, so 115.0 - 100.0 gives
        // 15.0.
        return (amountDouble - ((amountDouble * 100) / 115))
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    fun isConnectionFast(type: Int, subType: Int) = if (type == ConnectivityManager.TYPE_WIFI)
            StringTable.lookup(25680)
        else
            when (subType) {
                TelephonyManager.NETWORK_TYPE_UNKNOWN -> StringTable.lookup(25697)
                TelephonyManager.NETWORK_TYPE_GPRS -> StringTable.lookup(25696)
                TelephonyManager.NETWORK_TYPE_EDGE -> StringTable.lookup(25695)
                TelephonyManager.NETWORK_TYPE_UMTS -> StringTable.lookup(25694)
                TelephonyManager.NETWORK_TYPE_CDMA -> StringTable.lookup(25693)
                TelephonyManager.NETWORK_TYPE_EVDO_0 -> StringTable.lookup(25692)
                TelephonyManager.NETWORK_TYPE_EVDO_A -> StringTable.lookup(25691)
                TelephonyManager.NETWORK_TYPE_1xRTT -> StringTable.lookup(25690)
                TelephonyManager.NETWORK_TYPE_HSDPA -> StringTable.lookup(25689)
                TelephonyManager.NETWORK_TYPE_HSUPA -> StringTable.lookup(25688)
                TelephonyManager.NETWORK_TYPE_HSPA -> StringTable.lookup(25687)
                TelephonyManager.NETWORK_TYPE_IDEN -> StringTable.lookup(25686)
                TelephonyManager.NETWORK_TYPE_EVDO_B -> StringTable.lookup(25685)
                TelephonyManager.NETWORK_TYPE_LTE -> StringTable.lookup(25684)
                TelephonyManager.NETWORK_TYPE_EHRPD -> StringTable.lookup(25683)
                TelephonyManager.NETWORK_TYPE_HSPAP -> StringTable.lookup(25682)
                else -> StringTable.lookup(25681)
            }

    /**
     * Dividing by 100.0 yields a Double, so 250 cents gives 2.5 rather than 2.
     */
    fun centsToRands(cents: Double): Double = (cents / 100.0)

    /**
     * The Long overload gives the same result, so 250L also yields 2.5.
     */
    fun centsToRands(cents: Long): Double = (cents / 100.0)

}
