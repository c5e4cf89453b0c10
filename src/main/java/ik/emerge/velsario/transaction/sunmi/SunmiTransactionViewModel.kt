package ik.emerge.velsario.transaction.sunmi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.buzzer.BuzzerHolder
import app.buzzer.SessionStatus
import app.buzzer2.TransactionErrorRules
import ik.emerge.velsario.cart.usecases.CheckCartEmptyUseCase
import ik.emerge.velsario.cart.usecases.GetCurrentTransactionUseCase
import ik.emerge.velsario.cart.usecases.GetTransactionItemsUseCase
import ik.emerge.velsario.centraltransactions.usecases.IsEnabledUseCase
import ik.emerge.velsario.transaction.sunmi.usecases.SunmiCloseUseCase
import ik.emerge.velsario.transaction.sunmi.usecases.SunmiConfigureUseCase
import ik.emerge.velsario.transaction.sunmi.usecases.SunmiConnectedUseCase
import ik.emerge.velsario.transaction.sunmi.usecases.SunmiReadyUseCase
import ik.emerge.velsario.transaction.sunmi.usecases.SunmiResetUseCase
import ik.emerge.velsario.transaction.sunmi.usecases.StartSunmiTransactionUseCase
import app.orders.OrderFetcher
import app.ui.state2.PaymentEvent
import ik.emerge.velsario.settings.usecase.GetProfileDevicePrefsUseCase
import ik.emerge.velsario.settings.data.DeviceSettings
import app.strings2.StringTable
import com.velsario.components.error.DefaultIKErrorMessageCreator
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.isError
import com.velsario.error.ErrorMap
import com.velsario.error.ErrorMapConfig
import com.velsario.iksdk.android.common.orders.OrderErrorRules
import com.velsario.iksdk.android.common.transactions.card.error.CDPErrorRules
import com.velsario.iksdk.core.enums.DeviceState
import com.velsario.iksdk.core.orders.data.BasketItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * ViewModel responsible for managing Sunmi transaction state and coordinating
 * related use cases and services.
 *
 * @property cancelSunmiTransactionUseCase Cancels the active Sunmi transaction.
 * @property closeSunmiDeviceUseCase Closes the Sunmi device.
 * @property sendAccountTypeUseCase Configures the transaction account type.
 * @property startSunmiTransactionUseCase Initiates a new transaction.
 * @property getCurrentTransactionUseCase Provides access to the current transaction state.
 * @property getTransactionItemsUseCase Retrieves the items linked to a transaction.
 * @property clearCartUseCase Clears the active cart state.
 * @property isTransactionCancelableUseCase Checks whether the transaction can be canceled.
 * @property isTransactionOnSecondLegUseCase Checks whether the transaction is connected/on second leg.
 * @property getProfileDevicePrefsUseCase Retrieves device preferences for the active profile.
 * @property getTransactionBuzzerUseCase Provides the transaction buzzer instance.
 * @property transactionBuzzerFeatureFlagUseCase Checks whether transaction buzzer feature is enabled.
 * @property createOrderUseCase Creates transaction orders.
 * @property cdpV2EnabledUseCase Checks whether CDP V2 flow is enabled.
 */
