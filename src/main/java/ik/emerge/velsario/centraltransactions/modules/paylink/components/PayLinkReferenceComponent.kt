/*
 * Shows a payment-link reference on screen, driven by two flows: one fades the root view in or
 * out, the other fills in the reference text.
 */
package ik.emerge.velsario.centraltransactions.modules.paylink.components

import androidx.lifecycle.LifecycleOwner
import com.velsario.components.utils.fadeTo
import app.binding.PayLinkReferenceComponentBinding
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn
import kotlinx.coroutines.flow.Flow

class PayLinkReferenceComponent(
    lifecycleOwner: LifecycleOwner,
    val binding: PayLinkReferenceComponentBinding
) : LifecycleComponent<String>(lifecycleOwner) {

    /**
     * Each flow is collected on its own, so the text can change while the root is hidden.
     */
    override fun collectState(
        isVisible: Flow<Boolean>,
        reference: Flow<String>
    ) {
        isVisible.collectIn(lifecycleOwner) { binding.root.fadeTo(it) }
        reference.collectIn(lifecycleOwner) { binding.referenceText.setText(it) }
    }
}
