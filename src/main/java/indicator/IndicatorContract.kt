package indicator

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.strings2.StringTable
import app.ui.state2.PaymentEvent
import com.velsario.iksdk.core.enums.CardType
import ik.emerge.velsario.R
import ik.emerge.velsario.receipts.ui.ReceiptOptionsActivity

/**
 * The card payment's progress dialog: what its view shows, how a finished payment (approved or
 * declined) is shown on it, and how the result is handed on to the receipt screen.
 */
object IndicatorContract {

    interface IndicatorView {
        fun showTitle(title: String)
        fun showSubtitle(subtitle: String)
        fun setProgressVisible(isVisible: Boolean)
        fun showCardImage(show: Boolean, resId: Int)
    }

    /**
     * Approved: the spinner stops, the approved title and image show, and the transaction id and
     * card type go on to onTransaction.
     */
    fun handleCardSelected(
        view: IndicatorView,
        context: Context,
        data: PaymentEvent.CardSelected,
        onTransaction: (String, String?, String, CardType) -> Unit,
    ) {
        val title = context.getString(R.string.txt_approved)
        view.setProgressVisible(false)
        view.showTitle(title)
        view.showCardImage(true, R.drawable.approved)
        onTransaction(data.id, title, StringTable.a(6233), data.type)
    }

    /**
     * Declined or failed: the spinner stops, the error's description (or the transaction error
     * text) and the declined image show. ErrorOccurred carries the transaction id as its title and
     * the response code as its action; an error names no card, so the type is Unsupported.
     */
    fun handleErrorOccurred(
        view: IndicatorView,
        data: PaymentEvent.ErrorOccurred,
        context: Context,
        onTransaction: (String, String?, String, CardType) -> Unit,
    ) {
        val message = data.description ?: context.getString(R.string.transaction_error)
        view.setProgressVisible(false)
        view.showTitle(context.getString(R.string.receipt_declined))
        view.showSubtitle(message)
        view.showCardImage(true, R.drawable.ic_card_alert_declined)
        onTransaction(data.title ?: StringTable.a(6233), message, data.action ?: StringTable.a(6233), CardType.Unsupported)
    }

    /**
     * A progress message: its text becomes the title while the spinner keeps running; a message
     * with no text leaves the view as it is.
     */
    fun showMessage(view: IndicatorView, data: PaymentEvent.MessageShown) {
        data.message?.let {
            view.setProgressVisible(true)
            view.showTitle(it)
        }
    }

    /**
     * Opens the receipt screen for the finished payment, with the extras it reads: the
     * transaction id, status title and detail, transaction type and card type, and closes the
     * payment screen.
     */
    fun handleCardDetails(
        activity: Activity,
        transactionId: String,
        status: String?,
        tranType: String,
        cardType: CardType,
        reference: String,
    ) {
        val intent = Intent(activity, ReceiptOptionsActivity::class.java).apply {
            putExtra(StringTable.a(6238), transactionId)
            putExtra(StringTable.a(6235), status)
            putExtra(StringTable.a(6234), reference)
            putExtra(StringTable.a(6232), tranType)
            putExtra(StringTable.a(6227), cardType.ordinal)
        }
        activity.startActivity(intent)
        activity.finish()
    }
}
