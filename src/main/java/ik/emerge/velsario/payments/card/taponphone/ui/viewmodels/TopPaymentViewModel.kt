/*
 * Runs a tap-on-phone card payment from the screen's side and exposes transaction items, order
 * errors and device state as observable streams. A payment enters through
 * mapBasketItemAndCreateOrder: with CDP v2 enabled, the basket is turned into an order first and
 * the order id goes to startTransaction; otherwise the transaction starts without an id. Every
 * device call goes through the repository from mediator and is skipped with a log line when that
 * repository is null. Clearing the view model resets the device session.
 */
package ik.emerge.velsario.payments.card.taponphone.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.belrirex.sdk.transaction.data.soap.BasketItem
import com.velsario.components.error.DefaultIKErrorMessageCreator
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.error.ErrorMap
import com.velsario.error.ErrorMapConfig
import com.velsario.iksdk.android.common.orders.OrderErrorRules
import com.velsario.iksdk.android.common.utils.getPhoneOS
import com.velsario.iksdk.core.enums.DeviceState
import com.velsario.iksdk.core.io.transactionservice.models.AdditionalTempFields
import com.velsario.iksdk.core.log.Logger
import com.velsario.iksdk.core.orders.data.BasketItem as OrderBasketItem

import ik.emerge.velsario.cart.usecases.CartQuantityUseCase
import ik.emerge.velsario.cart.usecases.CreateTransactionUseCase
import ik.emerge.velsario.cart.usecases.GetCurrentTransactionUseCase
import ik.emerge.velsario.cart.usecases.GetTransactionItemsUseCase
import ik.emerge.velsario.centraltransactions.usecases.IsEnabledUseCase
import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.settings.ProfileSettingsRepository
import app.orders.OrderFetcher
import app.receivers.EventTracker
import app.state7.ResourceHolder
import app.strings2.StringTable
import app.transactions2.TransactionItemList
import app.ui.state2.PaymentEvent

import java.util.ArrayList

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.NonCancellable

