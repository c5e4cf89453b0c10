/*
 * Runs the screen for paying a basket total from a wallet: the total, phone number, title and
 * transaction come from the launching intent, and the callbacks listed on the class update it.
 * onProgress shows the balance or the shortfall. onSuccess stores the transaction id and type,
 * records a purchase event, clears the cart and basket, and asks for a printed receipt.
 * statusDialog, which onCreate creates, shows every outcome. Confirming it runs onConfirm, which
 * opens receipt options only after onSuccess has set paymentSucceeded, and then closes the screen.
 */
package ik.emerge.velsario.vend.modules.payment.ui.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.analytics4.CartEvent
import app.analytics4.CartItem
import com.belrirex.sdk.datatypes.Transaction
import com.belrirex.sdk.vend.wallet.data.BDoWalletPurchaseResponse
import com.belrirex.sdk.vend.wallet.data.WalletResponse
import app.binding.ActivityPayWithIkwalletBinding
import app.ui.dialog.DialogConfirmListener
import app.ui.dialog.NetworkResponseDialog
import transaction.handlers.TransactionHandler
import ik.emerge.velsario.R
import ik.emerge.velsario.base.ui.dialog.CustomMessageDialog
import ik.emerge.velsario.cart.ui.CartViewModel
import ik.emerge.velsario.common.data.analytics.CartEventType
import ik.emerge.velsario.custom.messagedialog.CustomMessageDialogViewModel
import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.helper.utils.Refreshable
import ik.emerge.velsario.helper.utils.collectIn
import ik.emerge.velsario.helper.utils.formatAmountWithCurrency
import ik.emerge.velsario.helper.utils.formatBalance
import ik.emerge.velsario.helper.utils.isNotNull
import ik.emerge.velsario.helper.utils.setImageDrawableRes
import ik.emerge.velsario.helper.utils.showToast
import ik.emerge.velsario.helper.utils.startRotation
import ik.emerge.velsario.home.HomeClickListener
import ik.emerge.velsario.receipts.ui.ReceiptOptionsActivity
import ik.emerge.velsario.receipts.ui.ReceiptState
import ik.emerge.velsario.settings.modules.aboutdevice.ui.AboutViewModel
import ik.emerge.velsario.transactionhistory.data.models.SystemState
import ik.emerge.velsario.vend.common.device.DeviceIdViewModel
import ik.emerge.velsario.vend.modules.basket.ui.BasketViewModel
import ik.emerge.velsario.vend.modules.payment.ui.viewmodels.PayWithIkWalletViewModel
import kotlin.math.roundToLong
import app.state.ConnectionState
import app.playback.Playback
import wallet.purchase.WalletPurchaseCallback
import app.strings2.StringTable
import app.analytics2.trackAppEvent
import app.util.Utils2
import variants.PairedObjects
import app.wallet.callback.WalletResponseListener
import ik.emerge.velsario.businesslogic.wallet.getwallet.interfaces.IWalletBalanceBusinessLogic
import ik.emerge.velsario.wallet.data.IDoWalletPurchaseBusinessLogic

