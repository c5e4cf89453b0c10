/*
 * Holds the same twelve transaction fields as Transaction, all read-only, so equality and hashing
 * never change.
 */
package ik.emerge.velsario.transaction.data

data class TransactionEntity(
    val id: Int,
    val serverId: String,
    val desc: String,
    val madeBy: String,
    val cost: Long,
    val receiptNo: Int,
    val reference: String,
    val status: Int,
    val upstreamStatus: String,
    val type: Int,
    val date: String,
    val vatIncluded: Int
)
