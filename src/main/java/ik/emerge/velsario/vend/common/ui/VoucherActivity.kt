/*
 * Runs a prepaid voucher purchase screen that subclasses specialise by giving a provider type, a
 * product loader and an optional screen name. Subclasses call setUpUI and setUpTransaction with
 * their view bindings, which tie UI components to six activity-scoped view models. onResume
 * reloads the wallet, the provider's types and the basket each time the screen returns. A confirm
 * tap runs addVoucherToCart, which checks the chosen product, updates basket and cart, records an
 * analytics event and opens the cart activity. If the type check fails, it relaunches this screen
 * from the intent saved in onCreate.
 */
package ik.emerge.velsario.vend.common.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast

import androidx.activity.viewModels

import app.analytics.AlertsService
import app.binding.DialogComponentBinding
import app.binding.NetworkConnectionBinding
import app.binding.StatelessLoadingBinding
import app.binding.VendBasketCountBinding
import app.binding.VendPrepaidConfirmButtonComponentBinding
import app.binding.VendWalletToolbarBinding
import app.errors.ErrorMessageMapper
import app.analytics4.CartEvent
import ik.emerge.velsario.vend.modules.basket.helpers.toBasketItem
import mappers.toCartItem
import ik.emerge.velsario.vend.modules.basket.helpers.toPrepaidBasketEntity
import ik.emerge.velsario.vend.modules.basket.helpers.toTransactionItem
import app.strings2.StringTable
import app.analytics2.trackScreenView

import com.belrirex.sdk.vend.prepaid.data.PrepaidProduct
import com.belrirex.sdk.vend.prepaid.data.Type
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.isError
import ik.emerge.velsario.mvi.cleanarch.utils.isLoading
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess

import ik.emerge.velsario.R
import ik.emerge.velsario.base.components.ErrorComponent
import ik.emerge.velsario.base.components.StatelessLoadingComponent
import ik.emerge.velsario.cart.ui.CartViewModel
import ik.emerge.velsario.common.data.analytics.CartEventType
import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.datatypes.TransactionItem
import ik.emerge.velsario.helper.utils.showToastMessage
import ik.emerge.velsario.network.NetworkViewModel
import ik.emerge.velsario.network.ui.NetworkConnectionComponent
import ik.emerge.velsario.vend.modules.airtimedata.data.models.PrepaidProviderType
import ik.emerge.velsario.vend.modules.airtimedata.ui.components.PrepaidConfirmButtonComponent
import ik.emerge.velsario.vend.modules.airtimedata.ui.viewmodels.PrepaidProductsViewModel
import ik.emerge.velsario.vend.modules.airtimedata.ui.viewmodels.VasProductsViewModel
import ik.emerge.velsario.vend.modules.basket.ui.BasketViewModel
import ik.emerge.velsario.vend.modules.basket.ui.VendBasketCountComponent
import ik.emerge.velsario.vend.modules.basket.ui.VendPrepaidCartActivity
import ik.emerge.velsario.vend.modules.wallet.ui.activities.MyWalletActivity
import ik.emerge.velsario.vend.modules.wallet.ui.components.WalletToolbarComponent
import ik.emerge.velsario.vend.modules.wallet.ui.viewmodels.WalletViewModel

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * Subclasses must set providerType before onResume, because onResume and addVoucherToCart both
 * read it.
 */
abstract class VoucherActivity : VoucherActivityBase() {
    abstract var providerType: PrepaidProviderType
    abstract fun loadProducts()

    open val screenName: Int? = null

    /**
     * These must be assigned before use: setUpUI reads errorMapper, and onResume and
     * addVoucherToCart read analyticsTracker; reading either before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var errorMapper: ErrorMessageMapper
    lateinit var analyticsTracker: AlertsService
    /**
     * Saved in onCreate so the invalid-voucher path can restart this same screen with the intent
     * it was opened with.
     */
    lateinit var initialIntent: Intent

