/*
 * Drives the payment selection screen: it gathers device payment capabilities, watches the cart
 * named by the navigation argument transactionId, and turns that cart's items into an order. All
 * screen data lives in one MutableStateFlow of ConnectionState, exposed read-only as state, while
 * the created order goes to the separate order flow. getCart must run before
 * getBasketItemsForOrder, because it stores the transaction id in the state's timeout field, which
 * the latter reads to find the cart items. Basket items are mapped to BasketItem objects and
 * handed to createOrder, whose result or mapped error is written back to order or state.
 * Capability collection runs on the IO dispatcher, while each capability list edit switches to the
 * main dispatcher.
 */
package ik.emerge.velsario.centraltransactions.modules.paymentselection.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velsario.components.error.DefaultIKErrorMessageCreator
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.error.ErrorMap
import com.velsario.error.ErrorMapConfig
import com.velsario.iksdk.android.common.orders.OrderErrorRules
import com.velsario.iksdk.core.capabilities.Capability
import com.velsario.iksdk.core.log.Logger
import com.velsario.iksdk.core.orders.data.BasketItem
import com.velsario.iksdk.core.orders.data.Order
import com.velsario.iksdk.device.capabilities.CapabilityState
import com.velsario.iksdk.device.capabilities.domain.GetCapabilitiesUseCase
import ik.emerge.velsario.centraltransactions.data.models.OrderData
import ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartByIdUseCase
import ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartItemsUseCase
import ik.emerge.velsario.centraltransactions.modules.cash.usecases.CashStatusWrapper
import ik.emerge.velsario.centraltransactions.usecases.IsEnabledUseCase
import ik.emerge.velsario.helper.utils.isNotNull
import app.model2.DownloadTask
import app.model2.Event
import app.orders.OrderFetcher
import app.state5.ConnectionState
import payment.binlist.BinListSyncer
import status.EnabledStatus
import status.VisibilityStatus
import app.strings2.StringTable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PaymentSelectionViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getCapabilitiesUseCase: GetCapabilitiesUseCase,
    private val topTutorialUseCase: VisibilityStatus,
    private val observeCartByIdUseCase: CartByIdUseCase,
    private val scheduleBinListDownloadUseCase: BinListSyncer,
    private val getCashTransactionsEnabledUseCase: EnabledStatus,
    private val coroutineIoDispatcher: CoroutineDispatcher,
    private val coroutineMainDispatcher: CoroutineDispatcher,
    private val logger: Logger,
    private val createOrderUseCase: OrderFetcher,
    private val observeCartItemsByCartIdUseCase: CartItemsUseCase,
    private val cdpV2EnabledUseCase: IsEnabledUseCase,
    private val cashMicroserviceEnabledUseCase: CashStatusWrapper,
) : ViewModel() {

    /**
     * Holds the running capability collection so getCapabilities can cancel it before starting
     * another one.
     */
    private var job: Job? = null

    private val stateFlow = MutableStateFlow(ConnectionState())
    val state: StateFlow<ConnectionState> = stateFlow.asStateFlow()

    private val orderFlow = MutableStateFlow<Resource<OrderData>?>(null)
    val order: StateFlow<Resource<OrderData>?> = orderFlow.asStateFlow()

    /**
     * Maps exceptions to actionable messages with OrderErrorRules, in both the order and the
     * basket item error branches.
     */
    val errorMap = ErrorMap(
        ErrorMapConfig.Builder(DefaultIKErrorMessageCreator()).build()
    )

    fun isTopTutorialEnabled() = topTutorialUseCase.isVisible()

    /**
     * Edits a mutable copy of the current list and publishes it with one update, so observers
     * never see a half-edited list. For example, with [CASH_PAYMENT] in state, cash disabled and
     * an incoming CASH_PAYMENT, the entry is replaced and then filtered out, giving [].
     */
    private suspend fun updateCapabilities(capabilityState: CapabilityState) {
        withContext(coroutineMainDispatcher) {
            stateFlow.value.capabilities.toMutableList().apply {
                // If the list already contains a capability with the same value as capabilityState.capability then do this block otherwise do the else block
                if (any { it.capability == capabilityState.capability }) {
                    // Remove any capabilities from list with the same value as capabilityState.capability
                    removeIf { it.capability == capabilityState.capability }
                    // Add capabilityState to list
                    add(capabilityState)
                } else {
                    // Add capabilityState to list
                    add(capabilityState)
                }

                // Checked on every update, so cash is removed even when the incoming update
                // concerns another capability.
                if (!getCashTransactionsEnabledUseCase.isEnabled()) {
                    removeIf { it.capability == Capability.CASH_PAYMENT }
                }

                // Dropped on every update, so PAYLINK_PAYMENT never reaches state.
                removeIf { it.capability == Capability.PAYLINK_PAYMENT }

            }.let { newList ->
                stateFlow.update { it.copy(capabilities = newList) }
            }
        }
    }

    /**
     * A repeated call restarts collection, so only one capability collector runs at a time.
     */
    fun getCapabilities() {
        job?.cancel()
        job = viewModelScope.launch {
            collectCapabilities()
        }
    }

    fun isCdpV2Enabled() = cdpV2EnabledUseCase.execute()

    fun isCashMicroserviceEnabled() = cashMicroserviceEnabledUseCase.isReady()

    /**
     * Returns the launched Job, which lets a caller wait for or cancel the sync.
     */
    fun checkBinList() = viewModelScope.launch {
        scheduleBinListDownloadUseCase.sync()
    }

    /**
     * A failure in the flow ends collection and is only logged, so state keeps the capabilities
     * gathered so far.
     */
    private suspend fun collectCapabilities() {
        withContext(coroutineIoDispatcher) {
            try {
                getCapabilitiesUseCase.invoke().collect { updateCapabilities(it) }
            } catch (e: Exception) {
                logger.error(e)
            }
        }
    }

    /**
     * Stores the transaction id in timeout, which is the only way getBasketItemsForOrder learns
     * which cart to read.
     */
    fun getCart() {
        val transactionId = PaymentSelectionFragmentArgs.fromSavedStateHandle(savedStateHandle).transactionId
        stateFlow.update { it.copy(timeout = transactionId) }
        viewModelScope.launch {
            observeCartByIdUseCase.observeCart(transactionId).collect {
                handleCartResource(it)
            }
        }
    }

    /**
     * Sets enabled before reading the cart id. If getCart has not stored one, nothing is collected
     * and enabled stays true.
     */
    fun getBasketItemsForOrder() = viewModelScope.launch {
        stateFlow.update { it.copy(enabled = true) }
        stateFlow.value.timeout?.let {
            observeCartItemsByCartIdUseCase.observeItems(it.toLong()).collect { resource ->
                handleBasketItemsResource(resource)
            }
        }
    }

    /**
     * Loading sets enabled to true, and success or error sets it back to false. A success without
     * data gives a duration of 0 and a null label.
     */
    private suspend fun handleCartResource(cartResource: Resource<Event>) {
        when (cartResource.status) {
            Resource.Status.LOADING -> {
                stateFlow.update { it.copy(enabled = true) }
            }
            Resource.Status.SUCCESS -> {
                val cart = cartResource.data
                val duration = cart?.uploadedAtMillis ?: 0
                stateFlow.update { it.copy(enabled = false, duration = duration, label = cart?.nameValue) }
            }
            Resource.Status.ERROR -> {
                stateFlow.update { it.copy(enabled = false) }
            }
        }
    }

    /**
     * Uses the label that state holds at this moment, so a cart that has not loaded yet
     * contributes no name from the cart.
     */
    private fun createOrder(basketItems: ArrayList<BasketItem>) = viewModelScope.launch {
        val label = stateFlow.value.label
        createOrderUseCase.fetchOrders(basketItems, label).collect { handleOrderResource(it) }
    }

    /**
     * A success without order data changes nothing. The amount becomes a Long when present and
     * null otherwise.
     */
    private suspend fun handleOrderResource(orderResource: Resource<Order>) {
        when (orderResource.status) {
            Resource.Status.LOADING -> {}

            Resource.Status.SUCCESS -> {
                orderResource.data?.let { order ->
                    stateFlow.update { it.copy(enabled = true) }
                    orderFlow.update { Resource.success(OrderData(order.id, order.amount?.toLong())) }
                }
            }
            // A mappable message is stored with its exception in resource, while an unmapped
            // exception goes to error alone.
            Resource.Status.ERROR -> {
                stateFlow.update { it.copy(enabled = false) }
                (orderResource.error as Exception).let {
                    val errorMessage = errorMap.actionableMessageFromException(it, OrderErrorRules().getRules())
                    stateFlow.update { state ->
                        if (errorMessage.isNotNull()) state.copy(
                            resource =
                                Resource.error(
                                    error = it,
                                    data = errorMessage,
                                ),
                        ) else state.copy(error = it)
                    }
                }
            }
        }
    }

    /**
     * Each DownloadTask becomes one BasketItem, so two tasks give a two-item basket. Null data
     * gives an empty list, and an order is still requested.
     */
    private suspend fun handleBasketItemsResource(basketItemsResource: Resource<List<DownloadTask>>) {
        when (basketItemsResource.status) {
            Resource.Status.SUCCESS -> {
                val basketItems = ArrayList<BasketItem>()
                val downTaskItems = basketItemsResource.data?.map { downloadTask ->
                    BasketItem(
                        id = downloadTask.id.toString(),
                        name = downloadTask.localPath ?: StringTable.decode(28259),
                        description = downloadTask.remotePath ?: StringTable.decode(28259),
                        pricePerUnit = downloadTask.totalBytes.toInt(),
                        quantity = downloadTask.attempts,
                    )
                }.orEmpty()
                // The items are copied into an ArrayList because createOrder takes that type.
                basketItems.addAll(downTaskItems)

                // Each success emission launches a separate order request.
                createOrder(basketItems)
            }

            // Uses the same error mapping as order errors but leaves enabled unchanged.
            Resource.Status.ERROR -> {
                (basketItemsResource.error as Exception).let {
                    val errorMessage = errorMap.actionableMessageFromException(it, OrderErrorRules().getRules())
                    stateFlow.update { state ->
                        if (errorMessage.isNotNull()) state.copy(
                            resource =
                                Resource.error(
                                    error = it,
                                    data = errorMessage,
                                ),
                        ) else state.copy(error = it)
                    }
                }
            }

            // Loading emissions are ignored, and no order is requested until a success arrives.
            Resource.Status.LOADING -> {}
        }
    }
}
