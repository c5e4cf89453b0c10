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
) {
    /** The id the notification was shown under; it is stored in count. */
    val notificationId: Int get() = count

    var isFlagged: Boolean
        get() = flagged
        @JvmName("setIsFlagged") set(value) { flagged = value }
}
