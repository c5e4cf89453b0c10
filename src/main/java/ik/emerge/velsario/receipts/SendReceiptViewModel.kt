/*
 * A view model for a receipt screen that passes print, send and export requests to the receipt use
 * cases and reports their results through several flows. getReceiptData writes into one Resource
 * state, and only its successful values reach printStatus. The two streaming print methods turn
 * each Resource they collect into ReceiptState events on the shared events flow, and handleError
 * turns failures into messages. The callback-based print and send methods hand their callbacks
 * straight to the use cases. Smaller flows carry button outcomes, send requests, a loading flag
 * and an animation flag that the screen both sets and observes.
 */
package ik.emerge.velsario.receipts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.isError
import ik.emerge.velsario.mvi.cleanarch.utils.isLoading
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.connection.IsBluPad5000UseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.connection.IsPrintingSupportedUseCase
import app.errors.ErrorMessageMapper
import ik.emerge.velsario.receipts.io.ReceiptRetrievalException
import ik.emerge.velsario.receipts.ui.ReceiptState
import ik.emerge.velsario.receipts.usecases.IsPrinterSupportedUseCase
import ik.emerge.velsario.receipts.usecases.ReceiptUseCases
import ik.emerge.velsario.transactionhistory.data.models.SystemState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import results.OutcomeMarkers
import ik.emerge.velsario.receipts.data.ReceiptResponse
import results.StringSource
import app.strings2.StringTable

