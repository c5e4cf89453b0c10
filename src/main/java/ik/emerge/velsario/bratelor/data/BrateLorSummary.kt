package ik.emerge.velsario.bratelor.data

import app.strings2.StringTable

/**
 * Every field has a default, so BrateLorSummary() builds a complete empty summary.
 */
data class BrateLorSummary(
    val lastTransactionId: String = StringTable.lookup(
        48227
    ),
    val lastTransactionDate: String? = StringTable.lookup(
        48227
    ),
    val numberOfTransactions: Int? = 0,
    val total: Double? = 0.0,
    val mid: String = StringTable.lookup(
        48227
    ),
    val lastPrintedText: String = StringTable.lookup(
        48227
    ),
)
