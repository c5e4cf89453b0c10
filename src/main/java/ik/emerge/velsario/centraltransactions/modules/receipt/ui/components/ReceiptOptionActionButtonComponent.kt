/*
 * Drives one receipt-option button. The button fades with the visibility flow and takes its text
 * and icon from the resource ids given at construction. Taps call onClick, which does nothing
 * unless the caller passes one.
 */
package ik.emerge.velsario.centraltransactions.modules.receipt.ui.components

import androidx.lifecycle.LifecycleOwner
import app.binding.ReceiptOptionButtonBinding
import com.velsario.components.base.BaseComponent
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.helper.utils.collectIn
import kotlinx.coroutines.flow.Flow

class ReceiptOptionActionButtonComponent(
    owner: LifecycleOwner,
    private val binding: ReceiptOptionButtonBinding,
    private val textRes: Int,
    private val iconRes: Int,
    private val onClick: () -> Unit = {}
) : BaseComponent<Resource<Unit>>(
    owner
) {
    private val context = binding.root.context

    init {
        binding.actionButton.setOnClickListener { onClick.invoke() }
    }

    override fun collect(visibility: Flow<Boolean>, resource: Flow<Resource<Unit>>) {
        visibility.collectIn(owner) { isVisible ->
            binding.root.fadeTo(isVisible)
        }

        // The label and icon are set only here. They appear once the resource flow emits and are
        // set again on each later emission, whatever its status.
        resource.collectIn(owner) { status ->
            binding.actionButton.apply {
                text = this@ReceiptOptionActionButtonComponent.context.getString(textRes)
                setIconResource(iconRes)
            }

        }
    }
}
