/*
 * Runs the prepaid basket screen for either network or gaming products, and adapts to that choice
 * in its title and back navigation. onCreate reads the amount limits, provider type and title from
 * the launching intent. It then binds a wallet toolbar and a BasketComponent to view-model flows.
 * Basket callbacks go to the basket and cart view models and send CartEvent analytics. Choosing an
 * item builds a transaction and opens the payment-method screen with the limits. Leaving the
 * screen reopens the matching provider screen with clear-top and finishes this one.
 */
package ik.emerge.velsario.vend.modules.basket.ui

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import app.analytics.AlertsService
import app.analytics4.CartEvent
import app.binding.VendPrepaidCartBinding
import app.strings2.StringTable
import app.transaction2.TransactionRecord
import mappers.toCartItem
import com.velsario.iksdk.core.log.Logger
import ik.emerge.velsario.R
import ik.emerge.velsario.cart.ui.CartViewModel
import ik.emerge.velsario.common.data.analytics.CartEventType
import ik.emerge.velsario.mvi.cleanarch.utils.showCartLimitReachedDialog
import ik.emerge.velsario.helper.utils.showClearCartDialog
import ik.emerge.velsario.vend.modules.airtimedata.data.models.PrepaidProviderType
import ik.emerge.velsario.vend.modules.airtimedata.ui.activities.PrepaidNetworksActivity
import ik.emerge.velsario.vend.modules.gaming.ui.GamingVoucherActivity
import ik.emerge.velsario.vend.modules.payment.ui.activities.SelectPaymentMethodActivity
import ik.emerge.velsario.vend.modules.wallet.ui.activities.MyWalletActivity
import ik.emerge.velsario.vend.modules.wallet.ui.components.WalletToolbarComponent
import ik.emerge.velsario.vend.modules.wallet.ui.viewmodels.WalletViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.flowOf

class VendPrepaidCartActivity : CartActivityBase() {

    private val walletViewModel: WalletViewModel by viewModels()
    private val basketViewModel: BasketViewModel by viewModels()
    private val cartViewModel: CartViewModel by viewModels()

    /**
     * Assigned in onCreate from an intent string and read by the title, by the back navigation and
     * by the checkout event; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var providerType: PrepaidProviderType

    // Injected dependencies
    @Inject
    lateinit var analyticsTracker: AlertsService

    @Inject
    lateinit var logger: Logger

    private lateinit var basketComponent: BasketComponent

    private lateinit var binding: VendPrepaidCartBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = VendPrepaidCartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Both limits fall back to 4 when the extra is absent; the minimum is later forwarded to
        // payment as amountToAdd.
        val minimumAmountCents = intent.getIntExtra(StringTable.get(42050), 4)
        val maximumAmountCents =
            intent.getIntExtra(StringTable.get(42051), 4)
        // Missing extras fall back to StringTable values, so these strings are never null.
        val providerTypeValue =
            intent.getStringExtra(StringTable.get(42052))
                ?: StringTable.get(42053)
        val transactionTitle =
            intent.getStringExtra(StringTable.get(42054))
                ?: StringTable.get(42055)
        // valueOf needs an exact, case-sensitive enum constant name and throws
        // IllegalArgumentException otherwise, which ends onCreate.
        providerType = PrepaidProviderType.valueOf(providerTypeValue)

        // The toolbar shows walletViewModel.wallet, gated by a constant true flow; its action
        // opens the wallet screen.
        WalletToolbarComponent(
            lifecycleOwner = this,
            binding = binding.walletToolbarComponent,
            onAction = {
                startActivity(Intent(binding.root.context, MyWalletActivity::class.java))
            },
        ).collectState(flowOf(true), walletViewModel.wallet)

        // Items are also reloaded in onStart and onResume, so a fresh launch loads them three
        // times.
        basketViewModel.loadBasketItems()

        // This when has no else branch, so a new PrepaidProviderType constant also needs a branch
        // here and in navigateToProviderScreen.
        binding.toolbarTitle.text =
            when(providerType)
            {
                PrepaidProviderType.NETWORK -> getString(R.string.vend_products_airtime_title)
                PrepaidProviderType.GAMING-> getString(R.string.prepaid_products_gaming_title)
            }

        basketComponent =
            BasketComponent(
                lifecycleOwner33 = this,
                binding = binding.prepaidBasketComponent,
                onIncrement = ::addBasketItem,
                onDecrement = ::removeBasketItem,
                onRemove = ::removeBasketItemLocally,
                onCheckout = ::goBack,
                onCancel = {
                    showClearCartDialog {
                        // Once confirmed, the basket is cleared and the cart empty state is
                        // observed. The screen then leaves through goBack, which finishes it, and
                        // the dialog is dismissed last.
                        basketViewModel.clearBasket()
                        cartViewModel.observeCartEmpty()
                        goBack()
                        it.dismiss()
                    }
                },
                onItemSelected = { requestedAmount ->
                    startPaymentFlow(
                        requestedAmount = requestedAmount,
                        amountToAdd = minimumAmountCents,
                        maximumAmountCents = maximumAmountCents,
                        title = transactionTitle
                    ) },
                onBasketEmpty = { goBack() },
                onAddClick = {
                    showCartLimitReachedDialog { it.dismiss() }
                }
            )
        // basketComponent must be assigned before any callback runs, because startPaymentFlow
        // reads its items and total.
        basketComponent.collectState(flowOf(true), basketViewModel.basketItemsFlow)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow goes through onBackPressed, so it reopens the provider screen like the back
        // key. super is still called afterwards.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        walletViewModel.requestWalletAndObserve()
        basketViewModel.loadBasketItems()
    }

    /**
     * Back never takes the default path. navigateToProviderScreen starts the provider screen and
     * finishes this activity.
     */
    override fun onBackPressed() {
        navigateToProviderScreen()
        finish()
    }

