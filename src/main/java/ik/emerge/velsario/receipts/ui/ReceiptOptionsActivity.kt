/*
 * Shows the outcome of a finished payment and offers the receipt actions: customer, merchant,
 * print and send. onCreate reads the launch extras and builds a placeholder Transaction when none
 * was passed. It then decides whether printing is offered and wires the approved-card animation
 * and the flow observers. onCreateRest picks how the status is shown: cash, unspecified and preset
 * titles render at once, and any other transaction is exported through SendReceiptViewModel behind
 * a loading state. Printing goes through printReceipt on either the microservices Mirivo path or
 * the Bluetooth path, with one printed flag per path so that later prints count as reprints. Email
 * and SMS sending check their input and delegate to SendReceiptViewModel, and print results from
 * other activities come back through onActivityResult as retry or failure dialogs.
 */
package ik.emerge.velsario.receipts.ui

import app.analytics2.trackAppEvent
import app.analytics2.trackScreenView
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.Telephony
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.binding.ActivitySendReceiptBinding
import com.belrirex.sdk.datatypes.Transaction
import com.belrirex.sdk.device.data.Device
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velsario.components.transactions.ApprovedComponent
import com.velsario.components.transactions.PresentationType
import com.velsario.iksdk.android.mirivo.connectivity.ui.MirivoDeviceListViewModel
import com.velsario.iksdk.core.enums.CardType
import com.velsario.iksdk.mirivo.data.DeviceType
import dagger.hilt.android.AndroidEntryPoint
import dialogs.ProgressDialogHolder
import ik.emerge.velsario.R
import ik.emerge.velsario.base.helpers.RelevantScreen
import ik.emerge.velsario.base.ui.activity.DismissDialogClickListener
import ik.emerge.velsario.base.ui.activity.FinishOnDismissListener
import ik.emerge.velsario.base.ui.dialog.CustomMessageDialog
import ik.emerge.velsario.bluetoothdevices.ui.BluetoothDeviceViewModel
import ik.emerge.velsario.cart.ui.CartViewModel
import ik.emerge.velsario.custom.messagedialog.CustomMessageDialogViewModel
import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.helper.utils.collectIn
import ik.emerge.velsario.helper.utils.formatAmountWithCurrency
import ik.emerge.velsario.helper.utils.isNull
import ik.emerge.velsario.helper.utils.setImageDrawableRes
import ik.emerge.velsario.helper.utils.showToast
import ik.emerge.velsario.helper.utils.showToastMessage
import ik.emerge.velsario.home.HomeActivity
import ik.emerge.velsario.receipts.SendReceiptViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import printing.PrintOption
import app.strings2.StringTable

@AndroidEntryPoint
class ReceiptOptionsActivity : BaseReceiptActivity(), CustomMessageDialog.Listener {
    /**
     * Assigned in onCreate before any view is touched; the helper classes that receive this
     * activity reach the views through it.
     */
    internal lateinit var binding: ActivitySendReceiptBinding

    /**
     * These view models are scoped to this activity, and the helper classes built with this
     * activity use them through these internal members.
     */
    internal val sendReceiptViewModel by viewModels<SendReceiptViewModel>()
    internal val customMessageDialogViewModel by viewModels<CustomMessageDialogViewModel>()
    internal val bluetoothDeviceViewModel by viewModels<BluetoothDeviceViewModel>()
    private val cartViewModel by viewModels<CartViewModel>()

