/*
 * Runs the checkout screen. onCreate wires the basket list, the two click targets and the
 * merchant-status error and loading components, and it observes the cart's items and total.
 * onResume reloads both for the cart's current transaction. Basket edits change that transaction's
 * amount in memory, write the item back through CartViewModel and reload the total.
 * startPaymentActivity picks the next screen from paymentType and the device type. Tap on phone
 * first needs the camera permission and, where the check is on, the merchant's status. The
 * permission launcher resumes that path once the permission is granted.
 */
package ik.emerge.velsario.checkout.ui.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics2.trackAppEvent
import app.binding.CheckoutBinding
import app.strings2.StringTable
import app.transaction.TransactionMapper
import com.belrirex.sdk.device.data.Device
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velsario.components.error.ErrorComponent
import com.velsario.components.state.LoadingComponent
import com.velsario.error.android.Action
import com.velsario.iksdk.core.log.Logger
import dagger.hilt.internal.GeneratedComponentManagerHolder
import ik.emerge.velsario.R
import ik.emerge.velsario.cart.ui.CartViewModel
import ik.emerge.velsario.checkout.ui.viewmodels.CheckoutViewModel
import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.datatypes.TransactionItem
import ik.emerge.velsario.helper.utils.showToast
import ik.emerge.velsario.merchantstatus.MerchantStatusViewModel
import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity
import ik.emerge.velsario.payments.card.datects.ui.activities.DatectsCardPaymentActivity
import ik.emerge.velsario.payments.card.taponphone.ui.activities.TopPaymentActivity
import ik.emerge.velsario.vend.modules.basket.ui.adapters.BasketItemAdapter
import ik.emerge.velsario.vend.modules.basket.ui.adapters.BasketItemAdapter.BasketItemListener.ItemAction
import ik.emerge.velsario.vend.modules.basket.ui.adapters.BasketItemAdapter.BasketItemListener.ItemActionState
import ik.emerge.velsario.vend.modules.payment.ui.activities.SelectPaymentMethodActivity
import kotlinx.coroutines.launch

/**
 * The checkout screen: the basket of the cart's current transaction with its total, an optional
 * invoice number, and the button that starts the payment chosen by the transaction type (card on
 * the pin pad, cash, pay link or tap on phone).
 */
class CheckoutActivity : IKBaseActivity(), BasketItemAdapter.BasketItemListener {

    /**
     * Set in onCreate before any other member reads it.
     */
    lateinit var binding: CheckoutBinding
    /**
     * Filled by CheckoutActivity_MembersInjector through its generated setter.
     */
    lateinit var checkoutLogger: Logger

    val cartViewModel: CartViewModel by viewModels()
    val checkoutViewModel: CheckoutViewModel by viewModels()
    internal val merchantStatusViewModel: MerchantStatusViewModel by viewModels()

    /**
     * Sent to the payment-method screen as the sale's amount. It stays 0 until something sets it.
     */
    var amount: Long = 0
    /**
     * Stays -1 only until onCreate reads the intent. From then on it holds the extra or, when the
     * extra is absent, the cart's transaction type id.
     */
    var paymentType: Int = -1
    var heading: String? = null
    /**
     * Fetched again in every onResume. While it is null, basket edits are dropped and no encoded
     * transaction is sent on.
     */
    var cartTransaction: Transaction? = null
    /**
     * onItemAction and startPaymentActivity both read this list of the basket's items.
     */
    var transactionItems: List<TransactionItem>? = null
    val basketAdapter = BasketItemAdapter()

    /**
     * Makes inject run its body only once, even when it is called again.
     */
    private var injected = false
    /**
     * Registered at construction, because the activity-result API must be registered before the
     * activity starts. A grant runs startTapOnPhonePayment again, and this time it passes the
     * permission check. A denial shows the dialog.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) lifecycleScope.launch { startTapOnPhonePayment() } else showPermissionDeniedDialog()
        }

    /**
     * The cast assumes Hilt built this activity's component. Any other holder fails with
     * ClassCastException.
     */
    override fun inject() {
        if (injected) return
        injected = true
        ((this as GeneratedComponentManagerHolder).generatedComponent() as CheckoutActivityInjector)
            .injectCheckoutActivity(this)
    }

    fun getMerchantStatusViewModel(): MerchantStatusViewModel = merchantStatusViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be bound before setActivity and before any view below is touched.
        binding = DataBindingUtil.setContentView(this, R.layout.checkout)
        binding.setActivity(this)
        // The key TransactionActivity's basket writes the cart's transaction type under.
        paymentType = intent.getIntExtra(StringTable.get(28018), cartViewModel.getTransactionTypeId())
        heading = getString(R.string.checkout)
        setupToolbar(R.string.checkout)

