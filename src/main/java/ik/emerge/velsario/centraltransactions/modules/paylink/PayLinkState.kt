package ik.emerge.velsario.centraltransactions.modules.paylink

import app.strings2.StringTable

/**
 * Amount and fee default to null. Reference and description default to StringTable.a(45585).
 */
data class PayLinkState(
    val amount: Long? = null,
    val fee: Long? = null,
    val reference: String = StringTable.a(45585),
    val description: String = StringTable.a(45585),
    val recurring: Boolean = false
) {
    // The names the pay-link screen and view model read them by.
    val amountOrNull get() = amount
    val feeOrNull get() = fee
    val referenceText get() = reference
    val descriptionText get() = description
    val isRecurringFlag get() = recurring
}
