/*
 * Displays the checkout total: each uiState emission formats state.total with the currency helper,
 * using the root view's context, and writes it to subtitleText.
 */
package ik.emerge.velsario.centraltransactions.modules.checkout.components

import androidx.lifecycle.LifecycleOwner
import app.binding.FragmentCheckoutBinding
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.centraltransactions.modules.checkout.ui.CheckoutUiState
import ik.emerge.velsario.helper.utils.collectIn
import ik.emerge.velsario.helper.utils.formatAmountWithCurrency
import kotlinx.coroutines.flow.Flow

class CheckoutTotalComponent(
        lifecycleOwner: LifecycleOwner,
        private val binding: FragmentCheckoutBinding
    ) : LifecycleComponent<CheckoutUiState>(lifecycleOwner) {

        override fun collectState(
            visible: Flow<Boolean>,
            uiState: Flow<CheckoutUiState>
        ) {
            // The visibility flow is not collected here, so the total text updates regardless of
            // visibility, including when the total is zero.
            uiState.collectIn(lifecycleOwner) { state ->
                binding.subtitleText.text = binding.root.context.formatAmountWithCurrency(state.total)
            }
        }
    }
