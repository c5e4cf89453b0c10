package ik.emerge.velsario.bratelor.data

import strings.StringLookup

/**
 * Every field has a default, so BrateLorSummary() builds a complete empty summary.
 */
data class BrateLorSummary(
    val lastTransactionId: String = StringLookup.lookup(
        48227
    ),
    val lastTransactionDate: String? = StringLookup.lookup(
        48227
    ),
    val numberOfTransactions: Int? = 0,
    val total: Double? = 0.0,
    val mid: String = StringLookup.lookup(
        48227
    ),
    val lastPrintedText: String = StringLookup.lookup(
        48227
    ),
)
