/*
 * Shows a tap-on-phone countdown while a transaction waits for a card, and hides it once
 * processing starts. Each collected TransactionViewState first makes sure a
 * TransactionTimeoutTimer exists; the transaction state then picks the action. PRESENT_CARD shows
 * the countdown and starts the timer, and PROCESSING hides it and cancels the timer. The timer
 * gets this component and uses the static companion accessors to set the visible flag and to reach
 * the binding and onTimeout.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.ui.components

import androidx.lifecycle.LifecycleOwner
import app.binding.TapOnPhoneCountdownBinding
import app.payment3.TransactionViewState
import com.velsario.components.utils.fadeTo
import com.velsario.iksdk.core.capabilities.Capability
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.centraltransactions.modules.pay.data.models.TransactionState
import ik.emerge.velsario.helper.utils.collectIn
import ik.emerge.velsario.helper.utils.isNotNull
import kotlinx.coroutines.flow.Flow

class TransactionTimeoutComponent(
    owner: LifecycleOwner,
    private val binding: TapOnPhoneCountdownBinding,
    private val onTimeout: () -> Unit
) : LifecycleComponent<TransactionViewState>(owner) {

    /**
     * Built on the first collected view state and kept after that, so its duration comes from that
     * first state's capability.
     */
    private var timer: TransactionTimeoutTimer? = null
    private var visible: Boolean = false

    /**
     * Bluetooth and top payments get 30 seconds; any other capability, or a null one, gets 60.
     */
    private fun timeoutSecondsFor(capability: Capability?)
        = when (capability) {
            Capability.BLUETOOTH_PAYMENT, Capability.TOP_PAYMENT -> 30
            else -> 60
        }


    private fun startTimer(capability: Capability?) {
        if(!timer.isNotNull()) {
            val seconds = timeoutSecondsFor(capability)
            // The timer takes milliseconds, so a BLUETOOTH_PAYMENT capability gives 30 * 1000 =
            // 30000.
            timer = TransactionTimeoutTimer(seconds * 1000L, this)
        }
    }

    override fun collectState(
        visibility: Flow<Boolean>,
        transactionViewState: Flow<TransactionViewState>
    ) {
        visibility.collectIn(lifecycleOwner) {
            binding.root.fadeTo(it)
        }

        transactionViewState.collectIn(lifecycleOwner) { viewState ->
            startTimer(viewState.capabilityValue)

            when (viewState.transactionStateValue) {
                TransactionState.PROCESSING-> {
                    binding.root.fadeTo(false)
                    timer?.cancel()
                }
                TransactionState.PRESENT_CARD -> {
                    // While the timer has marked the countdown visible, a repeated PRESENT_CARD
                    // hides it instead of starting it again.
                    if(visible)
                        binding.root.fadeTo(false)
                    else {
                        val seconds = timeoutSecondsFor(viewState.capabilityValue)
                        // The progress bar's max is set in seconds, to match the timeout for the
                        // current capability.
                        binding.progressCountdown.max = seconds
                        binding.root.fadeTo(true)
                        timer?.start()
                    }
                }
                else -> {}
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    // The component's state as its Java countdown timer reads and writes it.
    companion object {
        @JvmStatic fun setVisible(component: TransactionTimeoutComponent, visible: Boolean) { component.visible = visible }
        @JvmStatic fun getOnTimeout(component: TransactionTimeoutComponent) = component.onTimeout
        @JvmStatic fun getBinding(component: TransactionTimeoutComponent) = component.binding
    }
}
