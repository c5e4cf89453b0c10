/*
 * Runs one tap-on-phone card payment screen. On creation it reads the current transaction and its
 * items from the view model, encodes the transaction into an SDK transaction, and asks the view
 * model to create an order from its basket. The view model reports back through a callback with
 * Resource-wrapped payment events. Success events move the screen through present-card, reading,
 * remove-card, PIN and processing states. Errors and timeouts end in a dialog that cannot be
 * cancelled, closes the device session and finishes the screen. A selected card, or an error that
 * carries a reference, hands the SDK transaction and card details to the receipt options screen.
 */
package ik.emerge.velsario.payments.card.taponphone.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.analytics2.trackAppEvent
import app.analytics2.trackScreenView
import app.binding.TopPaymentActivityBinding
import app.receivers.EventTracker
import app.resources3.ResourceAccessor
import app.transaction.TransactionMapper
import app.transactions2.TransactionItemList
import app.ui.state2.PaymentEvent
import app.ui.state2.PaymentEvent.CardSelected
import app.ui.state2.PaymentEvent.DeviceStateChanged
import app.ui.state2.PaymentEvent.Empty
import app.ui.state2.PaymentEvent.ErrorOccurred
import app.ui.state2.PaymentEvent.MessageShown
import app.ui.state2.PaymentEvent.OptionsSelected
import app.ui.state2.PaymentEvent.SwitchChanged
import com.velsario.components.error.ErrorComponent
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.error.android.Action
import com.velsario.error.common.message.ActionableMessage
import com.velsario.iksdk.core.enums.DeviceState
import com.velsario.iksdk.core.enums.TransactionMessage
import com.velsario.iksdk.core.exceptions.transactionerrors.ConnectionTimeoutException
import ik.emerge.velsario.R
import ik.emerge.velsario.base.helpers.RelevantScreen
import ik.emerge.velsario.base.ui.activity.DismissCallbackListener
import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.helper.utils.formatAmountWithCurrency
import ik.emerge.velsario.helper.utils.cardLabel
import ik.emerge.velsario.helper.utils.getCardType
import ik.emerge.velsario.helper.utils.isCardSupported
import ik.emerge.velsario.helper.utils.isNotNull
import ik.emerge.velsario.helper.utils.observeOnce
import ik.emerge.velsario.helper.utils.setImageDrawableRes
import ik.emerge.velsario.payments.card.taponphone.PinConfigurationReceiver
import ik.emerge.velsario.payments.card.taponphone.data.repositories.TapOnPhoneRepository2
import ik.emerge.velsario.payments.card.taponphone.ui.viewmodels.TopPaymentViewModel
import ik.emerge.velsario.receipts.ui.ReceiptOptionsActivity
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import app.strings2.StringTable
import app.strings2.WindowFlags
import com.belrirex.sdk.datatypes.Transaction as SdkTransaction
import ik.emerge.velsario.datatypes.Transaction

class TopPaymentActivity : TopPaymentActivityBase() {

    /**
     * Assigned in onCreate before any other method touches views, so every view access below
     * depends on setContentView having run first.
     */
    lateinit var binding: TopPaymentActivityBinding
    /**
     * None of these four is assigned here. Reading one before it is set throws
     * UninitializedPropertyAccessException, and onCreate already reads eventTracker and
     * transactionMapper.
     */
    lateinit var transactionMapper: TransactionMapper
    lateinit var resourceAccessor: ResourceAccessor
    lateinit var eventTracker: EventTracker
    lateinit var tapOnPhoneRepository: TapOnPhoneRepository2

