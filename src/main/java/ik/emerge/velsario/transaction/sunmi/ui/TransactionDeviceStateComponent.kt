/*
 * Shows a device-state label on a payment screen and can sound a buzzer for certain messages.
 * collectState fades the whole label in and out with a boolean flow. For each successful payment
 * event, it writes either the device state or a message into messageText. For a MessageShown
 * event, the buzzer check runs before the label text is chosen.
 */
package ik.emerge.velsario.transaction.sunmi.ui

import androidx.lifecycle.LifecycleOwner

import app.binding.DeviceStateLabelBinding
import app.ui.state2.PaymentEvent

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import com.velsario.iksdk.core.enums.TransactionMessage
import com.velsario.iksdk.core.transaction.interfaces.TransactionBuzzer

import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn

import kotlinx.coroutines.flow.Flow

internal class TransactionDeviceStateComponent(
    lifecycleOwner: LifecycleOwner,
    private val binding: DeviceStateLabelBinding,
    private val buzzer: TransactionBuzzer,
    private val buzzerEnabled: Boolean,
) : LifecycleComponent<Resource<PaymentEvent>>(lifecycleOwner) {

    /**
     * The buzzer sounds only for CardReceived or ReceivedPin messages, and only when buzzerEnabled
     * is true. Any other event type gives a null messageText, which matches neither message, so
     * nothing plays.
     */
    private fun playBuzzerIfNeeded(event: PaymentEvent?) {
        val messageText = (event as? PaymentEvent.MessageShown)?.message
        val shouldBuzz = messageText == TransactionMessage.CardReceived.message ||
                messageText == TransactionMessage.ReceivedPin.message

        if (shouldBuzz && buzzerEnabled) {
            buzzer.play()
        }
    }

    override fun collectState(
        showDeviceState: Flow<Boolean>,
        paymentEvents: Flow<Resource<PaymentEvent>>,
    ) {
        collectIn(showDeviceState, owner) { show ->
            binding.root.fadeTo(show)
        }

        // Resources that are not successful are skipped, and the label keeps its previous text.
        collectIn(paymentEvents, owner) { resource ->
            if (resource.isSuccess()) {
                when (val event = resource.data) {
                    is PaymentEvent.CardSelected,
                    is PaymentEvent.SwitchChanged,
                    is PaymentEvent.OptionsSelected,
                    is PaymentEvent.ErrorOccurred,
                    PaymentEvent.Empty -> Unit

                    is PaymentEvent.DeviceStateChanged -> {
                        // A device state change replaces any message the label was showing.
                        binding.messageText.text = event.state.toString()
                    }

                    is PaymentEvent.MessageShown -> {
                        playBuzzerIfNeeded(event)
                        // CardReceived and ReceivedPin are displayed just like unlisted messages.
                        // The three messages in the next group are skipped, so the label keeps its
                        // earlier text while they are shown.
                        when (event.message) {
                            TransactionMessage.CardReceived.message,
                            TransactionMessage.ReceivedPin.message -> {
                                binding.messageText.text = event.message
                            }

                            TransactionMessage.AuthTransaction.message,
                            TransactionMessage.ProcessTransaction.message,
                            app.strings2.StringTable.a(45404),
                            -> Unit

                            else -> {
                                binding.messageText.text = event.message
                            }
                        }
                    }

                    // A successful resource with null data leaves the label unchanged.
                    null -> Unit
                }
            }
        }
    }
}
