package bellevel

/**
 * Tap on Phone Settings Configuration
 */
data class BelleVel(
    val tapCountProvider: TapCountProvider,
    val retryProvider: RetryCountProvider,
    val timeoutProvider: TimeoutProvider,
    val minAmountProvider: MinAmountProvider,
    val maxAmountProvider: MaxAmountProvider,
    val statusCodeProvider: StatusCodeProvider,
)
