/*
 * Controls a cancel button on a payment screen using two flows. Clicks go to the onCancel
 * callback, which is set up in init. collectState fades the button's container in and out with a
 * boolean flow. It fades the button itself based on successful payment events. Both flows are
 * collected against owner through collectIn. Because the container and the button fade separately,
 * the button can be hidden while its container is shown.
 */
package ik.emerge.velsario.transaction.sunmi.ui

import androidx.lifecycle.LifecycleOwner

import app.binding.CancelButtonBinding
import app.ui.state2.PaymentEvent

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import com.velsario.iksdk.core.enums.DeviceState
import com.velsario.iksdk.core.enums.TransactionMessage

import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn

import kotlinx.coroutines.flow.Flow

class TransactionCancelButtonComponent(
    lifecycleOwner: LifecycleOwner,
    private val binding: CancelButtonBinding,
    val onCancel: () -> Unit,
) : LifecycleComponent<Resource<PaymentEvent>>(lifecycleOwner) {

    init {
        binding.cancelButton.setOnClickListener {
            onCancel()
        }
    }

    override fun collectState(
        showCancelButton: Flow<Boolean>,
        paymentEvents: Flow<Resource<PaymentEvent>>,
    ) {
        collectIn(showCancelButton, owner) { show ->
            binding.root.fadeTo(show)
        }
        collectIn(paymentEvents, owner) { resource ->
            if (resource.isSuccess()){
                when (val event = resource.data) {
                    is PaymentEvent.DeviceStateChanged -> {
                        // The button shows only while the device state is PresentCard; any other
                        // state hides it.
                        if (event.state == DeviceState.PresentCard){
                            binding.cancelButton.fadeTo(true)
                        }else{
                            binding.cancelButton.fadeTo(false)
                        }
                    }
                    is PaymentEvent.MessageShown -> {
                        // Only the three listed messages hide the button. Other messages leave it
                        // as it is, because this when has no else branch.
                        when(event.message){
                            TransactionMessage.AuthTransaction.message,
                            TransactionMessage.ProcessTransaction.message,
                            app.strings2.StringTable.a(43311) -> {
                                binding.cancelButton.fadeTo(false)
                            }
                        }
                    }
                    is PaymentEvent.CardSelected,
                    is PaymentEvent.SwitchChanged,
                    is PaymentEvent.ErrorOccurred,
                    is PaymentEvent.OptionsSelected,
                    PaymentEvent.Empty -> Unit
                    // A successful resource with null data changes nothing.
                    null -> Unit
                }
            }
        }
    }
}
