/*
 * Fills the cash advance summary card from a stream of repayment schedules. For each resource with
 * data, five money fields get the same format string, the currency symbol and a formatted amount
 * from the schedule. One field gets a value with a second string, and the pay date field gets the
 * schedule's label text as is. Resources whose data is null leave the fields unchanged.
 */
package ik.emerge.velsario.cashadvance.components

import androidx.lifecycle.LifecycleOwner
import app.binding.CashAdvanceSummaryBinding
import com.velsario.components.base.BaseComponent
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.collectIn
import app.connector.FormatUtils
import ik.emerge.velsario.cashadvance.data.RepaymentSchedule
import ik.emerge.velsario.helper.utils.GeneralUtils
import kotlinx.coroutines.flow.Flow

class SummaryDetailsComponent(owner: LifecycleOwner, private val binding: CashAdvanceSummaryBinding
) : BaseComponent<Resource<RepaymentSchedule>>(owner) {

        private val context = binding.root.context


        override fun collect(
            changes: Flow<Boolean>,
            data: Flow<Resource<RepaymentSchedule>>
        ) {
                data.collectIn(owner) { resource ->
                        resource.data?.let { schedule ->
                                binding.run {
                                        // The five amount lines share one format string and differ
                                        // only in the schedule getter they pass, so changing that
                                        // string changes all five.
                                        borrowedAmount.text = String.format(app.strings2.StringTable.a(76310), FormatUtils.getCurrencySymbol(context), GeneralUtils.formatAmount(schedule.getMaximumValue()))
                                        feeAmount.text = String.format(app.strings2.StringTable.a(76310), FormatUtils.getCurrencySymbol(context), GeneralUtils.formatAmount(schedule.getPrincipalAmount()))
                                        totalAmount.text = String.format(app.strings2.StringTable.a(76310), FormatUtils.getCurrencySymbol(context), GeneralUtils.formatAmount(schedule.getFeeRateValue()))
                                        totalPaidAmount.text = String.format(app.strings2.StringTable.a(76310), FormatUtils.getCurrencySymbol(context), GeneralUtils.formatAmount(schedule.getTaxRateValue()))
                                        remainingAmount.text = String.format(app.strings2.StringTable.a(76310), FormatUtils.getCurrencySymbol(context), GeneralUtils.formatAmount(schedule.getMonthlyRateValue()))
                                        // Unlike the lines above, this one takes no currency
                                        // symbol and passes the insurance value without amount
                                        // formatting.
                                        deductionAmount.text = String.format(app.strings2.StringTable.a(76313), schedule.getInsuranceValue(), app.strings2.StringTable.a(76312))
                                        payDateAmount.text = schedule.getLabelText()
                                }
                        }

                }
        }
}
