/*
 * Groups helpers for logging, permission checks and requests, opening links, schemes and app
 * settings, signing out, SDK setup, and turning amounts, dates and payment outcomes into display
 * text. Nearly every literal, key, pattern and message comes from StringTable by numeric id, so
 * what a matcher, format or label produces depends on those entries. The object has no fields of
 * its own; the state it touches belongs to alertsService, AppPreferences, the global RxJava error
 * handler and the SDK configuration. SDK setup and the RxJava handler both report failures through
 * logErrorWithCause instead of throwing.
 */
package ik.emerge.velsario.helper.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Log
import android.util.Patterns

import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import app.analytics.AlertsService
import app.connector.AppPreferences
import app.connector.ContextHolder
import app.model4.LabeledValue
import app.strings2.StringTable

import com.belrirex.sdk.config.EmergeConfigurationDataSource
import com.belrirex.sdk.mirivo.processor.messages.TransAcceptReturn
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.io.MerchantServerApi

import ik.emerge.velsario.R
import ik.emerge.velsario.login.ui.activities.SignInActivity

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

object GeneralUtils {
    /**
     * Builds the result by plain concatenation in the order mainUrl, first table string, path,
     * second table string; nothing is trimmed, encoded or de-duplicated.
     */
    @JvmStatic
    fun combine(mainUrl: String, path: String): String =
        mainUrl + StringTable.get(27703) + path + StringTable.get(27704)

    @JvmStatic
    fun getStatusMessage(statusType: Int, statusCode: Int): String {
        // A statusType of 1 returns one fixed message whatever statusCode is, so the code table
        // below is only consulted for other types.
        if (statusType == 1) return StringTable.get(27720)
        // Codes 0 to 15 each have their own entry, and the ids count down as the code goes up.
        // Negative codes and codes above 15 fall through to the else entry.
        return when (statusCode) {
            0 -> StringTable.get(27737)
            1 -> StringTable.get(27736)
            2 -> StringTable.get(27735)
            3 -> StringTable.get(27734)
            4 -> StringTable.get(27733)
            5 -> StringTable.get(27732)
            6 -> StringTable.get(27731)
            7 -> StringTable.get(27730)
            8 -> StringTable.get(27729)
            9 -> StringTable.get(27728)
            10 -> StringTable.get(27727)
            11 -> StringTable.get(27726)
            12 -> StringTable.get(27725)
            13 -> StringTable.get(27724)
            14 -> StringTable.get(27723)
            15 -> StringTable.get(27722)
            else -> StringTable.get(27721)
        }
    }

