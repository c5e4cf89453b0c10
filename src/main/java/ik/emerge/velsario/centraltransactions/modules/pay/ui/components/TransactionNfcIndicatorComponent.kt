package ik.emerge.velsario.centraltransactions.modules.pay.ui.components

import androidx.lifecycle.LifecycleOwner
import app.binding.IndicatorsBinding
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.centraltransactions.modules.pay.data.models.TransactionState
import ik.emerge.velsario.helper.utils.collectIn
import kotlinx.coroutines.flow.Flow

/**
 * This component is responsible for displaying the state of a transaction using a series of indicators.
 *
 * @property lifecycleOwner The lifecycle owner for managing the lifecycle-aware components.
 * @property binding The binding instance for the indicators layout, which contains the views for each transaction state.
 */
class TransactionNfcIndicatorComponent(
    lifecycleOwner: LifecycleOwner,
    private val binding: IndicatorsBinding
) : LifecycleComponent<TransactionState>(lifecycleOwner) {

    /**
     * Collects the current state of the transaction indicator and updates the UI accordingly.
     *
     * This method observes the visibility and state of the transaction, updating the indicators to reflect
     * the current stage in the transaction process.
     *
     * @param onVisible A flow that indicates whether the indicator views should be visible or hidden.
     * @param onState A flow that provides the current [TransactionState] to update the UI.
     */
    override fun collectState(
        onVisible: Flow<Boolean>,
        onState: Flow<TransactionState>
    ) {
        onVisible.collectIn(owner) {
            binding.root.fadeTo(it)
        }
        onState.collectIn(owner) {
            // The indicators are cumulative. Each state enables every step up to its own, so the
            // row reads as progress from left to right.
            when (it) {
                // Every branch sets all four indicators. This means a step backwards, such as from
                // reading to presenting, also switches the later ones off.
                TransactionState.PRESENT_CARD -> {
                    binding.indicator1.isEnabled = true
                    binding.indicator2.isEnabled = false
                    binding.indicator3.isEnabled = false
                    binding.indicator4.isEnabled = false
                }
                TransactionState.READING_CARD -> {
                    binding.indicator1.isEnabled = true
                    binding.indicator2.isEnabled = true
                    binding.indicator3.isEnabled = false
                    binding.indicator4.isEnabled = false

                }
                // Processing enables the third and fourth indicators together, because no state
                // lights only the third. States not listed here leave the indicators as they were.
                TransactionState.PROCESSING -> {
                    binding.indicator1.isEnabled = true
                    binding.indicator2.isEnabled = true
                    binding.indicator3.isEnabled = true
                    binding.indicator4.isEnabled = true
                }
                else -> {}
            }
        }
    }

}
