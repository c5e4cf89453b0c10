package ik.emerge.velsario.vend.modules.payment.helpers

import app.strings2.StringTable

object PrepaidPaymentConstants {

    @JvmField
    val EXTRA_AMOUNT: String? = null

    @JvmField
    val EXTRA_DESCRIPTION: String? = null

    @JvmField
    val EXTRA_TRANSACTION: String? = null

    @JvmField
    val EXTRA_TYPE: String? = null

    // Fills in the string values above when the class is loaded
    init {
        // The declared values are placeholders; reading a field before this class is loaded yields
        // null rather than the real key.
        StringTable.a(PrepaidPaymentConstants::class.java, 644)
    }
}
