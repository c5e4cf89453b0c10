package ik.emerge.velsario.centraltransactions.modules.pay.ui.components

import androidx.lifecycle.LifecycleOwner
import app.binding.DeviceStateLabelBinding
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import com.velsario.iksdk.core.transaction.interfaces.TransactionBuzzer
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.centraltransactions.modules.pay.data.models.TransactionState
import ik.emerge.velsario.helper.utils.collectIn
import kotlinx.coroutines.flow.Flow
import app.payment3.PaymentEvent
import app.payment3.TransactionViewState

/**
 * Lifecycle-aware UI component that observes a [TransactionViewState] and updates the
 * device-state label, delivers the transaction result (card or message event) and message
 * lists, and fires the buzzer at the appropriate transaction phases.
 *
 * @property binding Device-state layout binding.
 * @property buzzer Buzzer used to signal card/PIN-received states.
 * @property buzzerEnabled Controls buzzer playback.
 * @property onResult Callback invoked once when a card or message [PaymentEvent] is available.
 * @property onMessages Callback invoked with a list of messages.
 */
class TransactionDeviceStateComponent(
    val viewLifecycleOwner: LifecycleOwner,
    private val binding: DeviceStateLabelBinding,
    private val buzzer: TransactionBuzzer,
    private val buzzerEnabled: Boolean,
    private val onResult: (PaymentEvent) -> Unit,
    private val onMessages: (List<CharSequence>) -> Unit
) : LifecycleComponent<TransactionViewState>(viewLifecycleOwner) {

    // Prevents onResult from firing more than once.
    private var resultShown = false

    /**
     * Begins collecting the visibility and state flows.
     *
     * @param visible Emits whether this component should be shown.
     * @param state Emits the live [TransactionViewState].
     */
    override fun collectState(visible: Flow<Boolean>, state: Flow<TransactionViewState>) {
        visible.collectIn(lifecycleOwner) {
            binding.root.fadeTo(it)
        }
        state.collectIn(lifecycleOwner) {
            // Outside card/PIN phases the label is left alone and keeps the last active state's
            // text.
            if (isDeviceActive(it)) {
                binding.messageText.text = it.transactionStateValue.value
            }
            // After one result has been delivered, handleResult is skipped, so onMessages also
            // stops receiving lists.
            if (!resultShown) {
                handleResult(it)
            }
            // Runs on every emission regardless of resultShown, so a repeated CARD_RECEIVED or
            // PIN_RECEIVED emission plays the buzzer again.
            playBuzzer(it.transactionStateValue)
        }
    }

    /**
     * Invokes [onResult] when a [PaymentEvent.CardEvent] or [PaymentEvent.MessageEvent] arrives,
     * and [onMessages] when a message list is available.
     */
    private fun handleResult(it: TransactionViewState) {
        // Only a successful card or message event counts; any other event leaves resultShown
        // false, so later emissions are checked again.
        if (it.resultValue.isSuccess()) {
            it.resultValue.data?.let { event ->
                if (event is PaymentEvent.CardEvent || event is PaymentEvent.MessageEvent) {
                    onResult(event)
                    resultShown = true
                }
            }
        }
        // Forwarded on every emission until a result is shown, even when the list has not changed.
        it.messageList?.let { list ->
            onMessages.invoke(list)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    /** Returns true while the terminal is actively waiting for card or PIN interaction. */
    private fun isDeviceActive(it: TransactionViewState) = when (it.transactionStateValue) {
        TransactionState.PRESENT_CARD,
        TransactionState.ENTER_PIN,
        TransactionState.READING_CARD,
        TransactionState.CARD_RECEIVED,
        TransactionState.PIN_RECEIVED -> true

        else -> false
    }

    /**
     * Plays the buzzer on [TransactionState.CARD_RECEIVED] and
     * [TransactionState.PIN_RECEIVED], only when [buzzerEnabled] is true.
     */
    private fun playBuzzer(state: TransactionState) {
        if (buzzerEnabled) {
            if (state == TransactionState.CARD_RECEIVED || state == TransactionState.PIN_RECEIVED) buzzer.play()
        }
    }

}
