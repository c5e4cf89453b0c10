/*
 * Fills the cash advance history header from a stream of limits. For each resource that carries
 * data, it sets the owing, paid and remaining amounts, each prefixed with the currency symbol. It
 * also sets a percentage text and a progress bar, both derived from the advance amount and fee.
 */
package ik.emerge.velsario.cashadvance.components

import androidx.lifecycle.LifecycleOwner
import app.binding.FragmentCashAdvanceHistoryBinding
import com.velsario.components.base.BaseComponent
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.collectIn
import app.connector.FormatUtils
import ik.emerge.velsario.cashadvance.data.CashAdvanceLimits
import ik.emerge.velsario.helper.utils.GeneralUtils
import kotlinx.coroutines.flow.Flow

class HistoryDetailsComponent(owner: LifecycleOwner,  private val binding: FragmentCashAdvanceHistoryBinding) :
    BaseComponent<Resource<CashAdvanceLimits>>(owner) {

        /**
         * Taken from the binding's root view, so the currency symbol follows that view's context.
         */
        private val context = binding.root.context
    override fun collect(
        changes: Flow<Boolean>,
        limits: Flow<Resource<CashAdvanceLimits>>
    ) {
        binding.run {
            // Resources whose data is null are skipped, so the texts from the last emission stay
            // in place.
            limits.collectIn(owner) { resource ->
                resource.data?.let {limit ->
                    owing.text = String.format(app.strings2.StringTable.a(26353), FormatUtils.getCurrencySymbol(context), GeneralUtils.formatAmount(limit.advanceAmount))
                    totalPaid.text = String.format(app.strings2.StringTable.a(26355), FormatUtils.getCurrencySymbol(context), GeneralUtils.formatAmount(limit.advanceFee))
                    totalRemaining.text = String.format(app.strings2.StringTable.a(26356), FormatUtils.getCurrencySymbol(context), GeneralUtils.formatAmount(limit.advanceLimit))
                    percentRemaining.text = String.format(app.strings2.StringTable.a(26358), GeneralUtils.calculatePercentage(limit.advanceAmount, limit.advanceFee), app.strings2.StringTable.a(26357))
                    // The percentage is computed again here and truncated by toInt, so a value of
                    // 42.7 gives a progress of 42.
                    progressBar.progress = GeneralUtils.calculatePercentage(limit.advanceAmount, limit.advanceFee).toInt()
                } }
        }

    }
}
