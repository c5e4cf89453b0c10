/*
 * Collects app-wide constants in one object: nullable String fields exposed with @JvmField,
 * compile-time Int, Long and Boolean constants, four Regex patterns and a small enum. Kotlin runs
 * the object's property initializers and its init block once, in source order, when Constant is
 * first initialized, so the StringTable call in init runs after every field above it is set and
 * before any Regex below is built. The Regex patterns are read from StringTable by number rather
 * than written as literals.
 */
package ik.emerge.velsario.mvi.cleanarch.utils

import app.strings2.StringTable

/**
 * Object initialization happens on first use of a non-const member; const val members are copied
 * into callers at compile time and never trigger it.
 */
object Constant {

    /**Logs*/
    @JvmField val TAG : String? = null

    /**
     * Typed as Long by the L suffix, so it compares with Long results without conversion; changing
     * it needs every caller rebuilt because the value is inlined.
     */
    const val SQLITE_ERROR = 0L

    @JvmField val REALM_DATABASE_NAME : String? = null
    @JvmField val ROOM_DATABASE_NAME : String? = null
    const val FIRST_ITEM = 0
    @JvmField val PERSISTENT_HELPER_PREFS_NAME : String? = null
    @JvmField val EXTRA_FROM_SIGN_IN : String? = null
    @JvmField val EXTRA_CLEAR_CART : String? = null

    /** Date format constants*/
    @JvmField val DATE_TIME_FORMAT_MONTH : String? = null
    @JvmField val TIME_DATE_FORMAT : String? = null
    @JvmField val DATE_TIME_FORMAT : String? = null

    @JvmField val MIRIVO : String? = null
    /**
     * These const Int values are inlined at each use and can serve as when branches or annotation
     * arguments.
     */
    const val NETWORK_TYPE_EHRPD = 0
    const val NETWORK_TYPE_EVDO_B = 0
    const val NETWORK_TYPE_HSPAP = 0
    const val NETWORK_TYPE_IDEN = 0
    const val NETWORK_TYPE_LTE = 0

    const val BLUETOOTH_REQUEST_CODE = 0

    /**Transaction Type Int */
    const val TypeCash = 0
    /**
     * Each transaction type constant is inlined where it is used, so a caller comparing against
     * one keeps the value it was compiled with.
     */
    const val TypeCard = 0
    const val TypeQR = 0
    const val TypeTapOnPhone = 0
    const val TypeBillPayments = 0
    const val TypeUtilities = 0
    const val TypeWalletPurchasedAirtime = 0
    const val TypeDefault = 0
    const val TypeInvoice = 0
    const val TypeCardTopUpWallet = 0
    const val TypeGamingCard = 0
    const val TypeGamingWallet = 0
    const val TypeAirtime = 0
    const val TypeSendPay = 0
    const val TypeRefund = 0

    @JvmField val MERCHANT_CODE_IK_05 : String? = null
    @JvmField val MERCHANT_CODE_IK_16 : String? = null
    @JvmField val TOP_TOKEN_ERROR : String? = null
    @JvmField val LOGIN_UP_URL : String? = null
    @JvmField val AUTH_ID_TOKEN : String? = null
    @JvmField val AUTH_REFRESH_TOKEN : String? = null
    @JvmField val AUTH_STATE : String? = null

    @JvmField val AUTH_SUCCESS : String? = null
    @JvmField val AUTH_FAILED : String? = null
    @JvmField val LOADING : String? = null
    @JvmField val SAVING : String? = null
    @JvmField val PRINTING : String? = null
    @JvmField val PRINTER : String? = null
    @JvmField val FETCHING_DATA : String? = null
    @JvmField val SALES_HISTORY : String? = null
    @JvmField val SUMMARY_REPORT : String? = null
    @JvmField val SUMMARY_REPORT_END_DAY : String? = null

    @JvmField val WEBVIEW_URL : String? = null
    @JvmField val WEBVIEW_REDIRECT_URL : String? = null
    @JvmField val WEB_VIEW_REDIRECT_URL : String? = null
    @JvmField val WEB_VIEW_MODE : String? = null
    @JvmField val WEB_VIEW_LOGIN_MODE : String? = null
    @JvmField val WEB_VIEW_SIGN_UP_MODE : String? = null
    @JvmField val WEB_VIEW_CALLBACK_URL : String? = null
    @JvmField val URL_SOURCE : String? = null
    @JvmField val BLANK_URL : String? = null
    @JvmField val WEB_VIEW_APP_CODE : String? = null
    @JvmField val DRAWER : String? = null
    @JvmField val DEEPLINK : String? = null
    @JvmField val NO_DEEPLINK : String? = null
    @JvmField val IMAGE_URL : String? = null

