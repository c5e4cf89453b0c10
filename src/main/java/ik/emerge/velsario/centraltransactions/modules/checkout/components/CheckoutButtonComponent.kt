/*
 * Enables the pay button from checkout state: on each uiState emission payButton is enabled only
 * when the total is positive and the item list is non-empty, and the visibility flow is ignored.
 */
package ik.emerge.velsario.centraltransactions.modules.checkout.components

import androidx.lifecycle.LifecycleOwner
import app.binding.FragmentCheckoutBinding
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.centraltransactions.modules.checkout.ui.CheckoutUiState
import ik.emerge.velsario.helper.utils.collectIn
import kotlinx.coroutines.flow.Flow

class CheckoutButtonComponent(
        lifecycleOwner: LifecycleOwner,
        private val binding: FragmentCheckoutBinding,
    ) : LifecycleComponent<CheckoutUiState>(lifecycleOwner) {
        override fun collectState(
            visible: Flow<Boolean>,
            uiState: Flow<CheckoutUiState>
        ) {
            // For example, a total of 0 with two items, or a total of 150 with no items, both
            // leave the button disabled.
            uiState.collectIn(lifecycleOwner) { state ->
                binding.payButton.isEnabled = state.total > 0 && state.items.isNotEmpty()
            }
        }
    }
