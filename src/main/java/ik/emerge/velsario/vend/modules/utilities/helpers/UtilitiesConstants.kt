package ik.emerge.velsario.vend.modules.utilities.helpers

import app.strings2.StringTable

object UtilitiesConstants {

    @JvmField
    val EXTRA_UTILITY_TYPE: String? = null

    @JvmField
    val EXTRA_METER_NUMBER: String? = null

    @JvmField
    val EXTRA_VOUCHER_AMOUNT: String? = null

    @JvmField
    val EXTRA_FREE_BASIC_ONLY: String? = null

    /**
     * Stays null until the init block runs, like the public fields.
     */
    private val CONTEXT_NAME: String? = null

    /**
     * The codes the utility cards report and the utility screens switch on: 101 electricity,
     * 102 gas, 103 water.
     */
    const val PREPAID_GAS = 102

    const val PREPAID_ELECTRICITY = 101

    const val PREPAID_WATER = 103

    // Fills in the string values above when the class is loaded
    init {
        // Runs on first access to this object, so the fields are populated before any caller reads
        // them.
        StringTable.a(UtilitiesConstants::class.java, 271)
    }
}
