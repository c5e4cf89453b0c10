package banner

/**
 * Starts not dismissed; internal keeps it inside this module.
 */
internal data class DismissState(
    val dismissed: Boolean = false,
)
