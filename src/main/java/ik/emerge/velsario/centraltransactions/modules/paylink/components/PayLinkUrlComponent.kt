/*
 * Shows a tappable payment-link URL: one flow fades the root view in or out, another sets the link
 * text, and taps go to the caller's onClick.
 */
package ik.emerge.velsario.centraltransactions.modules.paylink.components

import androidx.lifecycle.LifecycleOwner
import com.velsario.components.utils.fadeTo
import app.binding.PayLinkUrlBinding
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn
import kotlinx.coroutines.flow.Flow

class PayLinkUrlComponent(
    lifecycleOwner: LifecycleOwner,
    val binding: PayLinkUrlBinding,
    private val onClick: () -> Unit
) : LifecycleComponent<String>(lifecycleOwner) {

    /**
     * Attached once at construction, so taps reach onClick whether or not a URL has been collected
     * yet.
     */
    init {
        binding.payLink.setOnClickListener {
            onClick()
        }
    }

    override fun collectState(
        isVisible: Flow<Boolean>,
        url: Flow<String>
    ) {
        isVisible.collectIn(lifecycleOwner) { binding.root.fadeTo(it) }
        url.collectIn(lifecycleOwner) { binding.payLink.setText(it) }
    }
}
