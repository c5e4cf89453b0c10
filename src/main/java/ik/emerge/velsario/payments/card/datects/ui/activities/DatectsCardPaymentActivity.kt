/*
 * Runs the card payment screen. On create it reads an integer payment mode from the launching
 * intent, then either builds an SDK transaction from an app transaction or receives one
 * ready-made, shows its amount and hands it to the payment view model once a pin pad is connected.
 * Screen states from the view model's LiveData go through render, which drives a progress dialog,
 * error dialogs or an error component. On the Options state it records a purchase event and moves
 * on to signature capture, the receipt screen or the wallet top-up screen. The fields
 * sdkTransaction, transaction and stateLiveData are shared by every path and are reset by
 * clearState and onDestroy.
 */
package ik.emerge.velsario.payments.card.datects.ui.activities

import app.analytics2.trackAppEvent
import app.analytics2.trackScreenName
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import com.velsario.components.error.ErrorComponent
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.error.android.Action
import com.velsario.error.common.message.ActionableMessage
import app.binding.PaymentCardMirivoBinding
import ik.emerge.velsario.R
import ik.emerge.velsario.bluetoothdevices.ui.BluetoothDeviceViewModel
import ik.emerge.velsario.cart.ui.CartViewModel
import ik.emerge.velsario.common.data.analytics.CartEventType
import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.helper.utils.formatAmountWithCurrency
import ik.emerge.velsario.helper.utils.isNotNull
import ik.emerge.velsario.helper.utils.isNull
import ik.emerge.velsario.helper.utils.showToast
import ik.emerge.velsario.payments.card.datects.modules.signature.SignatureActivity
import ik.emerge.velsario.payments.card.datects.ui.viewmodels.DatectsCardPaymentViewModel
import ik.emerge.velsario.receipts.ui.ReceiptOptionsActivity
import ik.emerge.velsario.vend.modules.basket.ui.BasketViewModel
import ik.emerge.velsario.vend.modules.wallet.ui.activities.SuccessWalletTopUpActivity
import kotlinx.coroutines.flow.MutableStateFlow
import app.bratelor.filter.ReadyListener
import app.transaction.TransactionMapper
import app.ui.state2.ScreenState
import app.analytics4.CartEvent
import app.analytics4.CartItem
import app.strings2.StringTable
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Also implements ReadyListener, so a ScreenState delivered through onReady goes through the same
 * render path as one observed from the view model's LiveData.
 */
class DatectsCardPaymentActivity : DatectsCardPaymentActivityBase(), ReadyListener<ScreenState> {

    /**
     * The viewModels delegate scopes all four view models to this activity, so they survive a
     * configuration change but not finish(); paymentViewModel supplies the state stream, the item
     * list and the transaction calls.
     */
    private val paymentViewModel: DatectsCardPaymentViewModel by viewModels()
    private val bluetoothViewModel: BluetoothDeviceViewModel by viewModels()
    private val basketViewModel: BasketViewModel by viewModels()
    private val cartViewModel: CartViewModel by viewModels()
    /**
     * Built once per activity instance from resource ids, the card-reading-failed image, Retry and
     * Cancel actions and one string table entry.
     */
    val errorMessage = ActionableMessage(
        R.string.transaction_error_title,
        com.velsario.components.design.R.drawable.ik_errors_card_reading_failed,
        null,
        R.string.transaction_error_description,
        Action.Retry,
        Action.Cancel,
        StringTable.a(16470)
    )

    /**
     * Mode 8 sets hideProgress and never creates a dialog, so the early return covers it;
     * otherwise the safe call does nothing when no dialog has been created yet.
     */
    fun dismissProgress() {
        if (hideProgress) return
        progressDialog?.dismiss()
    }

