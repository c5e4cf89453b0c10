package app.manage.summary

/**
 * The default result carries the initial loading state and a null error.
 */
data class SalesSummaryResult(
    val salesSummaryState: SalesSummaryState = SalesSummaryState(),
    val error: Throwable? = null
) {
    val stateValue: SalesSummaryState get() = salesSummaryState
}
