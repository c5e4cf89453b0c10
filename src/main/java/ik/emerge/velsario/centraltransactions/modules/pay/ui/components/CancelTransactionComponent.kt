/*
 * Shows a cancel button only while the transaction state is PRESENT_CARD, fades the whole view
 * from a separate visibility flow, and forwards button taps to onCancel.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.ui.components

import androidx.lifecycle.LifecycleOwner
import app.binding.CancelButtonBinding
import com.velsario.components.base.BaseComponent
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.centraltransactions.modules.pay.data.models.TransactionState
import ik.emerge.velsario.helper.utils.collectIn
import kotlinx.coroutines.flow.Flow

internal class CancelTransactionComponent(
    val lifecycleOwner: LifecycleOwner,
    private val binding: CancelButtonBinding,
    private val onCancel: () -> Unit
) : BaseComponent<TransactionState>(lifecycleOwner) {

    /**
     * The click listener is attached once at construction, before collect runs, so taps reach
     * onCancel whether or not any flow has emitted yet.
     */
    init {
        binding.cancelButton.setOnClickListener {
            onCancel()
        }
    }

    /**
     * Each flow is collected on its own under owner, so the root fade and the button fade are set
     * independently.
     */
    override fun collect(visible: Flow<Boolean>, state: Flow<TransactionState>) {
        visible.collectIn(owner) {
            binding.root.fadeTo(it)
        }
        state.collectIn(owner) {
            // The cancel button is only shown while waiting for a card.
            when(it){
                TransactionState.PRESENT_CARD -> binding.cancelButton.fadeTo(true)
                else -> binding.cancelButton.fadeTo(false)
            }
        }
    }
}
