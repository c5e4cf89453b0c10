/*
 * Shows or hides a print-receipt bottom sheet and passes its two button taps to the callbacks the
 * caller supplies. Each value from the visibility flow fades the sheet in or out, collected
 * against the owner's lifecycle.
 */
package ik.emerge.velsario.centraltransactions.modules.receipt.ui.components

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.binding.PrintReceiptBottomSheetBinding
import com.velsario.components.base.BaseComponent
import ik.emerge.velsario.mvi.cleanarch.utils.collectIn
import com.velsario.components.utils.fadeTo
import kotlinx.coroutines.flow.Flow
import ik.emerge.velsario.mvi.cleanarch.utils.Resource

class PrintReceiptBottomSheetComponent(
    owner: LifecycleOwner,
    view: View,
    val onDismissRequested: () -> Unit,
    val onPrintRequested: () -> Unit
) : BaseComponent<Resource<Unit>>(owner) {
    /**
     * Bound lazily from the given view, but first used in init, so binding happens at
     * construction.
     */
    private val binding by lazy { PrintReceiptBottomSheetBinding.bind(view) }

    init {
        binding.printCustomerReceiptButton.setOnClickListener { onDismissRequested() }
        binding.printMerchantReceiptButton.setOnClickListener { onPrintRequested() }
    }

    override fun collect(visibility: Flow<Boolean>, resource: Flow<Resource<Unit>>) {
        visibility
            .collectIn(owner) { isVisible -> binding.root.fadeTo(isVisible) }
        resource
            .collectIn(owner) { }
    }

}