    fun openScheme(context: Context, data: String) {
        val schemeURI = StringTable.get(27740) + data

        val intent = Intent(StringTable.get(27741), Uri.parse(schemeURI))
        // Checking resolveActivity first means startActivity is only called when some activity can
        // handle the intent, which avoids ActivityNotFoundException. When nothing matches, a toast
        // is shown instead.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            context.showToast(StringTable.get(27742))
        }
    }

    fun signOut(activityContext : Activity, alertsService: AlertsService) {
        // Clearing runs before navigation: alerts are reset, dynamic shortcuts are removed and
        // preferences are restored to defaults before the sign-in screen starts.
        alertsService.reset()
        androidx.core.content.pm.ShortcutManagerCompat.removeAllDynamicShortcuts(activityContext)
        AppPreferences.resetDefaults()

        val intent = Intent(activityContext, SignInActivity::class.java)
        intent.putExtra(StringTable.get(27745), true)
        // NEW_TASK combined with CLEAR_TASK empties the existing task, so Back from the sign-in
        // screen cannot return to any screen from before sign-out.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activityContext.startActivity(intent)
        activityContext.finish()
    }

    /**
     * Builds the label/description pair in four ordered passes, and each later pass may replace
     * the earlier result. A non-null auth_code always wins, either through one of five specific
     * matches or through the generic fallback.
     */
    fun mapTransactionResult(transAcceptReturn: TransAcceptReturn): LabeledValue {
        // 1. Overall progress result reason
        var resultReason: LabeledValue =
            when (transAcceptReturn.progressResultReason) {
                TransAcceptReturn.ProgressResultReason.EMV2_RESULT_REASON_NA ->
                    LabeledValue(StringTable.get(27769), StringTable.get(27770))

                TransAcceptReturn.ProgressResultReason.EMV2_RESULT_REASON_CANCELLED ->
                    LabeledValue(StringTable.get(27767), StringTable.get(27768))

                TransAcceptReturn.ProgressResultReason.EMV2_RESULT_REASON_ONLINE_PROC ->
                    LabeledValue(StringTable.get(27765), StringTable.get(27766))

                TransAcceptReturn.ProgressResultReason.EMV2_RESULT_NETWORK_ISSUES ->
                    LabeledValue(StringTable.get(27763), StringTable.get(27764))

                TransAcceptReturn.ProgressResultReason.EMV2_RESULT_REASON_TIMEOUT ->
                    LabeledValue(StringTable.get(27761), StringTable.get(27762))

                TransAcceptReturn.ProgressResultReason.EMV2_RESULT_REASON_INCORRECT_INTERFACE_USE_CHIP ->
                    LabeledValue(StringTable.get(27759), StringTable.get(27760))

                TransAcceptReturn.ProgressResultReason.EMV2_RESULT_REASON_USER_CANCEL ->
                    LabeledValue(StringTable.get(27757), StringTable.get(27758))

                TransAcceptReturn.ProgressResultReason.EMV2_RESULT_REASON_CARD_BLOCKED ->
                    LabeledValue(StringTable.get(27755), StringTable.get(27756))

                TransAcceptReturn.ProgressResultReason.EMV2_RESULT_REASON_FAILED ->
                    LabeledValue(StringTable.get(27753), StringTable.get(27754))

                TransAcceptReturn.ProgressResultReason.EMV2_RESULT_REASON_OPERATION_INCOMPLETE ->
                    LabeledValue(StringTable.get(27751), StringTable.get(27752))

                TransAcceptReturn.ProgressResultReason.EMV2_RESULT_REASON_INSUFFICIENT_FUNDS ->
                    LabeledValue(StringTable.get(27749), StringTable.get(27750))

                else ->
                    LabeledValue(StringTable.get(27747), StringTable.get(27748))
            }

        // 2. Use the ws description when there is no auth code
        if (transAcceptReturn.auth_code.isNull() && transAcceptReturn.ws_code != null && transAcceptReturn.ws_desc != null) {
            // This pass applies only when auth_code.isNull() holds and both ws_code and ws_desc
            // are set. The third argument is true only for an EMV2_RESULT_ABORTED progress type.
            resultReason = LabeledValue(
                StringTable.get(27772),
                transAcceptReturn.ws_desc,
                transAcceptReturn.progressResultType == TransAcceptReturn.ProgressResultType.EMV2_RESULT_ABORTED
            )
        }

        // 3. Specific auth_code values override the previous reason
        var authCodeProcessed = false

        // The five checks are independent ifs rather than a when, so if two table strings were
        // equal, the later block would set the final value. The first check uses contentEquals and
        // the others use ==, and both compare content.
        if (transAcceptReturn.auth_code != null) {
            if (transAcceptReturn.auth_code.contentEquals(StringTable.get(27773))) {
                resultReason = LabeledValue(
                    StringTable.get(27774),
                    StringTable.get(27775)
                )
                authCodeProcessed = true
            }

            if (transAcceptReturn.auth_code == StringTable.get(27776)) {
                resultReason = LabeledValue(
                    StringTable.get(27777),
                    StringTable.get(27778)
                )
                authCodeProcessed = true
            }

            if (transAcceptReturn.auth_code == StringTable.get(27779)) {
                resultReason = LabeledValue(
                    StringTable.get(27780),
                    StringTable.get(27781)
                )
                authCodeProcessed = true
            }

            if (transAcceptReturn.auth_code == StringTable.get(27782)) {
                resultReason = LabeledValue(
                    StringTable.get(27783),
                    StringTable.get(27784)
                )
                authCodeProcessed = true
            }

            if (transAcceptReturn.auth_code == StringTable.get(27785)) {
                resultReason = LabeledValue(
                    StringTable.get(27786),
                    StringTable.get(27787)
                )
                authCodeProcessed = true
            }

            // 4. Fallback: an auth_code that is not handled above is shown in the description
            if (!authCodeProcessed) {
                resultReason = LabeledValue(
                    StringTable.get(27788),
                    StringTable.get(27789) + transAcceptReturn.auth_code
                )
            }
        }

        return resultReason
    }

    @JvmStatic
    fun requestPermissionOne(contextInstance: Activity?) {
        // A null activity throws NullPointerException through !!. The request code 100 is what the
        // activity's permission result callback receives to identify this request.
        ActivityCompat.requestPermissions(
            contextInstance!!,
            arrayOf(StringTable.get(27697)),
            100
        )
    }

    @JvmStatic
    fun requestPermissionTwo(contextInstance: Activity?) {
        // Same flow as requestPermissionOne, but it asks for a different table entry and uses
        // request code 1004 to tell the result apart.
        ActivityCompat.requestPermissions(
            contextInstance!!,
            arrayOf(StringTable.get(27698)),
            1004
        )
    }

    @JvmStatic
    fun requestPermissionThree(contextInstance: Activity?) {
        // Same flow again, with request code 101; callers must match on these codes in their
        // result handling.
        ActivityCompat.requestPermissions(
            contextInstance!!,
            arrayOf(StringTable.get(27699)),
            101
        )
    }

    fun replaceCharacters(input: String): String {
        // String.replace substitutes every literal occurrence, not only the first, and does not
        // treat the target as a regex.
        return input.replace(StringTable.get(27792), StringTable.get(27793))
    }

    fun openAppDetails(activity: Activity) {
        val intent = Intent(StringTable.get(27795))
        intent.data = Uri.parse(StringTable.get(27796) + activity.packageName)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun installRxJavaErrorHandler() {
        // Once this is installed, errors that reach RxJava's global handler are logged instead of
        // following RxJava's default handling. It must be called before any stream can emit such
        // an error.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { throwable ->
            logErrorWithCause(
                StringTable.get(36005),
                throwable
            )
        }
    }

    @JvmStatic
    fun configureEmergeSdk(applicationContext: Context, server: MerchantServerApi,
                           configDataSource: EmergeConfigurationDataSource) {
        // Each builder step must run before apply(). Any exception is caught and logged, so
        // startup carries on even though the SDK may be left unconfigured.
        try {
            EmergeSDK.configureSDK()
                .withContext(applicationContext)
                .withServerApi(server)
                .withDataSource(configDataSource)
                .apply()
        } catch (t: Exception) {
            logErrorWithCause(StringTable.get(27708), t)
        }
    }

    @JvmStatic
    fun startSdk(applicationContext: Context) {
        try {
            // The built ContextHolder is not kept here. A failure during build is logged and is
            // not passed on to the caller.
            ContextHolder.builder()
                .context(applicationContext)
                .build()
        } catch (t: Exception) {
            logErrorWithCause(StringTable.get(27710), t)
        }
    }

    fun showMessage(context: Context, message: String, ikCode: String) {
        // Forwards only the message to the Context extension; ikCode plays no part in what is
        // shown.
        context.showMessage(message)
    }

    @JvmStatic
    fun logThrowable(t: Throwable?) {
        if (t != null) {
            Log.e(
               StringTable.get(27713),
                StringTable.get(27714),
                t
            )
        }
    }

    @JvmStatic
    fun logInfo(info: String?) {
        if (info != null) {
            Log.i(
                StringTable.get(27718),
                info
            )
        }
    }

    @JvmStatic
    fun logError(error: String?) {
        if (error != null) {
            Log.e(
                StringTable.get(27711),
                error
            )
        }
    }

    @JvmStatic
    fun logErrorWithCause(error: String?, t: Throwable?) {
        // Logs only when both the message and the throwable are present, so a call with a null
        // message writes nothing even if a throwable is given.
        if (error != null && t != null) {
            Log.e(
                StringTable.get(27712),
                error,
                t
            )
        }
    }

    @JvmStatic
    fun logWarning(warning: String?) {
        if (warning != null) {
            Log.w(
                StringTable.get(27700),
                warning
            )
        }
    }

    @JvmStatic
    fun openLink(context: Context, link: String?) {
        if (link.isNull()) {
            context.showToast(StringTable.get(27694))
        } else {
            val uri = Uri.parse(link)
            val intent = Intent(StringTable.get(27695), uri)
            // The plain VIEW-style intent is only a probe to see whether anything can open the
            // URI. The actual launch goes through a Custom Tab whose toolbar is tinted with
            // R.color.new_yellow.
            if (intent.resolveActivity(context.packageManager).isNotNull()) {
                val customTabsIntent = androidx.browser.customtabs.CustomTabsIntent.Builder()
                val colorParams = androidx.browser.customtabs.CustomTabColorSchemeParams.Builder().setToolbarColor(
                    ContextCompat.getColor(context, R.color.new_yellow)).build()
                customTabsIntent.setDefaultColorSchemeParams(colorParams)

                val openCustomTab = customTabsIntent.build()
                openCustomTab.launchUrl(context, uri)
            } else {
                context.showToast(StringTable.get(27696))
            }
        }
    }

    fun openLinkAlias(context: Context, link: String) {
        openLink(context, link)
    }

    @JvmStatic
    fun isValidEmail(target: CharSequence): Boolean {
        // Empty input returns false before the matcher runs. Otherwise matches() requires the
        // whole sequence to fit Patterns.EMAIL_ADDRESS, not just a part of it.
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }

    fun isWithinHour(time: String?): Boolean {
        // The current time is formatted and parsed back with the same pattern as the input, so
        // both values have the same precision before they are subtracted. time must not be null,
        // because !! throws a NullPointerException that the ParseException catch does not handle.
        val simpleDateFormat = SimpleDateFormat(StringTable.get(27802), Locale.getDefault())
        val dateString = simpleDateFormat.format(Date(System.currentTimeMillis()))
        var dateDiff = false
        try {
            val date1: Date? = simpleDateFormat.parse(dateString)
            val date2: Date? = simpleDateFormat.parse(time!!)
            val difference: Long = if (date1 != null && date2 != null) {
                date1.time - date2.time
            } else {
                // If either parse result is null, the difference is treated as 0 and the method
                // reports true.
                0
            }
            // Long division truncates toward zero before the value becomes a Double. For example,
            // a gap of 59 minutes gives 0 and returns true, while 61 minutes gives 1 and returns
            // false.
            val hourDifference = (difference / (60 * 60 * 1000)).toString().toDouble()
            if (hourDifference >= 1 || hourDifference <= -1) {
                dateDiff = true
            }
        } catch (e: ParseException) {
            e.printStackTrace()
            return false
        }
        return !dateDiff
    }

    fun convertToRands(amount: Double): Double {
        // Divides by 100 without rounding, so 1250.0 becomes 12.5.
        return (amount / 100.0)
    }

    fun convertCentsToRands(cents: Long): Double {
        // Converts to Double before dividing, so 1999 becomes 19.99 rather than being cut down by
        // integer division.
        return (cents.toDouble() / 100.0)
    }

    fun formatMoney(context : Context, amount: Double): String {
        // The number is formatted with the table pattern first and then inserted into the
        // txt_formatted_money template.
        return context.getString(R.string.txt_formatted_money, DecimalFormat(StringTable.get(27858)).format(amount))
    }

    fun formatAmount(amount: Double): String {
        return DecimalFormat(StringTable.get(27836)).format(amount)
    }

    @JvmStatic
    fun extractVat(totalAmount: Long): Double {
        // Returns the part of the total above total/1.15. For example, 11500 becomes 115.0, and
        // 115.0 minus 100.0 leaves 15.0.
        val rands = totalAmount / 100.00
        return rands - 100.0 * rands / 115.0
    }

    @JvmStatic
    fun isValidVin(vin : String?) : Boolean { return vin?.length == 17 }

    fun formatDate(originalDateStr: String): String {
        // Each indexOf must find its separator. A missing one returns -1 and the following
        // substring throws StringIndexOutOfBoundsException. The +1 offsets assume each separator
        // is a single character.
        val strings = originalDateStr.substring(0, originalDateStr.indexOf(StringTable.get(27804)))
        val year = strings.substring(0, strings.indexOf(StringTable.get(27806)))
        val month = strings.substring(strings.indexOf(StringTable.get(27807)) + 1)
        val day = month.substring(0, month.lastIndexOf(StringTable.get(27808)))
        val hours = month.substring(month.lastIndexOf(StringTable.get(27809)) + 1)
        // Twelve keys each map the extracted piece to its own replacement, and any other value
        // falls to the else entry.
        val day2 = when (day) {
            StringTable.get(27832) -> {
                StringTable.get(27834)
            }
            StringTable.get(27830) -> {
                StringTable.get(27831)
            }
            StringTable.get(27828) -> {
                StringTable.get(27829)
            }
            StringTable.get(27826) -> {
                StringTable.get(27827)
            }
            StringTable.get(27824) -> {
                StringTable.get(27825)
            }
            StringTable.get(27822) -> {
                StringTable.get(27823)
            }
            StringTable.get(27820) -> {
                StringTable.get(27821)
            }
            StringTable.get(27818) -> {
                StringTable.get(27819)
            }
            StringTable.get(27816) -> {
                StringTable.get(27817)
            }
            StringTable.get(27814) -> {
                StringTable.get(27815)
            }
            StringTable.get(27812) -> {
                StringTable.get(27813)
            }
            StringTable.get(27810) -> {
                StringTable.get(27811)
            }
            else -> {
                StringTable.get(27833)
            }
        }
        val separator = StringTable.get(27835)
        // The output reverses the order in which the pieces were extracted: the trailing piece
        // comes first, then the mapped piece, then the leading year piece.
        return hours + separator + day2 + separator + year
    }

    fun calculatePercentage(total: Double, obtained: Double): Int {
        // For example, 1 of 3 gives 33.33, which rounds to 33. A zero total with a positive
        // obtained value gives Infinity, which roundToInt turns into Int.MAX_VALUE. With both at
        // zero the result is NaN, and roundToInt throws IllegalArgumentException.
        val percentage = obtained * 100 / total
        return percentage.roundToInt()
    }

    fun getCurrentDateTime(): String {
        // Uses the device's default locale and time zone, so the same moment can produce different
        // text on different devices.
        return SimpleDateFormat(StringTable.get(27838), Locale.getDefault())
            .format(Calendar.getInstance().time)
    }

    fun formatRelativeDate(date: Date): String {
        // Adding one day and testing isToday detects yesterday. Future dates and anything older
        // than yesterday take the final branch. Locale.ENGLISH keeps month and day names in
        // English whatever the device setting.
        return if (DateUtils.isToday(date.time)) {
            val simpleDateFormat = SimpleDateFormat(StringTable.get(27842), Locale.ENGLISH)
            simpleDateFormat.format(date)
        } else if (DateUtils.isToday(date.time + DateUtils.DAY_IN_MILLIS)) {
            StringTable.get(27843)
        } else {
            val simpleDateFormat = SimpleDateFormat(StringTable.get(27844), Locale.ENGLISH)
            simpleDateFormat.format(date)
        }
    }

    fun formatIsoDate(isoPayDate: String?): String {
        val sdf = SimpleDateFormat(StringTable.get(27845), Locale.getDefault())
        // The input is read in the time zone set here, while outputSdf keeps the device zone, so
        // the result is converted to local time. A null input is replaced by a fallback string. If
        // parsing fails, the fixed fallback returned after the catch is used.
        sdf.timeZone = TimeZone.getTimeZone(StringTable.get(27846))
        try {
            val outputSdf = SimpleDateFormat(StringTable.get(27847), Locale.getDefault())
            val date: Date = sdf.parse(isoPayDate ?: StringTable.get(27848))!!
            return outputSdf.format(date)
        } catch (ex: ParseException) {
            ex.printStackTrace()
        }
        return StringTable.get(27850)
    }

    fun formatIsoDateTime(isoPayDate: String?): String {
        // Follows the same flow as formatIsoDate with its own patterns, zone and fallbacks.
        val sdf = SimpleDateFormat(StringTable.get(27851), Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone(StringTable.get(27852))
        try {
            val outputSdf = SimpleDateFormat(StringTable.get(27853), Locale.getDefault())
            val date: Date = sdf.parse(isoPayDate ?: StringTable.get(27854))!!
            return outputSdf.format(date)
        } catch (ex: ParseException) {
            ex.printStackTrace()
        }
        return StringTable.get(27856)
    }

    fun minutesBetween(time1 : Long, time2 : Long) : Long {
        // The difference is cut down to whole minutes, so 90000 ms gives 1. The result is negative
        // when time2 is earlier than time1.
        return TimeUnit.MILLISECONDS.toMinutes(time2-time1)
    }

    @JvmStatic
    fun createDecimalFormat(): DecimalFormat {
        // The separators are fixed regardless of the device locale, and the fraction is always
        // exactly two digits, rounded half-even by default. For example, 1234.5 becomes 1,234.50
        // when the default pattern groups digits.
        val decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
        decimalFormatSymbols.decimalSeparator = '.'
        decimalFormatSymbols.groupingSeparator = ','

        val decimalFormat = DecimalFormat()
        decimalFormat.minimumFractionDigits = 2
        decimalFormat.maximumFractionDigits = 2
        decimalFormat.decimalFormatSymbols = decimalFormatSymbols

        return decimalFormat
    }

    @JvmStatic
    fun getCurrencySymbol(context : Context) :  String {
        return context.getString(R.string.currency_char)
    }

    @JvmStatic
    fun passwordStrength(pw : String) : Int {
        var strength = 0
        // at least 8 characters
        if (pw.length >= 8) strength++
        val constant = Constant
        // Each of the four regexes adds one point if it matches anywhere in pw, so together with
        // the length check the result ranges from 0 to 5.
        if (constant.firstRegex.containsMatchIn(pw)) strength++
        if (constant.secondRegex.containsMatchIn(pw)) strength++
        if (constant.thirdRegex.containsMatchIn(pw)) strength++
        if (constant.fourthRegex.containsMatchIn(pw)) strength++

        return strength
    }

    @JvmStatic
    fun hasPermissionOne(context: Context?) : Boolean {
        // A null context throws through !!. The result is true only for PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(context!!, StringTable.get(27690)) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun hasPermissionTwo(context: Context?) : Boolean {
        return ContextCompat.checkSelfPermission(context!!, StringTable.get(27691)) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun hasPermissionThree(context: Context?) : Boolean {
        return ContextCompat.checkSelfPermission(context!!, StringTable.get(27719)) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The callback is enabled as soon as it is created, so once it is registered with a dispatcher
     * it handles every back press by running action in place of the default behavior. It stays
     * that way until it is disabled or removed.
     */
    fun createBackCallback(action: () -> Unit) : OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            action()
        }
    }
}
