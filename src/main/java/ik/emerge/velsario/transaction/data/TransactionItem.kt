package ik.emerge.velsario.transaction.data

import app.strings2.StringTable

/**
 * Callers omitting airtimeBarcode get the value returned by StringTable.a(3107), computed per construction.
 */
data class TransactionItem(
    val id: Int,
    val serverId: String,
    val transactionId: String,
    val desc: String,
    val descApp: String,
    val quantity: Int,
    val itemCost: Long,
    val airtimeBarcode: String = StringTable.a(3107)
)