    //this is for the new Mirivo device
    internal val mirivoDeviceListViewModel: MirivoDeviceListViewModel by viewModels()
    /**
     * Overwritten in onCreate from an intent extra. It stands in for the transaction's own short
     * type string whenever that string equals one particular table entry.
     */
    private var tranType: String = StringTable.a(6200)
    internal var transaction: Transaction? = null
    private var backPressEnabled = false
    internal var clearOnStart = false
    internal var autoRetry = false
    internal var isBluPad5000 = false
    internal var receiptSent = false
    internal var isVoidRequest = false
    internal var transactionId: Long = 0
    internal var tranShortStr: String = StringTable.a(6200)
    /**
     * onCreate replaces this default with the extra, or -1 when the extra is absent.
     * CardType.entries[-1] then throws, and onCreate's catch unlocks the options at once.
     */
    private var cardTypeIndex = 2
    private var amount: Long = 0
    /**
     * Records which print path was used last; onPositiveClick reads it to print again on that
     * path.
     */
    private var paymentStatus = 0
    internal var statusDetail: String = StringTable.a(6200)
    internal var statusTitle: String = StringTable.a(6200)
    internal var statusText: String = StringTable.a(6201)
    /**
     * Captured from statusText when the activity is constructed; for cash and unspecified
     * transactions onCreateRest replaces it with the formatted amount.
     */
    internal var statusDate: String = statusText
    internal var statusColor = 0
    internal var statusIcon = 0
    /**
     * Each printed flag stays false until the first print on its path and is passed on as the
     * reprint argument.
     */
    internal var btPrinted = false
    internal var hasTransactionStatus = false
    internal var mirivoPrinted = false
    /**
     * Created in onCreate, so printReceipt must not run before onCreate.
     */
    internal lateinit var progressDialog: ProgressDialog
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED, otherwise registration throws.
     */
    private val smsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        readSmsResult(result)
    }

    override fun onPositiveClick(msg: String) {
        // Prints again on the last chosen path with the current printed flag, then marks it. For
        // example, after one Mirivo print mirivoPrinted is already true, so the confirmed print
        // goes out as a reprint.
        if (paymentStatus == 1) {
            printReceipt(
                transactionId,
                1,
                mirivoPrinted,
            )
            mirivoPrinted = true
        } else if (paymentStatus == 2) {
            paymentStatus = 2
            printReceipt(
                transactionId,
                2,
                btPrinted,
            )
            btPrinted = true
        }
    }

    /**
     * Declining needs no action here; the dialog closes by itself.
     */
    override fun onNegativeClick(msg: String) {
    }

    // The SMS app reports nothing the screen reads; the sent status arrives through onSMSSent.
    private fun readSmsResult(result: ActivityResult) {}

    override fun onSMSSent(result: String) {
        super.onSMSSent(result)
        // The base class handles the result first, and then the same text is shown briefly to the
        // user.
        showToast(result, Toast.LENGTH_SHORT)
    }

    internal fun navigateToHome() {
        val intent = Intent(this, HomeActivity::class.java)
        // CLEAR_TOP brings an existing HomeActivity forward and drops the activities above it, and
        // finish() also removes this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    /**
     * Used to send receipt via email.
     * @param emailStr Email address to which the receipt needs to be sent.
     */
    internal fun sendEmailReceipt(emailStr: String) {
        // transaction is never null here because onCreate builds a placeholder when none was
        // passed. A short string equal to the table entry is replaced by tranType.
        val tranTypeStr = if (transaction!!.tranShortStr.equals(
                StringTable.a(6212),
                ignoreCase = true
            )
        ) tranType else transaction!!.tranShortStr

        var equalTranId = transaction?.tranId
        // A missing tranId falls back to a table string, so the request always gets an id
        // argument.
        equalTranId = equalTranId ?: StringTable.a(6213)
        // A blank address stops here with a plain toast; a non-blank but invalid one stops below
        // with a tracked toast. In both cases nothing is sent.
        if (emailStr.isBlank()) {
            showToast(StringTable.a(6214), Toast.LENGTH_SHORT)
            return
        }

        if (!GeneralUtils.isValidEmail(emailStr)) {

            showToastMessage(
                getString(R.string.analytics_invalid_email_msg),
                Toast.LENGTH_SHORT,
                analyticsTracker,
                screenName,
            )
            return
        }

        // Success only logs and errors only toast. The confirmation dialog below does not wait on
        // either callback.
        sendReceiptViewModel.sendReceipt(
            emailStr,
            equalTranId,
            tranTypeStr ?: StringTable.a(6213),
            onSuccess = {
                logger2.info(StringTable.a(9654))
            },
            onError = { message ->
                showToastMessage(
                    message,
                    Toast.LENGTH_SHORT,
                    analyticsTracker,
                    screenName,
                )
            },
        )
        // The receipt-sent dialog closes itself after 1500 ms, and its dismissal is then handled
        // by FinishOnDismissListener.
        ProgressDialogHolder.Builder(
            this,
        ).setIcon(R.drawable.icon_dialog_receipt_sent).setDuration(1500)
            .setAutoDismiss(true)
            .setOnDismissListener(FinishOnDismissListener(this, 3))
            .build().show()
    }

    /**
     * Requests the SMS receipt text for the current transaction and opens the SMS app
     * with it, addressed to the given number.
     * @param phoneNumber Phone number to which the receipt needs to be sent.
     */
    internal fun sendSmsReceipt(phoneNumber: String) {
        // A blank number shows a tracked toast and stops before any request is made.
        if (phoneNumber.isBlank()) {
            showToastMessage(
                StringTable.a(6270),
                Toast.LENGTH_SHORT,
                analyticsTracker,
                screenName,
            )
            return
        }
        showToast(
            StringTable.a(6271),
            Toast.LENGTH_LONG,
        )
        // Uses the same short-string swap as the email path, with a table fallback when the chosen
        // value is null.
        val transactionTypeSms =
            if (transaction!!.tranShortStr.equals(
                    StringTable.a(6272),
                    ignoreCase = true,
                )
            ) {
                tranType
            } else {
                transaction!!.tranShortStr
            }
                    ?: StringTable.a(6273)
        // tranId must be numeric text; a null tranId gives 0, and the stored value is reused by
        // later prints.
        transactionId = transaction?.tranId?.toLong() ?: 0
        // The view model returns the receipt text. A blank text only shows a toast, and a
        // non-blank text is put into an intent built from table values and the given number.
        sendReceiptViewModel.sendReceiptOnline(phoneNumber, transactionId.toString(), transactionTypeSms, onInitiated = { message ->
            if (message.isBlank()) {
                showToastMessage(StringTable.a(27341), Toast.LENGTH_LONG, analyticsTracker, screenName)
            } else {
                val smsIntent = Intent()
                smsIntent.data = Uri.parse("${StringTable.a(6203)}$phoneNumber")
                smsIntent.putExtra(StringTable.a(6204), message)
                smsIntent.action = StringTable.a(6205)
                // getDefaultSmsPackage can return null; the intent then stays unbound and the
                // system resolves the handler.
                val defaultPackage = Telephony.Sms.getDefaultSmsPackage(this)
                defaultPackage?.let { smsIntent.setPackage(it) }
                // Launching an intent that no app can handle throws ActivityNotFoundException,
                // which is caught here and reported with a toast.
                try {
                    smsLauncher.launch(smsIntent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    showToastMessage(
                        StringTable.a(6206),
                        Toast.LENGTH_SHORT,
                        analyticsTracker,
                        screenName,
                    )
                }
            }
        }, onFailure = { message ->
            showToastMessage(
                message,
                Toast.LENGTH_SHORT,
                analyticsTracker,
                screenName,
            )
        })
    }

    /**
     * Any result other than RESULT_OK is ignored, and that includes the navigation for request
     * 100. With microservices Mirivo the extras decide the outcome whatever the request code is.
     * Otherwise only requests 1011 and 1320 are handled, each with its own timeout and failure
     * messages.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        // On this path the request code is not checked. A missing data intent leaves the screen as
        // it is.
        if (bluetoothDeviceViewModel.isMicroServicesMirivoEnabled()) {
            if (data != null) {
                // Both extras default to false when absent. Approval is checked before timeout, so
                // an approved result finishes the screen even if the timeout extra is also set.
                val isTimeout = data.getBooleanExtra(StringTable.a(6217), false)
                val paymentApproved =
                    data.getBooleanExtra(StringTable.a(6218), false)
                if (paymentApproved) {
                    finish()
                } else if (isTimeout) {
                    mirivoDeviceListViewModel.isPinPadConnected()
                    showRetryDialog(StringTable.a(6216), autoRetry)
                } else {
                    showAlertFailedToConnect(
                        getString(R.string.title_failed),
                        getString(R.string.txt_failed), true
                    )
                }
            }
        } else {
            // The same table string is used as the failure title for both request codes.
            val deviceName = StringTable.a(6220)
            when (requestCode) {
                1011 -> {
                    if (data != null) {
                        val timeout =
                            data.getBooleanExtra(StringTable.a(6217), false)
                        if (timeout) {
                            showRetryDialog(StringTable.a(6216), autoRetry)
                        } else {
                            showPrintFailedDialog(deviceName, StringTable.a(6223), autoRetry)
                        }
                    }
                }

                1320 -> {
                    if (data != null) {
                        val timeout =
                            data.getBooleanExtra(StringTable.a(6217), false)
                        if (timeout) {
                            showRetryDialog(StringTable.a(6221), autoRetry)
                        } else {
                            showPrintFailedDialog(
                                deviceName,
                                StringTable.a(6222), autoRetry,
                            )
                        }
                    }
                }
            }
        }
        if (requestCode == 100) {
            navigateToHome()
        }
    }

    /**
     * Back only works when the launching intent enabled it; otherwise the press is swallowed.
     */
    override fun onBackPressed() {
        if (backPressEnabled) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_send_receipt,
        )

        setupToolbar(
            R.string.title_send_receipt,
            showBackButton = false,
        )
        trackScreenView(analyticsTracker, R.string.event_screen_send_receipt)
        // The extra is an enum ordinal and defaults to UNKNOWN's ordinal. An ordinal outside the
        // enum's range throws.
        val relevantScreen =
            RelevantScreen.values()[intent.getIntExtra(
                StringTable.a(6225),
                RelevantScreen.UNKNOWN.ordinal,
            )]
        receiptSent = intent.getBooleanExtra(StringTable.a(6226), false)
        // -1 marks an absent card type and leads to the caught exception further down.
        cardTypeIndex = intent.getIntExtra(StringTable.a(6227), -1)
        amount = intent.getLongExtra(StringTable.a(6228), 0)
        backPressEnabled = intent.getBooleanExtra(StringTable.a(6229), false)
        // Unlike the other flags, this one defaults to true, so the cart-cleared observer in
        // onStart is attached unless the caller turns it off.
        clearOnStart = intent.getBooleanExtra(StringTable.a(6230), true)
        // Both printed flags start from the same extra, so a receipt marked printed counts as
        // printed on either path.
        btPrinted = intent.getBooleanExtra(StringTable.a(6231), false)
        mirivoPrinted = intent.getBooleanExtra(StringTable.a(6231), false)
        tranType = intent.getStringExtra(StringTable.a(6232)) ?: StringTable.a(6233)
        statusDetail = intent.getStringExtra(StringTable.a(6234)) ?: StringTable.a(6233)
        statusTitle = intent.getStringExtra(StringTable.a(6235)) ?: StringTable.a(6233)
        val bundled = intent.extras
        if (bundled != null) {
            // A parcelable that is not a Transaction becomes null through the safe cast and is
            // then replaced by the placeholder below.
            transaction = bundled.getParcelable<Parcelable>(StringTable.a(6236)) as? Transaction
        }
        // The view model learns whether the receipt was already sent before any status or flow is
        // wired up.
        sendReceiptViewModel.setReceiptSent(receiptSent)
        if (transaction.isNull()) {
            // The placeholder is typed from tranType with zero amounts, and its id comes from a
            // separate extra. This keeps later transaction!! calls from failing.
            transaction = Transaction(
                Transaction.Type.parseShortString(tranType),
                0L,
                0L,
                StringTable.a(6237),
                null,
            )
            transaction!!.tranId = intent.getStringExtra(StringTable.a(6238))
        }
        val deviceCondition = bluetoothDeviceViewModel.isMicroServicesMirivoEnabled()
        // Which device-type source applies depends on the microservices Mirivo flag. Only BluPad
        // devices go on to the subtype check.
        if (if (deviceCondition) mirivoDeviceListViewModel.connectedCardDeviceType === DeviceType.BLUPAD else bluetoothDeviceViewModel.deviceAdapter == Device.types.BLUPAD) {
            // Either view model can report the subtype, and any exception from those checks counts
            // as not matching.
            isBluPad5000 = try {
                sendReceiptViewModel.isDeviceSubTypeBluPad5000() ||
                        mirivoDeviceListViewModel.isDeviceSubTypeBluPad5000()
            } catch (e: Exception) {
                false
            }
        }
        // Created here so that every printReceipt call after onCreate finds a dialog ready.
        progressDialog = ProgressDialog(this)
        // The print card only shows when some connected device can print and the cart does not
        // hide printing for this tranType.
        var needPrint = sendReceiptViewModel.deviceSupportsPrinting() || mirivoDeviceListViewModel.deviceSupportsPrinting()
        if (needPrint && !cartViewModel.isPrintingHidden(tranType)
        ) {
            binding.customerCard.visibility = View.VISIBLE
            binding.actionButton.text =
                String.format(
                    StringTable.a(6241),
                    StringTable.a(6240))
        }
        // Any cart item still selected is cleared; an index of -1 means no selection.
        if (cartViewModel.getSelectedItemIndex() != -1) {
            cartViewModel.setSelectedItemIndex(-1)
        }
        // The printing observer runs in the lifecycle scope and is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch { printingObserver(this@ReceiptOptionsActivity) }
        // Each item on the send-request flow is handed to sendReceiptActionObserver, with
        // collection tied to this activity.
        sendReceiptViewModel.sendReceiptRequests.collectIn(
            this,
            block = { sendReceiptActionObserver(this, it) },
        )
        try {
            val cardType = CardType.entries[cardTypeIndex]
            // Animation depends on both the card brand and the feature flag. For example, Visa
            // with the flag off gives UNKNOWN, the same as any other brand.
            val presentationType =
                if (cardType == CardType.Visa && sendReceiptViewModel.isCardAnimationEnabled()) {
                    PresentationType.VISA
                } else if (cardType == CardType.Mastercard && sendReceiptViewModel.isCardAnimationEnabled()) {
                    PresentationType.MASTERCARD
                } else {
                    PresentationType.UNKNOWN
                }
            // The component gets the printing state plus a fixed presentation value, and the
            // action object receives its callbacks.
            ApprovedComponent(
                this,
                binding.divider,
                ShowVisaAndMasterCardAnimationAction(this),
            ).collect(
                sendReceiptViewModel.printingState(),
                MutableStateFlow(presentationType),
            )
        } catch (e: Exception) {
            GeneralUtils.logError(StringTable.a(6244) + e.message)
            // No card type (only the indicator's receipts pass one): nothing plays, so the options unlock now.
            sendReceiptViewModel.setAnimating(false)
        }
        logger2.info(StringTable.a(6245))
        // Runs last, because the status branch and the click listeners rely on the transaction,
        // flags and dialog set above.
        onCreateRest()
    }

    private fun onCreateRest() {
        transaction?.let {
            logger2.info(StringTable.a(6247) + it.tranType)
            // Branches are checked in order: cash or unspecified first, then a preset status
            // title, and otherwise an export of the receipt status.
            when {
                Transaction.Type.parseShortString(it.tranType)
                        == Transaction.Type.TYPE_CASH
                        || Transaction.Type.parseShortString(
                    it.tranType
                ) == Transaction.Type.TYPE_UNSPECIFIED -> {
                    val transactionTypeInText =
                        when (Transaction.Type.parseShortString(it.tranType)) {
                            Transaction.Type.TYPE_CASH ->
                                getString(R.string.txt_cash_payment_recorded)
                            else -> {
                                StringTable.a(6250)
                            }
                        }

                    statusText = transactionTypeInText
                    statusIcon =
                        if (Transaction.Type.parseShortString(it.tranType) == Transaction.Type.TYPE_CASH) R.drawable.ic_cash else R.drawable.ic_success
                    isVoidRequest = true
                    statusColor = R.color.new_black
                    // The detail line shows the amount read from the intent extra, formatted with
                    // currency.
                    statusDate = formatAmountWithCurrency(amount)
                    showStatus(statusText, statusColor, statusDate, statusIcon)
                    // Nothing is fetched on this branch, so the options are shown straight away.
                    setLoadingState(false)
                }

                statusTitle.isNotBlank() -> {
                    logger2.error(StringTable.a(6248))
                    @ColorRes val color: Int
                    @DrawableRes val icon: Int
                    // A preset title is shown as success in black when the receipt was sent, and
                    // as failure in red otherwise.
                    color = if (receiptSent) R.color.new_black else R.color.new_red
                    icon = if (receiptSent) R.drawable.ic_success else R.drawable.ic_fail
                    showStatus(
                        statusTitle,
                        color,
                        statusDetail,
                        icon,
                    )
                }

                else -> {
                    val trans = it.tranShortStr.let { shortStr ->
                        if (shortStr.equals(
                                StringTable.a(6246), ignoreCase = true
                            )
                        ) {
                            tranType
                        } else {
                            it.tranShortStr

                        }
                    }
                    // A null tranId exports with id 0.
                    val tranId = it.tranId?.toLong() ?: 0L
                    // The screen stays in the loading state until transactionStatusCollector
                    // handles the export result. Collection is active only while the activity is
                    // at least STARTED.
                    setLoadingState(true)
                    sendReceiptViewModel
                            .exportReceipt(tranId, trans ?: StringTable.a(6233))
                            .collectIn(
                                this,
                                Lifecycle.State.STARTED,
                                { transactionStatusCollector(this, it) },
                            )
                }
            }
        }
        // This runs after every branch and prepares the short string and id that later print calls
        // use.
        var equalTranId = transaction!!.tranShortStr.let { shortStr ->
            if (shortStr.equals(
                    StringTable.a(6246), ignoreCase = true
                )
            ) tranType else transaction?.tranShortStr}
        transactionId = transaction?.tranId?.toLong() ?: 0
        tranShortStr =
            equalTranId
                    ?: StringTable.a(6233)

        // Every card gets the same listener class, each with its own code: merchant 0, customer 1
        // and action button 2.
        binding.customerCard.setOnClickListener(ReceiptOptionsClickListener(this, 1))
        binding.actionButton.setOnClickListener(ReceiptOptionsClickListener(this, 2))
        // The task starts once the lifecycle reaches STARTED and is suspended while the activity
        // is stopped.
        lifecycleScope.launchWhenStarted { PrintReceiptListenersTask(this@ReceiptOptionsActivity).run() }
        binding.merchantCard.setOnClickListener(ReceiptOptionsClickListener(this, 0))
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        // The up/home item is consumed and does nothing, which matches the hidden back button.
        android.R.id.home -> true
        else -> super.onOptionsItemSelected(item)
    }

    public override fun onStart() {
        super.onStart()
        try {
            // The observer is attached on each start while clearOnStart holds; any exception is
            // printed and the screen carries on.
            if (clearOnStart) {
                cartViewModel.observeCartCleared().observe(
                    this,
                    Observer(RemoveCurrentTransactionLogger(this)),
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun trackEvent(params: Map<String, Any?>) {
        // Every value is turned into text, so a null becomes "null". The screen name is added
        // last, so it wins over a caller entry with the same key.
        trackAppEvent(analyticsTracker, params.mapValues { it.value.toString() } + mapOf(StringTable.a(6202) to screenName))
    }

    /**
     * The flag is read before it is set, so the first Mirivo or Bluetooth print goes out with
     * reprint=false and every later one with reprint=true. paymentStatus remembers which path was
     * used (1 Mirivo, 2 Bluetooth, 0 dismissed) so onPositiveClick can print again on the same
     * path.
     */
    private fun onPrintOptionSelected(option: PrintOption) {
        if (option == PrintOption.Mirivo) {
            paymentStatus = 1
            val printed = mirivoPrinted
            if (!printed) {
                mirivoPrinted = true
            }
            printReceipt(transactionId, 1, printed)
        } else if (option == PrintOption.Bluetooth) {
            paymentStatus = 2
            val printed = btPrinted
            if (!printed) {
                btPrinted = true
            }
            printReceipt(transactionId, 2, printed)
        } else if (option == PrintOption.Dismiss) {
            // Dismiss clears the print path and leaves for home.
            paymentStatus = 0
            navigateToHome()
        }
    }

    internal fun showPrintMessageDialog(message: String, copyType: Int) {
        // Cancelable, so tapping outside closes it like declining. The confirm listener carries
        // the copy type to print.
        MaterialAlertDialogBuilder(this, R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog)
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton(StringTable.a(6207), ReceiptOptionsConfirmListener(this, copyType))
            .setNegativeButton(StringTable.a(6208)) { _, _ -> onPrintMessageDeclined(copyType) }
            .create()
            .show()
    }

    /**
     * The declined copy is not printed. The dialog closes itself and the receipt options stay.
     */
    internal fun onPrintMessageDeclined(copyType: Int) {}

    /**
     * While the approved animation shows, the receipt options take no clicks.
     */
    internal fun handlePaymentResult(animating: Boolean) {
        binding.customerCard.isEnabled = !animating
        binding.merchantCard.isEnabled = !animating
        binding.actionButton.isEnabled = !animating
    }

    /**
     * BluPad prints through the view model without a progress dialog. Other Mirivo devices and
     * Bluetooth show a blocking progress dialog first. Only the Bluetooth path logs an analytics
     * event.
     */
    internal fun printReceipt(tranId: Long, copyType: Int, reprint: Boolean) {
        val printingMessage = StringTable.a(6253)
        // The Mirivo route needs both the microservices flag and a printing-capable Mirivo device;
        // otherwise printing falls back to the Bluetooth view-model call.
        if (bluetoothDeviceViewModel.isMicroServicesMirivoEnabled() && mirivoDeviceListViewModel.deviceSupportsPrinting()) {
            if (mirivoDeviceListViewModel.connectedCardDeviceType == DeviceType.BLUPAD) {
                sendReceiptViewModel.printShakerReceipt(tranId, tranShortStr, reprint, copyType)
            } else {
                progressDialog.setMessage(printingMessage)
                progressDialog.setCancelable(false)
                progressDialog.show()
                sendReceiptViewModel.getReceiptData(transactionId, tranShortStr, reprint, copyType)
                // The receipt data is requested first, and then the task that drives the Mirivo
                // printer is launched.
                lifecycleScope.launch { PrintOnMirivoPrinterTask(this@ReceiptOptionsActivity).run() }
            }
        } else {
            progressDialog.setMessage(printingMessage)
            progressDialog.setCancelable(false)
            progressDialog.show()
            // The result action keeps the copy type, so the outcome handling knows which copy was
            // printed.
            sendReceiptViewModel.printReceipt(
                copyType,
                tranId,
                tranShortStr,
                reprint,
                PrinterResultAction(this, copyType),
                PrinterResultHandler(this),
            )
            // The id entry joins the short string and the id; for example, "X" and 42 give "X42".
            val params = mapOf(
                StringTable.a(6255) to copyType,
                StringTable.a(6256) to tranShortStr + tranId,
                StringTable.a(6257) to reprint,
            )
            analyticsTracker.trackEventWithDevice(StringTable.a(6258), params)
        }
    }

    private fun showPrintFailedDialog(title: String, message: String, retry: Boolean) {
        // Two buttons: one closes the dialog, and the other goes to the shared listener with the
        // retry flag. The failure is tracked after the dialog is shown.
        MaterialAlertDialogBuilder(this, R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(true)
            .setIcon(R.drawable.ic_unsuccessful_v2)
            .setPositiveButton(StringTable.a(6259), DismissDialogClickListener(1))
            .setNegativeButton(StringTable.a(6260), ReceiptOptionsDialogClickListener(this, retry))
            .create()
            .show()
        val params = mapOf(StringTable.a(6261) to title, StringTable.a(6262) to message)
        trackAppEvent(analyticsTracker, params + mapOf(StringTable.a(6263) to screenName))
    }

    private fun showRetryDialog(message: String, retry: Boolean) {
        // Single-button dialog. The listener is built with its (Boolean, activity) argument order,
        // unlike the (activity, Boolean) order used in showPrintFailedDialog.
        MaterialAlertDialogBuilder(this, R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog)
            .setTitle(StringTable.a(6264))
            .setMessage(message)
            .setCancelable(true)
            .setIcon(2131231232)
            .setPositiveButton(StringTable.a(6265), ReceiptOptionsDialogClickListener(retry, this))
            .create()
            .show()
    }

    internal fun setLoadingState(loading: Boolean) {
        // While loading, the customer card is disabled and the status views use INVISIBLE, so they
        // keep their space and the layout does not jump when they return.
        if (loading) {
            binding.customerCard.isEnabled = false
            binding.loadingView.visibility = View.VISIBLE
            binding.statusImage.visibility = View.INVISIBLE
            binding.statusDetailText.visibility = View.INVISIBLE
            binding.statusTitleText.visibility = View.INVISIBLE
            binding.statusDivider.visibility = View.INVISIBLE
            binding.optionsContainer.visibility = View.INVISIBLE
            binding.actionButton.visibility = View.INVISIBLE
        } else {
            binding.customerCard.isEnabled = true
            // The spinner is GONE rather than INVISIBLE, so it takes no space once loading ends.
            binding.loadingView.visibility = View.GONE
            binding.statusImage.visibility = View.VISIBLE
            binding.statusDetailText.visibility = View.VISIBLE
            binding.statusTitleText.visibility = View.VISIBLE
            binding.statusDivider.visibility = View.VISIBLE
            binding.optionsContainer.visibility = View.VISIBLE
            binding.actionButton.visibility = View.VISIBLE
        }
    }

    internal fun showStatus(title: String, @ColorRes color: Int, detail: String, @DrawableRes icon: Int) {
        // color must be a color resource ID; ContextCompat resolves it to a color value for the
        // current theme.
        binding.statusTitleText.setTextColor(ContextCompat.getColor(this, color))
        binding.statusTitleText.text = title
        binding.statusDetailText.text = detail
        binding.statusImage.setImageDrawableRes(icon)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
