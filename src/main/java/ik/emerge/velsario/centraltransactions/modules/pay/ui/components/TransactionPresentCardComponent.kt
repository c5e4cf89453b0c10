/*
 * Picks and shows the card-presentation image for a payment: the root view fades in or out with
 * each visibility emission, and the image is swapped on each capability emission, with both flows
 * collected against the lifecycle owner.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.ui.components

import androidx.lifecycle.LifecycleOwner
import app.binding.TransactionPresentCardImageBinding
import com.velsario.components.utils.fadeTo
import com.velsario.iksdk.core.capabilities.Capability
import ik.emerge.velsario.R
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn
import kotlinx.coroutines.flow.Flow

class TransactionPresentCardComponent(
    lifecycleOwner: LifecycleOwner,
    private val binding: TransactionPresentCardImageBinding
) : LifecycleComponent<Capability?>(lifecycleOwner) {


    override fun collectState(onVisible: Flow<Boolean>, onState: Flow<Capability?>) {
        onVisible.collectIn(owner) {
            binding.root.fadeTo(it)
        }
        // A null capability yields null from the let block, so it falls to the present-card image
        // just as an unlisted capability mapped to 0 does.
        onState.collectIn(owner) { capability ->
            when (capability?.let {
                when (it) {
                    Capability.TOP_PAYMENT -> 1
                    Capability.BLUETOOTH_PAYMENT -> 2
                    else -> 0
                }
            }) {
                // For example, BLUETOOTH_PAYMENT maps to 2 and gets the small contactless image.
                1, 2 -> binding.transactionStateImage.setImageResource(R.drawable.ic_contactless_card_small)
                else -> binding.transactionStateImage.setImageResource(R.drawable.ic_present_card)
            }
        }

    }

}
