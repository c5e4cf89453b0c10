/*
 * Binds the checkout summary to the user details views. collectState passes both flows to
 * collectIn on lifecycleOwner: the visibility flow fades itemsContainer in or out, and each state
 * emission rewrites the name, phone and email texts.
 */
package ik.emerge.velsario.centraltransactions.modules.checkout.components

import app.binding.FragmentCheckoutBinding
import app.strings2.StringTable
import androidx.lifecycle.LifecycleOwner
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.centraltransactions.modules.checkout.ui.CheckoutUiState
import ik.emerge.velsario.helper.utils.collectIn
import kotlinx.coroutines.flow.Flow

class CheckoutUserDetailsComponent(
    owner: LifecycleOwner,
    private val binding: FragmentCheckoutBinding
) : LifecycleComponent<CheckoutUiState>(owner) {

    override fun collectState(
        isVisible: Flow<Boolean>,
        state: Flow<CheckoutUiState>
    ) {

        isVisible.collectIn(lifecycleOwner) { visible ->
            binding.itemsContainer.fadeTo(visible)
        }

        state.collectIn(lifecycleOwner) { state ->

            val summary = state.summary

            // The looked-up string is used as a format pattern that receives firstName and then
            // lastName as its two arguments.
            binding.totalText.text = String.format(
                StringTable.lookup(24328),
                summary.firstName,
                summary.lastName
            )

            binding.taxText.text = summary.phoneNumber

            binding.subtotalText.text = summary.email
        }
    }
}
