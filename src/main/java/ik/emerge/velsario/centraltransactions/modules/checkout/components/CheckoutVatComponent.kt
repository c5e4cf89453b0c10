/*
 * Renders the checkout total for the footer. collectState passes each flow separately to collectIn
 * on lifecycleOwner, so the fade and the amount text are driven independently and either may
 * update without the other.
 */
package ik.emerge.velsario.centraltransactions.modules.checkout.components

import androidx.lifecycle.LifecycleOwner
import app.binding.FragmentCheckoutBinding
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.centraltransactions.modules.checkout.ui.CheckoutUiState
import ik.emerge.velsario.helper.utils.collectIn
import ik.emerge.velsario.helper.utils.formatCurrencyAmount
import kotlinx.coroutines.flow.Flow

/**
 * Shows the state's total as a currency amount in footerText. Visibility only fades
 * loadingLayout.
 */
class CheckoutVatComponent(
    owner: LifecycleOwner,
    private val binding: FragmentCheckoutBinding
) : LifecycleComponent<CheckoutUiState>(owner) {

    override fun collectState(
        isVisible: Flow<Boolean>,
        state: Flow<CheckoutUiState>
    ) {

        isVisible.collectIn(lifecycleOwner) { visible ->
            binding.loadingLayout.fadeTo(visible)
        }

        state.collectIn(lifecycleOwner) { state ->
            val context = binding.root.context
            binding.footerText.text =
                context.formatCurrencyAmount(
                    state.total
                )
        }
    }
}
