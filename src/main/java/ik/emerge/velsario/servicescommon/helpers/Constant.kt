/*
 * Holds shared keys, request codes and timer and location settings as fields of one object. The
 * String fields are declared null and filled by the StringTable call in init. Any first access to
 * one of them loads the object and runs init first, so callers see the filled values. Because of
 * @JvmField, Java callers reach them directly as static fields.
 */
package ik.emerge.velsario.servicescommon.helpers

import app.strings2.StringTable

/** Shared constant for common keys */
object Constant {
    @JvmField val FEATURES_LOGGING: String? = null
    @JvmField val FEATURE_PREFS_NAME: String? = null
    @JvmField val FEATURE_CENTRALIZED_AUTH_ENABLED: String? = null
    @JvmField val FEATURE_APP_UPDATE_ENABLED: String? = null
    @JvmField val FEATURE_DEEP_LINK: String? = null
    @JvmField val FEATURE_VEND_ENABLED: String? = null
    @JvmField val FEATURE_NEW_VEND_UI: String? = null
    @JvmField val FEATURE_VEND_MENU: String? = null
    @JvmField val FEATURE_TOP_ENABLE: String? = null
    @JvmField val FEATURE_TRX_ROOM: String? = null
    @JvmField val FEATURE_PAY_LINK_REFERENCE_FIELD: String? = null
    @JvmField val FEATURE_MERCHANT_INFO_ENABLED: String? = null
    @JvmField val FEATURE_DUAL_ENVIRONMENTS_ENABLED: String? = null
    @JvmField val FEATURE_MICROSERVICES_BIN_LIST_ENABLED: String? = null
    @JvmField val FEATURE_INVOICE_TOOLS: String? = null
    @JvmField val FEATURE_RECEIPTS_LOGO_ENABLED: String? = null
    @JvmField val FEATURE_VAT_DEVICE_SETTINGS_ENABLED: String? = null
    @JvmField val FEATURE_REF_DEVICE_SETTINGS_ENABLED: String? = null
    @JvmField val PREPAID_EVENT_LOGGING_ENABLED: String? = null
    @JvmField val AUTH_AUTO_LOWERCASE: String? = null
    @JvmField val TOP_TUTORIAL_ENABLED: String? = null
    @JvmField val NEW_BRATELOR_ENABLED: String? = null

    @JvmField val CASH_ADVANCE: String? = null
    @JvmField val PREPAID: String? = null
    @JvmField val MANAGE_MY_BUSINESS: String? = null
    @JvmField val SELL: String? = null
    /**
     * const values are inlined by the compiler at each use site, so callers compile in the request
     * codes and the timer and location numbers written here.
     */
    const val SERVICES_REQUEST_CODE: Int = 0
    const val APP_UPDATE_CODE: Int = 0

    /** Timers and GPS shared constants */
    const val TIMER_DURATION: Long = 0L
    const val TIMER_INTERVAL: Long = 0L

    const val LOCATION_INTERVAL: Long = 0L
    const val LOCATION_DURATION: Long = 0L
    /**
     * This is a Float, the same type as LocationService.minimumAccuracy.
     */
    const val LOCATION_MINIMUM_ACCURACY = 0f

    init {
        // Fills this object's fields with their decoded values at load time
        StringTable.populate(Constant::class.java, 468)
    }
}
