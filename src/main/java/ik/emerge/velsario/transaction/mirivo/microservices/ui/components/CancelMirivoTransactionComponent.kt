/*
 * Shows or hides a cancel button during a card payment and forwards taps on it to the caller's
 * onCancel callback. The click listener is set once at construction. collectState then subscribes
 * two flows through collectIn on the lifecycle owner: a Boolean flow that fades the whole root,
 * and a Resource<PaymentEvent> flow that fades only the button. Only successful resources change
 * the button.
 */
package ik.emerge.velsario.transaction.mirivo.microservices.ui.components

import androidx.lifecycle.LifecycleOwner
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import com.velsario.iksdk.core.enums.DeviceState
import com.velsario.iksdk.core.enums.TransactionMessage
import app.binding.CancelButtonBinding
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn
import kotlinx.coroutines.flow.Flow
import app.ui.state2.PaymentEvent
import app.strings2.StringTable

class CancelMirivoTransactionComponent(
    lifecycleOwner: LifecycleOwner,
    private val binding: CancelButtonBinding,
    val onCancel: () -> Unit
) : LifecycleComponent<Resource<PaymentEvent>>(lifecycleOwner) {

    /**
     * The listener is registered in init, so a tap reaches onCancel even before collectState is
     * called, and no payment state is checked first.
     */
    init {
        binding.cancelButton.setOnClickListener {
            onCancel()
        }
    }

    override fun collectState(
        eventFlow: Flow<Boolean>,
        state: Flow<Resource<PaymentEvent>>
    ): Unit = with(binding) {
        eventFlow.collectIn(owner = owner) {
            root.fadeTo(it)
        }

        state.collectIn(owner = owner) { result ->
            if (result.isSuccess()) {
                when (val paymentEvent = result.data) {
                    is PaymentEvent.DeviceStateChanged -> {

                        // PresentCard is the only device state that shows the button; every other
                        // state, such as ReadingCard, hides it.
                        when (paymentEvent.state) {
                            DeviceState.PresentCard -> cancelButton.fadeTo(true)
                            else -> cancelButton.fadeTo(false)
                        }
                    }

                    is PaymentEvent.MessageShown -> {
                        // These three messages hide the button, and no message ever shows it
                        // again, so only a later PresentCard state brings it back.
                        if (paymentEvent.message == TransactionMessage.AuthTransaction.message ||
                            paymentEvent.message == TransactionMessage.ProcessTransaction.message ||
                            paymentEvent.message == StringTable.get(4838.toInt())
                        ) {
                            binding.cancelButton.fadeTo(false)
                        }
                    }

                    is PaymentEvent.CardSelected,
                    is PaymentEvent.SwitchChanged,
                    is PaymentEvent.ErrorOccurred,
                    is PaymentEvent.OptionsSelected,
                    PaymentEvent.Empty, null -> Unit
                }
            }
        }
    }

}