    override fun onStart() {
        super.onStart()
        basketViewModel.loadBasketItems()
    }

    /**
     * The record is mapped to a single cart item with quantity forced to 1. The reference falls
     * back to a StringTable value when there is no current transaction. Both numeric fields are
     * sent as zero.
     */
    internal fun trackCartEvent(requestBody: TransactionRecord, cartEventType: CartEventType) {
        val cartItem = requestBody.toCartItem().copy(itemQuantity = 1)
        val referenceNumber = cartViewModel.getCurrentTransaction()?.reference
            ?: StringTable.get(42045)

        CartEvent(
            referenceNumber,
            requestBody.totalAmount,
            0,
            0,
            requestBody.nameText,
            cartEventType.checkoutStep,
            StringTable.get(42046),
            listOf(cartItem),
            cartEventType
        ).also { analyticsTracker.trackTransaction(it) }
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, a provider activity already in the task is brought forward and
     * the activities above it are cleared. This activity then finishes.
     */
    fun navigateToProviderScreen() {
        when(providerType) {
            PrepaidProviderType.GAMING -> {
                startActivity(
                    Intent(binding.root.context, GamingVoucherActivity::class.java).addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                )
            }
            PrepaidProviderType.NETWORK -> {
                startActivity(
                    Intent(binding.root.context, PrepaidNetworksActivity::class.java).addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                )
            }
        }
        finish()
    }

    /**
     * Makes the same view-model calls as addBasketItem and differs only in the event type. Neither
     * method changes the record itself.
     */
    private fun removeBasketItem(requestBody: TransactionRecord) {
        basketViewModel.updateItem(requestBody = requestBody)
        cartViewModel.addScannedItem(requestBody)
        cartViewModel.addItemFromRequest(requestBody)
        CartEventType.RemoveFromCart.let { trackCartEvent(requestBody, it) }
    }

    /**
     * Deletes the item rather than updating it, and skips addItemFromRequest, so only the basket
     * and the scanned-item list are touched.
     */
    private fun removeBasketItemLocally(requestBody: TransactionRecord) {
        basketViewModel.deleteItem(requestBody = requestBody)
        cartViewModel.addScannedItem(requestBody)
        CartEventType.RemoveFromCart.let { trackCartEvent(requestBody, it) }
    }

    private fun addBasketItem(requestBody: TransactionRecord) {
        basketViewModel.updateItem(requestBody = requestBody)
        cartViewModel.addScannedItem(requestBody)
        cartViewModel.addItemFromRequest(requestBody)
        CartEventType.AddToCart.let { trackCartEvent(requestBody, it) }
    }

    /**
     * A checkout event is sent only when the basket has items; an empty basket only logs. The
     * payment screen opens in both cases, with a transaction from buildTransaction. For example,
     * with minimum 4, maximum 4 and a requested 500, the extras carry amountToAdd 4,
     * requestedAmount 500 and maximum 4.
     */
    private fun startPaymentFlow(
        requestedAmount: Long,
        amountToAdd: Int,
        maximumAmountCents: Int,
        title: String
    ) {
        if (basketComponent.currentItems.isNotEmpty()) {
            val products = basketComponent.currentItems.map { it.toCartItem() }

            val referenceNumber = cartViewModel.getCurrentTransaction()?.reference
                ?: StringTable.get(42033)

            basketComponent.totalAmount.let { totalAmount ->
                val checkoutType = CartEventType.Checkout

                // The event is named with the provider type, for example NETWORK, rather than an
                // item name, and carries every basket item.
                CartEvent(
                    referenceNumber,
                    totalAmount,
                    0,
                    0,
                    providerType.name,
                    checkoutType.checkoutStep,
                    StringTable.get(42035),
                    products,
                    checkoutType
                ).also { analyticsTracker.trackTransaction(it) }
            }
        } else {
            logger.info(getString(R.string.prepaid_event_error_message_empty_cart))
        }

        val transaction =
            basketComponent.buildTransaction()

        // The extra keys come from StringTable, so SelectPaymentMethodActivity must read the same
        // keys.
        binding.root.context.let { context ->
            Intent(context, SelectPaymentMethodActivity::class.java)
                .putExtra(StringTable.get(42036), amountToAdd)
                .putExtra(StringTable.get(42037), requestedAmount)
                .putExtra(StringTable.get(42038), maximumAmountCents)
                .putExtra(StringTable.get(42039), transaction)
                .putExtra(
                    StringTable.get(42040),
                    title
                )
                .also { startActivity(it) }
        }
    }

    /**
     * Shared by checkout, the empty basket and the cancel dialog, so all three leave through the
     * provider screen.
     */
    private fun goBack() {
        navigateToProviderScreen()
    }

    internal companion object
}
