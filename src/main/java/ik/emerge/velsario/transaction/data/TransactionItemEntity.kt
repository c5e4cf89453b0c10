package ik.emerge.velsario.transaction.data

import uykezdehe.Al

/**
 * Default airtimeBarcode uses a different Al.a argument than TransactionItem's default.
 */
data class TransactionItemEntity(
    val id: Int,
    val serverId: String,
    val transactionId: String,
    val desc: String,
    val descApp: String,
    val quantity: Int,
    val itemCost: Long,
    val airtimeBarcode: String = Al.a(34214)
)
