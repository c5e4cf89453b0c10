/*
 * Shows a transaction's outcome on the receipt screen: an icon, a cash-recorded, approved or
 * declined message, an amount and an optional error. The root fades in and out with the visibility
 * flow. Each state emission that carries data redraws the view, and emissions with null data leave
 * it unchanged. isEnabledValue selects the cash case, and otherwise isCopyValue chooses between
 * success and failure.
 */
package ik.emerge.velsario.centraltransactions.modules.receipt.ui.components

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.binding.TransactionResultComponentBinding
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.R
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.centraltransactions.modules.receipt.ui.ReceiptUiState
import ik.emerge.velsario.helper.utils.collectIn
import ik.emerge.velsario.helper.utils.formatBalance
import kotlinx.coroutines.flow.Flow

class TransactionResultComponent(
    lifecycleOwner: LifecycleOwner,
    view: View
) : LifecycleComponent<Resource<ReceiptUiState>>(lifecycleOwner) {

    private val binding by lazy { TransactionResultComponentBinding.bind(view) }
    /**
     * Reading the root here forces the lazy binding to bind the view as soon as the component is
     * constructed.
     */
    private val context: Context = binding.root.context

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun collectState(
        visibility: Flow<Boolean>,
        state: Flow<Resource<ReceiptUiState>>
    ) {

        visibility.collectIn(lifecycleOwner) { isVisible ->
            binding.root.fadeTo(isVisible)
        }

        state.collectIn(lifecycleOwner) { response ->
            response.data?.let { state ->
                showResult(state)
            }
        }
    }

    private fun showResult(state: ReceiptUiState) = binding.run {
        // The cash case takes priority. When isEnabledValue is true, isCopyValue affects neither
        // the icon nor the message.
        if (state.isEnabledValue) {
            resultImage.setImageResource(R.drawable.ic_cash)
        } else {
            resultImage.setImageResource(
                if (state.isCopyValue) {
                    R.drawable.successful_icon
                } else {
                    R.drawable.unsuccessful_icon
                }
            )
        }
        approvedDeclinedText.text = if (state.isEnabledValue) {
            approvedDeclinedText.context.getString(R.string.txt_cash_payment_recorded)
        } else {
            approvedDeclinedText.context.getString(
                if (state.isCopyValue) {
                    R.string.txt_approved
                } else {
                    R.string.decline
                }
            )
        }
        // A null receiptNumberValue leaves whatever amount text was shown before.
        state.receiptNumberValue?.let {
            amountText.text = it.toLong().formatBalance(context)
        }

        // Nothing here hides the error text again, so once shown it stays visible through later
        // states that carry no error.
        state.errorMessageValue?.let {
            errorText.fadeTo(true)
            errorText.text = it
        }
    }
}
