package ik.emerge.velsario.cashadvance.data

/**
 * The advance amount, fee and limit that the stats view model publishes and the history details
 * component shows.
 */
data class CashAdvanceLimits(
    val advanceAmount: Double,
    val advanceFee: Double,
    val advanceLimit: Double,
)
