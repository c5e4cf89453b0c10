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
)
