package ik.emerge.velsario.cashadvance.data

/**
 * amount is a Double, so sums of entries may carry binary rounding error.
 */
data class AmountEntry(val code: String, val amount: Double)
