/*
 * Runs a card-payment screen. On creation it inflates the layout and connects the state, cancel
 * and error UI components to flows from the transaction view model. It then shows the current
 * transaction's amount and either creates the order, when a pin pad is connected, or asks for
 * Bluetooth permissions. The toolbar, back key, back dispatcher and home menu item all open a
 * confirmation dialog, and accepting it releases the session and returns to the home screen.
 * Results from a launched activity either close the screen, create the order and release the
 * session, or show a failure dialog.
 */
package ik.emerge.velsario.transaction.mirivo.microservices.ui.activities

import app.analytics2.trackAppEvent
import app.analytics2.trackNamedEvent
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import app.binding.ActivityMirivoMicroservicesPaymentBinding
import indicator.IndicatorContract
import com.velsario.components.error.ErrorComponent
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import com.velsario.error.android.Action
import com.velsario.error.common.message.ActionableMessage
import com.velsario.iksdk.android.mirivo.connectivity.ui.MirivoDeviceListViewModel
import com.velsario.iksdk.core.enums.TransactionMessage
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.CustomDialog
import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.helper.utils.formatAmountWithCurrency
import ik.emerge.velsario.helper.utils.isNotNull
import ik.emerge.velsario.home.HomeActivity
import ik.emerge.velsario.transaction.mirivo.microservices.ui.components.CancelMirivoTransactionComponent
import ik.emerge.velsario.transaction.mirivo.microservices.ui.components.MirivoTransactionStateComponent
import ik.emerge.velsario.transaction.mirivo.microservices.ui.viewmodel.MirivoTransactionsViewModel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import app.ui.state2.PaymentEvent
import app.strings2.StringTable

class MirivoMicroservicesPaymentActivity : MirivoMicroservicesPaymentActivityBase() {
    companion object {
        const val TAG_INDEX = 0
    }

    private lateinit var binding: ActivityMirivoMicroservicesPaymentBinding

    /**
     * Both view models are scoped to this activity through viewModels(), so they are created
     * lazily on first access and survive configuration changes.
     */
    private val transactionViewModel: MirivoTransactionsViewModel by viewModels()
    private val deviceListViewModel: MirivoDeviceListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMirivoMicroservicesPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(R.string.title_payment_card)
        // Registration happens during creation because the Activity Result API requires launchers
        // to be registered before the activity is started; results arrive in handleActivityResult.
        registerActivityLauncher(::handleActivityResult)

        // The component takes two flows derived from the same paymentEventResource: a visibility
        // flag and the raw state. The flag is true only for a successful resource holding a device
        // state change, card selection, error or one of three listed messages, so a successful
        // MessageShown with any other text maps to false. onCardDetected falls back to a table
        // string when there is no current transaction.
        MirivoTransactionStateComponent(
            lifecycleOwner = this,
            binding = binding.contentIndicator,
            onCardDetected = { description, amount, currencySymbol, cardType ->
                val transaction = transactionViewModel.getCurrentTransaction()
                val formattedAmount = transaction?.let { this.formatAmountWithCurrency(it.amount) } ?: StringTable.a(22452)
                IndicatorContract.handleCardDetails(this, description, amount, currencySymbol, cardType, formattedAmount)
            },
            onTrackEvent = { name, attributes -> trackNamedEvent(analyticsTracker, name, attributes) },
        ).collectState(
            transactionViewModel.paymentEventResource.map { transactionState ->
                transactionState.isSuccess() && when (transactionState.data) {
                    is PaymentEvent.DeviceStateChanged -> true
                    is PaymentEvent.CardSelected -> true
                    is PaymentEvent.ErrorOccurred -> true
                    is PaymentEvent.MessageShown -> when ((transactionState.data as PaymentEvent.MessageShown).message) {
                        // These branches are compared by equality against the message text, not by
                        // identity.
                        TransactionMessage.AuthTransaction.message -> true
                        TransactionMessage.ProcessTransaction.message -> true
                        StringTable.a(28928) -> true
                        else -> false
                    }
                    else -> false
                }
            },
            transactionViewModel.paymentEventResource,
        )
        // Read but not used; the amount comes from the current transaction
        intent.getIntExtra(StringTable.a(21270), 0)
        // Without a current transaction the amount label keeps its layout visibility and no items
        // are refreshed.
        transactionViewModel.getCurrentTransaction()?.let { transaction ->
            binding.paymentCardAmountText.text = this.formatAmountWithCurrency(transaction.amount)
            binding.paymentCardAmountText.visibility = View.VISIBLE
            transactionViewModel.refreshTransactionItems(transactionId = transaction.reference)
        }
        // Only this cancel button passes abortTransaction = true, so only it asks the view model
        // to cancel the active transaction. The empty event flow means the component reacts to
        // state alone.
        CancelMirivoTransactionComponent(
            lifecycleOwner = this,
            binding = binding.cancelButtonLayout,
            onCancel = {
                cancelMirivoTransaction(abortTransaction = true)
            },
        ).collectState(
            eventFlow = emptyFlow(),
            state = transactionViewModel.paymentEventResource,
        )