    @JvmField val TRANSACTION_FAIL : String? = null
    @JvmField val TRANSACTION_SUCCESS : String? = null
    /**
     * The build flags are compile-time Booleans, so an if on one of them has a condition fixed at
     * build time.
     */
    const val BUILD_IS_PROD = false

    const val BUILD_IS_SUNMI = false

    const val BUILD_IS_TAP_ON_PHONE = false

    @JvmField val REQUEST_CODE : String? = null
    @JvmField val TRANSACTION_TYPE : String? = null
    @JvmField val IK_INVOICE_KEY : String? = null

    /**Messages*/
    @JvmField val CART_ITEM_NOT_FOUND : String? = null
    @JvmField val CART_NULL_TRANSACTION_OBJECT : String? = null
    @JvmField val INTERNAL_APP_ERROR : String? = null
    @JvmField val CART_IS_EMPTY : String? = null

    @JvmField val NO_CASH_ADVANCE_RC : String? = null

    /** Formatting type */
    @JvmField val CURRENCY_TYPE : String? = null
    @JvmField val PREPAID_PINK_URL : String? = null
    @JvmField val HELP_URL : String? = null
    @JvmField val SIGN_UP_URL : String? = null
    @JvmField val SIGN_UP_URL_IK_FLYER : String? = null
    @JvmField val IK_FLYER_HELP_LINK : String? = null
    @JvmField val PROFILE_URL : String? = null
    @JvmField val INVOICE_TUTORIAL : String? = null
    @JvmField val NAMED_AWS_RETROFIT : String? = null
    @JvmField val VELSARIO_WEBSITE : String? = null
    @JvmField val VELSARIO_HELP_DOMAIN : String? = null
    @JvmField val IK_STATEMENT_DOMAIN : String? = null
    @JvmField val HUBSPOT_DOMAIN : String? = null
    @JvmField val VELSARIO_DOMAIN : String? = null

    @JvmField val INVOICE_JAVASCRIPT_BRIDGE : String? = null
    @JvmField val FORGOT_PASSWORD_URL : String? = null

    // Notifications
    @JvmField val CHANNEL_ID : String? = null
    /**
     * AppNotificationUtils reads none of these notification fields directly; it receives the
     * channel id and name as arguments.
     */
    @JvmField val CHANNEL_NAME : String? = null
    @JvmField val NOTIFICATION_ID : String? = null
    @JvmField val NOTIFICATION_TITLE : String? = null
    @JvmField val NOTIFICATION_DESCRIPTION : String? = null
    @JvmField val CHANNEL_PLATFORM_ANDROID : String? = null
    @JvmField val CHANNEL_PLATFORM_IK_FLYER : String? = null
    @JvmField val TERMS_AND_CONDITIONS_PDF : String? = null
    @JvmField val TERMS_AND_CONDITIONS_VAS : String? = null

    @JvmField val AUTH_LEGACY_SESSION : String? = null

    @JvmField val SHOULD_SEND_A_TOKEN_COOKIE : String? = null

    @JvmField val PAY_LINK_REFERENCE : String? = null

    @JvmField val FULL_REPORT : String? = null
    @JvmField val SALES_HISTORY_TIP : String? = null
    @JvmField val FULL_REPORT_END_DAY : String? = null
    @JvmField val TUTORIAL_TO_SHOW_KEY : String? = null

    @JvmField val TRANSACTION_UNKNOWN : String? = null

    @JvmField val CONTACT_NUMBER : String? = null

    @JvmField val EMAIL_ADDRESS : String? = null

    @JvmField val STATUS_TITLE : String? = null

    @JvmField val CONTACT_SUPPORT : String? = null

    @JvmField val WHATSAPP_URL_PREFIX : String? = null

    // Runs after the field defaults above have been assigned
    init {
        // Because initializers run in source order, the Regex properties below are built only
        // after this call returns, and moving this block below them would reverse that.
        StringTable.get(Constant::class.java, 394)
    }

    /**Regular Expressions*/
    val REGEX_ONE_UPPERCASE = Regex(StringTable.get(50239))
    /**
     * Each pattern compiles once during object initialization; an invalid pattern string throws
     * there and fails initialization of the whole Constant object, not just this field.
     */
    val REGEX_ONE_LOWERCASE = Regex(StringTable.get(50240))
    val REGEX_ONE_NUMBER = Regex(StringTable.get(50241))
    val REGEX_ONE_SPECIAL_CHARACTER: Regex = Regex(StringTable.get(50242))

    /**
     * Ordinals follow declaration order, SEND_PAY 0 and INVOICE 1, so anything storing ordinal()
     * or name() depends on this order and spelling.
     */
    enum class TutorialToShow {
        SEND_PAY, INVOICE
    }


}
