package app.manage.summary

/**
 * The default result carries the initial loading state and a null error.
 */
data class SalesSummaryResult(
    val state: SalesSummaryState = SalesSummaryState(),
    val error: Throwable? = null
)
