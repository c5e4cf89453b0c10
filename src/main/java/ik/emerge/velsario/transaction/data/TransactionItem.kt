package ik.emerge.velsario.transaction.data

import uykezdehe.Al

/**
 * Callers omitting airtimeBarcode get the value returned by Al.a(3107), computed per construction.
 */
data class TransactionItem(
    val id: Int,
    val serverId: String,
    val transactionId: String,
    val desc: String,
    val descApp: String,
    val quantity: Int,
    val itemCost: Long,
    val airtimeBarcode: String = Al.a(3107)
)
