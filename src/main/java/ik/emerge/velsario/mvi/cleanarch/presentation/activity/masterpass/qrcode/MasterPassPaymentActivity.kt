/*
 * Shows a QR code for the current cart transaction and reacts to the payment outcome. onCreate
 * registers two observers: a one-shot one on the transaction items and an ongoing one on the
 * QR-code state. onStart loads the current transaction, fills in the header and starts the items
 * lookup. When the items arrive they go into the mapper, which then builds the SDK transaction for
 * the QR request. Each resulting MasterPassState passes through render, which shows the code, a
 * result alert, a toast or a logout; every exit path ends with finish.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.masterpass.qrcode

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import dagger.hilt.android.AndroidEntryPoint

import ik.emerge.velsario.R
import app.binding.PaymentMasterpassBinding
import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.helper.PersistentHelper
import ik.emerge.velsario.mvi.IView
import ik.emerge.velsario.mvi.cleanarch.data.mapper.TransactionMapper
import ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass.MasterPassState
import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity
import ik.emerge.velsario.mvi.cleanarch.utils.GeneralUtils
import ik.emerge.velsario.mvi.cleanarch.utils.getFormattedTransactionAmount
import ik.emerge.velsario.mvi.cleanarch.utils.observeOnce
import ik.emerge.velsario.mvi.cleanarch.utils.showCentredToast
import ik.emerge.velsario.receipts.ui.ReceiptOptionsActivity

import javax.inject.Inject

import app.strings2.StringTable

/**
 * The suppression covers ProgressDialog, which the platform deprecates.
 */
@Suppress("DEPRECATION")
@AndroidEntryPoint
class MasterPassPaymentActivity : IKBaseActivity(), IView<MasterPassState> {

    private lateinit var binding: PaymentMasterpassBinding
    private lateinit var progressDialog: ProgressDialog

    private val viewModel: MasterPassPaymentViewModel by viewModels()

    /**
     * Set in onStart and read by the items observer, which starts no QR request while it is null.
     */
    private var currentTransaction: Transaction? = null
    /**
     * This default holds unless the amount check in onCreate swaps in a value from the intent.
     */
    private var claimKey = StringTable.get(20754)

    /**
     * Before mapToDomainModel is called, its transactionType and transactionItems have to be
     * filled in, which onCreate and the items observer do.
     */
    @Inject
    lateinit var transactionMapper: TransactionMapper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.payment_masterpass)
        setupActionBar(R.string.masterpass_payment)
        logEventEmail(2131952243, StringTable.get(20764), StringTable.get(20764))
        progressDialog = ProgressDialog(this, R.style.CustomDialogTheme)

        // The dialog stays up until render gets a state other than OnIdle or OnLoading.
        startProgress()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        transactionMapper.transactionType = viewModel.getTransactionType()

        // The intent extra is read only when the persisted original value is at least 10000; if
        // the extra is missing, entry 20764 is used rather than the field's 20754 default.
        if (PersistentHelper.getOriginalTRXValue() >= 10000) {
            claimKey = intent.getStringExtra(StringTable.get(20765)) ?: StringTable.get(20764)
        }

        // Earlier observers are removed first so that repeated registration cannot trigger a
        // second QR request; observeOnce handles the first items delivery.
        with(viewModel.observeTransactionItems().apply { removeObservers(this@MasterPassPaymentActivity) }) {
            this.observeOnce(this@MasterPassPaymentActivity) {
                // Copies the items into a new ArrayList, so the mapper does not hold the state's
                // list.
                transactionMapper.transactionItems = ArrayList(it.transactionItems)

                currentTransaction?.let { transaction ->
                    viewModel.startQRCodeIntent(
                        transactionMapper.mapToDomainModel(transaction),
                        transaction.cost,
                        claimKey
                    )
                }
            }
        }

        // Unlike the items observer, this one stays registered, so each QR-state change is
        // rendered.
        viewModel.observeQRCode().apply {
            this.removeObservers(this@MasterPassPaymentActivity)
            this.observe(this@MasterPassPaymentActivity) {
                this@MasterPassPaymentActivity.render(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // The transaction is read again on every start.
        currentTransaction = viewModel.getCurrentTransaction()

        currentTransaction?.let { transaction ->
            binding.paymentMasterpassHeader.text =
                String.format(
                    StringTable.get(20768),
                    getFormattedTransactionAmount(this, transaction.cost)
                )

            // The items result goes to the observer from onCreate, which starts the QR request;
            // the header and lookup are skipped when there is no current transaction.
            viewModel.startTransactionItemsIntent(transaction.row_id)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissCardDialogue()
        // Closes the MasterPass use case along with the screen.
        viewModel.close()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // super is still called after this, so the home press is also passed on.
            goBackSafely()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun goBackSafely() {
        // Home, error and decline all leave through here, so the flag is set on each of those
        // exits.
        PersistentHelper.setCameFromMPPaymentScreen(true)
        finish()
    }

    private fun startProgress() {
        // Because of this guard, an OnLoading that arrives while the dialog is already showing
        // does nothing.
        if (!progressDialog.isShowing) {
            progressDialog.setTitle(resources.getString(R.string.masterpass))
            progressDialog.setMessage(resources.getString(R.string.please_wait))
            progressDialog.setCancelable(false)
            progressDialog.isIndeterminate = true
            progressDialog.show()
        }
    }

    private fun stopProgress() {
        progressDialog.dismiss()
    }

    private fun dismissCardDialogue() {
        // getCardAlert may return null, and a hidden alert is left as it is.
        getCardAlert()?.apply { if (this.isShowing) this.dismiss() }
    }

    private fun goToReceiptScreen(transactionId: String?) {
        Intent(this, ReceiptOptionsActivity::class.java).apply {
            // Passes the transaction id along with the SDK card-not-present type code, then
            // finishes this screen.
            putExtra(StringTable.get(20755), transactionId)
            putExtra(
                StringTable.get(20756),
                com.belrirex.sdk.datatypes.Transaction.Type.TYPE_CNP.shortStr
            )
            startActivity(this)
        }
        finish()
    }

    // handles entire UI rendering depending on the state
    override fun render(state: MasterPassState) {
        when (state) {
            is MasterPassState.OnIdle -> GeneralUtils.info(StringTable.get(20772))
            is MasterPassState.OnLoading -> startProgress()
            is MasterPassState.OnError -> {
                stopProgress()
                // When logOut is set, the app logs out and the toast and back navigation are
                // skipped.
                if (state.logOut) performLogout(true) else {
                    showCentredToast(this, state.error, Toast.LENGTH_LONG)
                    goBackSafely()
                }
            }
            is MasterPassState.OnDecline -> {
                stopProgress()
                // Pressing the alert's button on a decline goes back, while on success it opens
                // the receipt screen.
                showCardAlert(R.drawable.ic_failure, false, true, StringTable.get(20774)) { goBackSafely() }
            }
            is MasterPassState.OnSuccess -> {
                stopProgress()
                showCardAlert(R.drawable.ic_success, false, true, StringTable.get(20775)) { goToReceiptScreen(state.transactionId) }
            }
            is MasterPassState.OnQRCode -> {
                stopProgress()

                // Only this state shows the QR image, code and instructions.
                binding.imageQRCode.setImageBitmap(state.bitmap)
                binding.mpCode.text = state.code
                binding.mpLogo.isVisible = true
                binding.mpInstructions.isVisible = true
                binding.paymentMasterpassHeader.isVisible = true
                binding.mpCode.isVisible = true
                binding.mpLogo.isVisible = true
            }
        }
    }
}
