/*
 * Runs the card-payment screen. onCreate inflates the layout, keeps the screen on, and hands the
 * view model's resource flow to a set of UI components, each taking a visibility flow and a data
 * flow through collectState. If a current transaction exists, onCreate creates the order and
 * publishes the receipt number to the reference stripe; otherwise it shows a full-screen error.
 * Back, toolbar and the cancel button all route to cancelTransaction, which asks for confirmation
 * before cancelling and closing the device. Network errors from a second view model are shown as
 * one connectivity dialog at a time.
 */
package ik.emerge.velsario.transaction.sunmi.ui

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import app.analytics2.trackAppEvent
import app.binding.TransactionActivityBinding
import com.velsario.components.error.ErrorComponent
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import com.velsario.error.common.message.ActionableMessage
import com.velsario.iksdk.core.enums.DeviceState
import com.velsario.iksdk.core.enums.TransactionMessage
import app.connectivity.ConnectivityStatusDialog
import ik.emerge.velsario.R
import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.helper.utils.CustomDialog
import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.helper.utils.collectIn
import ik.emerge.velsario.helper.utils.formatAmount
import ik.emerge.velsario.helper.utils.isNotNull
import ik.emerge.velsario.home.HomeActivity
import ik.emerge.velsario.network.NetworkViewModel
import ik.emerge.velsario.transaction.sunmi.SunmiTransactionViewModel
import indicator.IndicatorContract
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import app.ui.state2.PaymentEvent
import app.resources3.ResourceAccessor
import apn.ApnAnalytics
import app.strings2.StringTable

/**
 * Activity for the card-payment screen; both view models are scoped to this activity through
 * viewModels().
 */
class SunmiTransactionActivity : Hilt_SunmiTransactionActivity() {
    val viewModel: SunmiTransactionViewModel by viewModels()
    private val networkViewModel: NetworkViewModel by viewModels()
    /**
     * Back presses use cancelTransaction(false), the same path as the toolbar's navigation button,
     * so neither forces the cart to be cleared.
     */
    val backPressedCallback = GeneralUtils.createBackCallback { cancelTransaction(false) }

    private lateinit var binding: TransactionActivityBinding
    lateinit var resourceAccessor: ResourceAccessor

    private var errorDialog: ConnectivityStatusDialog? = null

    /**
     * Shows a non-cancelable single-choice dialog over the given items, starting with defaultIndex
     * checked.
     */
    private fun showAccountPicker(items: Array<CharSequence>) {
        // shared between the button listeners and the single choice listener
        val checkedItem = Ref.IntRef()
        // The same checkedItem reference goes to all three listeners; the negative button's
        // listener is built with 0 and the positive button's with 1.
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setTitle(getString(R.string.select_account))
            .setNegativeButton(getString(R.string.cancel), ChoiceDialogClickListener(this, checkedItem, 0))
            .setPositiveButton(
                getString(android.R.string.ok),
                ChoiceDialogClickListener(this, checkedItem, 1)
            )
            .setSingleChoiceItems(
                items,
                defaultIndex,
                SelectionDialogClickListener(checkedItem)
            ).create().show()
    }

    /**
     * Reports a shown error to analytics and the logger; it does not display anything itself.
     */
    private fun showErrorMessage(message: ActionableMessage) {
        // The casts assume title and message are Int resource ids; any other type throws
        // ClassCastException before the event is tracked.
        trackAppEvent(analyticsTracker,
            mapOf(
                StringTable.a(46858) to getString(message.title as Int),
                StringTable.a(46859) to getString(message.message as Int)
            )
        )
        // Logs the raw message value as text, not the resolved string.
        logger2.error(Throwable(message.message.toString()))
    }

    /**
     * Full-screen variant whose onContinue callback runs when the message is dismissed.
     */
    private fun showFullScreenMessage(title: String, description: String, iconResource: Int, onContinue: () -> Unit) =
        showErrorMessage(title, description, iconResource, onDismiss = onContinue)

