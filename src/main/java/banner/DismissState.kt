package banner

/**
 * Starts not dismissed.
 */
data class DismissState(
    val dismissed: Boolean = false,
)
