/*
 * Drives a card payment screen by keeping the latest payment event in a state flow and deriving
 * messages from its errors. Events come from two sources: the use case's shared resource flow and
 * each transaction that startTransaction launches. mapBasketItemAndCreateOrder builds basket items
 * from a transaction's items. When the enabled check passes, it first creates an order whose id
 * becomes the transaction reference; otherwise it starts the transaction without one.
 * Order-creation errors are written to messageState, while payment errors reach the screen through
 * errorState.
 */
package ik.emerge.velsario.transaction.mirivo.microservices.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.message.MessageState
import app.messages.ErrorMapper
import app.orders.OrderFetcher
import app.ui.state2.PaymentEvent

import com.velsario.components.error.DefaultIKErrorMessageCreator
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.isError
import com.velsario.error.ErrorMap
import com.velsario.error.ErrorMapConfig
import com.velsario.error.common.models.ActionableError
import com.velsario.iksdk.android.common.orders.OrderErrorRules
import com.velsario.iksdk.android.mirivo.connectivity.usecases.BluetoothDeviceUseCases
import com.velsario.iksdk.core.enums.DeviceState
import com.velsario.iksdk.core.orders.data.BasketItem

import ik.emerge.velsario.cart.usecases.CheckCartEmptyUseCase
import ik.emerge.velsario.cart.usecases.GetCurrentTransactionUseCase
import ik.emerge.velsario.cart.usecases.GetTransactionItemsUseCase
import ik.emerge.velsario.centraltransactions.usecases.IsEnabledUseCase
import ik.emerge.velsario.transaction.mirivo.microservices.usecases.RepositoryHolder
import ik.emerge.velsario.transaction.mirivo.microservices.usecases.RepositoryReloader
import ik.emerge.velsario.transaction.mirivo.microservices.usecases.StartMirivoTransactionUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import app.strings2.StringTable

