package ik.emerge.velsario.cashadvance.data

/**
 * Every field must be given; the class only holds values and computes nothing from them.
 */
data class RepaymentSchedule(
    val principal: Double,
    val feeRate: Double,
    val taxRate: Double,
    val monthlyRate: Double,
    val insurance: Double,
    val label: String,
    val minimum: Double,
    val maximum: Double
)
