/*
 * Fills in and shows the checkout table header; it reacts only to the visibility flow and never
 * reads uiState.
 */
package ik.emerge.velsario.centraltransactions.modules.checkout.components

import androidx.lifecycle.LifecycleOwner
import app.binding.CheckoutHeaderBinding
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.R
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.centraltransactions.modules.checkout.ui.CheckoutUiState
import ik.emerge.velsario.helper.utils.collectIn
import kotlinx.coroutines.flow.Flow

class CheckoutHeaderComponent(
        owner: LifecycleOwner,
        private val binding: CheckoutHeaderBinding
    ) : LifecycleComponent<CheckoutUiState>(owner) {

        override fun collectState(
            visible: Flow<Boolean>,
            uiState: Flow<CheckoutUiState>
        ) {
            // On every visibility emission the three column headings are reloaded from string
            // resources through the root view's context, so the labels are set before the first
            // fade as well as on later toggles.
            visible.collectIn(owner) { isVisible ->

                binding.apply {
                    transactionDescription.text =  root.context.getString(R.string.heading_item)
                    transactionQuantity.text = root.context.getString(R.string.heading_quantity)
                    transactionAmount.text = root.context.getString(R.string.heading_amount)
                    // The whole header root fades to the emitted flag, unlike the other
                    // components, which fade single child views.
                    binding.root.fadeTo(isVisible)
                }
            }
        }
    }
