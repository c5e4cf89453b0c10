/*
 * Holds one repayment schedule's amounts and start date, with getters below that expose the fields
 * under other names.
 */
package ik.emerge.velsario.cashadvance.data

data class RepaymentSchedule(
    val principalAmount: Double,
    val advanceAmount: Double,
    val advanceFee: Double,
    val advanceLimit: Double,
    val entryAmount: Double,
    val dateStart: String,
    val minimumPayment: Double,
    val advanceBalance: Double
) {
    // The summary card reads the fields through these getters.
    @JvmName("principalAmountValue") fun getPrincipalAmount() = principalAmount
    /**
     * Each getter returns a field whose name differs from its own, for example getFeeRateValue
     * yields advanceAmount and getMaximumValue yields advanceBalance.
     */
    fun getFeeRateValue() = advanceAmount
    fun getTaxRateValue() = advanceFee
    fun getMonthlyRateValue() = advanceLimit
    fun getInsuranceValue() = entryAmount
    fun getLabelText() = dateStart
    fun getMaximumValue() = advanceBalance
}
