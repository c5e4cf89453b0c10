/*
 * Shows a present-card prompt image and hides it as the transaction moves on. The drawable is set
 * once in init. A visibility flow fades the whole root view in and out. Successful payment events
 * toggle the image itself: a PresentCard device state fades it in, and one of three processing
 * messages fades it out. All other event types, null data and error resources leave the view
 * unchanged.
 */
package ik.emerge.velsario.transaction.sunmi.ui

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.binding.TransactionPresentCardImageBinding
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import com.velsario.iksdk.core.enums.DeviceState
import com.velsario.iksdk.core.enums.TransactionMessage
import ik.emerge.velsario.R
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn
import kotlinx.coroutines.flow.Flow
import app.ui.state2.PaymentEvent

class TransactionPresentCardImageComponent(
    lifecycleOwner: LifecycleOwner,
    private val binding: TransactionPresentCardImageBinding,
) : LifecycleComponent<Resource<PaymentEvent>>(lifecycleOwner) {

    /**
     * Setting the drawable once here means later events only need to change its visibility.
     */
    init {
        binding.transactionStateImage.setImageDrawable(
            ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.ic_present_card
            )
        )
    }

    override fun collectState(
        isVisibleState: Flow<Boolean>,
        resourceState: Flow<Resource<PaymentEvent>>,
    ) {
        isVisibleState.collectIn(owner) { isVisible ->
            binding.root.fadeTo(isVisible)
        }
        resourceState.collectIn(owner) { resource ->
            if (resource.isSuccess()) {
                when (val data = resource.data) {
                    is PaymentEvent.OptionsSelected -> Unit
                    is PaymentEvent.CardSelected -> Unit
                    is PaymentEvent.SwitchChanged -> Unit
                    is PaymentEvent.ErrorOccurred -> Unit
                    is PaymentEvent.Empty -> Unit
                    null -> Unit
                    is PaymentEvent.DeviceStateChanged -> {
                        // Only the PresentCard state shows the image. Other device states leave it
                        // as it was.
                        if (data.state == DeviceState.PresentCard) {
                            binding.transactionStateImage.fadeTo(true)
                        }
                    }
                    is PaymentEvent.MessageShown -> {
                        val message = data.message
                        // Two TransactionMessage values and one StringTable value hide the image.
                        // It stays hidden until another PresentCard state arrives.
                        if (message == TransactionMessage.AuthTransaction.message || message == TransactionMessage.ProcessTransaction.message || message == app.strings2.StringTable.a(26593)) {
                            binding.transactionStateImage.fadeTo(false)
                        }
                    }
                }
            }
        }
    }
}