    private val viewModel: TopPaymentViewModel by viewModels()
    /**
     * Filled by initializePayment from the view model, and may stay null. A null transaction means
     * no amount, no SDK transaction and no order.
     */
    var transaction: Transaction? = null
    /**
     * Both are observed in initializePayment. LiveData keeps its last value, so a value set before
     * the observer attaches is still delivered to the view.
     */
    val messageLiveData: MutableLiveData<String> = MutableLiveData()
    val iconLiveData: MutableLiveData<Int> = MutableLiveData()
    /**
     * Encoded form of the transaction. navigateToReceipt writes the reference into it and parcels
     * it for the receipt screen. If encoding gave null, the receipt gets a null parcelable.
     */
    private var sdkTransaction: SdkTransaction? = null
    private var timeoutTimer: PaymentTimeoutTimer? = null
    /**
     * Keeps the order from being created more than once, even if the item callback fires again.
     */
    var transactionStarted = false
    /**
     * Replaced by the formatted amount once the items load. It is the amount passed to the receipt
     * when a card is selected.
     */
    private var amountText: String = StringTable.get(44194)
    /**
     * Set through setTimedOut. When true, handleErrorTransactionState leaves the timer and the
     * loading views as they are.
     */
    private var timedOut = false

    override fun getMessageResId(): Int {
        return R.string.analytics_screen_top
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         // Keeps the display awake while the customer holds the card near the phone. onDestroy
         // clears the flag.
         window.addFlags (WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_top_payment)

        // Registers the repository provider before payment starts, so the event tracker can reach
        // the repository during the flow.
        notifyRepositoryWithActivityContext()
        hideToolbar()
        initializePayment()

        // Must run after initializePayment, because that call assigns transaction. With no current
        // transaction, no id is set.
        transaction?.let { viewModel.setTransactionId(it.reference) }

        // Only creates the timer. It starts on the PresentCard state and is cancelled on
        // remove-card, error or navigation.
        setupTimeoutTimer()
        setupErrorComponent()

        trackScreenView(analyticsTracker, getMessageResId())
    }

    private fun hideToolbar() {
        supportActionBar?.hide()
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_icon)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun initializePayment() {
        // Sets the countdown bar's progress range to 0..30.
        binding.includeTimer.pbInnerTimer.max = 30
        setLoadingVisibility(View.INVISIBLE)
        // The mapper needs the transaction type before encode runs in onTransactionItemsLoaded.
        transactionMapper.transactionTypeId = viewModel.getTransactionType()

        setButtonsVisibility(View.INVISIBLE)
        binding.includeFailureMessage.messageContainer.visibility = View.VISIBLE
        binding.includeFailureMessage.tvFailureMessage.text = getString(R.string.trx_msg_init_trx)
        binding.includeFailureMessage.messageContainer.visibility = View.VISIBLE
        binding.includeFailureMessage.tvFailureMessage.text = getString(R.string.trx_msg_init_trx)
        setButtonsVisibility(View.INVISIBLE)
        binding.ivStatusRoundCircle.visibility = View.INVISIBLE

        iconLiveData.observe(this) { resId ->
            binding.ivStatusRoundCircle.setImageDrawableRes(resId)
        }

        messageLiveData.observe(this) { message ->
            binding.tvMessage.text = message
        }

        transaction = viewModel.getCurrentTransaction()
        // The loaded list goes to onTransactionItemsLoaded. That method, not this observer,
        // decides whether an order is created.
        viewModel.getTransactionItems().observeOnce(
            this@TopPaymentActivity,
            this::onTransactionItemsLoaded
        )
    }

    private fun setupTimeoutTimer() {
        timeoutTimer = PaymentTimeoutTimer(this)
    }

    private fun setupErrorComponent() {
        // Both actions finish the screen. reportActionableMessage sends analytics and the
        // navigation error when the component shows a message.
        val errorComponent = ErrorComponent(
            lifecycleOwner = this,
            parent = binding.rootError,
            onPrimaryAction = { finish() },
            onSecondaryAction = { finish() },
            shouldShowCloseButton = true,
            showAnimation = false,
            onErrorShown = ::reportActionableMessage,
        )

        // Both flows come from orderState. The component is visible exactly when a resource is
        // present, and mapNotNull drops the null resources so it receives only real data.
        errorComponent.collect(
            visible = viewModel.orderState.map { it.resource.isNotNull() },
            data = viewModel.orderState.mapNotNull { it.resource }
        )
    }