    private val walletViewModel: WalletViewModel by viewModels()
    private val networkViewModel: NetworkViewModel by viewModels()
    /**
     * Holds the selected product and the product lists whose emissions drive the confirm button,
     * the loading overlay and the error dialog.
     */
    val prepaidProductsViewModel: PrepaidProductsViewModel by viewModels()
    private val basketViewModel: BasketViewModel by viewModels()
    private val cartViewModel: CartViewModel by viewModels()
    private val vasProductsViewModel: VasProductsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialIntent = intent
    }

    /**
     * Home goes through onBackPressed, so it also clears the cart and basket and finishes; the
     * result still comes from super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Call once per screen setup: each call loads products and starts a new transaction.
     */
    protected fun setUpTransaction(
        confirmButtonBinding: VendPrepaidConfirmButtonComponentBinding,
        basketBinding: VendBasketCountBinding,
        context: Context,
        productTypeId: Int,
        productId: Int,
        provider: String,
    ) {
        loadProducts()
        cartViewModel.createNewTransaction()
        // Read once here; every confirm tap passes this captured value, not one read at tap time.
        val currentTransaction = cartViewModel.getCurrentTransaction()

        PrepaidConfirmButtonComponent(this, confirmButtonBinding) {
            addVoucherToCart(
                activity = this,
                transaction = currentTransaction,
                context = context,
                productTypeId = productTypeId,
                providerCode = productId,
                providerName = provider
            )
        }.collectState(
            // Enabled while the basket holds at most four items and the product has loaded
            combine(
                basketViewModel.itemCountFlow,
                prepaidProductsViewModel.product
            ) { count, result -> (count <= 4 && result.isSuccess()) },
            basketViewModel.itemCountFlow
        )

        val basketComponent = VendBasketCountComponent(this, basketBinding) {
            VoucherActivity.openPrepaidCart(
                this, context, productTypeId, productId, provider
            )
        }

        // The badge is shown only when the basket is non-empty, so a count of 0 hides it and 1
        // shows it.
        basketComponent.collectState(
            basketViewModel.itemCountFlow.map {
                it > 0
            },
            basketViewModel.itemCountFlow
        )
    }

    /**
     * Needs errorMapper to be set, because ErrorComponent receives it here.
     */
    protected fun setUpUI(
        networkBinding: NetworkConnectionBinding,
        toolbarBinding: VendWalletToolbarBinding,
        dialogComponentBinding: DialogComponentBinding,
        loadingComponentBinding: StatelessLoadingBinding,
        context: Context
    ) {

        // Online only when the state holds data with isOnline true, so a null data value counts as
        // offline; reconnecting refreshes wallet, selection and basket.
        NetworkConnectionComponent(
            owner = this,
            binding = networkBinding,
            onConnected = {
                VoucherActivity.refreshViewModels(this)
            }
        ).collectState(
            networkViewModel.networkState.map { it.data?.isOnline == true },
            networkViewModel.networkState
        )

        // flowOf(true) keeps the toolbar enabled at all times; only the wallet flow changes its
        // content.
        WalletToolbarComponent(this, toolbarBinding) {
            startActivity(Intent(context, MyWalletActivity::class.java))
        }.collectState(
            flowOf(true),
            walletViewModel.wallet
        )

        // Emissions from both flows feed one stream, so the latest emission from either decides
        // whether loading or error is shown.
        val loadingState =
            merge(prepaidProductsViewModel.products, prepaidProductsViewModel.loading)

        // The second flow is a fixed loading resource; visibility comes only from the mapped
        // boolean flow.
        StatelessLoadingComponent(
            this,
            loadingComponentBinding
        ).collectState(
            loadingState.map { it.isLoading() },
            flowOf(Resource.loading<Any>())
        )

        // Error resources are rewrapped with Resource.error before reaching the dialog; the
        // positive button runs the same refresh as a network reconnect.
        ErrorComponent(
            activity = this,
            dialogComponentBinding = dialogComponentBinding,
            errorMapper = errorMapper,
            onPositiveClick = {
                VoucherActivity.refreshViewModels(this)
            },
        ).observeState(
            loadingState.map { it.isError() },
            loadingState.filter { it.isError() }.map { Resource.error(it.error) },
        )
    }

    /**
     * A failure while clearing shows a toast but does not block leaving; finish runs after super
     * either way.
     */
    override fun onBackPressed() {
        try {
            cartViewModel.observeCartCleared()
            basketViewModel.clearBasket()
        } catch (e: Exception) {
            e.printStackTrace()
            showToastMessage(getString(R.string.vend_could_not_clear_transaction_msg), Toast.LENGTH_SHORT)
        }
        super.onBackPressed()
        finish()
    }

    /**
     * Final, so subclasses cannot change this reload order. Clearing the selection here means a
     * product must be chosen again after coming back to the screen.
     */
    final override fun onResume() {
        super.onResume()
        walletViewModel.requestWalletAndObserve()
        prepaidProductsViewModel.clearSelection()
        prepaidProductsViewModel.loadTypes(type = providerType)
        basketViewModel.loadBasketItems()
        // A screen view is tracked only for subclasses that supply a screen name.
        screenName?.let {
            trackScreenView(
                analyticsTracker,
                it
            )
        }
    }

    companion object {

        /**
         * Lets the cart observer inside addVoucherToCart reach the private cart view model through
         * the activity.
         */
        fun getCartViewModel(activity: VoucherActivity): CartViewModel {
            return activity.cartViewModel
        }

        /**
         * Lighter than onResume: requestWallet is used instead of requestWalletAndObserve, and
         * types are not reloaded for the provider.
         */
        fun refreshViewModels(activity: VoucherActivity) {
            activity.walletViewModel.requestWallet()
            activity.prepaidProductsViewModel.clearSelection()
            activity.basketViewModel.loadBasketItems()
        }

        fun openPrepaidCart(
            activity: VoucherActivity,
            context: Context,
            productTypeId: Int,
            productId: Int,
            provider: String
        ) {
            activity.startPrepaidCart(
                context = context,
                productTypeId = productTypeId,
                productId = productId,
                provider = provider
            )
        }

        /**
         * Reads the product that is currently selected, not one passed in, so the result depends
         * on the view model's state at tap time.
         */
        @Suppress("ComplexCondition")
        fun addVoucherToCart(
            activity: VoucherActivity,
            transaction: Transaction?,
            context: Context,
            productTypeId: Int,
            providerCode: Int,
            providerName: String
        ) {
            val prepaidProductResource = activity.prepaidProductsViewModel.product.value
            val product: PrepaidProduct? = prepaidProductResource.data
            // With nothing selected, a toast is shown and neither the basket nor the cart changes.
            if (product == null) {
                val message = activity.getString(R.string.vend_prepaid_choose_product)
                activity.showToastMessage(message, Toast.LENGTH_LONG)
                return
            }

            val mappedProduct = product.toPrepaidBasketEntity().toBasketItem()

            // Types allowed for this screen's provider; the mapped product's type must be among
            // them to be added.
            val vasTypes = activity.prepaidProductsViewModel.getTypesForProvider(
                activity.providerType
            )

            // A type whose uppercased name matches no Type constant, or names a Type outside this
            // provider's types, reaches the else branch.
            val productType = Type.values().firstOrNull { it.name == mappedProduct.type.uppercase() }
            // Both conditions must hold: the type name resolves to a Type, and that Type is in
            // vasTypes. A null productType makes the comparison false.
            if (productType?.let { vasTypes.contains(it) } == true) {
                // The basket is updated before the cart lookup, and this happens even when
                // transaction is null.
                activity.basketViewModel.addItem(vasItem = mappedProduct)
                val transactionItem = mappedProduct.toTransactionItem(currentTransaction = transaction)

                // With no transaction there is no lookup, so the cart is left unchanged while the
                // event and navigation below still run.
                val observable = transaction?.let {
                    activity.cartViewModel.getItemByDescription(it.reference, transactionItem.currency)
                }

                // An existing cart item gets its amount raised, otherwise the new item is inserted
                observable?.removeObservers(activity)
                observable?.observe(activity) { itemExists: Result<TransactionItem?> ->
                    val existingTransactionItem: TransactionItem? = itemExists.getOrNull()
                    // Success gives the existing item one more unit, for example amount 1 becomes
                    // 2, and re-inserts it; a failure inserts the new transaction item.
                    if (itemExists.isSuccess) {
                        val cartItem = existingTransactionItem!!
                        cartItem.amount++
                        getCartViewModel(activity).insertItem(cartItem)
                    } else if (itemExists.exceptionOrNull() != null) {
                        getCartViewModel(activity).insertItem(transactionItem)
                    }
                }

                // Requests the product list again after the add.
                activity.prepaidProductsViewModel.getProducts()

                // Without a transaction, the event falls back to a reference read from
                // StringTable.
                val reference = transaction?.reference ?: StringTable.getString(4672)

                // The event carries the mapped product's total amount and name, and a list holding
                // that single product as a cart item.
                activity.analyticsTracker.trackTransaction(
                    CartEvent(
                        reference,
                        mappedProduct.totalAmount,
                        0L,
                        0L,
                        mappedProduct.nameText,
                        CartEventType.AddToCart.checkoutStep,
                        StringTable.getString(4673),
                        listOf(mappedProduct.toCartItem()),
                        CartEventType.AddToCart
                    )
                )

                // Opens the cart with the provider code as productId; startPrepaidCart finishes
                // this activity.
                activity.startPrepaidCart(
                    context = context,
                    productTypeId = productTypeId,
                    productId = providerCode,
                    provider = providerName
                )
            } else {
                // A rejected type restarts this screen from its saved intent with no transition
                // animation, then explains the rejection in a long toast.
                activity.startActivity(activity.initialIntent)
                activity.finish()
                activity.overridePendingTransition(0, 0)
                val errorMessage = activity.getString(R.string.prepaid_invalid_voucher_message)
                activity.showToastMessage(errorMessage, Toast.LENGTH_LONG)
            }
        }
    }

    /**
     * The extras carry the product id, product type id, this activity's providerType name and the
     * provider string, under keys read from StringTable. Finishing afterwards means back from the
     * cart does not return here.
     */
    protected fun startPrepaidCart(
        context: Context,
        productTypeId: Int,
        productId: Int,
        provider: String
    ) {
        startActivity(Intent(context, VendPrepaidCartActivity::class.java).apply {
            putExtra(StringTable.getString(4691), productId)
            putExtra(StringTable.getString(4692), productTypeId)
            putExtra(StringTable.getString(4693), providerType.name)
            putExtra(StringTable.getString(4694), provider)
        })
        finish()
    }
}