        // The adapter reports taps on items to onItemAction through this listener.
        basketAdapter.setListener(this)
        binding.itemsRecycler.layoutManager = LinearLayoutManager(this)
        binding.itemsRecycler.adapter = basketAdapter
        // Both views share one listener class: action 0 for the continue button, action 1 for the
        // title.
        binding.continueButton.setOnClickListener(CheckoutClickListener(this, 0))
        binding.titleView.setOnClickListener(CheckoutClickListener(this, 1))

        // The error and loading components both read this same status flow.
        val statusFlow = merchantStatusViewModel.statusFlow
        ErrorComponent(
            this,
            binding.topDivider,
            MerchantProfileActionHandler(this),
            MerchantProfileFinishHandler(this),
            true,
            merchantStatusViewModel.isErrorComponentAnimated(),
            MerchantProfileErrorTracker(this),
        ).collect(MerchantProfileErrorFlow(statusFlow), MerchantProfileErrorMessageFlow(ErrorStatusFlow(statusFlow)))
        LoadingComponent(this, binding.bottomDivider)
            .collect(MerchantProfileLoadingFlow(statusFlow), MerchantProfileLoadingMessageFlow(statusFlow, this))
        // Runs with the lifecycle scope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch { MerchantStatusLambda(this@CheckoutActivity)(this) }