class TopPaymentViewModel(
    private val mediator: EventTracker,
    private val deviceSettings: ProfileSettingsRepository,
    private val getSetTransactionTypeUseCase: CartQuantityUseCase,
    private val getTransactionItemsUseCase: GetTransactionItemsUseCase,
    private val createNewTransactionUseCase: CreateTransactionUseCase,
    private val getCurrentTransactionUseCase: GetCurrentTransactionUseCase,
    private val logger: Logger,
    private val createOrderUseCase: OrderFetcher,
    private val cdpV2EnabledUseCase: IsEnabledUseCase
) : ViewModel() {
    /**
     * Used only when order creation fails, to turn the exception into an actionable message by the
     * rules of OrderErrorRules.
     */
    private val errorMap = ErrorMap(
        ErrorMapConfig.Builder(DefaultIKErrorMessageCreator())
            .build(),
    )
    /**
     * Starts as a success carrying DeviceStateChanged(PresentCard), and callers read it as a
     * read-only StateFlow through getDeviceState.
     */
    private val mutableDeviceState: MutableStateFlow<Resource<PaymentEvent>> =
        MutableStateFlow(
            Resource.success(
                PaymentEvent.DeviceStateChanged(DeviceState.PresentCard),
            ),
        )
    private val deviceState: StateFlow<Resource<PaymentEvent>> = mutableDeviceState.asStateFlow()

    /**
     * Changed only on the order error path, where its resource becomes the mapped error, or null
     * when no actionable message is found.
     */
    private val mutableOrderState: MutableStateFlow<ResourceHolder> =
        MutableStateFlow(ResourceHolder())
    internal val orderState: StateFlow<ResourceHolder> = mutableOrderState.asStateFlow()

    fun getOrderState() = orderState
    fun getTransactionItems(): LiveData<TransactionItemList> {
        return getTransactionItemsUseCase.observeTransactionItems()
    }

    fun getDeviceState() = deviceState

    /**
     * Reads the same quantity value that setTransactionType stores through the shared use case.
     */
    fun getTransactionType(): Int = getSetTransactionTypeUseCase.getQuantity()

    /**
     * Suspends until the settings flow emits once and puts that first emission's enabled flag into
     * vatIncl.
     */
    private suspend fun getAdditionalTempFields(): AdditionalTempFields {
        val id = deviceSettings.observeSettings().first().enabled
        return AdditionalTempFields(
            appVersion = StringTable.a(64311),
            phoneOS = getPhoneOS(),
            vatIncl = id,
        )
    }

    /**
     * Device results reach the caller only through callback, so callback is never called when the
     * repository is missing.
     */
    private fun startTransaction(
        transactionAmount: Long,
        callback: (event: Resource<PaymentEvent>) -> Unit,
        transactionId: String?
    ) =
        viewModelScope.launch {
            val repository = mediator.tapOnPhoneRepository()
            if (repository == null) {
                logger.error(StringTable.a(1662))
                return@launch
            }

            // toInt keeps only the low 32 bits, so an amount above Int.MAX_VALUE wraps around, for
            // example 2147483648 becomes -2147483648.
            val amount = transactionAmount.toInt()
            val temp = getAdditionalTempFields()

            // The CDP v2 flag is read again here instead of being passed in from
            // mapBasketItemAndCreateOrder.
            repository.startTransaction(
                amount,
                temp,
                callback,
                transactionId,
                cdpV2EnabledUseCase.execute()
            )
        }

    fun cancelTransaction() =
        viewModelScope.launch {
            val repository = mediator.tapOnPhoneRepository()
            if (repository == null) {
                logger.error(StringTable.a(53147))
                return@launch
            }
            repository.cancelTransaction()
        }

    fun closeDeviceSession() =
        viewModelScope.launch(NonCancellable) {
            val repository = mediator.tapOnPhoneRepository()

            if (repository == null) {
                logger.error(StringTable.a(48152))
                return@launch
            }
            repository.reset()
        }

    fun createNewTransaction() = createNewTransactionUseCase.createTransaction()

    fun setTransactionId(transactionId: String) {
        // The refresh runs in viewModelScope, so it stops when the view model is cleared, and its
        // results arrive through getTransactionItems.
        getTransactionItemsUseCase.refreshTransactionItems(viewModelScope, transactionId)
    }

    fun getCurrentTransaction(): Transaction? = getCurrentTransactionUseCase.getCurrentTransaction()

    fun mapBasketItemAndCreateOrder(
        amount: Long,
        basket: ArrayList<BasketItem>,
        callback: (event: Resource<PaymentEvent>) -> Unit
    ) = viewModelScope.launch {
        // With CDP v2 an order is created first and its id is passed on to the transaction
        if (cdpV2EnabledUseCase.execute()) {

            // itemDescription fills id, description and name alike; itemAmount is truncated to Int
            // the same way the transaction amount is.
            val basketItems = basket.map { item ->
                OrderBasketItem(
                    id = item.itemDescription,
                    description = item.itemDescription,
                    name = item.itemDescription,
                    pricePerUnit = item.itemAmount.toInt(),
                    quantity = item.nrItems
                )
            }

            // Every SUCCESS emission from the flow starts its own transaction, so a flow that
            // emits twice starts two.
            createOrderUseCase.fetchOrders(ArrayList(basketItems)).collect { result ->
                when (result.status) {
                    Resource.Status.SUCCESS ->
                        result.data?.id?.let {
                            startTransaction(amount, callback, it)
                        }

                    Resource.Status.ERROR -> {
                        val errorMapper = OrderErrorRules()
                        // The cast expects the resource's error to be an Exception before it is
                        // mapped.
                        val error = result.error as Exception
                        val actionableMessage = errorMap.actionableMessageFromException(
                            error,
                            errorMapper.getRules(),
                        )
                        mutableOrderState.update {
                            it.copy(resource = actionableMessage?.let { message -> Resource.error(error, message) })
                        }
                    }

                    else -> {
                        // Loading status is ignored
                    }
                }
            }
        } else {
            // Without CDP v2, no order is created and the transaction carries a null id.
            startTransaction(amount, callback, null)
        }
    }

    fun setTransactionType(quantity: Int) = getSetTransactionTypeUseCase.setQuantity(quantity)

    public override fun onCleared() {
        super.onCleared()
        // Releases the device session after the base class has finished its own cleanup.
        closeDeviceSession()
    }
}