class MirivoTransactionsViewModel(
    private val getCurrentTransactionUseCase: GetCurrentTransactionUseCase,
    private  val getTransactionItemsUseCase: GetTransactionItemsUseCase,
    private val clearCartUseCase: CheckCartEmptyUseCase,
    private val cancelMirivoTransactionUseCase: RepositoryHolder,
    bluetoothDeviceUseCases: BluetoothDeviceUseCases,
    private val closeMirivoDeviceUseCase: RepositoryReloader,
    private val startMirivoTransactionUseCase: StartMirivoTransactionUseCase,
    private val createOrderUseCase: OrderFetcher,
    private val cdpV2EnabledUseCase: IsEnabledUseCase,
) : ViewModel() {
    /**
     * Builds messages with the default creator and serves two paths: actionable payment errors in
     * errorState and exceptions from order creation.
     */
    private val errorMap = ErrorMap(
        ErrorMapConfig
            .Builder(DefaultIKErrorMessageCreator())
            .build()
    )

    /**
     * Starts as a successful CONFIGURE_DEVICE event, so collectors see a configuring state before
     * any real event arrives. The init collector and startTransaction both write here, and the
     * last write wins.
     */
    private val _paymentEventResource = MutableStateFlow<Resource<PaymentEvent>>(
        Resource.success(
            PaymentEvent.DeviceStateChanged(
                state = DeviceState.CONFIGURE_DEVICE
            )
        )
    )
    val paymentEventResource = _paymentEventResource.asStateFlow()

    /**
     * Every emission from this flow replaces the current payment event, including events from
     * transactions this view model did not start.
     */
    val resourceFlow: Flow<Resource<PaymentEvent>> = startMirivoTransactionUseCase.getResourceFlow()
    var currentReference = StringTable.a(45283)

    private val _messageState =  MutableStateFlow(MessageState())
    val messageState = _messageState.asStateFlow()

    init {
        // Collection runs in viewModelScope for the view model's whole lifetime and stops only
        // when it is cleared.
        viewModelScope.launch {
            resourceFlow.collect {
                _paymentEventResource.value = it
            }
        }
    }

    // Turns actionable errors from the payment events into message states
    val errorState = paymentEventResource
        .filter { resource -> resource.isError() }
        .mapNotNull { resource ->
            (resource.error as? ActionableError)?.let { actionableError ->
                val rules = actionableError.message?.let {
                    // Rules are derived only from the error's message, so an error without a
                    // message gets null rules.
                    ErrorMapper().actionableRules(it)
                }
                // With null rules the MessageState still carries the error, but with null data.
                // Errors that are not ActionableError are dropped by mapNotNull and never change
                // errorState.
                MessageState(
                    Resource.error(
                        actionableError,
                        rules?.let { rules ->
                            errorMap.actionableMessageFromActionableError(
                                error = actionableError,
                                rules = rules
                            )
                        }
                    )
                )
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            MessageState()
        )

    /**
     * Read from the use cases once, when the view model is constructed.
     */
    var pinPadConnected = bluetoothDeviceUseCases.isPinPadConnected

    fun getCurrentTransaction() = getCurrentTransactionUseCase.getCurrentTransaction()

    fun cancelActiveTransaction() = cancelMirivoTransactionUseCase.cancelActiveTransaction()

    fun observeCartEmpty() = clearCartUseCase.observeCartEmpty()

    fun releaseSession() = closeMirivoDeviceUseCase.releaseSession()

    /**
     * Returns the launched Job. For example, with two transaction items, two BasketItems are
     * built, an order is created from them, and a successful result calls startTransaction(amount,
     * orderId).
     */
    fun mapBasketItemAndCreateOrder(amount: Int, transactionId: String) = viewModelScope.launch {
        // Each item's currency fills both name and description, its type becomes the id, its date
        // converted with toInt() becomes the price per unit, and its amount becomes the quantity.
        val basketItems = getTransactionItemsUseCase.getTransactionItems(transactionId).mapTo(arrayListOf()) {
            BasketItem(
                name = it.currency,
                description = it.currency,
                id = it.type,
                pricePerUnit = it.date.toInt(),
                quantity = it.amount,
            )
        }

        // The same check also sets isIkcrdProd in startTransaction, so the order path and the
        // production flag follow one answer.
        if (cdpV2EnabledUseCase.execute()) {
            createOrderUseCase.fetchOrders(basketItems)
                .collect{ resource ->
                    when (resource.status) {
                        Resource.Status.SUCCESS -> {
                            // A success without data or an order id starts nothing and records no
                            // message.
                            resource.data?.id?.let { orderId ->
                                startTransaction(amount, orderId)
                            }
                        }
                        Resource.Status.ERROR -> {
                            val exception = resource.error as Exception
                            // Maps the exception with the order error rules. If no message
                            // results, the resource becomes null instead of an error, so nothing
                            // is shown.
                            val message = errorMap.actionableMessageFromException(exception, OrderErrorRules().getRules())
                            _messageState.update {
                                it.copy(
                                    resource = message?.let { message ->
                                        Resource.error(exception, data = message)
                                    }
                                )
                            }
                        }
                        else -> Unit
                    }
                }
        } else {
            // Without order creation, the basket items built above are not used and the
            // transaction starts with a null reference.
            startTransaction(amount, null)
        }
    }


    /** Clears the shown order error once the screen has acted on it. */
    fun resetError() = _messageState.update { MessageState() }

    /**
     * Refreshing runs in viewModelScope and is cancelled along with the view model.
     */
    fun refreshTransactionItems(transactionId: String) = getTransactionItemsUseCase.refreshTransactionItems(viewModelScope, transactionId)

    private fun startTransaction(amount: Int, orderId: String?) {
        // Each call launches its own collector. A throwable from the flow becomes an error
        // resource, which errorState turns into a message if the error is actionable.
        viewModelScope.launch {
            startMirivoTransactionUseCase
                .useMicroservicesBinList(
                    amount = amount,
                    reference = orderId,
                    isIkcrdProd = cdpV2EnabledUseCase.execute()
                ).catch { throwable ->
                    _paymentEventResource.value = Resource.error(throwable)
                }.collect { state ->
                    _paymentEventResource.value = state
                }
        }
    }
}
