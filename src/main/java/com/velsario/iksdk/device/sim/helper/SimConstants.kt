/*
 * Holds SIM device data keys, error identifiers, APN check labels and two prebuilt SIM
 * configurations. Each field is declared with a null or zero default, and the init block then runs
 * a string table load for this class. The two configurations are built through getSimConfig, which
 * takes a name, MCC and MNC from the caller. It reads every other SimConfig field from fixed
 * string table entries. Callers only read these fields.
 */
package com.velsario.iksdk.device.sim.helper

import com.velsario.iksdk.device.sim.data.SimConfig
import app.strings2.StringTable

object SimConstants {
    
    // Device data keys
    @JvmField val DEVICE_SIM_SLOT_KEY: String? = null
    @JvmField val DEVICE_ROM_KEY: String? = null
    @JvmField val DEVICE_APN_KEY: String? = null
    @JvmField val DEVICE_MSISDN_KEY: String? = null
    @JvmField val DEVICE_SERIAL_NO_KEY: String? = null
    /**
     * Error identifiers, one for each SIM or APN failure case. The cases are a missing card or
     * carrier, APN set, add, conflict, fetch and delete failures, SDK problems, a mobile data
     * toggle failure and an unknown error.
     */
    @JvmField val ERROR_SIM_CARD_NOT_FOUND: String? = null
    @JvmField val ERROR_SIM_CARRIER_NOT_FOUND: String? = null
    @JvmField val ERROR_SIM_APN_ALREADY_SET: String? = null
    @JvmField val ERROR_SIM_APN_SET_FAILED: String? = null
    @JvmField val ERROR_SIM_APN_ADD_FAILED: String? = null
    @JvmField val ERROR_SIM_APN_CONFLICT_FAILED: String? = null
    @JvmField val ERROR_SIM_SDK_NOT_AVAILABLE: String? = null
    @JvmField val ERROR_SIM_SDK_NOT_IMPLEMENTED: String? = null
    @JvmField val ERROR_SIM_APN_FETCH_FAILED: String? = null
    @JvmField val ERROR_SIM_APN_DELETE_FAILED: String? = null
    @JvmField val ERROR_SIM_MOBILE_TOGGLE_FAILED: String? = null
    @JvmField val ERROR_SIM_UNKNOWN_ERROR: String? = null
    /**
     * Correction time keys exist only for slot zero and slot one, so any other slot index has no
     * matching key here.
     */
    @JvmField val LAST_APN_CORRECTION_TIME_SLOT_ZERO: String? = null
    @JvmField val LAST_APN_CORRECTION_TIME_SLOT_ONE: String? = null
    @JvmField val LAST_APN_CHECK_SLOT_INDEX: String? = null
    @JvmField val APN_CHECK_ENABLED: String? = null
    @JvmField val APN_CHECK_RESULT_KEY: String? = null
    @JvmField val CURRENT_APN_SETTINGS: String? = null
    @JvmField val RUN_CHECKS_IN_BACKGROUND_WITH_INTERNET: String? = null
    private val SIM_ERROR_PREFIX: String? = null

    @JvmField val APN_CORRECTION_WINDOW: Int = 0
    /**
     * Interval in minutes between SIM worker checks.
     */
    @JvmField val SIM_WORKER_CHECK_INTERVAL_IN_MINUTES: Long = 0L
    @JvmField val APN_CHECK_ERROR_KEY: String? = null
    @JvmField val APN_CHECK_USER_TOGGLE: String? = null
    @JvmField val APN_CHECK_NETWORK_CHANGE: String? = null
    @JvmField val APN_CHECK_APP_STARTUP: String? = null
    @JvmField val APN_CHECK_TRIGGERED_BY: String? = null
    @JvmField val APN_CHECK_BACKGROUND: String? = null
    @JvmField val APN_CHECK_PERIODIC_WORKER: String? = null
    @JvmField val APN_CHECK_ONE_TIME_WORKER: String? = null
    @JvmField val APN_CHECK_PREFERENCE_NAME: String? = null
    @JvmField val APN_CHECK_INTERCEPTOR: String? = null

    /**
     * Kotlin runs property initializers and init blocks in textual order. This block therefore
     * runs after every default above and before the two configs below are built, and moving it
     * changes which of those it precedes.
     */
    init {
        // Assigns the constant values above at class load
        StringTable.a(SimConstants::class.java, 135)
    }

    /**
     * Both configs pass the same table entry, 74663, as simMcc. They differ only in name (74662 vs
     * 74664) and MNC (74661 vs 74665), because getSimConfig fills every other field from the same
     * entries for both.
     */
    val MTN_SIM_CONFIG = getSimConfig(StringTable.a(74662), StringTable.a(74663), StringTable.a(74661))
    val VODACOM_SIM_CONFIG = getSimConfig(StringTable.a(74664), StringTable.a(74663), StringTable.a(74665))

    /**
     * Only simName, simMcc and simMnc vary per call. Each remaining field is read from one fixed
     * table index, running consecutively from 74666 for apnName to 74708 for effectiveFrom. Named
     * arguments keep this independent of SimConfig's parameter order.
     */
    private fun getSimConfig(
        simName: String,
        simMcc: String,
        simMnc: String,
    ) = SimConfig(
        simName = simName,
        simMcc = simMcc,
        simMnc = simMnc,
        apnName = StringTable.a(74666),
        imsi = StringTable.a(74667),
        gid1 = StringTable.a(74668),
        gid2 = StringTable.a(74669),
        numeric = StringTable.a(74670),
        apnUserName = StringTable.a(74671),
        apnPassword = StringTable.a(74672),
        apnServer = StringTable.a(74673),
        apnAuthType = StringTable.a(74674),
        apnProxy = StringTable.a(74675),
        imsi2 = StringTable.a(74676),
        spn = StringTable.a(74677),
        mManualMode = StringTable.a(74678),
        mccMnc2 = StringTable.a(74679),
        carrierId = StringTable.a(74680),
        iidLevel = StringTable.a(74681),
        apnProtocol = StringTable.a(74682),
        apnRoamingProtocol = StringTable.a(74683),
        apnBearer = StringTable.a(74684),
        apnBearerBitmask = StringTable.a(74685),
        apnProfileId = StringTable.a(74686),
        apnPort = StringTable.a(74687),
        mmsProtocol = StringTable.a(74688),
        mmsPort = StringTable.a(74689),
        mcc3 = StringTable.a(74690),
        mnc3 = StringTable.a(74691),
        mobileNetworkOperator = StringTable.a(74692),
        mnc4 = StringTable.a(74693),
        mcc4 = StringTable.a(74694),
        apn = StringTable.a(74695),
        apnType =StringTable.a(74696),
        apnCategory = StringTable.a(74697),
        apnCategoryName = StringTable.a(74698),
        apnId = StringTable.a(74699),
        authType = StringTable.a(74700),
        skipApn = StringTable.a(74701),
        secretsDelimited = StringTable.a(74702),
        secretsKey = StringTable.a(74703),
        poolMax = StringTable.a(74704),
        serviceProxyHost = StringTable.a(74705),
        serviceProxyPort = StringTable.a(74706),
        effectiveUntil = StringTable.a(74707),
        effectiveFrom = StringTable.a(74708),
    )
}
