/*
 * Shows the checkout reference: on each uiState emission contentLayout is faded in only when
 * state.reference is non-null and non-empty, and titleText receives the reference.
 */
package ik.emerge.velsario.centraltransactions.modules.checkout.components

import androidx.lifecycle.LifecycleOwner
import app.binding.FragmentCheckoutBinding
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.centraltransactions.modules.checkout.ui.CheckoutUiState
import ik.emerge.velsario.helper.utils.collectIn
import kotlinx.coroutines.flow.Flow

class CheckoutReferenceComponent(
        lifecycleOwner: LifecycleOwner,
        private val binding: FragmentCheckoutBinding
    ) : LifecycleComponent<CheckoutUiState>(lifecycleOwner) {

        override fun collectState(
            visible: Flow<Boolean>,
            uiState: Flow<CheckoutUiState>
        ) {
            uiState.collectIn(lifecycleOwner) { state ->
                binding.let { bind ->
                    bind.contentLayout.fadeTo(!state.reference.isNullOrEmpty())
                    // The text is assigned even when the reference is null or empty, so titleText
                    // never keeps an earlier reference while the layout fades out.
                    bind.titleText.text = state.reference
                }
            }
        }
    }
