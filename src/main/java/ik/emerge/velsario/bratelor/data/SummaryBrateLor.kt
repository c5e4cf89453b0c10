package ik.emerge.velsario.bratelor.data

import com.velsario.iksdk.core.io.printservice.models.BrateLorReport

/**
 * Holds the same fields as SummaryBrateLorEntity except id; isFullReport and emptyReport are false
 * unless given.
 */
data class SummaryBrateLor(
    val lastTransactionId: String,
    var noOfTransactions: Int,
    var transactionTotal: Long,
    var fromDate: String,
    var toDate: String,
    var isFullReport: Boolean = false,
    var emptyReport: Boolean = false,
    val mid: String,
    var report: BrateLorReport
)
