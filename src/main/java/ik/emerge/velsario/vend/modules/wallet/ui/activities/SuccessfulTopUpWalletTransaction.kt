/*
 * Shows the top-up result screen with views found by id: the amount extra, minus a tiered charge,
 * fills the amount text, and a lateinit BalancePoller feeds the new balance into balanceTextView
 * through onResponse. It registers its own NetworkChangeMonitor receiver in onCreate and
 * unregisters it in onDestroy, so the two must stay paired. Error outcomes show one
 * NetworkResponseDialog, and onFinish and onWalletError also send a tracking event built from
 * trackingKey. Dialog callbacks steer the flow: onRetry restarts polling, onConfirm closes the
 * dialog, and onDismiss replaces it with the no-wifi message. The charge button tracks the
 * transition and returns to MyWalletActivity.
 */
package ik.emerge.velsario.vend.modules.wallet.ui.activities

import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.connector.FormatUtils
import app.analytics.AlertsService
import balance.BalancePoller
import com.belrirex.sdk.vend.wallet.data.WalletResponse
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.DialogActionListener
import app.ui.dialog.DialogConfirmListener
import app.ui.dialog.NetworkResponseDialog
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.GeneralUtils
import android.content.Intent
import app.analytics2.trackScreenTransition
import ik.emerge.velsario.network.NetworkChangeMonitor
import ik.emerge.velsario.nfc.NfcUtils
import javax.inject.Inject
import app.util.Utils2
import app.analytics2.trackAppEvent
import app.wallet.callback.WalletResponseListener

