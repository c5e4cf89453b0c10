/*
 * Runs one payment screen's transaction and exposes its progress as a single TransactionViewState
 * flow. initTransaction reads the fragment arguments into the state and subscribes to the
 * transaction manager's event channel, whose events applyTransactionEvent folds into the state. It
 * then loads the cart and, only after that finishes, asks the manager to process a transaction.
 * Success, cancellation, timeouts and account selection update the same state. Calls that need the
 * manager log an error instead when the holder returns none.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.buzzer.BuzzerHolder
import app.buzzer.SessionStatus
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.iksdk.android.common.transactions.card.error.CDPErrorRules
import com.velsario.iksdk.android.common.utils.getPhoneOS
import com.velsario.iksdk.core.capabilities.Capability
import com.velsario.iksdk.core.exceptions.transactionerrors.ConnectionTimeoutException
import com.velsario.iksdk.core.exceptions.transactionerrors.TransactionCancelledException
import com.velsario.iksdk.core.io.transactionservice.models.AdditionalTempFields
import com.velsario.iksdk.core.log.Logger
import com.velsario.iksdk.core.transaction.interfaces.TransactionBuzzer
import app.buzzer2.TransactionErrorRules
import ik.emerge.velsario.centraltransactions.modules.cart2.usecases.FetchCartByIdUseCase
import ik.emerge.velsario.centraltransactions.modules.pay.TransactionManagerHolder
import ik.emerge.velsario.centraltransactions.modules.pay.data.models.TransactionState
import ik.emerge.velsario.centraltransactions.usecases.IsEnabledUseCase
import ik.emerge.velsario.helper.utils.isNotNull
import ik.emerge.velsario.settings.ProfileSettingsRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.messages.ErrorMapper
import app.owner.OwnerProvider
import app.payment3.mapDeviceState
import app.payment3.mapMessageState
import app.payment3.TransactionViewState
import app.payment3.UiState
import app.strings2.StringTable
import app.transaction.TransactionFactory

class PayTransactionViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val transactionManagerHolder: TransactionManagerHolder,
    private val deviceSettings: ProfileSettingsRepository,
    private val fetchCartByIdUseCase: FetchCartByIdUseCase,
    private val getProfileOwnerUseCase: OwnerProvider,
    private val buzzerUseCase: BuzzerHolder,
    private val buzzerFeatureFlagUseCase: SessionStatus,
    private val logger: Logger,
    private val cdpV2EnabledUseCase: IsEnabledUseCase
) :
    ViewModel() {
    /**
     * All writes go through update with copy, which is an atomic compare-and-set, so the event
     * collector, the cart collector and the processing coroutine cannot lose each other's changes.
     */
    private val state = MutableStateFlow(TransactionViewState())
    val stateFlow: StateFlow<TransactionViewState> = state

    /**
     * Takes only the first emitted settings value and suspends until one is available; vatIncl
     * comes from that snapshot's enabled flag.
     */
    private suspend fun buildTempFields(): AdditionalTempFields =
        deviceSettings.observeSettings().first().let {
            AdditionalTempFields(
                appVersion = StringTable.get(30031),
                phoneOS = getPhoneOS(),
                vatIncl = it.enabled
            )
        }

    /**
     * With no cardId nothing is collected. Because collect returns only when the cart flow
     * completes, the caller stays suspended until the cart has been fully delivered to the
     * collector.
     */
    private suspend fun collectCart() {
        state.value.cardId?.let { cardId ->
            fetchCartByIdUseCase.fetchCartById(cardId)
                .collect(PayResourceCollector<Any>(this))
        }
    }

    /**
     * A null event is ignored.
     */
    private fun applyTransactionEvent(event: UiState?) {
        when (event) {
            is UiState.CardState ->
                state.update {
                    it.copy(
                        cardType = event.cardType,
                        transactionState = mapMessageState(event.cardNumber)
                    )
                }

            is UiState.MessagesState ->
                state.update { it.copy(messages = event.messages) }

            is UiState.DeviceStateChange ->
                event.state?.let { deviceState ->
                    state.update { it.copy(transactionState = mapDeviceState(deviceState)) }
                }

            is UiState.ErrorState -> {
                (event.error as? Exception)?.let { exception ->
                    val rules = CDPErrorRules().getRules()
                        .plus(TransactionErrorRules().getRules())
                        .plus(exception.message?.let { ErrorMapper().actionableRules(it) }.orEmpty())

                    // the first matching rule supplies a user-facing message; otherwise the raw error is exposed
                    val message = rules.firstOrNull { rule -> rule.matches(exception) }
                        ?.message(exception.message ?: StringTable.get(30032))

                    // A matching rule whose message is non-null puts the error into
                    // messageResource with that text. Otherwise the exception goes into error
                    // unchanged.
                    state.update {
                        if (message.isNotNull()) {
                            it.copy(
                                messageResource = Resource.error(
                                    exception,
                                    message
                                )
                            )
                        } else {
                            it.copy(error = exception)
                        }
                    }
                }
            }

            null -> Unit
        }
    }

    /**
     * Messages are cleared only when setProgress returns a non-null value; a null result or a
     * missing manager logs an error instead.
     */
    fun accountSelected(accountId: Int, isSaving: Boolean): Job = viewModelScope.launch {
        transactionManagerHolder.getTransactionManager()?.setProgress(accountId, isSaving)
            ?.also { state.update { it.copy(messages = null) } }
            ?: logger.error(StringTable.get(67110))
    }

    fun isBuzzerEnabled(): Boolean {
        return buzzerFeatureFlagUseCase.isActive()
    }

    fun getBuzzer(): TransactionBuzzer {
        return buzzerUseCase.buzzer
    }

    fun initTransaction() {
        val fragmentArgs = PayTransactionFragmentArgs.fromSavedStateHandle(savedStateHandle)
        // sourceId is used as an index into Capability.entries, so 0 selects the first declared
        // entry and an out-of-range id throws.
        val source = Capability.entries.toTypedArray()[fragmentArgs.sourceId]
        state.update {
            it.copy(
                capability = source,
                cardId = fragmentArgs.timestamp,
                orderData = fragmentArgs.order
            )
        }

        // Collects until viewModelScope is cancelled, so events keep reaching
        // applyTransactionEvent for the whole lifetime of the view model.
        viewModelScope.launch {
            transactionManagerHolder.getTransactionManager()?.eventChannel?.receiveAsFlow()
                ?.collect { applyTransactionEvent(it) } ?: logger.error(StringTable.get(56056))
        }

        // Awaiting collectCart first means the amount read below is whatever the cart collector
        // wrote into the state, not the initial default.
        viewModelScope.launch {
            async { collectCart() }.await()
            // The owner name, the amount converted with toInt, the enabled flag from
            // cdpV2EnabledUseCase and the order id (if any) are passed with a fixed VAT amount of
            // 0.
            viewModelScope.launch {
                transactionManagerHolder.getTransactionManager()?.processTransaction(
                    TransactionFactory.createTransaction(
                        getProfileOwnerUseCase.ownerName,
                        state.value.amount.toInt(),
                        cdpV2EnabledUseCase.execute(),
                        state.value.orderData?.orderId,
                        vatAmount = 0
                    ),
                    buildTempFields()
                )?.let { output ->
                    state.update {
                        // On a non-null output the retry count is reset to 0 and the state is
                        // marked COMPLETE; a null output is only logged.
                        it.copy(
                            result = Resource.success(output),
                            retryCount = 0,
                            transactionState = TransactionState.COMPLETE
                        )
                    }
                } ?: logger.error(StringTable.get(7844))
            }
        }
    }

    /**
     * The buzzer is released before the base cleanup runs.
     */
    override fun onCleared() {
        getBuzzer().release()
        super.onCleared()
    }

    /**
     * Stores the timeout as the current error, replacing any earlier error.
     */
    fun reportConnectionTimeout(message: String) {
        state.update {
            it.copy(
                error = ConnectionTimeoutException(message)
            )
        }
    }

    /**
     * The cancellation error is set only after the manager's cancel returns a non-null value.
     */
    fun cancelTransaction() = viewModelScope.launch {
        transactionManagerHolder.getTransactionManager()?.cancelTransaction()
            ?.also { state.update { it.copy(error = TransactionCancelledException()) } }
            ?: logger.error(StringTable.get(53670))
    }

    /**
     * Resets the manager without touching the view state.
     */
    fun shutDown() = viewModelScope.launch {
        transactionManagerHolder.getTransactionManager()?.reset() ?: logger.error(StringTable.get(58806))
    }

    companion object {
        /** The writable state, for the Java cart collector (PayResourceCollector). */
        @JvmStatic fun getState(viewModel: PayTransactionViewModel): MutableStateFlow<TransactionViewState> = viewModel.state
    }
}