class PayWithIKWalletActivity : PayWithWalletBase(), DialogConfirmListener,
    WalletPurchaseCallback, WalletResponseListener, Refreshable {
    /**
     * Set in onCreate and read with !! from then on, so any callback that arrives before onCreate
     * or that touches a view would throw.
     */
    internal var binding: ActivityPayWithIkwalletBinding? = null
    /**
     * Holds the last value given to onProgress; a negative value means the balance is short of the
     * total.
     */
    internal var balance: Double = 0.0
    private var paymentSucceeded = false
    /**
     * Both start as the same table string and keep it unless onSuccess replaces them with the ids
     * from the purchase response.
     */
    private var tranId = StringTable.get(20457)
    private var tranType = StringTable.get(20457)

    /**
     * Created in onCreate and set to null in onDestroy, so the ?. calls in later callbacks do
     * nothing once the screen is gone.
     */
    internal var statusDialog: NetworkResponseDialog? = null
    /**
     * Null when the intent has no extra under that key or the extra is not a Transaction; in that
     * case onSuccess records no purchase event.
     */
    internal var transaction: Transaction? = null
    private val payViewModel: PayWithIkWalletViewModel by viewModels()
    private val basketViewModel: BasketViewModel by viewModels()
    private val dialogViewModel: CustomMessageDialogViewModel by viewModels()
    internal val aboutViewModel: AboutViewModel by viewModels()
    internal val deviceIdViewModel: DeviceIdViewModel by viewModels()
    private val cartViewModel: CartViewModel by viewModels()

    /**
     * Both lateinit fields must be assigned before onCreate runs, because onCreate calls them, and
     * reading an unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var balanceChecker: Playback

    lateinit var printerManager: TransactionHandler

    // Set by the component through PayWithIKWalletActivity_MembersInjector.
    lateinit var walletBalanceLogic: IWalletBalanceBusinessLogic

    lateinit var walletPurchaseLogic: IDoWalletPurchaseBusinessLogic

    /**
     * Stops the loading spinner before showing the message. The message is logged under both
     * analytics keys.
     */
    override fun onError(message: String) {
        hideBalanceLoading()
        statusDialog?.showMessage(message)

        trackEvent(mapOf(StringTable.get(20459) to message, StringTable.get(20460) to message))
    }

    override fun onWalletError() {
        showSomethingWentWrong()
    }

    override fun onConnectionChanged(state: ConnectionState) {
        super.onConnectionChanged(state)
        // For example, going offline makes the details layout visible, and coming back online
        // hides it again.
        val view = if (state.isOnline) {
            View.GONE
        } else {
            View.VISIBLE
        }

        binding!!.detailsLayout.visibility = view
    }

    /**
     * Clears the cart and basket and closes the screen whatever the outcome. After a successful
     * payment it first opens receipt options with the stored transaction id and type.
     */
    override fun onConfirm() {
        clearTransaction()

        if (paymentSucceeded) {
            startActivity(Intent(this, ReceiptOptionsActivity::class.java).apply {
                putExtra(StringTable.get(20462), tranId)
                putExtra(StringTable.get(20463), tranType)
            })
        }

        finish()
    }

    private fun showSomethingWentWrong() {
        statusDialog?.showImageMessageButton(
            ContextCompat.getDrawable(this, R.drawable.ic_error_outline),
            getString(R.string.something_went_wrong),
            getString(R.string.dismiss)
        )

        trackEvent(
            mapOf(
                StringTable.get(20466) to getString(R.string.something_went_wrong),
                StringTable.get(20467) to getString(R.string.something_went_wrong)
            )
        )
    }

    /**
     * Cancels the rotation that onCreate started and hides the summary. Every outcome path calls
     * it.
     */
    private fun hideBalanceLoading() {
        binding!!.iconImage.animate().cancel()
        binding!!.summaryLayout.visibility = View.GONE
    }

    private fun trackEvent(params: Map<String, String>) {
        // Adds the screen key to every event. Map.plus lets the added pair overwrite a caller
        // entry that has the same key.
        trackAppEvent(analyticsTracker, params + (StringTable.get(20468) to screenKey))
    }

    /**
     * The two calls run in order, so if the first throws, the basket is not cleared. The exception
     * is printed and a toast is shown, so nothing is thrown to the caller.
     */
    private fun clearTransaction() {
        try {
            cartViewModel.observeCartCleared()
            basketViewModel.clearBasket()
        } catch (e: Exception) {
            e.printStackTrace()
            showToast(
                this,
                getString(R.string.vend_could_not_clear_transaction_msg),
                0,
                analyticsTracker,
                screenKey
            )
        }
    }

    override fun onResponse(response: WalletResponse) {
        // toLong drops any fractional part before formatting, so 12.99 is shown as 12.
        binding!!.subtitleText.text = response.balance.toLong().formatBalance(this)

        hideBalanceLoading()
    }

    /**
     * Clears the current cart and basket and then calls updateNfcState(true).
     */
    override fun refresh() {
        clearTransaction()
        updateNfcState(true)
    }

    /**
     * The arrow button, disabled in onCreate, becomes clickable here whether the balance is enough
     * or not.
     */
    override fun onProgress(value: Double) {
        binding!!.arrowImage.isEnabled = true

        balance = value

        val label = StringTable.get(20473)

        // A zero balance takes this branch. Only a negative value shows the shortfall text,
        // balanceText and the insufficient-balance dialog.
        if (value >= 0) {
            val f = GeneralUtils.createDecimalFormat()
            val price = GeneralUtils.convertToRands(balance * 100)
            Utils2.formatToView(
                arrayOf(f.format(price)),
                1,
                getString(R.string.vend_wallet_balance_value),
                label,
                binding!!.amountText
            )
        } else {
            // The shortfall is converted to cents before rounding so cents are kept
            Utils2.formatToView(
                arrayOf((-1 * balance * 100).roundToLong().formatBalance(this)),
                1,
                getString(R.string.subtract_value),
                label,
                binding!!.amountText
            )

            // For example, a value of -12.5 shows a shortfall of 1250, the value passed to
            // formatBalance, and makes balanceText visible.
            binding!!.balanceText.visibility = View.VISIBLE

            statusDialog?.showImageMessageButton(
                ContextCompat.getDrawable(this, R.drawable.ic_error_outline),
                getString(R.string.insufficient_ik_wallet_balance),
                getString(R.string.dismiss)
            )

            trackEvent(
                mapOf(
                    StringTable.get(20475) to getString(R.string.insufficient_ik_wallet_balance),
                    StringTable.get(20476) to getString(R.string.insufficient_ik_wallet_balance)
                )
            )
        }
    }

    override fun onFinish() {
        showSomethingWentWrong()
    }

    override fun getMessageResId(): Int? {
        return R.string.title_ik_wallet_pay
    }

    /**
     * The id and type must be stored before the dialog is confirmed, because onConfirm passes them
     * on to receipt options.
     */
    override fun onSuccess(response: BDoWalletPurchaseResponse) {
        hideBalanceLoading()

        paymentSucceeded = true
        tranId = response.response.tranId.toString()
        tranType = response.response.tranType

        transaction?.let { transaction ->
            val id = tranId

            // Builds one CartItem per basket line, using the sku as both the first and last
            // argument and the line amount as a string.
            val items = transaction.basket.map {
                CartItem(
                    it.sku,
                    it.itemDescription,
                    StringTable.get(20482),
                    it.itemDescription,
                    it.amount.toString(),
                    it.nrItems,
                    it.sku
                )
            }

            val amount = transaction.amount

            val purchase = CartEventType.Purchase

            // amount!! throws if the transaction has no amount, which would stop the rest of this
            // method from running.
            analyticsTracker.trackTransaction(
                CartEvent(
                    id,
                    amount!!,
                    0L,
                    0L,
                    StringTable.get(20483),
                    purchase.checkoutStep,
                    StringTable.get(20484),
                    items,
                    purchase
                )
            )
        }

        // The basket is cleared after the analytics event has been built from it.
        clearTransaction()

        // Registered before the print request below is made. A PairState whose first value is the
        // session-expired code triggers updateNfcState(true); a TextState shows the no-paper
        // dialog; other states are ignored.
        collectIn(payViewModel.receiptsFlow, this) { state ->
            when (state) {
                is ReceiptState.PairState -> {
                    if (state.firstValue == SystemState.SESSION_EXPIRED.code) {
                        updateNfcState(true)
                    }
                }

                is ReceiptState.TextState -> {
                    val dialog = CustomMessageDialog()
                    val args = bundleOf(
                        StringTable.get(7074) to R.drawable.ic_no_printing_paper,
                        StringTable.get(7075) to getString(R.string.no_paper_title),
                        StringTable.get(7076) to getString(R.string.no_paper),
                        StringTable.get(7077) to getString(R.string.retry),
                        StringTable.get(7078) to getString(R.string.cancel)
                    )

                    dialog.arguments = args

                    // Either dialog button closes the screen.
                    collectIn(dialogViewModel.uiState, this@PayWithIKWalletActivity) { clickType ->
                        if (clickType == PairedObjects.SecondObject || clickType == PairedObjects.FirstObject) {
                            finish()
                        }
                    }

                    dialog.show(supportFragmentManager, StringTable.get(7079))
                }

                else -> {}
            }
        }

        // Asks for one receipt for this transaction, converting the response id to a Long.
        payViewModel.printSunmiReceipt(
            response.response.tranId.toLong(),
            response.response.tranType,
            false,
            1
        )

        // The success dialog is shown last. Confirming it leads to onConfirm with paymentSucceeded
        // already true.
        statusDialog?.showImageMessageButton(
            ContextCompat.getDrawable(this, R.drawable.ic_success_check),
            getString(R.string.wallet_payment_successful),
            StringTable.get(20485)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_with_ikwallet)

        supportActionBar?.hide()

        // The total is in cents and falls back to 0 when the extra is missing. It is converted to
        // rands only for balanceChecker.seekTo.
        val total = intent.getLongExtra(StringTable.get(20486), 0L)
        val phoneNumber = intent.getStringExtra(StringTable.get(20487)) ?: StringTable.get(20488)
        val formattedTotal = total.formatBalance(this)
        val totalWithCurrency = formatAmountWithCurrency(total)

        // balanceChecker, printerManager and statusDialog are all set up before the views are
        // filled in.
        balanceChecker.seekTo(this, GeneralUtils.convertCentsToRands(total))

        printerManager.openDialog(this, this, this)

        statusDialog = NetworkResponseDialog(this, this)

        val titleValue = intent.getStringExtra(StringTable.get(20489)) ?: StringTable.get(20488)

        // From API 33 the typed getParcelableExtra is used. Older versions use the deprecated
        // call, and as? turns any other type into null.
        transaction = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(StringTable.get(20491), Transaction::class.java)
        else @Suppress("DEPRECATION") intent.getParcelableExtra<Parcelable>(StringTable.get(20491)) as? Transaction

        binding!!.toolbar.also { toolbar ->
            toolbar.title = toolbar.context.getString(R.string.title_ik_wallet_pay)

            toolbar.setNavigationOnClickListener { finish() }
        }

        binding!!.titleText.text = titleValue
        binding!!.feeText.text = String.format(StringTable.get(20492), formattedTotal)
        binding!!.valueText.text = totalWithCurrency

        binding!!.logoImage.setImageDrawableRes(R.drawable.ik_payment_icob)

        // Stays disabled until onProgress reports a balance.
        binding!!.arrowImage.isEnabled = false

        // Keeps spinning until hideBalanceLoading cancels the animation.
        binding!!.iconImage.startRotation()

        binding!!.totalText.text = getString(R.string.checking_ik_wallet_balance)

        balanceChecker.stop()

        // Tapping the arrow is handled by HomeClickListener, which gets this activity, the phone
        // number and the binding.
        binding!!.arrowImage.setOnClickListener(
            HomeClickListener(
                this,
                phoneNumber, binding!!
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        // A dialog that is still showing is dismissed before the reference is dropped.
        if (statusDialog.isNotNull()) {
            statusDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }

                statusDialog = null
            }
        }
    }

    /**
     * Shows the same error as showSomethingWentWrong, but with a different button label and
     * different analytics keys.
     */
    override fun onFailure(e: Throwable) {
        statusDialog?.showImageMessageButton(
            ContextCompat.getDrawable(this, R.drawable.ic_error_outline),
            getString(R.string.something_went_wrong),
            StringTable.get(20497)
        )

        trackEvent(
            mapOf(
                StringTable.get(20498) to getString(R.string.something_went_wrong),
                StringTable.get(20499) to getString(R.string.something_went_wrong)
            )
        )
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
