/*
 * Holds one transaction record whose cost and status alone stay reassignable.
 */
package ik.emerge.velsario.transaction.data

/**
 * Reassigning them changes equals and hashCode.
 */
data class Transaction(
    val id: Int,
    val serverId: String,
    val desc: String,
    val madeBy: String,
    var cost: Long,
    val receiptNo: Int,
    val reference: String,
    var status: Int,
    val upstreamStatus: String,
    val type: Int,
    val date: String,
    val vatIncluded: Int
)
