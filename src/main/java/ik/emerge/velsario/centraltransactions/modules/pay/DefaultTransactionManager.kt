package ik.emerge.velsario.centraltransactions.modules.pay

import app.device.DeviceConnector
import ik.emerge.velsario.device.data.exceptions.CapabilityNotSpecifiedException
import ik.emerge.velsario.device.data.exceptions.MediatorNotAvailableException
import app.payment3.PaymentEvent
import app.payment3.UiState
import app.strings2.StringTable
import com.velsario.iksdk.core.capabilities.Capability
import com.velsario.iksdk.core.enums.CardType
import com.velsario.iksdk.core.enums.DeviceState
import com.velsario.iksdk.core.exceptions.transactionerrors.TransactionDeclinedException
import com.velsario.iksdk.core.io.binlist.BinListSdkRepository
import com.velsario.iksdk.core.io.transactionservice.models.AdditionalTempFields
import com.velsario.iksdk.core.storage.EMVConfigDataSource
import com.velsario.iksdk.core.transaction.TransactionEventHandler
import com.velsario.iksdk.core.transaction.models.Transaction
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.Channel

class DefaultTransactionManager(
    private val mediator: DeviceConnector,
    private val binListRepository: BinListSdkRepository,
    private val emvConfigDataSource: EMVConfigDataSource,
    private val coroutineScope: CoroutineScope,
) : PayTransactionController {

    private var capability: Capability? = null

    /**
     * Unlimited buffer, so trySend from listener callbacks never drops an event because the buffer
     * is full.
     */
    private var eventChannel: Channel<UiState> = Channel<UiState>(Channel.UNLIMITED)

    override fun getEventChannel(): Channel<UiState> = eventChannel

    override fun setEventChannel(channel: Channel<UiState>) {
        eventChannel = channel
    }

    /**
     * Throws CapabilityNotSpecifiedException if enableCapability has not been called first.
     */
    override fun reset() = runWithCapability {
        try {
            mediator.connect(capability!!).close()
        } catch (e: MediatorNotAvailableException) {
            // The error is posted from a coroutine on the injected scope, so it reaches the
            // channel asynchronously.
            coroutineScope.launch { eventChannel.trySend(UiState.ErrorState(e)) }
        }
    }

    /**
     * Suspends until the listener resumes it: onApproved gives a CardEvent, and a
     * TransactionDeclinedException gives a MessageEvent.
     */
    override suspend fun processTransaction(
        transaction: Transaction,
        additionalTempFields: AdditionalTempFields
    ): PaymentEvent = suspendCancellableCoroutine { cont ->
        runWithCapability {
            try {
                mediator.connect(capability!!)
                    .getTransactionOrchestrator()
                    .startTransaction(
                        transaction,
                        additionalTempFields,
                        binListRepository,
                        emvConfigDataSource,
                        createTransactionListener(cont)
                    )
            } catch (e: MediatorNotAvailableException) {
                coroutineScope.launch { eventChannel.trySend(UiState.ErrorState(e)) }
            }
        }
    }

    /**
     * Every other operation connects through this capability, so it must be set before them.
     */
    override fun enableCapability(capability: Capability) {
        this.capability = capability
    }

    override fun setProgress(index: Int, isPrimary: Boolean) = runWithCapability {
        try {
            mediator.connect(capability!!)
                .getTransactionOrchestrator()
                .setAccountSelection(index, isPrimary)
        } catch (e: MediatorNotAvailableException) {
            coroutineScope.launch { eventChannel.trySend(UiState.ErrorState(e)) }
        }
    }

    override fun cancelTransaction() = runWithCapability {
        try {
            mediator.connect(capability!!)
                .getTransactionOrchestrator()
                .cancelTransaction()
        } catch (e: MediatorNotAvailableException) {
            coroutineScope.launch { eventChannel.trySend(UiState.ErrorState(e)) }
        }
    }

    private fun createTransactionListener(cont: CancellableContinuation<PaymentEvent>) =
        object : TransactionEventHandler {
            override fun onAccountSelection(options: Array<CharSequence>?) {
                // Null options are passed on as a null list.
                eventChannel.trySend(UiState.MessagesState(options?.toList()))
            }

            override fun onApproved(cardNumber: String?, cardType: CardType?) {
                // The suspended caller is resumed before the UI is notified.
                cont.resume(PaymentEvent.CardEvent(cardNumber, cardType)) {}
                eventChannel.trySend(UiState.CardState(StringTable.get(15288), cardNumber, cardType))
            }

            override fun onError(throwable: Throwable?) {
                if (throwable is TransactionDeclinedException) {
                    cont.resume(
                        PaymentEvent.MessageEvent(
                            throwable.transactionId,
                            throwable.message,
                            throwable.transactionResponseCode
                        )
                    ) {}
                }
                // Every error reaches the channel, including a decline that already resumed the
                // caller.
                eventChannel.trySend(UiState.ErrorState(throwable))
            }

            override fun onDeviceStateChange(state: DeviceState?) {
                eventChannel.trySend(UiState.DeviceStateChange(state))
            }

            override fun onMessage(title: String?, message: String?, cardType: CardType?) {
                // A string table title is used when no title is given.
                eventChannel.trySend(UiState.CardState(title ?: StringTable.get(15289), message, cardType))
            }
        }

    /**
     * Every public operation passes through here, which is what makes the `capability!!` inside
     * each one hold.
     */
    private fun runWithCapability(dispatch: () -> Unit) {
        if (capability == null) throw CapabilityNotSpecifiedException()
        dispatch.invoke()
    }
}
