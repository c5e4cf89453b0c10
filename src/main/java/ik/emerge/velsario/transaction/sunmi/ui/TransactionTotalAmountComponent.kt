/*
 * Displays a transaction total on a bound view driven by two flows, both collected against the
 * component's lifecycle owner. Visibility emissions fade the root view in or out, and total
 * emissions are formatted into the amount text.
 */
package ik.emerge.velsario.transaction.sunmi.ui

import androidx.lifecycle.LifecycleOwner
import app.binding.TransactionTotalAmountBinding
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn
import ik.emerge.velsario.helper.utils.formatAmount
import kotlinx.coroutines.flow.Flow

class TransactionTotalAmountComponent(lifecycleOwner: LifecycleOwner,
                                      val binding: TransactionTotalAmountBinding)
    : LifecycleComponent<Long>(lifecycleOwner) {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun collectState(visibilityFlow: Flow<Boolean>, totalFlow: Flow<Long>) {
        visibilityFlow.collectIn(owner) { v ->
            binding.root.fadeTo(v)
        }

        totalFlow.collectIn(owner) {
            // The Long total is converted to Double so that formatAmount can be called on it.
            binding.amount.text = it.toDouble().formatAmount()
        }
    }
}
