/*
 * Runs a card payment on a paired reader device. onCreate reads a transaction type from the
 * launching intent and then either loads the stored current transaction and waits for its items,
 * or takes a ready SDK transaction from the intent and starts it through the view model. The view
 * model's transaction-state LiveData feeds render. render drives one of two progress displays and,
 * on approval or decline, opens the wallet top-up success screen, the signature screen or the
 * receipt screen. The signature result encodes the captured image, attaches it to the transaction
 * and then opens the receipt screen. The flags set in render decide whether the cancel dialog lets
 * the user leave, and onDestroy drops every held reference.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.datects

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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import dagger.hilt.android.AndroidEntryPoint
import ik.emerge.velsario.R
import ik.emerge.velsario.custom.widget.CustomPayProgress
import app.binding.PaymentCardMirivoBinding
import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.mvi.IView
import ik.emerge.velsario.mvi.cleanarch.data.mapper.TransactionMapper
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.datects.signature.SignatureActivity
import ik.emerge.velsario.mvi.cleanarch.utils.getFormattedTransactionAmount
import ik.emerge.velsario.mvi.cleanarch.utils.isNotNull
import ik.emerge.velsario.mvi.cleanarch.utils.isNull
import ik.emerge.velsario.mvi.cleanarch.utils.showCentredToast
import ik.emerge.velsario.mvi.cleanarch.utils.GeneralUtils
import ik.emerge.velsario.receipts.ui.ReceiptOptionsActivity
import ik.emerge.velsario.transaction.data.DatectsTransactionState
import ik.emerge.velsario.vend.modules.wallet.ui.activities.SuccessWalletTopUpActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.Serializable
import javax.inject.Inject
import app.strings2.StringTable

@AndroidEntryPoint
class DatectsCardPaymentActivity : Hilt_DatectsCardPaymentActivity(), IView<DatectsTransactionState> {

    companion object {
        private val CURRENCY_TYPE: String? = null
        @JvmField
        val EXTRA_TRANSACTION: String? = null
        @JvmField
        val EXTRA_TRANSACTION_TYPE: String? = null
        @JvmField
        val EXTRA_SDK_TRANSACTION: String? = null

        /**
         * This runs when the class is statically initialised, so the registration is in place
         * before any instance calls StringTable.lookup.
         */
        init {
            // Registers this class with the string lookup
            StringTable.register(DatectsCardPaymentActivity::class.java, 955)
        }
    }

    /**
     * Set by setContentView in onCreate and cleared in clean. The non-null accessor below throws
     * if binding is read before onCreate or after onDestroy.
     */
    private var _binding: PaymentCardMirivoBinding? = null
    private val binding get() = _binding!!

    /* ================= STATE ================= */

    private var beyondReturn = false
    /**
     * Stays -1 only until onCreate reads the intent extra. A missing extra reads as 0, which takes
     * the launchCardPayment branch.
     */
    private var transactionType = -1
    /**
     * Filled from sdkTransaction.tranId only in the signature callback, just before the signature
     * is attached. It stays 0 if sdkTransaction is null at that point.
     */
    private var transactionId: Long = 0L

    /**
     * selectProgressDialog, setProgressMessage and dismissProgress choose between this field and
     * customPayProgress by isPrepaidUtility, so each flow uses one of them throughout.
     */
    private var progressDialog: ProgressDialog? = null
    private var customPayProgress: CustomPayProgress? = null

    /**
     * Both flags are set on approval, and on a decline that carries a transaction id.
     * transactionEnded is what showCancelTransactionDialog checks.
     */
    private var transactionEnded: Boolean = false
    private var transactionComplete: Boolean = false

    /**
     * The object handed to the device. render writes the approved or declined tranId into it, and
     * goToReceiptScreen parcels it for the receipt screen.
     */
    private var sdkTransaction: com.belrirex.sdk.datatypes.Transaction? = null
    /**
     * Kept so that onCreate can clear stale observers before observing and clean can detach them.
     */
    private var datectsTransactionObserver: LiveData<DatectsTransactionState>? = null
    private var currentTransaction: Transaction? = null
    /**
     * Set only for type 8. It routes every progress call to customPayProgress instead of the
     * ProgressDialog.
     */
    private var isPrepaidUtility = false
    /**
     * Assigned in registerActivityCallbacks. Until then openSignatureScreen does nothing.
     */
    private var signatureActivityResultLauncher: ActivityResultLauncher<Intent>? = null

    /* ================ DI ================ */

    internal val viewModel: DatectsCardPaymentViewModel by viewModels()

    /**
     * onCreate sets the transaction type and VAT flag on this mapper before any mapToDomainModel
     * call, so every mapping done here sees them.
     */
    @Inject
    lateinit var transactionMapper: TransactionMapper

    /* ================= LIFECYCLE ================= */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before the branches below write the amount text.
        _binding = DataBindingUtil.setContentView(
            this,
            R.layout.payment_card_mirivo
        )

        setupActionBar(R.string.title_datects_payments)
        // The Activity Result API requires callers to register before the activity reaches
        // STARTED, which is why this runs inside onCreate.
        registerActivityCallbacks()

        transactionType = intent.getIntExtra(StringTable.lookup(19688), 0)
        GeneralUtils.info(StringTable.lookup(19689) + transactionType)

        // These two setters come before the switch because the type 20 branch maps the transaction
        // immediately.
        transactionMapper.setTransactionType(transactionType)
        transactionMapper.setVat(viewModel.getVatIncluded())

        // Types 0, 4 and 22 start from the view model's current transaction. Types 8, 10 and 14
        // take an SDK transaction from the intent, type 20 maps a serialized Transaction, and any
        // other value shows a toast and closes the screen.
        when (transactionType) {
            0,
            4 -> launchCardPayment()

            8 -> {
                // The as? cast gives null when the extra is missing or has another type. Every
                // following ?. step and the let block are then skipped, so nothing is shown or
                // started.
                sdkTransaction = intent.getParcelableExtra<Parcelable>(StringTable.lookup(19692))
                    as? com.belrirex.sdk.datatypes.Transaction
                sdkTransaction?.currencyType = StringTable.lookup(19691)
                sdkTransaction?.vat_included = viewModel.getVatIncluded()
                // This is the only branch that switches progress display to customPayProgress.
                isPrepaidUtility = true

                sdkTransaction?.let {
                    binding.paymentCardAmountText.text =
                        getFormattedTransactionAmount(it.amount)
                    binding.paymentCardAmountText.visibility = View.VISIBLE
                    processDatectsDeviceForTransaction(
                        it,
                        StringTable.lookup(19700)
                    )
                }
            }

            10 -> {
                sdkTransaction = intent.getParcelableExtra<Parcelable>(StringTable.lookup(19692))
                    as? com.belrirex.sdk.datatypes.Transaction
                sdkTransaction?.currencyType = StringTable.lookup(19691)
                sdkTransaction?.vat_included = viewModel.getVatIncluded()

                sdkTransaction?.let {
                    binding.paymentCardAmountText.text =
                        getFormattedTransactionAmount(it.amount)
                    binding.paymentCardAmountText.visibility = View.VISIBLE
                    processDatectsDeviceForTransaction(
                        it,
                        StringTable.lookup(19699)
                    )
                }
            }

            // Unlike types 8 and 10, this branch does not set vat_included on the SDK transaction.
            14 -> {
                sdkTransaction = intent.getParcelableExtra<Parcelable>(StringTable.lookup(19692))
                    as? com.belrirex.sdk.datatypes.Transaction
                sdkTransaction?.currencyType = StringTable.lookup(19691)

                sdkTransaction?.let {
                    binding.paymentCardAmountText.text =
                        getFormattedTransactionAmount(it.amount)
                    binding.paymentCardAmountText.visibility = View.VISIBLE
                    processDatectsDeviceForTransaction(
                        it,
                        StringTable.lookup(19698)
                    )
                }
            }

            20 -> {
                // The amount is wrapped in a format string here, while the other branches show the
                // bare formatted amount.
                currentTransaction =
                    intent.getSerializableExtra(StringTable.lookup(19694)) as? Transaction

                currentTransaction?.let {
                    binding.paymentCardAmountText.text =
                        String.format(
                            StringTable.lookup(19695),
                            getFormattedTransactionAmount(it.cost)
                        )
                    binding.paymentCardAmountText.visibility = View.VISIBLE

                    // The mapping uses the type and VAT already set on the mapper. No item list
                    // has been set at this point, unlike in the items observer below.
                    sdkTransaction = transactionMapper.mapToDomainModel(it)
                    sdkTransaction?.let { tx ->
                        processDatectsDeviceForTransaction(
                            tx,
                            StringTable.lookup(19697)
                        )
                    }
                }
            }

            22 -> launchCardPayment()

            else -> {
                showCentredToast(
                    StringTable.lookup(19693),
                    0,
                    getTracker(),
                    getScreenName()
                )
                // finish does not end onCreate, so both observers below are still registered for
                // an unknown type.
                finish()
            }
        }

        datectsTransactionObserver = viewModel.getObserveTransactionState()
        // This removes any observer this owner already holds on the LiveData, so render is
        // attached exactly once.
        datectsTransactionObserver?.removeObservers(this)
        datectsTransactionObserver?.observe(this) { render(it) }

        // For types 0, 4 and 22 the transaction starts only here: launchCardPayment requests the
        // items, and a non-empty list leads to the device start. An empty list is ignored and
        // nothing starts.
        viewModel.getObserveTransactionItems().observe(this) { state ->
            if (state.transactionItems.isNotEmpty()) {
                // The items must reach the mapper before mapToDomainModel so that the SDK
                // transaction carries them.
                transactionMapper.setTransactionItems(
                    ArrayList(state.transactionItems)
                )

                currentTransaction?.let {
                    sdkTransaction = transactionMapper.mapToDomainModel(it)
                    sdkTransaction?.currencyType = StringTable.lookup(19673)
                    sdkTransaction?.let { tx ->
                        processDatectsDeviceForTransaction(
                            tx,
                            StringTable.lookup(19674)
                        )
                    }
                }
            }
        }
    }

    /**
     * If the view model has no current transaction, no amount is shown and no items are requested,
     * so the screen waits with nothing running.
     */
    private fun launchCardPayment() {
        currentTransaction = viewModel.getCurrentTransaction()
        currentTransaction?.let {
            binding.paymentCardAmountText.text =
                getFormattedTransactionAmount(it.cost)
            binding.paymentCardAmountText.visibility = View.VISIBLE
            viewModel.startTransactionItems(it.row_id)
        }
    }

    /**
     * Both the back key and onBackPressed open the cancel dialog, which decides whether leaving is
     * allowed.
     */
    override fun onBackPressed() {
        showCancelTransactionDialog()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) showCancelTransactionDialog()
        return false
    }

    override fun render(state: DatectsTransactionState) {
        when (state) {

            is DatectsTransactionState.Idle -> {
                GeneralUtils.info(StringTable.lookup(19703))
            }

            is DatectsTransactionState.Loading -> {
                // Once the device reports Loading, the cancel dialog refuses to close the screen
                // until transactionEnded is set.
                if (!beyondReturn) beyondReturn = true
                // A new ProgressDialog is built on each Loading state in the non-prepaid flow.
                selectProgressDialog()
            }

            is DatectsTransactionState.Error -> {
                dismissProgress()
                // With a null error text the progress is dismissed but no message appears and the
                // screen stays open.
                state.error?.let { text ->
                    showErrorMessage(
                        StringTable.lookup(19704),
                        text,
                        R.drawable.ic_action_error
                    ) { finish() }
                }
            }

            is DatectsTransactionState.Progress -> {
                setProgressMessage(state.mappedProgress)
            }

            is DatectsTransactionState.Approved -> {
                // The tranId is stored before any navigation so that the signature callback and
                // the receipt screen read the approved id.
                sdkTransaction?.tranId = state.transactionId
                transactionEnded = true
                transactionComplete = true
                dismissProgress()

                // Wallet top-up comes first and finishes the screen. The airtimePinAvailable
                // branch and the final branch then run the same steps.
                if (state.isWalletTopUp) {
                    // Wallet top-up flow
                    val intent = Intent(
                        this,
                        SuccessWalletTopUpActivity::class.java
                    )
                    intent.putExtra(StringTable.lookup(39907), sdkTransaction?.amount as Serializable?)
                    startActivity(intent)
                    finish()
                } else if (state.airtimePinAvailable) {
                    // When a signature is required, only the signature screen is started here;
                    // its result callback opens the receipt screen afterwards.
                    if (state.signatureRequired) {
                        openSignatureScreen()
                    }

                    if (state.withReceipt) {
                        if (!state.signatureRequired) goToReceiptScreen()
                        // When a receipt is wanted and the user is not signed in, the view model's
                        // increment-counter state is set. For example, with signatureRequired true
                        // and withReceipt true, only the signature screen opens here and the
                        // counter flag is still set. With both false, nothing navigates and the
                        // screen stays open.
                        if (!viewModel.isSignedInToAWSCognito()) {
                            viewModel.setIncrementCounterState(true)
                        }
                    }
                } else {
                    if (state.signatureRequired) {
                        openSignatureScreen()
                    }

                    if (state.withReceipt) {
                        if (!state.signatureRequired) goToReceiptScreen()
                        if (!viewModel.isSignedInToAWSCognito()) {
                            viewModel.setIncrementCounterState(true)
                        }
                    }
                }
            }

            is DatectsTransactionState.Decline -> {
                dismissProgress()
                // All routing for a decline happens in the dialog's button callback, so the screen
                // stays until the message is acknowledged.
                showErrorMessage(
                    state.innervationError.title,
                    state.innervationError.body,
                    R.drawable.ic_action_error
                ) {
                    // With no id the screen just closes. With an id, both flags are set first.
                    // abortTransaction then closes the screen, and otherwise the id goes into
                    // sdkTransaction and the receipt screen opens.
                    if (state.transactionId.isNull()) {
                        finish()
                    } else {
                        state.transactionId?.let { tranId ->
                            transactionEnded = true
                            transactionComplete = true

                            if (state.innervationError.abortTransaction) {
                                finish()
                            } else {
                                sdkTransaction?.tranId = tranId
                                goToReceiptScreen()
                            }
                        }
                    }
                }
            }

            is DatectsTransactionState.DeviceAuth -> {
                // Nothing happens without an error text. An expired session logs out with false,
                // and any other error closes the screen.
                state.error?.let {
                    dismissProgress()
                    showErrorMessage(
                        getString(R.string.alert_activation_required),
                        it,
                        R.drawable.ic_action_error
                    ) {
                        if (state.sessionExpired) {
                            performLogout(false)
                        } else {
                            finish()
                        }
                    }
                }
            }

            is DatectsTransactionState.DeviceConfig -> {
                // A DeviceConfig state can carry both an error and a progress message, and both
                // are applied in that order.
                state.error?.let { error ->
                    dismissProgress()
                    showErrorMessage(
                        getString(R.string.alert_configuration_required),
                        error,
                        R.drawable.ic_action_error
                    ) { finish() }
                }
                state.progressMessage?.let { setProgressMessage(it) }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button opens the cancel dialog and still passes the item on to super.
        if (item.itemId == android.R.id.home) showCancelTransactionDialog()
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // clean runs after super.onDestroy and releases dialogs, observers and the binding.
        clean()
    }

    /* ================= HELPERS ================= */

    private fun processDatectsDeviceForTransaction(
        transaction: com.belrirex.sdk.datatypes.Transaction,
        string: String,
    ) {
        GeneralUtils.info(StringTable.lookup(19677) + string)
        // When no reader is connected, device selection opens with an empty callback, so no
        // transaction starts from this call.
        val paired = viewModel.isMoverOrShakerConnected()
        if (paired) {
            viewModel.startTransaction(transaction)
        } else {
            processSelectDevice(true) {}
        }
    }

    private fun selectProgressDialog() {
        if (isPrepaidUtility.not()) {
            // This dialog cannot be cancelled, so the only way to leave is back handling through
            // showCancelTransactionDialog.
            progressDialog = ProgressDialog(this@DatectsCardPaymentActivity)
            progressDialog?.apply {
                setMessage(StringTable.lookup(19683))
                setCancelable(false)
                show()
            }
        } else {
            // In the prepaid flow nothing shows unless customPayProgress already holds an
            // instance.
            customPayProgress?.apply {
                setTitle(StringTable.lookup(19684))
                setSubTitle(StringTable.lookup(19683))
                setMessage(StringTable.lookup(19685))
                show()
            }
        }
    }

    private fun setProgressMessage(message: String?) {
        if (isPrepaidUtility.not()) {
            // A null message is passed straight to whichever display is active.
            progressDialog?.setMessage(message)
        } else {
            customPayProgress?.setMessage(message)
        }
    }

    private fun dismissProgress() {
        if (isPrepaidUtility) {
            customPayProgress?.dismiss()
        } else {
            progressDialog?.dismiss()
        }
    }

    internal fun openSignatureScreen() {
        // The transaction type and, when present, the cost are passed to the signature screen. Its
        // result is handled by the launcher registered in registerActivityCallbacks.
        signatureActivityResultLauncher?.let {
            val intent = Intent(
                this,
                SignatureActivity::class.java
            )
            intent.putExtra(StringTable.lookup(19675), transactionType)
            currentTransaction?.let { tx ->
                intent.putExtra(StringTable.lookup(19676), tx.cost)
            }

            it.launch(intent)
        }
    }

    internal fun goToReceiptScreen() {
        val intent = Intent(
            this,
            ReceiptOptionsActivity::class.java
        )

        val bundle = Bundle()
        // The receipt screen gets sdkTransaction, including the tranId written in render, plus a
        // true flag.
        bundle.putParcelable(StringTable.lookup(19667), sdkTransaction)
        intent.putExtras(bundle)
        intent.putExtra(StringTable.lookup(19668), true)
        startActivity(intent)
        // Finishing here means back from the receipt screen does not return to this payment.
        finish()
    }

    private fun showCancelTransactionDialog() {
        showIKAlertTwoButtons(
            getString(R.string.screen_title_close_transaction),
            getString(R.string.textview_question_exit_transaction),
            getString(R.string.textview_end_transaction),
            {
                // Example: after Loading and before any Approved or id-bearing Decline,
                // beyondReturn is true and transactionEnded is false, so only a toast appears.
                // Before Loading, or after the transaction ends, the view model cancels and the
                // screen closes.
                if (beyondReturn && !transactionEnded) {
                    showCentredToast(StringTable.lookup(6873), 0)
                } else {
                    viewModel.cancelTransaction()
                    finish()
                }
            },
            getString(R.string.dialog_cancel),
            { },
            true
        )
    }

    /* ================= ACTIVITY CALLBACKS ================= */

    private fun registerActivityCallbacks() {
        registerActivityResults { result ->
            if (result?.resultCode == RESULT_OK && result.data != null) {
                val bluetoothCancel =
                    result.data!!.getBooleanExtra(StringTable.lookup(54585), false)
                val blRestart =
                    result.data!!.getBooleanExtra(StringTable.lookup(54586), false)

                if (blRestart) {
                    finish()
                } else {
                    if (bluetoothCancel) {
                        sdkTransaction?.let { viewModel.startTransaction(it) }
                    } else {
                        val title = getString(R.string.lost_connection)
                        val message = getString(R.string.bluetooth_connection_failed)
                        showAlertFailedToConnect(
                            title = title,
                            message = message,
                            restart = true
                        )
                    }
                }
            }
        }

        signatureActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // A result other than OK closes the screen, so the payment ends without a signature or
            // receipt.
            result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let {
                    // The signature arrives as a file path. It is decoded, re-encoded as JPEG at
                    // quality 100 and then turned into Base64; the DEFAULT flag inserts line
                    // breaks into the output.
                    val absolutePath = it.getStringExtra(StringTable.lookup(19679))
                    val myBitmap = BitmapFactory.decodeFile(absolutePath)
                    val stream = ByteArrayOutputStream()
                    myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    val byteArray: ByteArray = stream.toByteArray()

                    try {
                        stream.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    val base64String = Base64.encodeToString(byteArray, Base64.DEFAULT)
                    sdkTransaction?.let {
                        // The tranId set on approval becomes the id the signature is attached to.
                        transactionId = it.tranId.toLong()
                    }

                    // The receipt navigation below runs without waiting for this callback. A
                    // failed upload shows a toast and finishes the screen.
                    viewModel.addSignatureToTransaction(
                        transactionId,
                        base64String
                    ) { isSuccess ->
                        if (isSuccess) {
                            showCentredToast(StringTable.lookup(12012), 0)
                        } else {
                            showCentredToast(StringTable.lookup(12013), 0)
                            finish()
                        }
                    }

                    // The temporary image file is deleted and the bitmap freed only after
                    // compression. The receipt screen opens only when a path was returned.
                    if (absolutePath != null) {
                        val file = File(absolutePath)
                        file.delete()
                        myBitmap.recycle()

                        goToReceiptScreen()
                    }
                }
            } else {
                finish()
            }
        }
    }

    /* ================= CLEANUP ================= */

    private fun clean() {
        // Observers are detached first so that no state reaches render while the references below
        // are being cleared.
        if (datectsTransactionObserver.isNotNull()) {
            datectsTransactionObserver?.removeObservers(this)
            datectsTransactionObserver = null
        }

        if (currentTransaction.isNotNull()) {
            currentTransaction = null
        }

        // Each dialog still showing is dismissed before its reference is dropped, so no window
        // stays attached to the destroyed activity.
        if (progressDialog.isNotNull()) {
            if (progressDialog?.isShowing == true) {
                progressDialog?.dismiss()
            }
            progressDialog = null
        }

        if (customPayProgress.isNotNull()) {
            if (customPayProgress?.isShowing == true) {
                customPayProgress?.dismiss()
            }
            customPayProgress = null
        }

        if (signatureActivityResultLauncher.isNotNull()) {
            signatureActivityResultLauncher = null
        }

        if (sdkTransaction.isNotNull()) {
            sdkTransaction = null
        }

        // The binding is cleared last. Any binding access after this point throws.
        if (_binding.isNotNull()) {
            _binding = null
        }
    }
}
