/*
 * Mutable payment record; currency, reference and description default to one shared string-table
 * entry, and amount and fee default to zero.
 */
package app.payment

import app.strings2.StringTable

internal data class TransactionDetails(
    var merchantId: String,
    var currency: String = StringTable.lookup(15182),
    var amount: Double = 0.0,
    var fee:Double = 0.0,
    var reference: String? = StringTable.lookup(15182),
    var description: String? = StringTable.lookup(15182)
)