        // These observers are tied to the activity, and the loads in onResume and onItemAction
        // feed them.
        cartViewModel.observeTransactionItems().observe(this) { BasketLoadLambda(this)(it) }
        cartViewModel.observeCartTotal().observe(this) { AmountUpdateLambda(this)(it) }
    }

    override fun onResume() {
        super.onResume()
        // Whatever state the continue button was left in, it is usable again on return.
        binding.continueButton.isEnabled = true
        // With no current transaction, nothing is loaded and the old lists stay.
        cartTransaction = cartViewModel.getCurrentTransaction()
        cartTransaction?.let {
            cartViewModel.loadTransactionItems(it.reference)
            cartViewModel.loadCartTotal(it.reference)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow acts as back, and the superclass still receives the item.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Left empty, because this screen reacts to item actions only.
     */
    override fun onBasketUpdated() {}

    /**
     * Each action first changes the transaction's amount in memory by item.date. It then writes
     * the item and reloads the total. A decrease that reaches DELETE removes the item instead of
     * rewriting it, and it reloads the list as well.
     */
    override fun onItemAction(item: TransactionItem, action: ItemAction, actionState: ItemActionState) {
        // Without a current transaction, the action is dropped.
        val basket = cartTransaction ?: return
        when (action) {
            ItemAction.INCREASE -> {
                basket.amount += item.date
                cartViewModel.insertItemIntoTransaction(basket, item)
                cartViewModel.loadCartTotal(basket.reference)
            }
            ItemAction.DECREASE -> {
                basket.amount -= item.date
                if (actionState == ItemActionState.DELETE) {
                    cartViewModel.deleteItem(item)
                    cartViewModel.loadCartTotal(basket.reference)
                    cartViewModel.loadTransactionItems(basket.reference)
                    // The list still holds the deleted row: one row means the basket is now empty.
                    if (transactionItems?.size == 1) {
                        // The last item is gone, so the list and the pad's texts are reset before
                        // the screen leaves.
                        resetBasketViewAction()
                        onBackPressed()
                    }
                } else {
                    cartViewModel.insertItemIntoTransaction(basket, item)
                    cartViewModel.loadCartTotal(basket.reference)
                }
            }
        }
    }

    /**
     * Clears the adapter and writes the same string-table text into the pad's description,
     * quantity and amount.
     */
    fun resetBasketViewAction() {
        basketAdapter.clearList()
        binding.paymentPad.transactionDescription.text = StringTable.get(28253)
        binding.paymentPad.transactionQuantity.text = StringTable.get(28253)
        binding.paymentPad.transactionAmount.text = StringTable.get(28253)
    }

    /**
     * Airtime, bills and utilities go on to the choice of payment method; any other sale goes to
     * the card reader in use: the Bluetooth pin pad or tap on phone.
     */
    fun startPaymentActivity() {
        // Types 4, 10 and 8 open the payment-method screen whatever the device. Any other type
        // opens the pin-pad screen on a BLUPAD device and tap on phone otherwise. For example,
        // paymentType 2 on a BLUPAD opens DatectsCardPaymentActivity.
        val screen = when {
            paymentType == Transaction.TYPE_AIRTIME || paymentType == Transaction.TYPE_BILL_PAYMENTS ||
                paymentType == Transaction.TYPE_UTILITIES -> SelectPaymentMethodActivity::class.java
            checkoutViewModel.getDeviceType() == Device.types.BLUPAD -> DatectsCardPaymentActivity::class.java
            else -> TopPaymentActivity::class.java
        }
        // The navigation event is logged before the screen starts.
        trackNavigationTo(screen)
        val intent = Intent(this, screen)
        if (screen == SelectPaymentMethodActivity::class.java) {
            // The payment-method screen reads the amount, the type and the SDK's transaction under its own keys.
            val sale = TransactionMapper(this).also {
                // The mapper gets the type and a copy of the items, and a null list goes as empty.
                it.transactionTypeId = paymentType
                it.items = ArrayList(transactionItems.orEmpty())
            }
            intent.putExtra(StringTable.get(9536), amount).putExtra(StringTable.get(9538), paymentType)
            // Without a current transaction, only the amount and the type are sent.
            cartTransaction?.let { intent.putExtra(StringTable.get(9539), sale.encode(it)) }
        } else {
            // The pin-pad screen reads the payment mode under this key.
            intent.putExtra(StringTable.a(16501), paymentType)
        }
        startActivity(intent)
    }

    fun trackNavigationTo(screen: Class<*>) {
        // Logs one analytics event whose only value is the target class's simple name.
        trackAppEvent(analyticsTracker, mapOf(StringTable.get(28263) to screen.simpleName))
    }

    /**
     * Tap on phone needs the camera permission and, where the check is on, a merchant whose
     * profile allows it; onMerchantVerified starts the payment.
     */
    suspend fun startTapOnPhonePayment() {
        // Without the permission, it asks for it, and the launcher calls this method again after a
        // grant. With the merchant check on, it only waits for the status request and starts
        // nothing itself. Otherwise, the payment starts at once.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermission(Manifest.permission.CAMERA)
        } else if (merchantStatusViewModel.isToPMerchantStatusCheckEnabled()) {
            merchantStatusViewModel.getMerchantProfileStatus().join()
        } else {
            onMerchantVerified()
        }
    }

    fun onMerchantVerified() {
        binding.continueButton.isEnabled = true
        // Opens the tap-on-phone screen without any extras.
        startActivity(Intent(this, TopPaymentActivity::class.java))
    }

    fun requestPermission(permission: String) {
        cameraPermissionLauncher.launch(permission)
    }

    private fun showPermissionDeniedDialog() {
        binding.continueButton.isEnabled = true
        // shouldShowRequestPermissionRationale is false after the user chose not to be asked
        // again. In that case the positive button gets action 0, and otherwise action 1.
        val permanentlyDenied = !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
        // The dialog is not cancellable, so one of its buttons must close it. The negative button
        // uses action 3.
        MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog_rounded)
            .setTitle(StringTable.get(28294))
            .setMessage(StringTable.get(28295))
            .setCancelable(false)
            .setPositiveButton(StringTable.get(28291), CheckoutDialogListener(this, if (permanentlyDenied) 0 else 1))
            .setNegativeButton(StringTable.get(28292), CheckoutDialogListener(this, 3))
            .create().show()
    }

    fun handleAction(action: Action) {
        // Complete-profile starts onboarding in the lifecycle scope. Sign-in turns NFC off. Retry
        // asks for the merchant status again. Any other action is ignored.
        when {
            action is Action.Custom && action.titleRes == R.string.btn_complete_profile ->
                lifecycleScope.launch { StartOnBoardingFlowLambda(this@CheckoutActivity).invokeSuspend() }
            action == Action.SignIn -> updateNfcState(false)
            action == Action.Retry -> merchantStatusViewModel.getMerchantProfileStatus()
            else -> Unit
        }
    }

    fun trackErrorEvent(title: String, message: String) {
        // Sends the error's title and message as two values of one event.
        trackAppEvent(analyticsTracker, mapOf(StringTable.a(16483) to title, StringTable.a(16484) to message))
    }

    fun showLongToast(message: String, duration: Int) {
        // Any duration other than LENGTH_LONG, for example 5000, shows a short toast.
        showToast(message, if (duration == Toast.LENGTH_LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
    }
}
