/*
 * Shows the result screen after a wallet top-up: the amount read from the launching intent, minus
 * a fee tiered on that amount, goes into the title, and a BalancePoller attached to this activity
 * fills the message text with the current balance through onResponse. Wallet errors, failures,
 * finish and lost connection all reuse one NetworkResponseDialog that shows an image, a message
 * and a button, and onConfirm closes it. The poller and dialog are only created in onCreate, so
 * callbacks that arrive earlier do nothing through the safe calls. onDestroy detaches the poller
 * and clears both references, and the done button returns to MyWalletActivity.
 */
package ik.emerge.velsario.vend.modules.wallet.ui.activities

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import balance.BalancePoller
import app.binding.ActivitySuccessfulTopUpWalletTransactionBinding
import com.belrirex.sdk.vend.wallet.data.WalletResponse
import app.state.ConnectionState
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.DialogConfirmListener
import app.ui.dialog.NetworkResponseDialog
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.helper.utils.isNotNull
import android.content.Intent
import app.analytics2.trackScreenTransition
import app.util.Utils2
import app.wallet.callback.WalletResponseListener

@AndroidEntryPoint
class SuccessWalletTopUpActivity : Hilt_SuccessWalletTopUpActivity(), WalletResponseListener,
    DialogConfirmListener {
    /**
     * Nullable so onDestroy can detach and clear it; it is non-null from onCreate until onDestroy.
     */
    var balancePoller: BalancePoller? = null
    var statusDialog: NetworkResponseDialog? = null
    override fun onWalletError() {
        statusDialog?.showImageMessageButton(
            ContextCompat.getDrawable(
                this, R.drawable.wallet_exceptions
            ), app.strings2.StringTable.a(64803), app.strings2.StringTable.a(64804)
        )
    }

    /**
     * super runs first so base handling still happens. Going online restarts polling and hides any
     * dialog, and going offline shows the no-wifi message in the same dialog.
     */
    override fun onConnectionChanged(state: ConnectionState) {
        super.onConnectionChanged(state)
        if (state.isOnline) {
            balancePoller?.start()
            statusDialog?.dismiss()
        } else {
            statusDialog?.showImageMessageButton(
                ContextCompat.getDrawable(this, R.drawable.no_wifi),
                getString(R.string.network_disconnected),
                app.strings2.StringTable.a(64806)
            )
        }
    }

    override fun onConfirm() {
        statusDialog?.let {
            // Dismisses only when the dialog is actually showing.
            if (statusDialog!!.isShowing) statusDialog!!.dismiss()
        }
    }

    override fun onProgress(progress: Double) {
    }

    override fun onResponse(response: WalletResponse) {
        // The response balance is widened to Long, passed through convertCentsToRands and the
        // decimal format, and the resulting string is handed with the two table strings to
        // Utils2.formatToView, which writes into messageText.
        Utils2.formatToView(
            arrayOf<Any>((GeneralUtils.createDecimalFormat().format(GeneralUtils.convertCentsToRands(response.balance.toLong())))),
            1,
            app.strings2.StringTable.a(64809),
            app.strings2.StringTable.a(64810),
            binding.messageText
        )
    }

    override fun onFailure(throwable: Throwable) {
        statusDialog?.showImageMessageButton(
            ContextCompat.getDrawable(this, R.drawable.wallet_exceptions),
            app.strings2.StringTable.a(64820),
            app.strings2.StringTable.a(64821)
        )
    }

    override fun onFinish() {
        statusDialog?.showImageMessageButton(
            ContextCompat.getDrawable(this, R.drawable.wallet_exceptions),
            app.strings2.StringTable.a(64811),
            app.strings2.StringTable.a(64812)
        )
    }

    private val amount: Long
        /**
         * Read from the intent on every access. A missing extra yields DEFAULT_CODE (0), so the
         * title would show a negative net figure such as -7.5 when the 750 charge applies.
         */
        private get() = getIntent().getLongExtra(app.strings2.StringTable.a(64816), DEFAULT_CODE.toLong())

    lateinit var binding: ActivitySuccessfulTopUpWalletTransactionBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_successfull_top_up_wallet_transaction
        )
        binding.doneButton.visibility
        supportActionBar?.hide()
        val longExtra = amount
        // Top-ups under 1000 carry the lower charge
        var chargeAmount = 1500
        // Example: for an extra of 200000 where convertCentsToRands gives 1000 or more, the charge
        // stays 1500 and the title shows (200000 - 1500) / 100.0 = 1985.0.
        if (GeneralUtils.convertCentsToRands(longExtra) < 1000) {
            chargeAmount = 750
        }
        // The poller is attached to this activity before it starts, so its results come back
        // through onResponse, onFailure, onFinish and onWalletError above.
        balancePoller = BalancePoller()
        balancePoller!!.attach(this)
        balancePoller!!.start()
        // This activity is passed as the confirm listener, so the dialog's button ends up in
        // onConfirm.
        statusDialog = NetworkResponseDialog(this, this)
        // The charge is taken off in the same units as the extra, and only then is the result
        // divided by 100.0 for display.
        binding.titleText.setText(
            String.format(
                app.strings2.StringTable.a(64817),
                GeneralUtils.createDecimalFormat().format((longExtra - chargeAmount) / 100.0)
            )
        )
        binding.doneButton.setOnClickListener {
            trackScreenTransition(
                analyticsTracker,
                R.string.transaction_status,
                R.string.ik_wallet_top_up_complete_button_title,
                R.string.vend_prepaid_title,
                MyWalletActivity::class.java,
            )
            // CLEAR_TOP brings an existing wallet screen back instead of stacking a new one.
            startActivity(Intent(this, MyWalletActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
    }

    /**
     * A dialog that is still showing is dismissed before the reference is dropped. The poller is
     * detached and both fields are nulled.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (balancePoller.isNotNull()) {
            balancePoller!!.detach()
            balancePoller = null
        }
        if (statusDialog.isNotNull()) {
            if (statusDialog != null) {
                if (statusDialog!!.isShowing) statusDialog!!.dismiss()
                statusDialog = null
            }
        }
    }

    companion object {
        /**
         * Fallback value for the amount extra when the intent does not carry it.
         */
        const val DEFAULT_CODE = 0
    }
}
