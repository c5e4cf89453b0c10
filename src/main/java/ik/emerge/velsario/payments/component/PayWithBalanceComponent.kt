/*
 * Fades a card container in or out based on a boolean flow. The flow is collected in the owner's
 * lifecycle scope, and each emitted value sets whether the card is visible.
 */
package ik.emerge.velsario.payments.component

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.binding.PayWithBalanceBinding
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn
import kotlinx.coroutines.flow.Flow

class PayWithBalanceComponent(
    lifecycleOwner: LifecycleOwner,
    private val binding: PayWithBalanceBinding
) : LifecycleComponent<String>(lifecycleOwner), DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun collectState(
        uiFlow: Flow<Boolean>,
        modeFlow: Flow<String>,
    ) {
        // Only uiFlow is collected here. Because collection runs in lifecycleScope, updates to the
        // binding are tied to the owner's lifecycle.
        uiFlow.collectIn(lifecycleScope) { visible ->
            // show or hide the card container
            binding.cardLayout.fadeTo(visible)
        }
    }

}