class SunmiTransactionViewModel(
    private val cancelSunmiTransactionUseCase: SunmiCloseUseCase,
    private val closeSunmiDeviceUseCase: SunmiResetUseCase,
    private val sendAccountTypeUseCase: SunmiConfigureUseCase,
    private val startSunmiTransactionUseCase: StartSunmiTransactionUseCase,
    private val getCurrentTransactionUseCase: GetCurrentTransactionUseCase,
    private val getTransactionItemsUseCase: GetTransactionItemsUseCase,
    private val clearCartUseCase: ik.emerge.velsario.cart.usecases.CheckCartEmptyUseCase,
    private val isTransactionCancelableUseCase: SunmiReadyUseCase,
    private val isTransactionOnSecondLegUseCase: SunmiConnectedUseCase,
    private val getProfileDevicePrefsUseCase: GetProfileDevicePrefsUseCase,
    private val getTransactionBuzzerUseCase: BuzzerHolder,
    private val transactionBuzzerFeatureFlagUseCase: SessionStatus,
    private val createOrderUseCase: OrderFetcher,
    private val cdpV2EnabledUseCase: IsEnabledUseCase,
) : ViewModel() {

    // Current card payment state emitted from the transaction process.
    private val cardStateFlow = MutableStateFlow<Resource<PaymentEvent>>(
        Resource.success(PaymentEvent.DeviceStateChanged(DeviceState.PresentCard)),
    )

    // Shared error map used to resolve order error messages.
    private val errorMap = ErrorMap(
        ErrorMapConfig.Builder(DefaultIKErrorMessageCreator()).build(),
    )

    // Internal mutable state backing the message state.
    private val stateFlowMutable = MutableStateFlow(MessageState())
    /**
     * This is the read-only view of the state that createOrder writes order errors into.
     */
    private val stateFlow: StateFlow<MessageState> = stateFlowMutable.asStateFlow()

    // Immutable view of the card payment resources.
    val resourceFlow: StateFlow<Resource<PaymentEvent>> = cardStateFlow.asStateFlow()

    // Current transaction identifier.
    var transactionId: String = StringTable.get(21206)

    // Mutable flow of transaction identifiers.
    private val transactionIdFlowMutable = MutableStateFlow(transactionId)

    // Error-specific UI state flow. Filters only Resource.error emissions,
    // extracts the Exception, and resolves a user-facing message with the first
    // matching transaction or CDP error rule.
    // Non-error states (Success, Loading, etc.) will not trigger this flow.
    private val errorState: StateFlow<MessageState> = run {
        // Transaction rules come before CDP rules, and the first rule that matches wins, so a
        // transaction rule takes priority when both match.
        val rules = TransactionErrorRules().getRules() + CDPErrorRules().getRules()
        // This flow is built only from card payment states. Order errors from createOrder go to
        // stateFlow instead, so the UI has to observe both to see every error.
        resourceFlow
            .filter { it.isError() }
            .mapNotNull { resource ->
                val exception = resource.error as? Exception ?: return@mapNotNull null
                // If no rule matches, nothing is emitted, so errorState keeps showing its previous
                // value.
                val rule = rules.firstOrNull { it.matches(exception) } ?: return@mapNotNull null
                // The string table fallback is used when the exception has no message. A rule may
                // still return null, and that also drops the emission.
                val message = rule.message(exception.message ?: StringTable.get(69919))
                    ?: return@mapNotNull null
                // Only the error is set, and every other MessageState field takes its default.
                MessageState(
                    resource = Resource.error(exception, message),
                )
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = MessageState(),
            )
    }

    /**
     * Sends the selected account type to the transaction configuration use case.
     *
     * @param accountType The selected account type identifier.
     * @param sendSelected Indicates whether the selected account configuration should be sent.
     */
    fun sendAccountType(accountType: Int, sendSelected: Boolean) {
        sendAccountTypeUseCase.configure(accountType, sendSelected)
    }

    /**
     * Stores the current transaction identifier.
     *
     * @param transactionId The transaction identifier to store.
     */
    @JvmName("storeTransactionId")
    fun setTransactionId(transactionId: String) {
        this.transactionId = transactionId
    }

    /**
     * Cancels the active Sunmi transaction.
     */
    fun cancelTransaction() {
        cancelSunmiTransactionUseCase.close()
    }

    /**
     * Returns a LiveData flow indicating whether the cart has been cleared.
     *
     * @return LiveData emitting cart cleared state.
     */
    fun getCartClearedFlow() = clearCartUseCase.observeCartEmpty()

    /**
     * Empties the active cart (the cleared-cart flow clears it as it is asked for).
     */
    fun clearCart() = getCartClearedFlow()

    /**
     * Closes the Sunmi device.
     */
    fun closeDevice() {
        closeSunmiDeviceUseCase.reset()
    }

    /**
     * Returns the current transaction identifier.
     *
     * @return Active transaction identifier.
     */
    @JvmName("readTransactionId")
    fun getTransactionId() = transactionId

    /**
     * Returns the current transaction object.
     *
     * @return Current transaction model provided by the transaction use case.
     */
    fun getCurrentTransaction() = getCurrentTransactionUseCase.getCurrentTransaction()

    /**
     * Exposes the error state emitted from the transaction process.
     *
     * @return State flow containing normalized error message state.
     */
    fun getErrorState(): StateFlow<MessageState> = errorState

    /**
     * Releases transaction buzzer resources when the ViewModel is cleared.
     */
    override fun onCleared() {
        // The buzzer is released before the base class cleanup runs.
        getBuzzer().release()
        super.onCleared()
    }

    /**
     * Returns the shared message state flow.
     *
     * @return State flow containing message state.
     */
    fun getState() = stateFlow

    /**
     * Returns device preferences for the active profile.
     *
     * @return Settings state containing device preferences.
     */
    fun getProfileDevicePrefs(): DeviceSettings = getProfileDevicePrefsUseCase()

    /**
     * Returns the raw card payment resource flow.
     *
     * @return State flow containing card payment resource states.
     */
    @JvmName("readResourceFlow")
    fun getResourceFlow() = resourceFlow

    /**
     * Returns the transaction buzzer instance.
     *
     * @return Transaction buzzer provider.
     */
    fun getBuzzer() = getTransactionBuzzerUseCase.buzzer

    /**
     * Indicates whether transaction buzzer feature is enabled.
     *
     * @return `true` when transaction buzzer feature is active.
     */
    fun isBuzzerFeatureEnabled() = transactionBuzzerFeatureFlagUseCase.isActive()

    /**
     * Returns observable transaction item list.
     *
     * @return LiveData emitting transaction items.
     */
    fun getTransactionItems() = getTransactionItemsUseCase.observeTransactionItems()

    /**
     * Returns mutable transaction identifier flow.
     *
     * @return Mutable state flow containing transaction identifiers.
     */
    fun getTransactionIdFlow() = transactionIdFlowMutable

    /**
     * Indicates whether the transaction is currently connected/on second leg.
     *
     * @return `true` when transaction is on second leg.
     */
    fun isTransactionOnSecondLeg() = isTransactionOnSecondLegUseCase.isConnected()

    /**
     * Indicates whether the transaction can still be canceled.
     *
     * @return `true` when transaction is cancelable.
     */
    fun isTransactionCancelable() = isTransactionCancelableUseCase.isReady()

    /**
     * Passes the given reference to the transaction items use case within the view model scope.
     *
     * @param reference Reference identifying the transaction item.
     */
    fun removeTransactionItem(reference: String) {
        // viewModelScope is handed over so the refresh is cancelled together with the ViewModel.
        getTransactionItemsUseCase.refreshTransactionItems(viewModelScope, reference)
    }

    /**
     * Handles transaction order creation and then starts the Sunmi transaction.
     *
     * When CDP V2 is enabled, an order is created from the transaction's items and the
     * transaction is started with the order id; otherwise it is started without one.
     *
     * @param amount Transaction amount.
     * @param referenceField External reference field for the transaction.
     * @param transactionId Transaction identifier whose items make up the order when CDP V2 is enabled.
     */
    fun createOrder(
        amount: Int,
        referenceField: String?,
        transactionId: String,
    ) = viewModelScope.launch {
        // The flag decides whether an order is created first. When it is off, the transaction
        // starts directly with no order id.
        if (cdpV2EnabledUseCase.execute()) {
            val items = getTransactionItemsUseCase.getTransactionItems(transactionId)
                .map { transactionItem ->
                    BasketItem(
                        id = transactionItem.type,
                        description = transactionItem.currency,
                        name = transactionItem.currency,
                        quantity = transactionItem.amount,
                        pricePerUnit = transactionItem.date.toInt(),
                    )
                }
            // The order flow is collected until it completes. Only SUCCESS and ERROR act; loading
            // and other statuses are ignored.
            createOrderUseCase.fetchOrders(ArrayList(items))
                .collect {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            val orderId = it.data?.id
                            if (orderId != null) {
                                // The created order's id is passed as the transaction id. The
                                // transactionId parameter is only used to look up the items.
                                startTransaction(
                                    viewModel = this@SunmiTransactionViewModel,
                                    amount = amount,
                                    reference = referenceField,
                                    transactionId = orderId,
                                )
                            }
                        }

                        Resource.Status.ERROR -> {
                            val exception = it.error as Exception
                            // This can return null when no order rule gives an actionable message.
                            val actionableMessage = errorMap.actionableMessageFromException(
                                exception,
                                OrderErrorRules().getRules(),
                            )
                            // copy keeps the other fields of the current state. The error becomes
                            // null when no actionable message was found, which clears any earlier
                            // error.
                            stateFlowMutable.update { state ->
                                state.copy(
                                    resource = actionableMessage?.let { message ->
                                        Resource.error(exception, message)
                                    },
                                )
                            }
                        }

                        else -> Unit
                    }
                }
        } else {
            // A null transactionId tells the use case there is no order behind this transaction.
            startTransaction(
                viewModel = this@SunmiTransactionViewModel,
                amount = amount,
                reference = referenceField,
                transactionId = null,
            )
        }
    }

    companion object {
        /**
         * This launches its own coroutine in viewModelScope. A start triggered from inside the
         * order collect therefore does not block further collection, and it is cancelled when the
         * ViewModel is cleared.
         */
        private fun startTransaction(
            viewModel: SunmiTransactionViewModel,
            amount: Int,
            reference: String?,
            transactionId: String?,
        ) = viewModel.viewModelScope.launch {
            // The use case gets the same cardStateFlow that feeds resourceFlow and errorState.
            // Card states it posts there reach the UI and the error mapping through those flows.
            // The CDP V2 flag is read again here, so it is the value at start time, not the one
            // checked in createOrder.
            viewModel.startSunmiTransactionUseCase.start(
                amount = amount,
                reference = reference,
                cardStateFlow = viewModel.cardStateFlow,
                scope = viewModel.viewModelScope,
                transactionId = transactionId,
                cdpV2Enabled = viewModel.cdpV2EnabledUseCase.execute(),
            )
        }
    }
}