    private fun openReceipt() {
        // The extras are put on the intent before clearState nulls sdkTransaction, so the receipt
        // screen still receives the transaction; running clearState first would send null.
        val intent = Intent(this, ReceiptOptionsActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable(StringTable.a(16486), sdkTransaction)
        intent.putExtras(bundle)
        intent.putExtra(StringTable.a(16487), true)
        startActivity(intent)
        clearState()
        finish()
    }

    /**
     * Starts the transaction on the device only when the pin pad reports connected; otherwise it
     * asks for card device permissions with an empty callback, so this call does not start the
     * transaction in that case.
     */
    private fun processDatectsDeviceForTransaction(
        sdkTransaction: com.belrirex.sdk.datatypes.Transaction,
        processSource: String
    ) {
        GeneralUtils.logInfo(StringTable.a(16488) + processSource)
        if (bluetoothViewModel.isPinPadConnected()) {
            paymentViewModel.startTransaction(sdkTransaction)
        } else {
            ensureCardDevicePermissions(true) {}
        }
    }

    /**
     * Resets the cart and basket, drops both transaction references and stops observing screen
     * states, so render gets no further LiveData emissions after this runs.
     */
    private fun clearState() {
        cartViewModel.observeCartCleared()
        basketViewModel.clearBasket()
        if (sdkTransaction.isNotNull()) {
            sdkTransaction = null
        }
        if (stateLiveData.isNotNull()) {
            stateLiveData?.removeObservers(this)
            stateLiveData = null
        }
        if (transaction.isNotNull()) {
            transaction = null
        }
    }

    override fun onReady(filterable: ScreenState) = render(filterable)

    // Renders each screen state emitted by the view model
    fun render(state: ScreenState) {
        // States not listed here fall into the empty else branch and are ignored.
        when (state) {
            is ScreenState.Initial -> GeneralUtils.logInfo(StringTable.a(16490))
            is ScreenState.Options -> {
                // Setting approved lets showCancelTransactionDialog cancel and finish even while
                // loading is true.
                sdkTransaction?.tranId = state.hint
                approved = true
                dismissProgress()
                sdkTransaction?.let { txn ->
                    val products = (txn.basket ?: emptyList()).map {
                        CartItem(
                            it.sku,
                            it.itemDescription,
                            StringTable.a(16495),
                            it.itemDescription,
                            "${it.amount}",
                            it.nrItems, it.sku
                        )
                    }
                    // The !! on tranId and amount throw NullPointerException if the SDK
                    // transaction lacks either value.
                    val event = CartEvent(
                        txn.tranId!!,
                        txn.amount!!, 0L,
                        0L, StringTable.a(16496),
                        CartEventType.Purchase.checkoutStep,
                        StringTable.a(16497), products,
                        CartEventType.Purchase
                    )
                    analyticsTracker.trackTransaction(event)
                }
                // Reads sdkTransaction when invoked, which happens before clearState below nulls
                // it.
                val walletTopFunction = {
                    val intent = Intent(
                        this@DatectsCardPaymentActivity,
                        SuccessWalletTopUpActivity::class.java
                    )
                    val amount = sdkTransaction?.amount
                    intent.putExtra(StringTable.a(51416), amount)
                    startActivity(intent)
                    finish()
                }
                // Both flags can be true: the signature screen is launched first, and then
                // openReceipt clears state and finishes this activity.
                val cardTypeFunction = {
                    if (state.enabled) {
                        sdkTransaction?.let {
                            // Keeps the id as a Long in tranId, which onImageCaptured later passes
                            // to submitSignature.
                            tranId = it.tranId.toLong()
                        }
                        launchSignature()
                    }
                    if (state.visible) {
                        openReceipt()
                        if (!paymentViewModel.isReceiptOpened()) {
                            paymentViewModel.setReceiptOpened(true)
                        }
                    }
                }
                // When required is set, the wallet top-up success screen is shown; in every other
                // case cardTypeFunction runs.
                if (state.required) walletTopFunction() else if (state.expanded) cardTypeFunction() else cardTypeFunction()
                // Runs after the chosen branch function, which has already read sdkTransaction.
                clearState()
            }
            is ScreenState.Finished -> {
                // Once loading is true and approved is still false, the cancel dialog refuses to
                // cancel.
                if (!loading) {
                    loading = true
                }
                if (!hideProgress) {
                    // A new dialog is created on each Finished state; the safe calls on
                    // progressDialog elsewhere act on the newest one.
                    progressDialog = ProgressDialog(this)
                    progressDialog?.setMessage(StringTable.a(16491))
                    progressDialog?.setCancelable(false)
                    progressDialog?.show()
                }
            }
            is ScreenState.Message2 -> {
                val message = state.text
                if (!hideProgress) {
                    // Safe call: if no dialog was created yet, the message is dropped.
                    progressDialog?.setMessage(message)
                }
            }
            is ScreenState.TextPair -> {
                // Both halves are checked independently, so one state can show the configuration
                // error dialog and also update the progress text.
                val message1 = state.first
                if (message1 != null) {
                    dismissProgress()
                    showMessageDialog(
                        getString(R.string.txt_device_confi_error),
                        message1,
                        R.drawable.ic_something_went_wrong
                    ) { finish() }
                }
                val message2 = state.second
                if (message2 != null) {
                    if (!hideProgress) {
                        progressDialog?.setMessage(message2)
                    }
                }
            }
            is ScreenState.FormState -> {
                val message1 = state.text
                if (message1 != null) {
                    dismissProgress()
                    showMessageDialog(
                        getString(R.string.txt_device_auth_error),
                        message1,
                        R.drawable.ic_something_went_wrong
                    ) {
                        // With flag set, the dialog's action turns NFC state off and keeps the
                        // screen; otherwise it closes the screen.
                        if (state.flag) {
                            updateNfcState(false)
                        } else {
                            finish()
                        }
                    }
                }
            }
            is ScreenState.ToggleState -> {
                // The progress dialog is dismissed even when the label is null and no dialog
                // follows.
                dismissProgress()
                val message = state.label
                if (message != null) {
                    showMessageDialog(
                        StringTable.a(16492),
                        message,
                        R.drawable.ic_something_went_wrong
                    ) { finish() }
                }
            }
            is ScreenState.Error -> {
                dismissProgress()
                // binding!! throws if the binding has already been released in onDestroy. The
                // primary action goes to onErrorAction, the secondary does nothing, and
                // onErrorShown reports through showErrorMessage.
                ErrorComponent(
                    lifecycleOwner = this,
                    parent = binding?.cardContainer!!,
                    onPrimaryAction = { action -> onErrorAction(action, state) },
                    onSecondaryAction = { },
                    shouldShowCloseButton = true,
                    showAnimation = false,
                    onErrorShown = this::showErrorMessage
                ).collect(
                    visible = MutableStateFlow(true),
                    data = MutableStateFlow(
                        Resource.error(
                            error = state.error,
                            data = state.message
                        )
                    )
                )
            }
            else -> {}
        }
    }

    private fun launchSignature() {
        // Returns silently if the launcher is null, for example after onDestroy.
        val launcher = signatureLauncher ?: return
        val intent = Intent(this, SignatureActivity::class.java).apply {
            putExtra(StringTable.a(16477), paymentMode)
            // The amount comes from the app transaction, which is set only in modes 0, 4, 22 and
            // 20; in modes 8, 10 and 14 the intent carries no amount extra.
            transaction?.let {
                putExtra(StringTable.a(16478), it.amount)
            }
        }
        // The launcher was registered with onImageCaptured, so the result of this screen arrives
        // there.
        launcher.launch(intent)
    }

    private fun onErrorAction(action: Action, state: ScreenState.Error) {
        // A null detail closes the screen whatever action was pressed.
        if(state.detail.isNull()) finish()
        else when(action){
            // Matched by equality against a freshly built Action.Custom with the dialer string id;
            // a match opens a scheme and keeps the screen open.
            Action.Custom(R.string.custom_dialer) -> {
                GeneralUtils.openScheme(this, StringTable.a(16476))
            }
            else -> finish()
        }
    }

    private fun onSignatureResult(result: ActivityResult) {
        // A non-OK result or missing data is ignored and leaves the screen as it is.
        if (result.resultCode != Activity.RESULT_OK) return
        val data = result.data ?: return
        val signed = data.getBooleanExtra(StringTable.a(16479), false)
        val consented = data.getBooleanExtra(StringTable.a(16480), false)
        // Consent is checked before signing, so a result with both flags true finishes the screen
        // rather than restarting the transaction.
        when {
            consented -> finish()
            signed -> {
                // Does nothing if sdkTransaction has already been cleared.
                val txn = sdkTransaction ?: return
                paymentViewModel.startTransaction(txn)
            }
            else -> {
                val message = getString(R.string.txt_failed)
                val title = getString(R.string.title_failed)
                showAlertFailedToConnect(title, message, finishScreen = true)
            }
        }
    }

    /**
     * The SDK-side transaction sent to the device; the app-side transaction below is the source it
     * is encoded from in modes 0, 4, 22 and 20.
     */
    private var sdkTransaction: com.belrirex.sdk.datatypes.Transaction? = null
    private var transaction: Transaction? = null
    private var stateLiveData: LiveData<ScreenState>? = null
    /**
     * Stays -1 until onCreate reads the mode; a missing extra becomes 0.
     */
    private var paymentMode = -1
    /**
     * loading and approved together gate the cancel dialog: loading is set on Finished and
     * approved on Options.
     */
    private var loading = false
    private var approved = false
    private var progressDialog: ProgressDialog? = null
    private var signatureLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * 0 until Options or onImageCaptured copies the SDK transaction id into it.
     */
    private var tranId: Long = 0
    private var hideProgress = false
    /**
     * Nulled in onDestroy; the binding!! accesses throw after that.
     */
    private var binding: PaymentCardMirivoBinding? = null

    /**
     * encode converts an app Transaction into an SDK transaction; onCreate sets its mode, VAT flag
     * and items, and these carry into every later encode call.
     */
    lateinit var transactionMapper: TransactionMapper

    fun showCancelTransactionDialog() {
        // Worked case: after Finished (loading true) but before Options (approved false), Yes only
        // shows a toast and the payment continues; before Finished or after approval, Yes cancels
        // the transaction and closes the screen. No does nothing.
        showIKAlertTwoButtons(
            title = getString(R.string.txt_title_cancel_trx),
            message = getString(R.string.txt_want_to_cancel_trx),
            getString(R.string.txt_yes),
            positivePressAction = {
                if (loading && !approved) {
                    showToast(StringTable.a(39798), Toast.LENGTH_SHORT)
                } else {
                    paymentViewModel.cancelTransaction()
                    finish()
                }
            },
            getString(R.string.txt_no),
            negativePressAction = {},
            true
        )
    }

    /**
     * super is not called, so back never closes the screen directly; it goes through the
     * confirmation dialog.
     */
    override fun onBackPressed() {
        showCancelTransactionDialog()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showCancelTransactionDialog()
        }
        // Returns false for every key, so the event is reported as not handled.
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            showCancelTransactionDialog()
        }
        // The home press still reaches the superclass after the dialog is shown.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.payment_card_mirivo)
        setupToolbar(R.string.title_payment_card)
        // Both result callbacks are registered in onCreate, since activity result registration has
        // to happen before the activity is started.
        registerActivityResults { result -> onSignatureResult(result) }
        signatureLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onImageCaptured(result) }
        // A missing extra gives 0 here, which selects the 0, 4, 22 branch.
        paymentMode = intent.getIntExtra(StringTable.a(16501), 0)
        GeneralUtils.logInfo(StringTable.a(16502) + paymentMode)
        // transactionMapper is lateinit, so it must be set before this line or the access throws.
        // Mode and VAT are set first so that later toSdkTransaction calls carry them.
        transactionMapper.transactionTypeId = paymentMode
        transactionMapper.vatIncluded = paymentViewModel.isVatIncluded()
        trackScreenName(analyticsTracker, screenKey)
        when (paymentMode) {
            // The amount is shown at once, but the SDK transaction is built later by the item
            // observer below, after loadTransaction delivers the items for this reference.
            0, 4, 22 -> {
                transaction = paymentViewModel.currentTransaction()
                transaction?.let {
                    binding!!.dateText.text = formatAmountWithCurrency(it.amount)
                    binding!!.dateText.visibility = View.VISIBLE
                    paymentViewModel.loadTransaction(it.reference)
                }
            }
            20 -> {
                // as? gives null for a missing or mistyped extra, and then this branch shows
                // nothing and starts nothing.
                transaction = intent.getSerializableExtra(StringTable.a(16507)) as? Transaction
                transaction?.let {
                    binding!!.dateText.text =
                        String.format(StringTable.a(16508), formatAmountWithCurrency(it.amount))
                    binding!!.dateText.visibility = View.VISIBLE
                    sdkTransaction =
                        transactionMapper.encode(it)
                    sdkTransaction?.let { txn ->
                        processDatectsDeviceForTransaction(
                            sdkTransaction = txn,
                            processSource = StringTable.a(16510)
                        )
                    }
                }
            }
            // Modes 8, 10 and 14 receive a ready SDK transaction; 8 and 10 also set its VAT flag,
            // 14 does not, and only 8 hides the progress dialog.
            8 -> {
                sdkTransaction = intent.getParcelableExtra<Parcelable>(StringTable.a(16505))
                    as? com.belrirex.sdk.datatypes.Transaction
                sdkTransaction?.currencyType = StringTable.a(16504)
                sdkTransaction?.vat_included = paymentViewModel.isVatIncluded()
                hideProgress = true
                sdkTransaction?.let { transaction ->
                    binding!!.dateText.text =
                        formatAmountWithCurrency(
                            transaction.amount
                        )
                    binding!!.dateText.visibility = View.VISIBLE
                    processDatectsDeviceForTransaction(
                        sdkTransaction = transaction,
                        processSource = StringTable.a(16513)
                    )
                }
            }
            10 -> {
                sdkTransaction = intent.getParcelableExtra<Parcelable>(StringTable.a(16505))
                    as? com.belrirex.sdk.datatypes.Transaction
                sdkTransaction?.currencyType = StringTable.a(16504)
                sdkTransaction?.vat_included = paymentViewModel.isVatIncluded()
                sdkTransaction?.let { transaction ->
                    binding!!.dateText.text =
                        formatAmountWithCurrency(
                            transaction.amount
                        )
                    binding!!.dateText.visibility = View.VISIBLE
                    processDatectsDeviceForTransaction(
                        sdkTransaction = transaction,
                        processSource = StringTable.a(16512)
                    )
                }
            }
            14 -> {
                sdkTransaction = intent.getParcelableExtra<Parcelable>(StringTable.a(16505))
                    as? com.belrirex.sdk.datatypes.Transaction
                sdkTransaction?.currencyType = StringTable.a(16504)
                sdkTransaction?.let { transaction ->
                    binding!!.dateText.text =
                        formatAmountWithCurrency(
                            transaction.amount
                        )
                    binding!!.dateText.visibility = View.VISIBLE
                    processDatectsDeviceForTransaction(
                        sdkTransaction = transaction,
                        processSource = StringTable.a(16511)
                    )
                }
            }
            else -> {
                // finish does not end onCreate, so the state and item observers below are still
                // attached for an unknown mode.
                showToast(StringTable.a(16506), Toast.LENGTH_SHORT, analyticsTracker, screenKey)
                finish()
            }
        }.also {
            stateLiveData = paymentViewModel.observeState()
            stateLiveData?.removeObservers(this)
            stateLiveData?.observe(this@DatectsCardPaymentActivity) { state -> render(state) }
        }
        paymentViewModel.transactionItemsLiveData().removeObservers(this)
        paymentViewModel.transactionItemsLiveData().observe(this) { items ->
            if (!items.itemList.isEmpty()) {
                // Copied into a new ArrayList before encode reads it.
                transactionMapper.items = ArrayList(items.itemList)
                transaction?.let {
                    sdkTransaction = transactionMapper.encode(it)
                    sdkTransaction?.currencyType = StringTable.a(78310)
                    sdkTransaction?.let { transaction ->
                        processDatectsDeviceForTransaction(
                            sdkTransaction = transaction,
                            processSource = StringTable.a(78311)
                        )
                    }
                }
            }
        }
    }

    /**
     * Releases every reference the screen holds; a dialog still showing is dismissed before it is
     * dropped.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (stateLiveData.isNotNull()) {
            stateLiveData?.removeObservers(this)
            stateLiveData = null
        }
        if (transaction.isNotNull()) {
            transaction = null
        }
        if (progressDialog.isNotNull()) {
            progressDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
                progressDialog = null
            }
        }
        null.isNotNull()
        if (signatureLauncher.isNotNull()) {
            signatureLauncher = null
        }
        if (sdkTransaction.isNotNull()) {
            sdkTransaction = null
        }
        if (binding.isNotNull()) {
            binding = null
        }
    }

    companion object

    private fun onImageCaptured(result: ActivityResult) {
        // Any non-OK result closes the screen without submitting a signature.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { intent ->
                val file = intent.getStringExtra(StringTable.a(16473))
                val imageBitMap = BitmapFactory.decodeFile(file)
                val stream = ByteArrayOutputStream()
                // Compressed as JPEG at quality 100; Base64.DEFAULT output includes line breaks.
                imageBitMap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                val bytes = stream.toByteArray()
                try {
                    stream.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val encodedSignature = Base64.encodeToString(bytes, Base64.DEFAULT)
                // If sdkTransaction is null, the tranId stored earlier (or 0) is submitted.
                sdkTransaction?.let {
                    tranId = it.tranId.toLong()
                }
                // A failed submission shows a toast and closes the screen; a successful one only
                // shows a toast.
                paymentViewModel.submitSignature(tranId, encodedSignature) { success ->
                    if(success) showToast(StringTable.a(76790), Toast.LENGTH_SHORT)
                    else {
                        showToast(StringTable.a(76791), Toast.LENGTH_SHORT)
                        finish()
                    }
                }
                // openReceipt runs right after submitSignature returns, not from its callback, and
                // only when the intent carried a file path.
                if (file != null) {
                    val fileToDelete = File(file)
                    val deleted = fileToDelete.delete()
                    imageBitMap.recycle()
                    openReceipt()
                }
            }
        } else {
            finish()
        }
    }

    /**
     * Sends the message's title and text, resolved as string resources, to analytics, then passes
     * the error on to navigationController with the message id's string form as the Throwable
     * text.
     */
    private fun showErrorMessage(message: ActionableMessage) {
        trackAppEvent(analyticsTracker,
            mapOf(
                StringTable.a(16483) to getString(message.title as Int),
                StringTable.a(16484) to getString(message.message as Int)
            )
        )
        navigationController.error(Throwable(message.message.toString()))
    }

}
