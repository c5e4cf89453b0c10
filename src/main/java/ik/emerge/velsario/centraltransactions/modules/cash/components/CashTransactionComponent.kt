/*
 * Shows a cash transaction panel whose visibility and amount labels follow two flows. Both flows
 * are collected against the lifecycle owner once the base component calls collectState. Each
 * amount is converted from cents to a currency string before it is shown.
 */
package ik.emerge.velsario.centraltransactions.modules.cash.components

import androidx.lifecycle.LifecycleOwner

import app.binding.CashTransactionComponentBinding

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.components.utils.fadeTo

import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.centraltransactions.modules.cash.ui.CashUiState
import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.helper.utils.collectIn

import kotlinx.coroutines.flow.Flow

import app.strings2.StringTable

class CashTransactionComponent(
    lifecycleOwner: LifecycleOwner,
    val binding: CashTransactionComponentBinding
) : LifecycleComponent<Resource<CashUiState>>(lifecycleOwner) {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun collectState(
        visible: Flow<Boolean>,
        initialState: Flow<Resource<CashUiState>>
    ) {
        visible.collectIn(lifecycleOwner) { isVisible ->
            binding.root.fadeTo(isVisible)
        }

        // A resource without data leaves the labels showing their last values, so loading or error
        // states do not clear them.
        initialState.collectIn(lifecycleOwner) { resource ->
            resource.data?.let { state ->
                binding.payCashReceived.text = formatAmount(state.fee)
                binding.payCashDue.text = formatAmount(state.amount)
                binding.payCashChange.text = formatAmount(state.total)
            }
        }
    }

    // Amounts are in cents; shown as currency symbol, separator and formatted value
    private fun formatAmount(amount: Long): String {
        val context = binding.root.context
        val currencySymbol = GeneralUtils.getCurrencySymbol(context)
        // The division by 100.0 turns 12345 cents into 123.45, which the decimal format then
        // renders after the symbol and separator.
        return currencySymbol + StringTable.a(29997) + GeneralUtils.createDecimalFormat().format(amount / 100.0)
    }
}
