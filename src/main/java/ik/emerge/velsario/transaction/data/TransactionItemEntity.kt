/*
 * Holds one read-only transaction line item; omitting airtimeBarcode calls StringTable.a(34214)
 * afresh on each construction.
 */
package ik.emerge.velsario.transaction.data

import app.strings2.StringTable

data class TransactionItemEntity(
    val id: Int,
    val serverId: String,
    val transactionId: String,
    val desc: String,
    val descApp: String,
    val quantity: Int,
    val itemCost: Long,
    val airtimeBarcode: String = StringTable.a(34214)
)
