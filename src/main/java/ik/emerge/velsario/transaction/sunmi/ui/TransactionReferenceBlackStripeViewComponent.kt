/*
 * Shows a transaction reference on a bound stripe view driven by two flows, both collected against
 * the component's lifecycle owner. Visibility emissions fade the stripe's root view in or out, and
 * reference emissions fill its text.
 */
package ik.emerge.velsario.transaction.sunmi.ui

import androidx.lifecycle.LifecycleOwner
import app.binding.TransactionReferenceBinding2
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.R
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn
import kotlinx.coroutines.flow.Flow

class TransactionReferenceBlackStripeViewComponent(lifecycleOwner: LifecycleOwner,
                                                   val binding: TransactionReferenceBinding2)
    : LifecycleComponent<String>(lifecycleOwner) {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun collectState(visibilityFlow: Flow<Boolean>, referenceFlow: Flow<String>) {
        visibilityFlow.collectIn(owner) { visible ->
            binding.root.fadeTo(visible)
        }
        // Each reference is inserted into the template string resource, resolved through the root
        // view's context, so each new emission replaces the shown text.
        referenceFlow.collectIn(owner) { reference ->
            binding.referenceText.text = String.format(
                binding.root.context.getString(R.string.transaction_reference_template), reference)
        }
    }

}
