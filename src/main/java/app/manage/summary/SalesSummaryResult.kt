package app.manage.summary

import cart.TransactionCart

/**
 * The default result carries the initial loading state and a null error.
 */
data class SalesSummaryResult(
    val salesSummaryState: SalesSummaryState = SalesSummaryState(),
    val error: Throwable? = null
) {
    val stateValue: SalesSummaryState get() = salesSummaryState
    // The More screen's names: the summary it shows, and the looked-up receipt it opens a refund for.
    val salesSummary: SalesSummaryState get() = salesSummaryState
    val refundCart: TransactionCart? get() = salesSummaryState.report
}