class SendReceiptViewModel(
    private val receiptUseCases: ReceiptUseCases,
    private val isPrintingSupportedUseCase: IsPrintingSupportedUseCase,
    private val isBluPad5000UseCase: IsBluPad5000UseCase,
    private val errorParser: ErrorMessageMapper,
    private val isPrinterSupportedUseCase: IsPrinterSupportedUseCase,
) : ViewModel() {

        // Reactive state for UI updates (Success, Error, Loading)
        val events = MutableSharedFlow<ReceiptState>()

        /**
         * Starts at PendingOutcome. Because this is a StateFlow, a late collector still gets the
         * latest outcome, and emitting an outcome equal to the current one does not notify
         * collectors again.
         */
        private val outcomeState = MutableStateFlow<OutcomeMarkers>(OutcomeMarkers.PendingOutcome)
        val outcomeFlow: Flow<OutcomeMarkers> get() = outcomeState

        /**
         * No replay and no buffer, so a request emitted while nothing is collecting is dropped.
         */
        private val sendReceiptEvents = MutableSharedFlow<StringSource>()

        // Expose as read-only flow
        val sendReceiptRequests: SharedFlow<StringSource> get() = sendReceiptEvents

        private val isLoadingState = MutableStateFlow(false)
        var loading: StateFlow<Boolean> = isLoadingState.asStateFlow()

        /**
         * Starts as loading, so receiptResource already reports loading before getReceiptData is
         * first called.
         */
        private val resource = MutableStateFlow<Resource<String>>(Resource.loading())
        val receiptResource: StateFlow<Resource<String>> = resource

        // Data of successful results, with a fallback when the data is missing
        val printStatus = receiptResource
            .filter { it.status == Resource.Status.SUCCESS }
            .map { it.data ?: StringTable.a(61076) }

        /**
         * Returns true if either check supports printing. The printer check runs only when the
         * first check returns false.
         */
        fun deviceSupportsPrinting(): Boolean {
            return isPrintingSupportedUseCase() || isPrinterSupportedUseCase.isPrinterSupported()
        }

        fun sendReceipt(
            channel: String?,
            data: String,
            format: String,
            onSuccess: () -> Unit,
            onError: (String) -> Unit
        ) {
            // A pass-through: the use case calls onSuccess or onError, and this view model keeps
            // no state about the send.
            receiptUseCases.sendReceiptUseCase.sendReceipt(channel, data, format, onSuccess, onError)
        }

        private suspend fun emitSystemState(state: SystemState) {
            events.emit(ReceiptState.PairState(state.code, state.message))
        }

        fun isDeviceSubTypeBluPad5000(): Boolean {
            return isBluPad5000UseCase()
        }

        /**
         * Sets loading before each request, so observers see loading between successive calls. A
         * thrown exception becomes an error Resource instead of escaping the coroutine.
         * printStatus filters out both the loading and the error values.
         */
        fun getReceiptData(id: Long, template: String, showFree: Boolean, fixedUpdate: Int) {
            viewModelScope.launch {
                resource.value = Resource.loading()
                try {
                    val res = receiptUseCases.printReceiptUseCase.printReceipt(id, template, showFree, fixedUpdate)
                    resource.value = res
                } catch (ex: Exception) {
                    resource.value = Resource.error(ex as Throwable)
                }
            }
        }

        fun exportReceipt(
            id: Long,
            showFree: String
        ): SharedFlow<Resource<ReceiptResponse>> {
            // The use case's flow is returned as it is, and this view model stores nothing about
            // the export.
            return receiptUseCases.observeReceiptUseCase.observeReceipt(id, showFree)
        }

        /**
         * Emitting into a StateFlow never suspends; the launch only supplies a coroutine for the
         * suspend call.
         */
        fun onButtonClicked(outcome: OutcomeMarkers) = viewModelScope.launch {
            outcomeState.emit(outcome)
        }

        fun printReceipt(
            fixedUpdate: Int,
            id: Long,
            template: String,
            showFree: Boolean,
            onSuccess: () -> Unit,
            onError: (String) -> Unit
        ) {
            // Like sendReceipt, the outcome reaches the caller only through the two callbacks.
            receiptUseCases.printReceiptUseCase2.printReceipt(fixedUpdate, id, template, showFree, onSuccess, onError)
        }

        fun printShakerReceipt(
            id: Long,
            template: String,
            showFree: Boolean,
            fixedUpdate: Int
        ) = viewModelScope.launch {
            // The flag is raised before the use case flow starts, so it is set even before the
            // first result arrives. After that, each result sets the flag to whether that result
            // is still loading. A success emits ReceiptState.Loading, and an error goes to
            // handleError.
            events.emit(ReceiptState.FlagState(true))
            receiptUseCases.getShakerReceiptUseCase.printReceipt(id, template, showFree, fixedUpdate).collect { res ->
                events.emit(ReceiptState.FlagState(res.isLoading()))
                when {
                    res.isSuccess() -> events.emit(ReceiptState.Loading)
                    res.isError() -> handleError(res.error)
                }
            }
        }

        fun printSunmiReceipt(
            id: Long,
            template: String,
            showFree: Boolean,
            fixedUpdate: Int
        ) = viewModelScope.launch {
            // Works like printShakerReceipt but has no initial FlagState(true), so the flag
            // changes only when the flow emits.
            receiptUseCases.getAndPrintReceiptUseCase.printReceipt(id, template, showFree, fixedUpdate).collect { res ->
                events.emit(ReceiptState.FlagState(res.isLoading()))
                when {
                    res.isSuccess() -> events.emit(ReceiptState.Loading)
                    res.isError() -> handleError(res.error)
                }
            }
        }

        fun sendReceiptRequest(request: StringSource) = viewModelScope.launch {
            sendReceiptEvents.emit(request)
        }

        /**
         * Always returns true, whatever the device.
         */
        fun isSupported(): Boolean = true

        /**
         * Whether the receipt had already been sent when the screen opened (its intent extra).
         */
        private var receiptSent = false

        fun setReceiptSent(sent: Boolean) {
            receiptSent = sent
        }

        /**
         * The card brand animation plays for a payment whose receipt has not been sent yet, so it
         * does not replay when the screen is opened again after sending.
         */
        fun isCardAnimationEnabled(): Boolean = !receiptSent

        /**
         * True while the approved animation shows; the screen clears it when the animation
         * completes.
         */
        private val animatingState = MutableStateFlow(true)

        /**
         * Starts at true, so the screen sees the animation as running until it calls
         * setAnimating(false).
         */
        fun printingState(): Flow<Boolean> = animatingState

        fun setAnimating(animating: Boolean) {
            animatingState.value = animating
        }

        /**
         * Replaces the value whatever it was before.
         */
        fun setLoading(b: Boolean) { isLoadingState.update { b } }

        fun sendReceiptOnline(
            destination: String?,
            receiptId: String,
            format: String,
            onInitiated: (String) -> Unit,
            onFailure: (String) -> Unit
        ) {
            // The use case invokes onInitiated or onFailure; nothing here records the result.
            receiptUseCases.sendReceiptUseCase2.sendReceipt(destination, receiptId, format, onInitiated, onFailure)
        }

        /**
         * The when branches compare ex by equality with the mapper's stored exceptions, so only
         * those exact or equal objects take the special branches. Any other throwable, and a null,
         * falls through to the last branch.
         */
        private suspend fun handleError(ex: Throwable?) {
            when (ex) {
                errorParser.receiptRetrievalException -> {
                    // The reason is checked against the three SystemState codes. A known code
                    // emits a PairState, and any other reason, including a null one, shows a text
                    // message.
                    when ((ex as? ReceiptRetrievalException)?.reason) {
                        SystemState.SESSION_EXPIRED.code -> emitSystemState(SystemState.SESSION_EXPIRED)
                        SystemState.GENERAL_SYSTEM_ERROR.code -> emitSystemState(SystemState.GENERAL_SYSTEM_ERROR)
                        SystemState.GENERAL_DB_ERROR.code -> emitSystemState(SystemState.GENERAL_DB_ERROR)
                        else -> {
                            // Uses the exception's message or a string-table fallback. An empty
                            // message, for example "", is then replaced by the mapper's message
                            // for a null error, and finally by the same fallback.
                            var message = ex?.message ?: StringTable.a(9377)
                            if (message.isEmpty()) {
                                message = errorParser.toErrorState(null).message ?: StringTable.a(9377)
                            }
                            events.emit(ReceiptState.TextState(message))
                        }
                    }
                }

                // Shows the mapper's stored no-paper error message, not the message of the
                // exception that was received.
                errorParser.noPaperException -> {
                    events.emit(ReceiptState.TextState(errorParser.noPaperException.error?.message ?: StringTable.a(9377)))
                }
                else -> {
                    // Applies the same message fallback chain as the unknown-reason case above, so
                    // a null ex still yields a non-null text.
                    var message = ex?.message ?: StringTable.a(9377)
                    if (message.isEmpty()) {
                        message = errorParser.toErrorState(null).message ?: StringTable.a(9377)
                    }
                    events.emit(ReceiptState.TextState(message))
                }
            }
        }
}