    companion object {
        // Index of the preselected account item; this also matches the starting value of a fresh
        // Ref.IntRef, which is 0.
        const val defaultIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TransactionActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        // Keeps the display awake while the customer presents a card.
        window.addFlags(FLAG_KEEP_SCREEN_ON)

        TransactionIndicatorComponent(
            lifecycleOwner = this,
            binding = binding.contentIndicator,
            onMessages = ::showAccountPicker,
            onTransaction = { name, label, account, cardType ->
                IndicatorContract.handleCardDetails(this, name, label, account, cardType, viewModel.transactionId)
            },
            onAnalyticsEvent = { _, _ -> },
        ).collectState(
            viewModel.resourceFlow
                .map { resource ->
                    when {
                        // The indicator is visible only for successful resources. For example,
                        // DeviceStateChanged with PresentCard gives false and any other state
                        // gives true. CardSelected and ErrorOccurred give true, MessageShown gives
                        // true only for the three listed messages, and every other case gives
                        // false.
                        resource.isSuccess() -> {
                            when (val event = resource.data) {
                                is PaymentEvent.DeviceStateChanged -> event.state != DeviceState.PresentCard

                                is PaymentEvent.CardSelected,
                                is PaymentEvent.ErrorOccurred -> true

                                is PaymentEvent.MessageShown -> when (event.message) {
                                    // These constants are compared against message by equality, so
                                    // a message with different text falls to false.
                                    TransactionMessage.AuthTransaction.message,
                                    TransactionMessage.ProcessTransaction.message,
                                    StringTable.a(37797) -> true

                                    else -> false
                                }
                                else -> false
                            }
                        }
                        else -> false
                    }
                },
            viewModel.resourceFlow
        )

        // The following components pass emptyFlow() as their visibility flow and react only to the
        // resource flow.
        TransactionDeviceStateComponent(
            lifecycleOwner = this,
            binding = binding.deviceStateIndicator,
            buzzer = viewModel.getBuzzer(),
            buzzerEnabled = viewModel.isBuzzerFeatureEnabled()
        ).collectState(emptyFlow(), viewModel.resourceFlow)

        TransactionPresentCardImageComponent(
            lifecycleOwner = this,
            binding = binding.presentCardImageHolder,
        ).collectState(emptyFlow(), viewModel.resourceFlow)

        // The cancel button passes true, so confirming from here always clears the cart.
        TransactionCancelButtonComponent(
            lifecycleOwner = this,
            binding = binding.cancelButtonLayout,
            onCancel = { cancelTransaction(true) },
        ).collectState(emptyFlow(), viewModel.resourceFlow)

        // The overlay's retry clears the cart and reopens HomeActivity on the history destination
        // without finishing this activity; dismissing calls updateNfcState(false).
        TransactionErrorMessageOverlayComponent(
            lifecycleOwner = this,
            binding = binding.errorMessageOverlay,
            context = resourceAccessor,
            onOkAction = { finish() },
            onDismissAction = { updateNfcState(false) },
            onRetryAction = {
                viewModel.clearCart()
                val intent = Intent(this@SunmiTransactionActivity, HomeActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra(StringTable.a(36231), R.id.history_destination)
                }
                startActivity(intent)
            },
            historyCheckEnabled = { viewModel.isTransactionOnSecondLeg() },
        ).collectState(emptyFlow(), viewModel.resourceFlow)

        // The error component is visible while the state holds a non-null resource and receives
        // only the non-null values.
        ErrorComponent(
            lifecycleOwner = this,
            parent = binding.errorComponent,
            onPrimaryAction = { finish() },
            onSecondaryAction = { finish() },
            shouldShowCloseButton = true,
            showAnimation = false,
            onErrorShown = ::showErrorMessage
        ).collect(viewModel.getState().map { it.resource.isNotNull() }, viewModel.getState().mapNotNull { it.resource })

        // Holds the whole current transaction, not only its amount.
        val amount: Transaction? = viewModel.getCurrentTransaction()

        // Without a transaction, no order is created, and continuing from the error finishes the
        // activity.
        if (amount == null) {
            showFullScreenMessage(
                title = getString(R.string.transaction_error),
                description = getString(R.string.something_went_wrong),
                iconResource = R.drawable.ic_something_went_wrong,
                onContinue = ::finish
            )
        } else {
            // Both flows emit once, so the amount is shown a single time and stays visible.
            TransactionTotalAmountComponent(
                lifecycleOwner = this,
                binding = binding.amountContainer,
            ).collectState(flowOf(true), flowOf(amount.amount))

            // Narrows the amount to Int for createOrder, while the receipt number and reference
            // are passed as the order's reference field and transaction id.
            val total = amount.amount.toInt()
            val receiptNumber = amount.receiptNumber
            val cartId = amount.reference

            viewModel.createOrder(
                amount = total,
                referenceField = receiptNumber,
                transactionId = cartId
            )

            // The view model's transaction id is set to the formatted amount string, while the id
            // flow below receives the receipt number.
            val transactionReference = amount.amount.toDouble().formatAmount()
            val transactionId = amount.receiptNumber

            (viewModel as SunmiTransactionViewModel).setTransactionId(transactionReference)
            // Writing the receipt number into this flow makes the reference stripe visible,
            // because the stripe shows only non-empty values.
            viewModel.getTransactionIdFlow().value = transactionId
        }

        // In the null-transaction branch nothing writes the flow here, so the stripe shows
        // whatever value the flow already holds.
        TransactionReferenceBlackStripeViewComponent(
            lifecycleOwner = this,
            binding = binding.transactionReference
        ).collectState(
            visibilityFlow = viewModel.getTransactionIdFlow().map { it.isNotEmpty() },
            referenceFlow = viewModel.getTransactionIdFlow()
        )

        binding.toolbar.setNavigationOnClickListener {
            cancelTransaction(false)
        }
        this.onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // A second error component on the same parent view, driven by the separate error state
        // instead of the main state.
        ErrorComponent(
            lifecycleOwner = this,
            parent = binding.errorComponent,
            onPrimaryAction = { finish() },
            onSecondaryAction = { finish() },
            shouldShowCloseButton = true,
            showAnimation = false,
            onErrorShown = ::showErrorMessage
        ).collect(
            visible = viewModel.getErrorState().map { it.resource.isNotNull() },
            data = viewModel.getErrorState().mapNotNull { it.resource }
        )
        // Emissions whose resource or data is null are ignored.
        networkViewModel.errorState.collectIn(this) { networkErrorState ->
            networkErrorState.resource?.data?.let {
                // The previous dialog is dismissed before it is replaced, so at most one
                // connectivity dialog is open.
                errorDialog?.dismissDialog()
                errorDialog = ConnectivityStatusDialog(
                    context = this,
                    message = it,
                    onConfirm = { event, reason -> ApnAnalytics.trackApnEventWithDetails(analyticsTracker, event, reason, javaClass.simpleName) },
                    onAction = {
                        ApnAnalytics.trackApnEvent(analyticsTracker, it)
                    }
                )
                // The new dialog is shown through reshow right after it is built.
                errorDialog?.reshow()
            }
        }
    }

