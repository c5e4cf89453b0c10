package ik.emerge.velsario.centraltransactions.modules.pay.ui.components

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.binding.MessageOverlayBinding
import com.velsario.components.base.BaseComponent
import com.velsario.components.utils.fadeTo
import com.velsario.iksdk.core.auth.data.exceptions.TokenError
import com.velsario.iksdk.core.exceptions.CannotRetrieveTokenException
import com.velsario.iksdk.core.exceptions.CognitoServiceException
import com.velsario.iksdk.core.exceptions.InvalidTokenException
import com.velsario.iksdk.core.exceptions.LoginException
import com.velsario.iksdk.core.exceptions.transactionerrors.NetworkErrorException
import com.velsario.iksdk.core.exceptions.transactionerrors.TransactionCancelledException
import com.velsario.iksdk.core.exceptions.transactionerrors.TransactionDeclinedException
import com.velsario.iksdk.core.exceptions.transactionerrors.UnexpectedTransactionStateException
import com.velsario.iksdk.core.ext.ExceptionUtil
import ik.emerge.velsario.R
import ik.emerge.velsario.centraltransactions.modules.pay.data.models.TransactionState
import ik.emerge.velsario.helper.utils.collectIn
import ik.emerge.velsario.helper.utils.isNull
import kotlinx.coroutines.flow.Flow
import app.payment3.TransactionViewState

/**
 * Maps SDK transaction exceptions to a user-facing error overlay. Displays context-aware
 * title, message, and icon for: ordinary SDK errors, cancellations, network failures during
 * authorisation, and token/session expiry. Tapping the button triggers the matching action.
 *
 * @property binding Message-overlay binding containing the title, message, image, and button.
 * @property onPrimaryAction Invoked by the button unless a network error occurred while authorising.
 * @property onSecondaryAction Invoked by the button after a network error while authorising.
 */
class TransactionErrorOverlayComponent(
    lifecycleOwner: LifecycleOwner,
    private val binding: MessageOverlayBinding,
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit,
    private val onDismiss: () -> Unit
) : BaseComponent<TransactionViewState>(lifecycleOwner) {

    /**
     * Flags outlive a single emission; the button listener reads them when tapped, except
     * authorising, which it takes from when showError ran.
     */
    private var cancelled = false
    private var authorising = false
    private var networkError = false
    private var tokenError = false


    override fun collect(visible: Flow<Boolean>, viewState: Flow<TransactionViewState>) {
        visible.collectIn(owner) {
            binding.root.fadeTo(it)
        }
        viewState.collectIn(owner) {
            // Recomputed on every emission, even while the overlay is showing; showError keeps the
            // phase it saw for the button's action.
            authorising = it.transactionStateValue == TransactionState.AUTHORISING
            // A new error is shown only with no message resource set and the root not VISIBLE, so
            // further errors are ignored while the overlay is up.
            if (it.messageResourceValue.isNull() && binding.root.visibility != View.VISIBLE) {
                it.errorValue?.let {
                    showError(it)
                }
            }
        }
    }

    /** Resolves the appropriate error title, message, icon, and button text, then shows the overlay. */
    private fun showError(throwable: Throwable) {

        // These return before fading in or touching any flag, so the flags keep values from the
        // previous error.
        if (throwable is TransactionDeclinedException || throwable is UnexpectedTransactionStateException) return

        binding.root.fadeTo(true)

        // Each flag is set independently and several can be true at once; the when blocks below
        // fix precedence.
        cancelled = ExceptionUtil.hasException(throwable, TransactionCancelledException::class.java)

        networkError = ExceptionUtil.hasException(throwable, NetworkErrorException::class.java)

        tokenError = ExceptionUtil.hasException(
            throwable,
            TokenError::class.java,
            InvalidTokenException::class.java,
            InvalidTokenException::class.java,
            LoginException::class.java,
            CannotRetrieveTokenException::class.java,
            CognitoServiceException::class.java
        )

        //Set icon
        if (tokenError) {
            // Icon precedence is token, then cancelled; a network error while authorising gets the
            // generic icon unless one of those is also set.
            binding.image.setImageDrawable(
                ContextCompat.getDrawable(binding.root.context, R.drawable.ic_multiple_login)
            )
        } else if (cancelled) {
            binding.image.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    com.velsario.components.design.R.drawable.ik_errors_card_payment_cancelled
                )
            )
        } else {
            binding.image.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.ic_something_went_wrong
                )
            )
        }

        //Set title
        val title = when {
            // Title, message and button share one order: network error while authorising, then
            // token error, then cancellation, then generic.
            authorising && networkError -> binding.root.context.getString(R.string.transaction_title_title)
            tokenError -> binding.root.context.getString(R.string.txt_expired_session)
            cancelled -> binding.root.context.getString(R.string.transaction_cancelled_title)
            else -> binding.root.context.getString(R.string.transaction_error)
        }
        binding.txtTitle.setText(title)


        //Set message
        val message = when {
            authorising && networkError -> binding.root.context.getString(R.string.reconnect_and_check_history)
            tokenError -> binding.root.context.getString(R.string.txt_somebody_else_signed_in)
            cancelled -> binding.root.context.getString(R.string.transaction_cancelled_description)
            else -> throwable.message
        }
        // Generic case shows the exception's own message, which may be null.
        binding.txtMessage.setText(message)


        val buttonText = when {
            // Cancellation has no button text of its own and falls through to OK.
            authorising && networkError -> binding.root.context.getString(R.string.button_check_history)
            tokenError -> binding.root.context.getString(R.string.txt_logout)
            else -> binding.root.context.getString(R.string.txt_ok)
        }
        binding.btnPositive.setText(buttonText)

        val authorisingAtShow = authorising
        binding.btnPositive.setOnClickListener {
            // authorising is taken from when the error was shown, so the action matches the
            // button label.
            when {
                authorisingAtShow && networkError -> onSecondaryAction()
                tokenError -> onPrimaryAction()
                else -> onPrimaryAction()
            }
        }
    }
}
