/*
 * Binds a visibility flow and a UserDetails flow to the merchant details layout. Both are
 * collected through collectIn against a lifecycle owner. The visibility flow fades the root, and
 * each details value fills the email, merchant ID and user ID views.
 */
package ik.emerge.velsario.settings.modules.merchantdetails

import androidx.lifecycle.LifecycleOwner
import app.binding.MerchantDetailsBinding
import ik.emerge.velsario.mvi.cleanarch.domain.models.userdetails.UserDetails
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn
import kotlinx.coroutines.flow.Flow

class MerchantDetailsComponent(
    owner: LifecycleOwner,
    private val binding: MerchantDetailsBinding
) : LifecycleComponent<UserDetails>(owner) {

    override fun collectState(
        enabledFlow: Flow<Boolean>,
        detailsFlow: Flow<UserDetails>
    ) {
        enabledFlow.collectIn(lifecycleOwner) {
            // Each emitted flag fades the whole layout in (true) or out (false).
            binding.root.fadeTo(it)
        }

        detailsFlow.collectIn(owner) { details ->
            with(binding) {
                merchantEmailView.text = details.email
                // merchantId is converted with toString before it is shown, unlike the other two
                // fields.
                merchantIdView.text = details.merchantId.toString()
                userIdView.text = details.userId
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }
}