    /**
     * Asks for confirmation, then cancels the payment; resendReceipt is true only from the cancel
     * button.
     */
    fun cancelTransaction(resendReceipt: Boolean) {
        // The cart is cleared on accept when the device profile asks for it or the caller passes
        // true; this is computed before the early return.
        val allowResend = viewModel.getProfileDevicePrefs().shouldClearCart() || resendReceipt
        // Returns without showing any dialog whenever the view model reports the transaction as
        // cancelable.
        if (viewModel.isTransactionCancelable()) return
        // The dialog cannot be dismissed from outside; the user must choose yes or no, and
        // choosing no does nothing.
        val c_ = CustomDialog(
            context = this@SunmiTransactionActivity,
            description = getString(R.string.txt_cancel_transaction_and_clear_cart),
            cancelable = false
        )
        // On accept the order of steps is: clear the cart if allowed, cancel the transaction,
        // close the device, then show the cancelled message.
        val ctaText = getString(R.string.txt_yes_camel)
        val secondaryCtaText = getString(R.string.txt_no_camel)
        c_.showWithAcceptAndDeclineButtons(
            acceptText = ctaText,
            onAccept = {
                val allowCartClear = allowResend
                if (allowCartClear) viewModel.clearCart()
                viewModel.cancelTransaction()
                viewModel.closeDevice()
                this@SunmiTransactionActivity.showFullScreenMessage(
                    title = getString(R.string.transaction_cancelled_title),
                    description = getString(R.string.transaction_cancelled_description),
                    iconResource = com.velsario.components.design.R.drawable.ik_errors_card_payment_cancelled,
                    onContinue = {
                        if (allowCartClear) {
                            // HomeActivity is started only when the cart was cleared; in every
                            // case the activity finishes after continuing.
                            Intent(this@SunmiTransactionActivity, HomeActivity::class.java).apply {
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            }.also { startActivity(it) }
                        }
                        finish()
                    }
                )
            },
            declineText = secondaryCtaText,
            onDecline = { }
        ).show()
    }

    /**
     * Runs on every destroy, including after an accepted cancel has already called both methods,
     * and runs before super.onDestroy.
     */
    override fun onDestroy() {
        viewModel.cancelTransaction()
        viewModel.closeDevice()
        super.onDestroy()
    }
}
