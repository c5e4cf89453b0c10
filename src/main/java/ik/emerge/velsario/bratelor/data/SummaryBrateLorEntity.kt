package ik.emerge.velsario.bratelor.data

import com.velsario.iksdk.core.io.printservice.models.BrateLorReport

/**
 * Adds an id, 0 unless given, to the fields of SummaryBrateLor; data-class equality compares that id
 * too.
 */
data class SummaryBrateLorEntity(
    val id: Int = 0,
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
