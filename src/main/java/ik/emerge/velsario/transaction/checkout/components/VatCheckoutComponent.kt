/*
 * Fades the checkout's empty layout in or out according to each Boolean emitted by the state flow,
 * which is collected through collectIn with the lifecycle owner; the events flow is not collected.
 */
package ik.emerge.velsario.transaction.checkout.components

import androidx.lifecycle.LifecycleOwner
import app.binding.CheckoutBinding
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn
import kotlinx.coroutines.flow.Flow

class VatCheckoutComponent(
    lifecycleOwner: LifecycleOwner,
    private val binding: CheckoutBinding
) : LifecycleComponent<Any>(lifecycleOwner) {

    override fun collectState(stateFlow: Flow<Boolean>, eventsFlow: Flow<Any>) {
        // emptyLayout is nullable on the binding, so the fade is skipped whenever that view is
        // absent.
        stateFlow.collectIn(lifecycleOwner) { isEmpty ->
            binding.emptyLayout?.fadeTo(isEmpty)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }
}
