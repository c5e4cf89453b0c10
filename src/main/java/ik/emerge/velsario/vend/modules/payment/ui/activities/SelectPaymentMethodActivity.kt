/*
 * Shows a payment choice screen for an amount, payment type, wallet status and transaction read
 * from the launch intent. The wallet option starts PayWithIKWalletActivity through launchIkWallet,
 * and the bottom option goes through openNextScreen to either an info dialog or the card payment
 * activity. When the payments view model's visibility is true on creation, the wallet screen is
 * launched at once. The transaction field goes into both outgoing intents and, like the binding
 * and dialog, is cleared in onDestroy.
 */
package ik.emerge.velsario.vend.modules.payment.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.binding.ActivitySelectPaymentMethordBinding
import com.belrirex.sdk.datatypes.Transaction
import com.belrirex.sdk.device.data.Device
import app.ui.dialog.DialogConfirmListener
import app.ui.dialog.NetworkResponseDialog
import ik.emerge.velsario.R
import ik.emerge.velsario.base.components.InfoComponent
import ik.emerge.velsario.bluetoothdevices.ui.BluetoothDeviceViewModel
import ik.emerge.velsario.helper.utils.formatAmountWithCurrency
import ik.emerge.velsario.helper.utils.getCurrentDateString
import ik.emerge.velsario.helper.utils.hasInternetConnection
import ik.emerge.velsario.helper.utils.isNotNull
import ik.emerge.velsario.helper.utils.showInternetConnectionErrorDialog
import ik.emerge.velsario.payments.PaymentsViewModel
import ik.emerge.velsario.payments.card.datects.ui.activities.DatectsCardPaymentActivity
import ik.emerge.velsario.vend.modules.payment.ui.viewmodels.SelectPaymentMethodViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import app.strings2.StringTable

class SelectPaymentMethodActivity : SelectPaymentMethodBase(), DialogConfirmListener {
    private val viewModel: SelectPaymentMethodViewModel by viewModels()
    private val paymentsViewModel: PaymentsViewModel by viewModels()
    private val bluetoothViewModel: BluetoothDeviceViewModel by viewModels()
    /**
     * The first access, made in openNextScreen, sets the Bluetooth adapter to BLUPAD before
     * returning the card activity class. Any exception from that call is only printed, so the
     * class is returned either way. Later accesses reuse the value without touching the adapter.
     */
    private val datectsActivityClass by lazy {
        try {
            bluetoothViewModel.setDeviceAdapter(Device.types.BLUPAD)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        DatectsCardPaymentActivity::class.java
    }
    private var binding: ActivitySelectPaymentMethordBinding? = null
    private var paymentDialog: NetworkResponseDialog? = null
    var transaction: Transaction? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras fall back to 0 for amount and payment type, and to null for wallet status
        // and transaction.
        val amount = intent.getLongExtra(StringTable.get(9536), 0)
        val walletStatus = intent.getStringExtra(StringTable.get(9537))
        val paymentType = intent.getIntExtra(StringTable.get(9538), 0)
        transaction = intent.getParcelableExtra(StringTable.get(9539))
        // Today's date string is shown as the subtitle and is also passed as the identifier to the
        // wallet screen.
        val date = getCurrentDateString()
        // finish() does not stop onCreate, so the layout below is still set up. With no
        // connection, launchIkWallet only shows a dialog and the activity stays open.
        if (paymentsViewModel.visibility.value) {
            launchIkWallet(this, amount, date, walletStatus, transaction)
            if (this@SelectPaymentMethodActivity.hasInternetConnection()) {
                finish()
            }
        }
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_select_payment_methord
        )
        supportActionBar?.hide()
        paymentDialog = NetworkResponseDialog(this, this)
        binding!!.run {
            toolbar.title = getString(R.string.prepaid_payment_type)
            toolbar.setNavigationOnClickListener { onBackPressed() }
            // A matching wallet status hides the wallet option; its click listener is still
            // attached below, but a gone view receives no taps.
            if (walletStatus == StringTable.get(9540)) {
                contentLayout.visibility = View.GONE
            }
            subtitle = date
            title = this@SelectPaymentMethodActivity.formatAmountWithCurrency(
                amount
            )
            bottomLayout.visibility = View.VISIBLE
            bottomLayout.setOnClickListener(
                View.OnClickListener { openNextScreen(
                    this@SelectPaymentMethodActivity,
                    paymentType
                ) }
            )
            contentLayout.setOnClickListener(IKWalletClickListener(this@SelectPaymentMethodActivity, amount, date, walletStatus))
        }
        // The toolbar arrow calls onBackPressed, which reaches this dispatcher, so both it and
        // system back just finish the activity.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
        onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * The dialog is dismissed only if showing, then the binding, transaction and dialog references
     * are dropped.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (binding.isNotNull()) {
            binding = null
        }
        if (transaction.isNotNull()) {
            transaction = null
        }
        if (paymentDialog.isNotNull()) {
            paymentDialog?.run {
                if (isShowing) {
                    dismiss()
                }
            }
            paymentDialog = null
        }
    }

    fun launchIkWallet(
        context: Context,
        amount: Long,
        identifier: String?,
        walletStatus: String?,
        transaction: Transaction?
    ) {
        // Without a connection only the error dialog appears and nothing is started. The
        // transaction parameter shadows the field, and callers here pass the field.
        if (!this@SelectPaymentMethodActivity.hasInternetConnection()) {
            showInternetConnectionErrorDialog()
            return
        }
        val intent = Intent(context, PayWithIKWalletActivity::class.java)
        intent.putExtra(StringTable.get(9532), amount)
        intent.putExtra(StringTable.get(9533), identifier)
        intent.putExtra(StringTable.get(9534), walletStatus)
        intent.putExtra(StringTable.get(9535), transaction)
        startActivity(intent)
    }

    /**
     * Confirming the network response dialog just dismisses it.
     */
    override fun onConfirm() {
        paymentDialog?.dismiss()
    }

    override fun getMessageResId(): Int? =
        R.string.prepaid_payment_type

    companion object {
        /**
         * Needs a binding set by onCreate and not yet cleared by onDestroy, since the unavailable
         * branch reads binding!!.divider.
         */
        fun openNextScreen(
            activity: SelectPaymentMethodActivity,
            paymentType: Int
        ) {
            // When the top-up wallet is unavailable, an info component anchored on the divider
            // shows the card payment changes message. Confirm relaunches this activity with its
            // own intent and no animation, then finishes the current one, while cancel does
            // nothing.
            if (activity.viewModel.isTopUpWalletUnavailable()) {
                val component = InfoComponent(
                    activity,
                    activity.binding!!.divider,
                    false,
                    { _, _ ->
                        val intent = activity.intent
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        activity.startActivity(intent)
                        activity.finish()
                    }) { _, _ -> }
                component.observeState(
                    MutableStateFlow(true),
                    MutableStateFlow(
                        activity.viewModel.buildErrorState(
                            activity.getString(R.string.changes_to_card_payments_description),
                            activity.getString(R.string.changes_to_card_payments_title),
                            activity.getString(R.string.okay),
                            activity.getString(R.string.cancel)
                        )
                    )
                )
                return
            }
            // Otherwise the card activity gets the payment type and the activity's current
            // transaction, which may be null.
            val intent = Intent(activity, activity.datectsActivityClass)
            intent.putExtra(StringTable.get(9530), paymentType)
            intent.putExtra(StringTable.get(9531), activity.transaction)
            activity.startActivity(intent)
        }
    }
}
