/*
 * Runs the checkout screen: it shows the basket of the current transaction, keeps its running
 * total, and on the checkout button sends the user to the payment screen that matches the payment
 * type passed in the launch intent. onCreate reads the intent extras and sets up the action bar
 * and camera permission callback, then onResume refreshes the user details, optionally starts
 * terminal auth, and calls setContent to rebuild the adapter, click listeners and LiveData
 * observers. The totalCartCost observer writes currentTrxTotal, which checkoutClickHandler relies
 * on, so a tap before the first total arrives sees 0 and is refused. Basket edits change the
 * transaction cost directly and then ask the view model to reload items and totals. For some
 * types, a server time check runs every few taps; renderServerTime either re-enables the button or
 * forces a logout.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.checkout

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.belrirex.sdk.audiointerface.EMAudioInterfaceException
import com.belrirex.sdk.device.data.Device
import com.belrirex.sdk.device.edge.Edge
import com.belrirex.sdk.helper.TransactionHelper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import ik.emerge.velsario.R
import app.binding.CheckoutBinding
import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.datatypes.TransactionItem
import ik.emerge.velsario.helper.MiscHelper
import ik.emerge.velsario.helper.PersistentHelper
import ik.emerge.velsario.mvi.IViewServerTime
import ik.emerge.velsario.mvi.cleanarch.domain.models.servertime.ServerTimeState
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.datects.DatectsCardPaymentActivity
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.taponphone.payment.TopPaymentActivity
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.masterpass.payrequest.MasterPassPayRequestActivity
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.masterpass.qrcode.MasterPassPaymentActivity
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.sendpaylink.SendPayLinkActivity
import ik.emerge.velsario.mvi.cleanarch.presentation.adapter.BasketItemAdapter
import ik.emerge.velsario.mvi.cleanarch.utils.fromCentsToDouble
import ik.emerge.velsario.mvi.cleanarch.utils.getFormattedTransactionAmount
import ik.emerge.velsario.mvi.cleanarch.utils.getFormattedTransactionVatAmount
import ik.emerge.velsario.mvi.cleanarch.utils.isCameraPermissionEnabled
import ik.emerge.velsario.mvi.cleanarch.utils.isDeveloperOptionsEnabled
import ik.emerge.velsario.mvi.cleanarch.utils.openAppSettings
import ik.emerge.velsario.mvi.cleanarch.utils.showCentredToast
import ik.emerge.velsario.mvi.cleanarch.utils.showClearTransactionDialog
import ik.emerge.velsario.mvi.cleanarch.utils.showNormalToast
import ik.emerge.velsario.settings.SettingsViewModel
import ik.emerge.velsario.transaction.checkout.components.VatCheckoutComponent
import ik.emerge.velsario.transaction.reference.ui.ReferenceActivity
import ik.emerge.velsario.transaction.sunmi.ui.SunmiTransactionActivity
import ik.emerge.velsario.uicontrollers.ktx.PaymentCashActivity
import ik.emerge.velsario.vend.modules.payment.ui.activities.SelectPaymentMethodActivity
import java.util.Date
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import app.strings2.StringTable

@AndroidEntryPoint
class CheckoutActivity : Hilt_CheckoutActivity(),
    BasketItemAdapter.BasketItemListener, IViewServerTime<ServerTimeState> {

    private lateinit var binding: CheckoutBinding
    /**
     * Payment type from the launch intent; -1 when absent, which matches no branch in
     * checkoutClickHandler, so the tap does nothing.
     */
    private var paymentType: Int = -1
    private var runOnce: Boolean = false
    private var currentTransaction: Transaction? = null
    /**
     * Cart total in cents, fed by the totalCartCost observer and, for type-2 transactions, seeded
     * from the transaction cost in setContent.
     */
    private var currentTrxTotal: Long = 0
    private val claimKey = StringTable.get(28239)
    /**
     * Added to the total when storing the original type-2 value; nothing in this class changes it
     * from 0.
     */
    private var discountAmount: Long = 0
    private var transactionItems: List<TransactionItem>? = null
    private lateinit var basketItemAdapter: BasketItemAdapter
    /**
     * Set only by setupActionBar for transaction type 2; setContent then takes the total from the
     * stored transaction cost.
     */
    private var isMasterPassTRX = false
    internal val viewModel: CheckoutViewModel by viewModels()
    private val settingsViewModel: SettingsViewModel by viewModels()
    /**
     * Starts as claimKey and is replaced in onCreate by the intent extra or a fallback; it is
     * later passed to SendPayLinkActivity.
     */
    private var payLinkReference=claimKey

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.checkout)
        binding.topHeader.txtTransactionDescription.text = getString(R.string.description)
        binding.topHeader.txtTransactionQuantity.text = getString(R.string.quantity)
        binding.topHeader.txtTransactionAmount.text = getString(R.string.total)
        binding.progress.visibility = View.VISIBLE
        payLinkReference = intent.getStringExtra(StringTable.get(28321)) ?: StringTable.get(28322)
        // The reference card is only shown when a non-empty reference came through.
        binding.cvPayLinkReferenceContainer.visibility = if(payLinkReference.isEmpty())View.GONE else View.VISIBLE
        binding.tvPayLinkReference.text = payLinkReference
        paymentType = intent.getIntExtra(StringTable.get(28323), -1)
        setupActionBar()
        // The camera permission result callback is only registered on API 28 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            registerPermissionsResults {
                // Read before branching: when the permission is denied and no rationale should be
                // shown, the system will not ask again, so the user must be sent to app settings.
                val showRationale = shouldShowRequestPermissionRationale(StringTable.get(20202))
                if (it) {
                    showNormalToast(this, getString(R.string.permission_camera_granted), Toast.LENGTH_SHORT)
                    startTapOnPhoneTransaction()
                    tracker.track(getString(R.string.event_tap_phone_permission_camera_granted))
                } else if (!showRationale) {
                    // Permanent denial: the dialog's positive button opens the app settings
                    // screen.
                    showCameraDialogDeny(message = StringTable.get(20205)) { dialog, _ ->
                        dialog.dismiss()
                        openAppSettings()
                    }.show()
                } else {
                    // Plain denial: the positive button asks for the permission again.
                    showCameraDialogDeny { dialog, _ ->
                        dialog.dismiss()
                        launchPermissions(StringTable.get(20201))
                    }.show()
                    tracker.track(getString(R.string.event_tap_phone_permission_camera_request_again))
                }
            }
        }
    }

    override fun renderServerTime(state: ServerTimeState) {
        // An invalid time is only acted on once loading has finished and the check succeeded; the
        // dialog then forces a logout.
        if (!state.isLoading() && !state.isServerTimeValid() && state.isSuccess()) {
            showTimeWrongDialog()
        } else if (!state.isLoading() && state.isSuccess()) {
            binding.btnCheckout.isEnabled = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-enabled here because the click listener disables it before leaving for a payment
        // screen.
        binding.btnCheckout.isEnabled = true
        binding.checkoutTime.text = MiscHelper.getDefaultDisplayDateFormmater().format(Date())
        val userDetails = viewModel.getUserDetails()
        binding.tvCheckoutName.text = String.format(StringTable.get(28326), userDetails.firstName, userDetails.lastName)
        binding.tvCheckoutMobileText.text =userDetails.phoneNumber
        binding.tvCheckoutEmailText.text = userDetails.email
        currentTransaction = viewModel.getCurrentTransaction()

        // Auth runs unless donNotFullReAuth says to skip it; an audio interface failure is
        // reported as a toast and checkout continues.
        if(!donNotFullReAuth()){
            try {
                TransactionHelper.startAuth(this, StringTable.get(28328))
            } catch (e: EMAudioInterfaceException) {
                e.printStackTrace()
                val msg = getString(R.string.iterminal_audio_error)
                showCentredToast(this, msg, Toast.LENGTH_LONG, tracker, screenName)
            }
        }
        // setContent is called on every resume so the transaction, items and total are reloaded
        // after returning from a payment screen.
        setContent()
        // A new observer is added on each resume; it enables the button or shows the wrong-time
        // dialog.
        viewModel.serverTime.observe(this) { renderServerTime(it) }
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onNfcStateChanged(isTurnedOn: Boolean) {
        super.onNfcStateChanged(isTurnedOn)
        // The NFC prompt only matters for type 6 on a compatible device: it is shown when NFC is
        // turned off, and in every other case any open prompt is dismissed.
        if (paymentType == 6 && viewModel.isDeviceTapOnPhoneCompatible()) {
            if (!isTurnedOn) {
                showNfcPromptDialog(false) { }
            }
        } else {
            dismissNfcPromptDialog()
        }
    }

    /**
     * Maps viewModel.transactionType, not paymentType, to the action bar label and tracked title.
     * Types 3 and 5 also change the button text, and type 2 marks the screen as a MasterPass
     * transaction. Any other value uses the same table string for both label and title.
     */
    private fun setupActionBar() {
        val trxTypeNoSpaces: String
        var transactionTitle = StringTable.get(28272)
        when (viewModel.transactionType) {
            0 -> {
                trxTypeNoSpaces = StringTable.get(28289)
                transactionTitle = getString(R.string.externalscan_trx_title)
            }

            1 -> {
                trxTypeNoSpaces = StringTable.get(28287)
                transactionTitle = getString(R.string.internalscan_trx_title)
            }

            2 -> {
                trxTypeNoSpaces = StringTable.get(28285)
                transactionTitle = getString(R.string.masterpass_trx_title)
                isMasterPassTRX = true
            }

            3 -> {
                trxTypeNoSpaces = StringTable.get(28283)
                transactionTitle = getString(R.string.vaxcine_trx_title)
                binding.btnCheckout.text = String.format(StringTable.get(28275), StringTable.get(28282))
            }

            5 -> {
                trxTypeNoSpaces = getString(R.string.paylink_trx_type)
                transactionTitle = getString(R.string.paylink_trx_title)
                binding.btnCheckout.text =String.format(StringTable.get(28275), StringTable.get(28279))
            }

            6 -> {
                trxTypeNoSpaces = StringTable.get(28277)
                transactionTitle = getString(R.string.tap_on_phone_trx)
            }

            else -> {
                transactionTitle = StringTable.get(28272)
                trxTypeNoSpaces = StringTable.get(28272)
            }
        }

        logEventEmail(R.string.event_title_trx_selected, StringTable.get(28272),trxTypeNoSpaces)
        tracker.screen(
            getString(R.string.screen_confirm_selected_transaction),mapOf(
                getString(R.string.value_transaction_name) to transactionTitle
            )
        )

        // The bar title is the type label, a space, and the localized word for transaction.
        setupActionBar(title = trxTypeNoSpaces + " " +getString(R.string.transaction))
    }

    /**
     * Handles a checkout tap while the button is disabled. A total of zero or less is refused with
     * a toast. Otherwise it dispatches on paymentType, and any exception re-enables the button and
     * shows the message in a toast.
     */
    private fun checkoutClickHandler() {
        try {
            if (currentTrxTotal > 0) {
                // For types 0, 1 and 4 a non-blank invoice number is saved as the transaction
                // reference before payment starts; a blank field leaves the reference unchanged.
                if ((paymentType == 0 || paymentType == 1) || paymentType == 4) {
                    val reference=binding.eTInvoiceNumber.text.toString()
                    if (reference.isNotBlank()) {
                        currentTransaction?.let {
                            it.reference=reference
                            viewModel.updateTransaction(it, true)
                        }
                    }
                }
                when (paymentType) {
                    0, 4 -> {
                        // A timed-out device session logs out instead of paying.
                        if (Edge.getState() == Device.state.SESSIONTIMEOUT) performLogout(true)
                        else {
                            // A counter kept in persistent storage decides when the server time is
                            // checked. For example, with the count at 4 the tap stores 5 and
                            // starts the payment; the next tap finds 5, resets it to 0 and only
                            // launches the check. The button then stays disabled until
                            // renderServerTime sees a successful, valid time.
                            when (PersistentHelper.getTimeCheckCount()) {
                                5 -> {
                                    PersistentHelper.setTimeCheckCount(0)
                                    viewModel.launchServerTimeCheck()
                                }

                                else -> {
                                    PersistentHelper.setTimeCheckCount(PersistentHelper.getTimeCheckCount() + 1)
                                    viewModel.setVat()
                                    startTransaction()
                                }
                            }
                        }
                    }

                    1 -> {
                        viewModel.setVat()
                        startActivity(Intent(this, PaymentCashActivity::class.java))
                    }

                    2 -> {
                        viewModel.setVat()
                        runOnce = false
                        // Writes the live total into the stored transaction before the MasterPass
                        // screen so both agree.
                        if (currentTrxTotal.toInt() != 0) {
                            currentTransaction?.let {
                                it.cost = currentTrxTotal
                                viewModel.updateTransaction(it, false)
                            }
                        }
                        val mpAct = Intent(this, MasterPassPaymentActivity::class.java)
                        mpAct.putExtra(StringTable.get(28248), claimKey)
                        // Stores the value that setContent restores when the user returns from the
                        // MasterPass screen. For example, a total of 1500 with discountAmount 0
                        // stores 1500.
                        if (currentTrxTotal>0) PersistentHelper.setOriginalTRXValue(currentTrxTotal+discountAmount)
                        else currentTransaction?.let { PersistentHelper.setOriginalTRXValue(it.cost) }
                        startActivity(mpAct)
                    }

                    3 -> {
                        startActivity(Intent(this, MasterPassPayRequestActivity::class.java))
                    }

                    5 -> {
                        tracker.track(
                            getString(R.string.event_pay_link_by_create), mapOf(
                                getString(R.string.value_pay_done_count) to PersistentHelper.getPayLinkDoneCount().toString(),
                                getString(R.string.value_transaction_title) to getString(R.string.paylink_trx_title),
                                getString(R.string.value_transaction_ammount).lowercase() to currentTrxTotal.toString()
                            )
                        )
                        val intent = Intent(this, SendPayLinkActivity::class.java)
                        intent.putExtra(StringTable.get(28247), payLinkReference)
                        startActivity(intent)
                    }
                    6-> {
                        // Type 6 re-enables the button at once, since the permission and
                        // developer-option dialogs below may return without leaving the screen.
                        binding.btnCheckout.isEnabled=true
                        if(!isCameraPermissionEnabled()){
                            tracker.screen(getString(R.string.screen_camera_permission_request))
                            // Without camera permission the request is launched and the flow
                            // stops; the result callback from onCreate starts the tap-on-phone
                            // screen if access is granted.
                            launchPermissions(StringTable.get(28242))
                            return
                        }
                        // With developer options on, a dialog offers to open the settings screen
                        // named by the table string, falling back to a toast when no activity can
                        // handle that intent, and the payment is not started.
                        if(isDeveloperOptionsEnabled()){
                            getMessageDialog(true){
                                val intent = Intent(StringTable.get(11555))
                                if (intent.resolveActivity(packageManager) != null) {
                                    startActivity(intent)
                                } else {
                                    showNormalToast(this, StringTable.get(11556), Toast.LENGTH_SHORT)
                                }
                            }.apply {
                                uiBinder.title=getString(R.string.utils_dev_mode_enabled_title)
                                uiBinder.message=getString(R.string.utils_dev_mode_enabled_message)
                                uiBinder.btnText=getString(R.string.goto_settings)
                            }.show()
                            return
                        }
                        startTapOnPhoneTransaction()
                        tracker.track(
                            getString(R.string.event_tap_on_phone_start),
                            mapOf(
                                getString(R.string.value_transaction_title) to getString(R.string.tap_on_phone_trx),
                                getString(R.string.value_cost) to fromCentsToDouble(currentTrxTotal),
                                getString(R.string.value_transaction_count) to viewModel.getCountCheckoutTapOnPhone().toString(),
                            )
                        )
                    }
                    else -> {}
                }

            } else {
                // Zero or negative totals never reach a payment screen.
                binding.btnCheckout.isEnabled = true
                showNormalToast(this, getString(R.string.transaction_zero), Toast.LENGTH_SHORT, tracker, screenName)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            binding.btnCheckout.isEnabled = true
            showNormalToast(this, getString(R.string.transaction_failed_msg, ex.message), Toast.LENGTH_SHORT, tracker, screenName)
        }
    }

    private fun getDeviceProfileAndNavigateToNextScreen() {
        startActivity(if (viewModel.getDeviceProfilePreferencesSync().reference)
            Intent(this, ReferenceActivity::class.java)
        else Intent(this, SunmiTransactionActivity::class.java))
    }

    /**
     * Returns true, meaning skip auth, whenever the second extra is missing or false. Only when
     * that extra is true does the first extra decide, so auth runs only if the first extra is
     * false.
     */
    private fun donNotFullReAuth(): Boolean {
        val skipReAuth = intent.getBooleanExtra(StringTable.get(28254), false)
        if (!intent.getBooleanExtra(StringTable.get(28255), false)) return true
        return skipReAuth
    }

    private fun setContent() {
        currentTransaction = viewModel.getCurrentTransaction()
        // Back from the MasterPass payment screen: restore the stored original transaction value
        if (PersistentHelper.cameFromMPPaymentScreen()) {
            PersistentHelper.setCameFromMPPaymentScreen(false)
            val transaction = viewModel.getCurrentTransaction()
            transaction?.let {
                // Puts back the value stored by the type-2 branch and saves it, undoing the cost
                // change made before opening the MasterPass screen.
                it.cost = PersistentHelper.getOriginalTRXValue()
                it.saveToDB(false)
            }
        }
        if (isMasterPassTRX) currentTransaction?.let {
            currentTrxTotal = it.cost
        }

        // VAT display is driven by the vat field of the device profile preferences; the second
        // flow is empty.
        VatCheckoutComponent(
            this,
            binding
        ).collect(
            settingsViewModel.profileDevicePrefs.map { it.vat },
            emptyFlow()
        )

        basketItemAdapter = BasketItemAdapter().apply {
            setBasketItemListener(this@CheckoutActivity)
            setTransactionType(paymentType)
            // Airtime baskets allow 5 of an item and every other type 99; itemLimitReached is the
            // callback when the limit is hit.
            itemLimit = if (paymentType == Transaction.TYPE_AIRTIME) 5 else 99
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CheckoutActivity)
            adapter = basketItemAdapter
        }

        binding.btnCheckout.setOnClickListener {
            // The button stays disabled so a double tap cannot start two payments. It is
            // re-enabled by onResume, by the zero-total and failure paths, by a passed server time
            // check, and right away for type 6.
            binding.btnCheckout.isEnabled = false
            checkoutClickHandler()
            tracker.track(StringTable.get(28264), mapOf(StringTable.get(28263) to binding.btnCheckout.text.toString()))
        }
        binding.buttonClearAllTransaction.setOnClickListener {
            showClearTransactionDialog(this) { dialogInterface ->
                val isDeletedLiveData = viewModel.clearShoppingCart()
                isDeletedLiveData.removeObservers(this)
                // On success the adapter is cleared and the screen closes; on failure a toast
                // shows and the screen stays open.
                isDeletedLiveData.observe(this) {
                    if (it) {
                        clearAdapterList()
                        dialogInterface.dismiss()
                        onBackPressed()
                    } else {
                        showCentredToast(this, StringTable.get(32225), Toast.LENGTH_LONG)
                    }
                }
            }
        }
        viewModel.transactionItems.apply {
            // setContent runs on every resume, so old observers are removed first; otherwise each
            // resume would add another handler.
            removeObservers(this@CheckoutActivity)
            observe(this@CheckoutActivity) { state ->
                binding.progress.visibility = View.GONE
                transactionItems = state.transactionItems

                // A non-empty list replaces the adapter contents, a null list clears the adapter,
                // and an empty list leaves it as it was.
                transactionItems?.let {
                    if (it.isNotEmpty()) {
                        basketItemAdapter.apply {
                            clearList()
                            setTransactionItemsList(it)
                        }
                    }
                } ?: clearAdapterList()
            }
        }
        viewModel.totalCartCost.apply {
            removeObservers(this@CheckoutActivity)
            observe(this@CheckoutActivity) {
                // This is the value checkoutClickHandler tests, so the button only works once this
                // observer has fired with a positive total.
                currentTrxTotal = it
                binding.tvTransactionTotal.text = getFormattedTransactionAmount(this@CheckoutActivity,  currentTrxTotal)
                binding.tvVatMount2.text = getFormattedTransactionVatAmount(this@CheckoutActivity,  currentTrxTotal)
            }
        }
        // Loading is only triggered when a current transaction exists; without one, the progress
        // bar stays visible.
        currentTransaction?.let {
            viewModel.launchTransactionItems(it.row_id)
            viewModel.launchCartTotalCostIntent(it.row_id)
        }
    }

    /**
     * Keeps the transaction cost in step with the basket before saving, then asks the view model
     * for a fresh total. For example, a cost of 1000 with an item_cost of 250 becomes 1250 on
     * increase and 750 on decrease.
     */
    override fun onBasketItemIncrementerClick(
        transactionItem: TransactionItem,
        itemAction: BasketItemAdapter.BasketItemListener.ItemAction,
        itemActionState: BasketItemAdapter.BasketItemListener.ItemActionState
    ) {
        when (itemAction) {
            BasketItemAdapter.BasketItemListener.ItemAction.INCREASE -> {
                currentTransaction?.let {
                    it.cost += transactionItem.item_cost
                    viewModel.saveItemToCartWithTransaction(it, transactionItem)
                    viewModel.launchCartTotalCostIntent(it.row_id)
                }
            }

            BasketItemAdapter.BasketItemListener.ItemAction.DECREASE -> {
                currentTransaction?.let {
                    it.cost -= transactionItem.item_cost
                    // On DELETE the item is removed and both items and total are reloaded; if the
                    // list held exactly one item, the basket is cleared and the screen closes.
                    if (itemActionState == BasketItemAdapter.BasketItemListener.ItemActionState.DELETE) {
                        viewModel.deleteTransactionItem(transactionItem)
                        viewModel.launchCartTotalCostIntent(it.row_id)
                        viewModel.launchTransactionItems(it.row_id)
                        if (transactionItems?.size == 1) {
                            clearAdapterList()
                            onBackPressed()
                        }
                    } else {
                        // A plain decrease saves the reduced item and cost and refreshes only the
                        // total.
                        viewModel.saveItemToCartWithTransaction(it, transactionItem)
                        viewModel.launchCartTotalCostIntent(it.row_id)
                    }
                }
            }

            else -> {}
        }
    }

    override fun itemLimitReached() {
        showAlertWithIcon(
            StringTable.get(28313),
            StringTable.get(28314),
            true,
            R.drawable.ic_warning
        )
    }

    /**
     * Empties the adapter and sets each of the three header labels to the same table string; it is
     * used by the clear-all dialog and by the delete of a last item.
     */
    internal fun clearAdapterList() {
        basketItemAdapter.clearList()
        binding.topHeader.apply {
            txtTransactionDescription.text = StringTable.get(28253)
            txtTransactionQuantity.text = StringTable.get(28253)
            txtTransactionAmount.text = StringTable.get(28253)
        }
    }
    /**
     * Reached from types 0 and 4. Airtime, bill payment and utility types go to payment method
     * selection with the type, total and a tab title. Other types pick the card screen by the
     * connected card device: BLUPAD opens DatectsCardPaymentActivity, and any other device opens
     * TopPaymentActivity.
     */
    private fun startTransaction() {
        if (paymentType == Transaction.TYPE_AIRTIME || paymentType == Transaction.TYPE_BILL_PAYMENTS || paymentType == Transaction.TYPE_UTILITIES) {
            val intent = Intent(this, SelectPaymentMethodActivity::class.java)
            intent.putExtra(StringTable.get(28306), paymentType)
            intent.putExtra(StringTable.get(28307), currentTrxTotal)
            val tabTitle = when (paymentType) {
                Transaction.TYPE_AIRTIME -> StringTable.get(28308)
                Transaction.TYPE_BILL_PAYMENTS -> StringTable.get(28309)
                Transaction.TYPE_UTILITIES -> StringTable.get(28310)
                else -> StringTable.get(28311)
            }
            intent.putExtra(StringTable.get(28312), tabTitle)
            startActivity(intent)
        } else {
            if(viewModel.getConnectedCardDeviceType() == Device.types.BLUPAD){
                val intent=Intent(this,DatectsCardPaymentActivity::class.java).apply {
                    putExtra(StringTable.get(28306), paymentType)
                }
                startActivity(intent)
            }else{
                val intent=Intent(this,TopPaymentActivity::class.java).apply {
                    putExtra(StringTable.get(28306), paymentType)
                }
                startActivity(intent)
            }

        }
    }

    /**
     * A non-cancelable dialog whose only button logs out, so the user cannot continue with a wrong
     * device time; the shown title, message and screen name are tracked.
     */
    private fun showTimeWrongDialog() {
        val timeTitle = getString(R.string.time_dialog_title)
        val timeMsg = getString(R.string.time_dialog_msg)
        MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog_rounded).apply {
            setTitle(timeTitle)
            setMessage(timeMsg)
            setCancelable(false)
            setPositiveButton(StringTable.get(28300)) { dialog, _ ->
                dialog.dismiss()
                performLogout(false)
            }
        }.create().show()
        tracker.track(StringTable.get(28304), mapOf(StringTable.get(28301) to timeTitle,StringTable.get(28302) to timeMsg, StringTable.get(28303) to screenName))
    }

    /**
     * Opens TopPaymentActivity with no extras, unlike the card path in startTransaction, which
     * passes the payment type.
     */
    private fun startTapOnPhoneTransaction() {
        startActivity(Intent(this, TopPaymentActivity::class.java))
    }

    /**
     * Builds a non-cancelable camera permission dialog whose positive button runs the caller's
     * listener; the negative button dismisses it and shows a toast. The caller must call show().
     */
    private fun showCameraDialogDeny(
        title: String =StringTable.get(28294),
        message: String =StringTable.get(28295),
        listener: DialogInterface.OnClickListener
    ): AlertDialog {
        return MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog_rounded).apply {
            setTitle(title)
            setMessage(message)
            setIcon(R.drawable.ic_camera)
            setCancelable(false)
            setPositiveButton(StringTable.get(28291), listener)
            setNegativeButton(StringTable.get(28292)) { dialog, _ ->
                dialog.dismiss()
                showNormalToast(this@CheckoutActivity, StringTable.get(28297), Toast.LENGTH_SHORT)
            }
        }.create()

    }
}
