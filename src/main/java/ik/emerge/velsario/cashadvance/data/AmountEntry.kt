package ik.emerge.velsario.cashadvance.data

/**
 * amountValue is a Double, so sums of entries may carry binary rounding error.
 */
data class AmountEntry(val codeText: String, val amountValue: Double)
