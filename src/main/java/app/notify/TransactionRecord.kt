package app.notify

/**
 * Represents a transaction record.
 */
data class TransactionRecord(
    val id: Long,
    val title: String?,
    val code: String?,
    val count: Int,
    val note: String?,
    val label: String?,
    var flagged: Boolean,
    val payload: String?
)
