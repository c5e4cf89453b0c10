/*
 * Drives a message overlay from two flows: a visibility flow that fades the overlay root in or
 * out, and a flow of payment-event resources that either hides the overlay or fills in its title,
 * message, image and positive button before fading it in. Successful resources show the overlay
 * only for the Empty and SwitchChanged events. Error resources show it unless the error is an
 * Exception that one of the TransactionErrorRules matches. A resource that is neither success nor
 * error changes nothing. Both flows write to the root's visibility, so whichever emits last
 * decides it.
 */
package ik.emerge.velsario.transaction.sunmi.ui

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.binding.MessageOverlayBinding
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.mvi.cleanarch.utils.isError
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import com.velsario.iksdk.core.exceptions.transactionerrors.NetworkErrorException
import com.velsario.iksdk.core.ext.ExceptionUtil
import ik.emerge.velsario.R
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn
import ik.emerge.velsario.helper.utils.isNotNull
import kotlinx.coroutines.flow.Flow
import app.ui.state2.PaymentEvent
import app.resources3.ResourceAccessor
import app.buzzer2.TransactionErrorRules

/**
 * Each shown state picks one callback for the positive button. Empty and non-network errors use
 * onDismissAction, SwitchChanged uses onOkAction, and network errors use onRetryAction.
 */
class TransactionErrorMessageOverlayComponent(
    lifecycleOwner: LifecycleOwner,
    val binding: MessageOverlayBinding,
    val context: ResourceAccessor,
    val onRetryAction: () -> Unit,
    val onDismissAction: () -> Unit,
    val onOkAction: () -> Unit,
    val historyCheckEnabled: () -> Boolean,
) : LifecycleComponent<Resource<PaymentEvent>>(lifecycleOwner) {

    override fun collectState(
        visible: Flow<Boolean>,
        resources: Flow<Resource<PaymentEvent>>,
    ) {
        // This runs apart from the resource flow, so it can hide an overlay the resource flow has
        // just shown, or the other way round.
        visible.collectIn(owner) { visible ->
            binding.root.fadeTo(visible)
        }

        resources.collectIn(owner) { resource ->
            if (resource.isSuccess()) {
                when (resource.data) {
                    null -> binding.root.fadeTo(false)
                    is PaymentEvent.DeviceStateChanged -> binding.root.fadeTo(false)
                    is PaymentEvent.MessageShown -> binding.root.fadeTo(false)
                    // Empty is a single object, so it is matched by equality rather than by type.
                    // It is the only success case that asks the user to log out.
                    PaymentEvent.Empty -> {
                        binding.txtTitle.text =
                            binding.root.context.getString(R.string.txt_expired_session)
                        binding.txtMessage.text =
                            binding.root.context.getString(R.string.txt_somebody_else_signed_in)

                        binding.btnPositive.text =
                            binding.root.context.getString(R.string.txt_logout)
                        binding.image.setImageDrawable(
                            ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.ic_logout,
                            ),
                        )

                        binding.btnPositive.setOnClickListener {
                            onDismissAction.invoke()
                        }

                        binding.root.fadeTo(true)
                    }

                    is PaymentEvent.ErrorOccurred -> binding.root.fadeTo(false)
                    is PaymentEvent.SwitchChanged -> {
                        // Title and message come from the ResourceAccessor, while the button text
                        // and image use the view's own context.
                        binding.txtTitle.text =
                            context.getString(R.string.transaction_cancelled_title)
                        binding.txtMessage.text =
                            context.getString(R.string.transaction_cancelled_description)

                        binding.btnPositive.text = binding.root.context.getString(R.string.txt_ok)
                        binding.image.setImageDrawable(
                            ContextCompat.getDrawable(
                                binding.root.context,
                                com.velsario.components.design.R.drawable.ik_errors_card_payment_cancelled,
                            ),
                        )

                        // The listener is replaced each time the overlay is shown, so a click runs
                        // the callback of the last shown state. Resources that only hide the
                        // overlay leave the old listener in place.
                        binding.btnPositive.setOnClickListener {
                            onOkAction.invoke()
                        }

                        binding.root.fadeTo(true)
                    }

                    is PaymentEvent.CardSelected -> binding.root.fadeTo(false)
                    is PaymentEvent.OptionsSelected -> binding.root.fadeTo(false)
                }
            }

            if (resource.isError()) {
                val error = resource.error
                // Only Exception instances are checked against the rules; any other error goes
                // straight to the generic display below.
                if (error is Exception) {
                    // Errors handled by a dedicated rule keep the overlay hidden
                    val doMatch = TransactionErrorRules().getRules().firstOrNull {
                        it.matches(error)
                    }
                    if (doMatch.isNotNull()) {
                        binding.root.fadeTo(false)
                        // This ends the handling of this one resource only; collection goes on for
                        // later emissions.
                        return@collectIn
                    }
                }

                // This is true when ExceptionUtil reports a NetworkErrorException for the error.
                // It drives both the texts and the click action.
                val errorException = ExceptionUtil.hasException(
                    resource.error,
                    NetworkErrorException::class.java,
                )

                // With history check on and a network error, the title, message and button become
                // transaction_title_title, reconnect_and_check_history and button_check_history.
                // Otherwise the title is transaction_error, the message is the error's own message
                // and the button reads OK.
                binding.txtTitle.text = if (historyCheckEnabled()) {
                    if (errorException) {
                        binding.root.context.getString(R.string.transaction_title_title)
                    } else {
                        binding.root.context.getString(R.string.transaction_error)
                    }
                } else {
                    binding.root.context.getString(R.string.transaction_error)
                }

                binding.txtMessage.text = if (historyCheckEnabled()) {
                    if (errorException) {
                        binding.root.context.getString(R.string.reconnect_and_check_history)
                    } else {
                        resource.error?.message
                    }
                } else {
                    resource.error?.message
                }

                val positiveButton = if (historyCheckEnabled()) {
                    if (errorException) {
                        binding.root.context.getString(R.string.button_check_history)
                    } else {
                        binding.root.context.getString(R.string.txt_ok)
                    }
                } else {
                    binding.root.context.getString(R.string.txt_ok)
                }
                binding.btnPositive.text = positiveButton
                // The click branch looks only at errorException and not at historyCheckEnabled. So
                // with history check off, a network error shows OK but still calls onRetryAction.
                binding.btnPositive.setOnClickListener {
                    if (errorException) {
                        onRetryAction()
                    } else {
                        onDismissAction()
                    }
                }
                binding.image.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_something_went_wrong,
                    ),
                )
                // The overlay fades in only after every field and the listener have been set.
                binding.root.fadeTo(true)
            }
        }
    }
}