        // Visible while errorState holds a non-null resource. The primary action resets the error
        // first, so the visibility flow turns false, and then dispatches the action. The secondary
        // action does nothing.
        ErrorComponent(
            lifecycleOwner = this,
            parent = binding.errorComponent,
            onPrimaryAction = {
                transactionViewModel.resetError()
                handleErrorAction(it)
            },
            onSecondaryAction = { },
            shouldShowCloseButton = true,
            onErrorShown = { showErrorMessage(it) },
        ).collect(
            transactionViewModel.errorState.map { it.resource.isNotNull() },
            transactionViewModel.errorState.mapNotNull { it.resource },
        )

        // Shares the same parent view but is driven by messageState, and either button closes the
        // activity.
        ErrorComponent(
            lifecycleOwner = this,
            parent = binding.errorComponent,
            onPrimaryAction = { finish() },
            onSecondaryAction = { finish() },
            shouldShowCloseButton = true,
            onErrorShown = { showErrorMessage(it) },
        ).collect(
            transactionViewModel.messageState.map { it.resource.isNotNull() },
            transactionViewModel.messageState.mapNotNull { it.resource },
        )

        // If amount is a floating type, toInt drops the fraction, so 12.99 becomes 12.
        transactionViewModel.getCurrentTransaction()?.let { transaction ->
                val amount = transaction.amount.toInt()
                if (deviceListViewModel.isPinPadConnected()) {
                    // The transaction is read again here to pass its reference along with the
                    // converted amount.
                    transactionViewModel.getCurrentTransaction()?.let {
                        transactionViewModel.mapBasketItemAndCreateOrder(amount, it.reference)
                    }
                } else {
                    ensureBluetoothPermissions()
                }
        }

        binding.toolbar.setNavigationOnClickListener {
            cancelMirivoTransaction(false)
        }
        // Tying the callback to this activity's lifecycle removes it on destroy. The property is
        // initialised at construction, so it already exists here even though it is declared
        // further down.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * Session release and error reset run before super, while the view model is still reachable
     * from this activity.
     */
    override fun onDestroy() {
        transactionViewModel.releaseSession()
        transactionViewModel.resetError()
        super.onDestroy()
    }

    /**
     * Only the Contact action opens a scheme; every other action closes the screen.
     */
    private fun handleErrorAction(action: Action) {
        when (action) {
            Action.Contact -> GeneralUtils.openScheme(this, StringTable.a(21259))
            else -> finish()
        }
    }

    /**
     * The title and message are resolved as string resources for the analytics payload, and then
     * an error is raised through the navigation controller with the message text.
     */
    private fun showErrorMessage(message: ActionableMessage) {
        trackAppEvent(
            analyticsTracker,
            payload = mapOf(
                StringTable.a(21265) to getString(message.title as Int),
                StringTable.a(21266) to getString(message.message as Int),
            ),
        )
        navigationController.error(Throwable(message.message.toString()))
    }

    val backPressedCallback = GeneralUtils.createBackCallback { cancelMirivoTransaction(false) }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?,
    ): Boolean {
        // The dialog is shown for the back key only; returning false leaves the event unconsumed
        // here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancelMirivoTransaction(false)
        }
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                cancelMirivoTransaction(false)
            }
        }
        // The home item opens the dialog and still passes the item on to the default handling.
        return super.onOptionsItemSelected(item)
    }

    /**
     * On accept it optionally cancels the active transaction, then releases the session, resets
     * errors and opens HomeActivity. Declining leaves everything as it was.
     */
    private fun cancelMirivoTransaction(abortTransaction: Boolean) {
        CustomDialog(this, getString(R.string.txt_title_cancel_trx), getString(R.string.txt_want_to_cancel_trx), false)
            .showWithAcceptAndDeclineButtons(
                acceptText = getString(R.string.txt_yes_camel),
                onAccept = {
                    if (abortTransaction) {
                        transactionViewModel.cancelActiveTransaction()
                    }
                    transactionViewModel.releaseSession()
                    transactionViewModel.resetError()
                    Intent(this, HomeActivity::class.java).let {
                        // CLEAR_TOP removes the activities above an existing HomeActivity in the
                        // task, so this screen is not left behind it.
                        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(it)
                    }
                },
                declineText = getString(R.string.txt_no_camel),
                onDecline = {},
            )
            .show()
    }

    /**
     * Non-OK results and results without data are ignored.
     */
    private fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            result.data?.let {
                val transactionStatus = it.getBooleanExtra(StringTable.a(21260), false)
                val appClose = it.getBooleanExtra(StringTable.a(21261), false)
                // appClose takes precedence over transactionStatus. Both default to false, so data
                // missing both extras ends in the failure dialog.
                if (appClose) {
                    finish()
                } else {
                    if (transactionStatus) {
                        // On success the order is created from the current transaction before the
                        // session is released.
                        transactionViewModel.getCurrentTransaction()?.let { transaction ->
                            transactionViewModel.mapBasketItemAndCreateOrder(transaction.amount.toInt(), transaction.reference)
                        }
                        transactionViewModel.releaseSession()
                    } else {
                        val title = getString(R.string.title_failed)
                        val message = getString(R.string.txt_failed)
                        // The screen closes through the dialog's callback rather than right away.
                        showMessageDialog(title, message, R.drawable.ic_card_alert_declined) { finish() }
                    }
                }
            }
        }
    }
}
