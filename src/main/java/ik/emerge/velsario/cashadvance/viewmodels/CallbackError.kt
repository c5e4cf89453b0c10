/*
 * Holds the two integer codes, 0 and 1, that tell apart a failed advance-details request from a
 * failed last-settlements request.
 */
package ik.emerge.velsario.cashadvance.viewmodels

/**
 * The request a CashAdvanceStatsCallback answers for: its callbackType, where 0 publishes the
 * advance-details failure and any other value the settled-payments failure.
 */
object CallbackError {
    const val ERROR_GET_ADVANCE_DETAILS = 0
    const val ERROR_GET_LAST_SETTLEMENTS = 1
}
