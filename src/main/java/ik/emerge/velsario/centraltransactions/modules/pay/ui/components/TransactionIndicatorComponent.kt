package ik.emerge.velsario.centraltransactions.modules.pay.ui.components

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.binding.CircularDialogBinding
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.R
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.centraltransactions.modules.pay.data.models.TransactionState
import ik.emerge.velsario.helper.utils.collectIn
import kotlinx.coroutines.flow.Flow
import app.payment3.PaymentEvent
import app.payment3.TransactionViewState
import indicator.IndicatorContract.IndicatorView

/**
 * This component is responsible for managing and displaying the progress dialog during a transaction.
 *
 * @property lifecycleOwner The lifecycle owner for managing the lifecycle-aware components.
 * @property binding The binding instance for the circular transaction dialog layout.
 */
class TransactionIndicatorComponent(
    lifecycleOwner: LifecycleOwner,
    private val binding: CircularDialogBinding
) : LifecycleComponent<TransactionViewState>(lifecycleOwner), IndicatorView {

    /**
     * Checks if the transaction state is one that should be displayed in the progress dialog.
     *
     * The states that are displayable include:
     * - [TransactionState.INITIALISING]: When the transaction is being initialized.
     * - [TransactionState.PROCESSING]: When the transaction is being processed.
     * - [TransactionState.AUTHORISING]: When the transaction is being authorized.
     * - [TransactionState.COMPLETE]: When the transaction has been completed.
     *
     * @param state The current state of the transaction.
     * @return `true` if the state is one of the displayable states, `false` otherwise.
     *
     */
    private fun isStateDisplayable(state: TransactionViewState): Boolean {
        // Only these four states update the subtitle. Any other state leaves the last subtitle
        // text on screen rather than clearing it.
        return when(state.transactionState) {
            TransactionState.INITIALISING,
            TransactionState.PROCESSING,
            TransactionState.AUTHORISING,
            TransactionState.COMPLETE -> true
            else -> false
        }
    }

    /**
     * Sets the title of the progress dialog.
     *
     * @param title The title to be displayed.
     */
    override fun showTitle(title: String) {
        binding.progressIndicatorTitle.text = title
    }

    /**
     * Sets the subtitle of the progress dialog.
     *
     * @param subtitle The subtitle to be displayed.
     */
    override fun showSubtitle(subtitle: String) {
        // This writes to progressIndicatorTitle, the same view setTitle uses, so a subtitle
        // replaces any title text set earlier.
        binding.progressIndicatorTitle.text = subtitle
    }

    /**
     * Controls the visibility of the progress bar.
     *
     * @param visible `true` to show the progress bar, `false` to hide it.
     */
    override fun setProgressVisible(visible: Boolean) {
        binding.circularProgressIndicator.fadeTo(visible)
    }

    /**
     * Displays the result of the transaction, such as a success or failure icon.
     *
     * @param visible `true` to show the result icon, `false` to hide it.
     * @param icon The drawable resource ID for the result icon.
     */
    override fun showCardImage(visible: Boolean, icon: Int) {
        // The spinner is hidden before the result icon fades in, so both are never shown at once.
        setProgressVisible(false)
        binding.transactionResultsIcon.fadeTo(visible)
        // The drawable is set even when visible is false, so a hidden icon keeps whatever image it
        // was last given.
        binding.transactionResultsIcon.setImageDrawable(ContextCompat.getDrawable(binding.root.context, icon))
    }

    /**
     * Collects the current state of the transaction indicator and updates the UI accordingly.
     *
     * This method observes the visibility and state of the transaction, updating the progress dialog and result icon
     * based on the transaction's progress and outcome.
     *
     * @param onVisible A flow that indicates whether the progress dialog should be visible.
     * @param onState A flow that provides the current [TransactionViewState] to update the UI.
     */
    override fun collectState(
        onVisible: Flow<Boolean>,
        onState: Flow<TransactionViewState>
    ) {
        // Visibility and content come from two separate collectors. State updates still change the
        // views while the dialog is faded out.
        onVisible.collectIn(owner) {
            binding.root.fadeTo(it)
        }
        onState.collectIn(owner) {
            if (isStateDisplayable(it))
                // The subtitle shown is the state's own value text. It is not a mapped string
                // resource.
                showSubtitle(it.transactionState.value)
            // The result icon depends only on the type of resultValue.data. A card event shows
            // success, and a message event shows the unsuccessful icon. Any other data leaves the
            // icon untouched.
            when (it.resultValue.data) {
                is PaymentEvent.CardEvent -> showCardImage(true, R.drawable.ic_success)
                is PaymentEvent.MessageEvent -> showCardImage(true, R.drawable.ic_unsuccessful_v2)
                else -> {}
            }
        }
    }

}