    private fun onTransactionItemsLoaded(transactionItems: TransactionItemList) {
        val list = transactionItems.itemList

        // The mapper gets its own copy of the items before encode, so the encoded basket is built
        // from this list.
        transactionMapper.items = ArrayList(list)
        transaction?.let {
            amountText = formatAmountWithCurrency(this, it.amount)
            binding.tvAmount.text = amountText

            // If encode returns null, nothing further happens: no currency is set and no order is
            // created.
            sdkTransaction = transactionMapper.encode(it)
            sdkTransaction?.let { sdk ->
                sdk.currencyType = StringTable.get(44198)

                if (!transactionStarted) {
                    transactionStarted = true
                    val basket = sdk.basket
                    // A null basket leaves transactionStarted true with no order, so the screen
                    // keeps showing the init message and cannot retry.
                    if (basket != null) {
                        viewModel.mapBasketItemAndCreateOrder(
                            amount = it.amount,
                            basket = basket,
                        ) { resource ->
                            when (resource.status) {
                                // Only SUCCESS and ERROR do anything. Any other status falls into
                                // the empty branch and changes no view.
                                Resource.Status.SUCCESS -> {
                                    handleSuccessTransactionState(resource)
                                }

                                Resource.Status.ERROR -> {
                                    handleErrorTransactionState(resource)
                                }

                                else -> {}
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Dispatches on the event type inside a successful resource. A null data value matches no
     * branch and is ignored.
     */
    private fun handleSuccessTransactionState(resource: Resource<out PaymentEvent>) {
        when (val paymentEvent = resource.data) {
            is DeviceStateChanged -> {
                paymentEvent.state?.let { deviceState ->
                    when (deviceState) {
                        // First point where the payment UI appears and the timer starts. Only the
                        // manage button is enabled; the other three are disabled until the card is
                        // removed.
                        DeviceState.PresentCard -> {
                            binding.includeFailureMessage.messageContainer.visibility = View.GONE
                            setButtonsVisibility(View.VISIBLE)
                            setLoadingVisibility(View.VISIBLE)
                            timeoutTimer?.start()
                            binding.ivStatusRoundCircle.visibility = View.VISIBLE
                            binding.btnManage.isEnabled = true
                            binding.btnTransactions.isEnabled = false
                            binding.btnSettings.isEnabled = false
                            binding.btnMore.isEnabled = false
                            iconLiveData.value = R.drawable.ic_contactless_logo
                            messageLiveData.value = getString(R.string.txt_top_message_present_card)
                        }

                        DeviceState.ReadingCard -> {
                            // Shows the enum's toString text directly, not a string resource.
                            messageLiveData.value = deviceState.toString()
                        }

                        DeviceState.RemoveCard -> {
                            // An explicit broadcast to PinConfigurationReceiver, sent as the card
                            // read finishes. The timer is cancelled because the countdown no
                            // longer applies.
                            sendBroadcast(
                                Intent(
                                    this,
                                    PinConfigurationReceiver::class.java
                                )
                            )
                            timeoutTimer?.cancel()
                            binding.ivStatusRoundCircle.visibility = View.VISIBLE
                            setLoadingVisibility(View.INVISIBLE)
                            binding.btnTransactions.isEnabled = true
                            binding.btnSettings.isEnabled = true
                            binding.btnMore.isEnabled = true
                            messageLiveData.value = getString(R.string.txt_top_message_remove_card)
                            iconLiveData.value = R.drawable.ic_contactless_logo
                        }

                        // Hides the status icon and the payment views, and records a PIN screen
                        // view.
                        DeviceState.EnterPin -> {
                            binding.ivStatusRoundCircle.visibility = View.INVISIBLE
                            setButtonsVisibility(View.INVISIBLE)
                            trackScreenView(
                                analyticsTracker,
                                R.string.event_screen_enter_pin
                            )
                        }

                        else -> {
                            // Any other device state only writes a log line with the state's name.
                            GeneralUtils.logInfo(StringTable.get(44205) + deviceState.name)
                        }
                    }
                }
            }

            is MessageShown -> {
                paymentEvent.message?.let { messageText ->
                    when (messageText) {
                        // Matched by string equality against the SDK message texts. A message
                        // matching none of them is ignored.
                        TransactionMessage.InitTransaction.message -> {
                            binding.includeFailureMessage.messageContainer.visibility = View.VISIBLE
                            binding.includeFailureMessage.tvFailureMessage.text = messageText
                        }
                        TransactionMessage.AuthTransaction.message,
                        TransactionMessage.ProcessTransaction.message -> {
                            setButtonsVisibility(View.INVISIBLE)
                            binding.ivStatusRoundCircle.visibility = View.INVISIBLE
                            binding.includeFailureMessage.messageContainer.visibility = View.VISIBLE
                            binding.includeFailureMessage.tvFailureMessage.text = messageText
                            trackScreenView(
                                analyticsTracker,
                                R.string.event_screen_process_transaction
                            )
                        }
                    }
                }
            }

            is CardSelected -> {
                // Closes the session before navigating. If the event id is blank,
                // navigateToReceipt only cancels the timer and finishes.
                viewModel.closeDeviceSession()
                val reference = paymentEvent.id
                setButtonsVisibility(View.INVISIBLE)
                binding.includeFailureMessage.messageContainer.visibility = View.GONE
                binding.ivStatusRoundCircle.visibility = View.INVISIBLE
                navigateToReceipt(reference, amountText, paymentEvent)
            }

            is ErrorOccurred -> {
                viewModel.closeDeviceSession()

                binding.ivStatusRoundCircle.visibility = View.INVISIBLE
                setButtonsVisibility(View.INVISIBLE)
                binding.includeFailureMessage.messageContainer.visibility = View.GONE

                val subtitle = paymentEvent.title
                // A blank or null title picks a fixed string; otherwise the event's action is
                // used. For example, title "" and action "X" give the fixed string, while title
                // "R1" gives "X".
                val actionsTitle = if (subtitle.isNullOrBlank()) {
                    StringTable.get(44209)
                } else {
                    paymentEvent.action
                }
                val titleMessage = StringTable.get(44210) + actionsTitle
                val messageDetails = paymentEvent.message
                // With message details, a new error component shows at once from constant flows,
                // and its primary action goes through onErrorActionClick. Without them, a plain
                // dialog is used.
                if (messageDetails != null) {
                    val errorComponent = ErrorComponent(
                        lifecycleOwner = this,
                        parent = binding.rootError,
                        onPrimaryAction = { action -> onErrorActionClick(action, paymentEvent) },
                        onSecondaryAction = { finish() },
                        shouldShowCloseButton = true,
                        showAnimation = false,
                        onErrorShown = ::reportActionableMessage,
                    )
                    errorComponent.collect(
                        visible = flowOf(true),
                        data = flowOf(
                            Resource.error(
                                resource.error,
                                messageDetails
                            )
                        )
                    )
                } else {
                    // Dismissing the dialog uses the event title as the receipt reference. A blank
                    // title just finishes the screen, and a missing description falls back to
                    // titleMessage as the amount.
                    showErrorMessage(
                        StringTable.get(44211),
                        titleMessage,
                        R.string.okay,
                        action = {
                            navigateToReceipt(
                                reference = subtitle,
                                amount = paymentEvent.description ?: titleMessage,
                                paymentEvent = paymentEvent
                            )
                        }
                    )
                }
                // Set on both branches, after the error UI has been chosen.
                messageLiveData.value = StringTable.get(44212)
            }

            is SwitchChanged -> {
                // Only a checked switch cancels. An unchecked one is ignored.
                if (paymentEvent.isChecked) {
                    showErrorMessage(
                        resourceAccessor.getString(R.string.transaction_cancelled_title),
                        resourceAccessor.getString(R.string.transaction_cancelled_description),
                        R.string.button_ok
                    ) {
                        viewModel.closeDeviceSession()
                        finish()
                    }
                }
            }

            is Empty -> {
                viewModel.closeDeviceSession()
                // An empty event follows a token or login failure: the user is signed out as an
                // auth failure.
                updateNfcState(isAuthFailure = true)
            }

            is OptionsSelected -> {

            }

            else -> {}
        }
    }

    /**
     * Clears the processing message, then picks the title and message by error type. The dialog's
     * dismissal always closes the session and finishes.
     */
    internal fun handleErrorTransactionState(resource: Resource<out PaymentEvent>) {
        binding.includeFailureMessage.messageContainer.visibility = View.GONE
        // If the timer already expired, it has nothing left to cancel and the loading views stay
        // as the timeout left them.
        if (!timedOut) {
            timeoutTimer?.cancel()
            setLoadingVisibility(View.INVISIBLE)
        }
        binding.ivStatusRoundCircle.visibility = View.INVISIBLE
        setButtonsVisibility(View.INVISIBLE)
        var title: String
        var message: String
        // A ConnectionTimeoutException keeps the timer view and shows the timeout texts. Any other
        // error hides the timer and falls back to a generic message when the error has none.
        val isNotTimeoutError = resource.error !is ConnectionTimeoutException
        if (isNotTimeoutError) {
            timeoutTimer?.cancel()
            binding.includeTimer.root.visibility = View.GONE
            title = getString(R.string.transaction_error)
            message = resource.error?.message ?: getString(R.string.something_went_wrong)
        } else {
            title = getString(R.string.transaction_timeout)
            message = getString(R.string.transaction_has_timed_out)
        }
        showErrorMessage(title, message, R.string.okay) {
            viewModel.closeDeviceSession()
            finish()
        }
        // A null error message puts null into messageLiveData, which the observer writes into
        // tvMessage.
        messageLiveData.value = resource.error?.message
    }

    /**
     * Shows or hides the countdown bar and its text together.
     */
    private fun setLoadingVisibility(visibility: Int) {
        binding.includeTimer.pbInnerTimer.visibility = visibility
        binding.includeTimer.tvTimerText.visibility = visibility
    }

    /**
     * Toggles every payment view together. Toolbar, icon and failure message are handled
     * separately.
     */
    private fun setButtonsVisibility(visibility: Int) {
        binding.headerView.visibility = visibility
        binding.subheaderView.visibility = visibility
        binding.tvMessage.visibility = visibility
        binding.tvAmount.visibility = visibility
        binding.hintView.visibility = visibility
        binding.footerView.visibility = visibility
    }

    @Suppress("unused")
    private fun ignoreString(@Suppress("unused") text: String) {}

    /**
     * Internal, so other code in the module can mark the screen as timed out before an error
     * arrives.
     */
    internal fun setTimedOut(timedOut: Boolean) {
        this.timedOut = timedOut
    }

    /**
     * The first String is the title and the Int is the button label's string resource, with the
     * message in between. The dialog cannot be cancelled, and action runs whenever it is
     * dismissed. It is not shown while finishing, but the analytics event is still sent.
     */
    private fun showErrorMessage(
        title: String,
        message: String,
        buttonResource: Int,
        action: () -> Unit
    ) {
        // The listener runs action on dismissal. Because the dialog cannot be cancelled, the
        // button is the way out.
        createMessageDialog(dismissable = false) {}.apply {
            setOnDismissListener(DismissCallbackListener(5, action))
        }.also { dialog ->
            with(dialog.uiBinder) {
                setBtnText(resourceAccessor.getString(buttonResource))
                image.setImageDrawableRes(R.drawable.ic_something_went_wrong)
                setMessage(message)
                setTitle(title)
                txtTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
            }
            // Showing a dialog on a finishing activity can fail with a window error. Here the
            // dialog is skipped, but the analytics event below is still sent.
            if (!isFinishing) {
                dialog.show()
            }
        }

        trackAppEvent(
            analyticsTracker,
            mapOf(
                StringTable.get(44239) to title,
                StringTable.get(44240) to message,
                StringTable.get(44242) to binding.root.context.getString(R.string.txt_title_top)
            )
        )
    }

    /**
     * title and message must hold Int string resource ids, or the casts throw. The title is
     * reported as analytics and also passed to navigationController as an error.
     */
    private fun reportActionableMessage(actionableMessage: ActionableMessage) {
        trackAppEvent(
            analyticsTracker,
            mapOf(
                StringTable.get(44215) to getString(actionableMessage.title as Int),
                StringTable.get(44216) to getString(actionableMessage.message as Int)
            )
        )
        navigationController.error(Throwable(getString(actionableMessage.title as Int)))
    }

    /**
     * A non-blank title wins and goes to the receipt, with a fixed fallback amount when the
     * description is null. Otherwise the Contact action opens a fixed scheme, and any other action
     * finishes. For example, title "R1" with Contact still navigates to the receipt.
     */
    private fun onErrorActionClick(action: Action, errorOccurred: ErrorOccurred) {
        val titleOrNull = errorOccurred.title
        val messageOrNull = errorOccurred.description
        if (titleOrNull.isNullOrBlank().not()) {
            navigateToReceipt(
                titleOrNull,
                messageOrNull ?: StringTable.get(44199),
                errorOccurred
            )
        } else if (action == Action.Contact) {
            GeneralUtils.openScheme(this, StringTable.get(44200))
        } else {
            finish()
        }
    }

    /**
     * A null or blank reference cancels the timer and finishes without opening the receipt, so
     * every caller can pass an unchecked id.
     */
    private fun navigateToReceipt(reference: String?, amount: String?, paymentEvent: PaymentEvent) {
        if (reference.isNullOrBlank()) {
            timeoutTimer?.cancel()
            finish()
            return
        }

        // Stores the reference in the SDK transaction before it is parcelled, so the receipt gets
        // it.
        sdkTransaction?.tranId = reference
        // Card type and screen are passed as enum ordinals. The receipt side must read them with
        // the same enum order.
        val intent = Intent(this, ReceiptOptionsActivity::class.java).apply {
            val bundle = Bundle()
            bundle.putParcelable(StringTable.get(44221), sdkTransaction)
            putExtras(bundle)
            putExtra(StringTable.get(44222), paymentEvent.cardLabel)
            putExtra(StringTable.get(44223), amount)
            putExtra(StringTable.get(44224), StringTable.get(44225))
            putExtra(StringTable.get(44226), reference)
            putExtra(StringTable.get(44227), paymentEvent.isCardSupported())
            putExtra(StringTable.get(44228), paymentEvent.getCardType().ordinal)
            putExtra(StringTable.get(44229), true)
            putExtra(StringTable.get(44230), sdkTransaction?.amount)
            putExtra(
                StringTable.get(44231),
                RelevantScreen.TAP_ON_PHONE.ordinal
            )
        }

        // Cancelled before leaving, so the timer cannot fire against a finished screen.
        timeoutTimer?.cancel()

        startActivity(intent)
        finish()
    }

    private fun notifyRepositoryWithActivityContext() {
        // The lambda returns the repository field when it is called, not when it is registered.
        eventTracker.setRepositoryProvider {
            tapOnPhoneRepository
        }
    }

    /**
     * Asks the user to confirm cancellation. Yes only asks the view model to cancel; the screen
     * then ends through the events that follow.
     */
    override fun onBackPressed() {
        showAlertDialog(
            title = getString(R.string.txt_title_cancel_trx),
            message = getString(R.string.txt_want_to_cancel_trx),
            positiveText = getString(R.string.txt_yes),
            onPositive = { viewModel.cancelTransaction() },
            negativeText = getString(R.string.txt_no),
            onNegative = {}
        )
    }

    override fun onDestroy() {
        // Closes the device session first, while the view model is still usable.
        viewModel.closeDeviceSession()
        super.onDestroy()
        WindowFlags.clear(window, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The view model store is kept across rotation and similar changes, and cleared only on a
        // real destroy.
        if (!isChangingConfigurations) {
            viewModelStore.clear()
        }
        // Drops references so nothing here is held after destruction.
        timeoutTimer = null
        sdkTransaction = null
        transaction = null
        // Unregisters the provider so the event tracker no longer returns this screen's
        // repository.
        eventTracker.setRepositoryProvider(
            null
        )
    }

    override fun onPause() {
        super.onPause()
    }
}
