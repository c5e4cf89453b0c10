/*
 * Holds EMV tag and AID prefix strings as String? fields that start as null. The StringTable call
 * in the init block is given the values when the object is first used. Kotlin and Java callers
 * read the fields directly, and the first access to any of them runs that setup.
 */
package com.velsario.iksdk.core.emv.data

import app.strings2.StringTable

/**
 * Represents the EMV TLV values.
 */
internal object EmvTlvs {
    @JvmField val EMV_RISK_MAN_DATA: String? = null
    @JvmField val EMV_AID_ID: String? = null
    @JvmField val EMV_CMV_RESULTS: String? = null
    @JvmField val EMV_USER_INTERFACE_DATA: String? = null
    @JvmField val EMV_DEFAULT_UDOL: String? = null
    @JvmField val EMV_CVM_CAPABILITY_REQUIRED: String? = null
    @JvmField val EMV_MAGSTRIP_CVM_CAPABILITY_REQUIRED: String? = null
    @JvmField val EMV_MAGSTRIPE_CMV_CAPABILITY_NOT_REQUIRED: String? = null
    @JvmField val EMV_NON_CMV_CAPABILITY_NOT_REQUIRED: String? = null
    @JvmField val EMV_READER_CONTACTLESS_TRANSACTION_LIMIT: String? = null
    @JvmField val EMV_READER_CVM_REQUIRED_LIMIT: String? = null
    @JvmField val EMV_HOLD_TIME_VALUE: String? = null
    @JvmField val EMV_MAX_NO_TORN_RECORDS: String? = null
    @JvmField val EMV_KERNEL_CONFIGURATION: String? = null
    @JvmField val EMV_READER_CONTACTLESS_TRX_LIMIT: String? = null
    @JvmField val EMV_SECURITY_CAPABILITY: String? = null
    @JvmField val EMV_PAN: String? = null
    @JvmField val EMV_TAC_DENIAL: String? = null
    @JvmField val EMV_TAC_ONLINE: String? = null
    @JvmField val EMV_TAC_DEFAULT: String? = null
    @JvmField val EMV_KERNEL_ID: String? = null
    @JvmField val EMV_ACCOUNT_TYPE: String? = null
    @JvmField val EMV_AMOUNT_NUMERIC: String? = null
    @JvmField val EMV_CARD_DATA_INPUT_CAP: String? = null

    @JvmField val EMV_OUTCOME_PARAMETER_SET: String? = null

    @JvmField val AID_PREFIX_VISA: String? = null
    @JvmField val AID_PREFIX_MASTERCARD: String? = null
    @JvmField val AID_PREFIX_VISA2: String? = null
    @JvmField val AID_PREFIX_MASTERCARD2: String? = null

    @JvmField val AID_PREFIX_UNION_PAY: String? = null
    @JvmField val EMV_TRACK2: String? = null
    @JvmField val EMV_THIRD_PARTY_DATA: String? = null

    // Fills the fields above from the string table.
    init {
        // Kotlin runs property initializers and init blocks in the order they appear, so this call
        // must stay below every field. A field declared after it would be set back to null.
        StringTable.a(EmvTlvs::class.java, 107)
    }
}