@AndroidEntryPoint
class SuccessfulTopUpWalletTransaction : SuccessfulTopUpWalletTransactionHiltBase(),
    WalletResponseListener, DialogConfirmListener, DialogActionListener {
    /**
     * Assigned only in onCreate, so every handler checks it for null before use.
     */
    var statusDialog: NetworkResponseDialog? = null
    override fun onProgress(progress: Double) {}
    override fun onFinish() {
        if (statusDialog != null) {
            statusDialog!!.showImageMessageButton(
                ContextCompat.getDrawable(this, R.drawable.wallet_exceptions),
                getString(R.string.transaction_balance_display_error),
                getString(R.string.default_dismiss)
            )
            // The event is sent only inside the null check, so no tracking happens before the
            // dialog exists. The same text is used for both the tracking text and the outcome.
            sendTrackingEvent(
                getString(R.string.transaction_balance_display_error),
                getString(R.string.transaction_balance_display_error)
            )
        }
    }

    override fun onResponse(response: WalletResponse) {
        // Formats the balance with FormatUtils.createAmountFormat, not GeneralUtils, and writes it
        // into balanceTextView through Utils2.formatToView.
        Utils2.formatToView(
            arrayOf<Any?>(FormatUtils.createAmountFormat().format(GeneralUtils.convertCentsToRands(response.balance.toLong()))),
            1,
            app.strings2.StringTable.a(39690),
            app.strings2.StringTable.a(39691),
            balanceTextView
        )
    }

    /**
     * Shows the same dialog as onFinish but sends no tracking event.
     */
    override fun onFailure(throwable: Throwable) {
        if (statusDialog != null) {
            statusDialog!!.showImageMessageButton(
                ContextCompat.getDrawable(this, R.drawable.wallet_exceptions),
                getString(R.string.transaction_balance_display_error),
                getString(R.string.default_dismiss)
            )
        }
    }

    override fun onError() {}
    fun onWalletError() {
        if (statusDialog != null) {
            statusDialog!!.showImageMessageButton(
                ContextCompat.getDrawable(
                    this, R.drawable.wallet_exceptions
                ),
                getString(R.string.transaction_balance_display_error),
                getString(R.string.default_dismiss)
            )
            sendTrackingEvent(
                getString(R.string.transaction_balance_display_error),
                getString(R.string.transaction_balance_display_error)
            )
        }
    }

    /**
     * Builds a three-entry map. The trackingKey value is recomputed from the string table on every
     * call.
     */
    fun sendTrackingEvent(trackingText: String, outcome: String) {
        trackAppEvent(tracker,
            mapOf(
                app.strings2.StringTable.a(39692) to trackingText,
                app.strings2.StringTable.a(39693) to outcome,
                app.strings2.StringTable.a(39694) to trackingKey
            )
        )
    }

    /**
     * Relies on the lateinit poller, so it must only run after onCreate or it throws
     * UninitializedPropertyAccessException.
     */
    override fun onRetry() {
        balancePoller.start()
        if (statusDialog != null) {
            statusDialog!!.dismiss()
        }
    }

    /**
     * Instead of closing, a dismissal swaps the dialog to the no-wifi message with a dismiss
     * button.
     */
    override fun onDismiss() {
        if (statusDialog != null) {
            statusDialog!!.showImageMessageButton(
                ContextCompat.getDrawable(this, R.drawable.no_wifi),
                getString(R.string.network_disconnected),
                getString(R.string.default_dismiss)
            )
        }
    }

    override fun onShow() {}
    override fun onConfirm() {
        if (statusDialog != null) {
            statusDialog!!.dismiss()
        }
    }

    /**
     * Set in onCreate; onRetry and onDestroy assume it is initialised.
     */
    lateinit var balancePoller: BalancePoller

  lateinit var balanceTextView: TextView
    lateinit var amountTextView: TextView
  lateinit var chargeButton: MaterialButton

    // Screen key sent with tracking events
    val trackingKey: String
        get() = app.strings2.StringTable.a(39683).lowercase().replace(app.strings2.StringTable.a(39685), app.strings2.StringTable.a(39686))

    @Inject
    lateinit var tracker: AlertsService

    /**
     * Read from the intent on each access, falling back to DEFAULT_CODE (0) when the extra is
     * absent.
     */
    val amount: Long
        get() = getIntent().getLongExtra(app.strings2.StringTable.a(39698), DEFAULT_CODE.toLong())

  /**
   * Registered in onCreate and unregistered in onDestroy; the same receiver object must be used
   * for both calls.
   */
  lateinit var connectivityReceiver: NetworkChangeMonitor
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(
            R.layout.activity_successfull_top_up_wallet_transaction
        )
        balanceTextView =
            findViewById(R.id.successful_top_up_wallet_top_up_new_balance_text_view)
        amountTextView = findViewById(R.id.successful_top_up_wallet_top_up_amount_text_view)
        chargeButton = findViewById<MaterialButton>(R.id.successful_top_up_wallet_charge_button)
        val longExtra = amount
        // Top-ups under 1000 carry the lower charge
        var chargeAmount = 1500L
        // Both charges are Long here, so the subtraction below stays in Long before it is
        // converted to a double.
        if (GeneralUtils.convertCentsToRands(longExtra) < 1000) {
            chargeAmount = 750L
        }
        // Example: an extra of 5000 where convertCentsToRands gives under 1000 uses the 750
        // charge, giving (5000 - 750) / 100.0 = 42.5.
        amountTextView!!.setText(
            String.format(
                app.strings2.StringTable.a(39700),
                FormatUtils.createAmountFormat().format((longExtra - chargeAmount) / 100.0)
            )
        )
        balancePoller = BalancePoller()
        balancePoller.attach(this)
        balancePoller.start()
        statusDialog = NetworkResponseDialog(this, this)
        connectivityReceiver = NetworkChangeMonitor(this)
        val filter = IntentFilter(app.strings2.StringTable.a(39703))
        // Only SDK levels strictly above TIRAMISU (API 33) go through
        // NfcUtils.registerTopUpReceiver. Older levels call registerReceiver directly with the
        // same receiver and filter.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            NfcUtils.registerTopUpReceiver(
                this, connectivityReceiver.getReceiver(), filter
            )
        } else {
            registerReceiver(connectivityReceiver.getReceiver(), filter)
        }
        chargeButton!!.setOnClickListener {
            trackScreenTransition(
                tracker,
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
     * Unregistering the receiver that onCreate registered avoids leaking it past the activity.
     * Detaching stops the poller reporting to this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(connectivityReceiver.getReceiver())
        balancePoller.detach()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
