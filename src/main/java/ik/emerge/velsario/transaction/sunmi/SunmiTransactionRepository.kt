/*
 * Drives card transactions through the SDK's device session and reports each step as a
 * Resource<PaymentEvent> on a FlowCollector supplied by the caller. startTransaction opens a
 * session when none is held, builds a Transaction from the cached user profile and hands it, with
 * a new inner TransactionHandler, to the session's orchestrator. The handler turns SDK callbacks
 * into PaymentEvents emitted from coroutines in the caller's scope, while updating state it shares
 * with the repository: the session, the auth and process flags, and the last transaction id and
 * card type. After a network error that arrives once processing has begun, the handler looks the
 * transaction up by that id at once and again 15 seconds later.
 */
package ik.emerge.velsario.transaction.sunmi

import com.velsario.components.error.DefaultIKErrorMessageCreator
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.error.ErrorMap
import com.velsario.error.ErrorMapConfig
import com.velsario.error.common.models.ActionableError
import com.velsario.iksdk.android.common.transactions.card.error.CDPErrorRules
import com.velsario.iksdk.core.DeviceSession
import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.auth.data.exceptions.TokenError
import com.velsario.iksdk.core.auth.models.UserProfile
import com.velsario.iksdk.core.enums.CardType
import com.velsario.iksdk.core.enums.DeviceState
import com.velsario.iksdk.core.enums.TransactionMessage
import com.velsario.iksdk.core.exceptions.CannotRetrieveTokenException
import com.velsario.iksdk.core.exceptions.CognitoServiceException
import com.velsario.iksdk.core.exceptions.InvalidTokenException
import com.velsario.iksdk.core.exceptions.LoginException
import com.velsario.iksdk.core.exceptions.cdp.CDPTransactionError
import com.velsario.iksdk.core.exceptions.transactionerrors.ChipMayBeDamagedException
import com.velsario.iksdk.core.exceptions.transactionerrors.DeviceInitializationException
import com.velsario.iksdk.core.exceptions.transactionerrors.NetworkErrorException
import com.velsario.iksdk.core.exceptions.transactionerrors.TransactionDeclinedException
import com.velsario.iksdk.core.ext.ExceptionUtil
import com.velsario.iksdk.core.io.binlist.BinListSdkRepository
import com.velsario.iksdk.core.io.transactionservice.models.AdditionalTempFields
import com.velsario.iksdk.core.storage.EMVConfigDataSource
import com.velsario.iksdk.core.transaction.TransactionEventHandler
import com.velsario.iksdk.core.transaction.models.Transaction
import app.di5.DeviceFactoryProvider
import ik.emerge.velsario.helper.utils.isNull
import ik.emerge.velsario.transactionhistory.modules.details.usecases.GetTransactionDetailsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.navigation.Destination
import settings.FeatureFlagStore
import app.ui.state2.PaymentEvent
import app.transaction.TransactionFactory
import app.strings2.StringTable
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Runs card transactions on the Sunmi device session and reports their progress to a flow.
 */
class SunmiTransactionRepository(
    private val binListRepository: BinListSdkRepository,
    private val transactionDetailsUseCase: GetTransactionDetailsUseCase,
    private val preferences: FeatureFlagStore,
    private val emvConfigDataSource: EMVConfigDataSource
) {
    /**
     * Read once in init from the SDK's profile data source and not refreshed afterwards; when it
     * or its owner is null, startTransaction hands the orchestrator a null Transaction.
     */
    private var userProfile: UserProfile? = null
    private val sdk: VelsaRioSDK = VelsaRioSDK.getInstance()
    /**
     * Opened lazily by startTransaction and reused while non-null; closeSession sets it back to
     * null, as does cancelTransaction when cancelling throws, so the next start opens a fresh
     * session.
     */
    private var deviceSession: DeviceSession? = null
    /**
     * Set true when onMessage receives the AuthTransaction message and set false when the device
     * state changes to PresentCard; startTransaction does not touch it.
     */
    private var authStarted = false
    /**
     * Gates network-error recovery in onError: a NetworkErrorException is only recovered after the
     * ProcessTransaction message has set this flag.
     */
    private var processStarted = false
    /**
     * Id from the latest onMessage call, null included; the recovery lookup uses it as its key,
     * passing an empty string when it is null.
     */
    private var transactionId: String? = null
    /**
     * Card type from the latest onMessage call; a recovered approval reports it, or
     * CardType.Unsupported when it is null.
     */
    private var cardType: CardType? = null
    /**
     * A var because shutdownExecutor calls shutdownNow, after which the service accepts no tasks;
     * onError creates a new one before scheduling when it finds this one shut down.
     */
    private var executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    init {
        if (userProfile.isNull()) {
            userProfile = sdk.profileDataSource.userProfile
        }
    }

    /**
     * Does nothing when no session is held. If the orchestrator throws while cancelling, the
     * session reference is dropped without calling close and the error is logged, so the next
     * startTransaction opens a new session.
     */
    fun cancelTransaction() {
        try {
            deviceSession?.transactionOrchestrator?.cancelTransaction()
        } catch (e: Exception) {
            deviceSession = null
            sdk.logger.error(e)
        }
    }

    fun closeSession() {
        try {
            deviceSession?.close()
        } catch (e: Exception) {
            sdk.logger.error(e)
        } finally {
            // The finally block clears the reference even when close throws, so later calls never
            // reuse a session that failed to close.
            deviceSession = null
        }
    }

    fun isProcessing(): Boolean {
        // This flag is set by the process message and cleared when a new transaction starts.
        return processStarted
    }

    fun isAuthStarted(): Boolean {
        return authStarted
    }

    fun selectAccount(checkingType: Int, isEnabled: Boolean) {
        // Has no effect when no session is open; the values go unchanged to the orchestrator's
        // setAccountSelection.
        deviceSession?.transactionOrchestrator?.setAccountSelection(
            checkingType,
            isEnabled
        )
    }

    fun startTransaction(
        deviceType: Int,
        additionalTempFields: AdditionalTempFields,
        resultFlow: FlowCollector<Resource<PaymentEvent>>,
        scope: CoroutineScope,
        reference: String?,
        isSwipe: Boolean
    ) {
        // Only DeviceInitializationException is caught and turned into a Resource.error on the
        // flow; any other exception thrown while opening the session or starting propagates to the
        // caller.
        try {
            // Cleared first so a network error from this transaction is not recovered until its
            // own ProcessTransaction message arrives.
            processStarted = false
            if (deviceSession.isNull()) {
                // Any session the SDK still considers active is closed before a new one is opened
                // from the device factory.
                sdk.closeActiveDeviceSession()
                val deviceFactory = DeviceFactoryProvider.createDeviceFactory(null, false)
                // With a null factory deviceSession stays null, the let block below is skipped and
                // nothing is emitted on the flow for this call.
                if (deviceFactory != null) {
                    deviceSession = sdk.openDeviceSession(deviceFactory)
                }
            }

            val transactionHandler = TransactionHandler(scope, resultFlow)
            deviceSession?.let { session ->
                val cashBackAmount = if (preferences.isCashBackEnabled()) 4 else 0
                val transaction: Transaction? = userProfile?.owner?.let { owner ->
                    TransactionFactory.createTransaction(
                        owner,
                        deviceType,
                        isSwipe,
                        reference,
                        cashBackAmount
                    )
                }
                session.transactionOrchestrator.startTransaction(
                    transaction,
                    additionalTempFields,
                    binListRepository,
                    emvConfigDataSource,
                    transactionHandler
                )
            }
        } catch (deviceError: DeviceInitializationException) {
            emitError(
                throwable = deviceError,
                flow = resultFlow,
                scope = scope
            )
        }
    }

    private fun updateTransactionState(paymentEvent: PaymentEvent,
                                       flow: FlowCollector<Resource<PaymentEvent>>,
                                       scope: CoroutineScope) {
        // Each event is emitted from its own coroutine in the given scope, so the SDK callback
        // returns without waiting for the collector.
        scope.launch {
            flow.emit(Resource.success(paymentEvent))
        }
    }

    private fun emitError(
        throwable: Throwable,
        flow: FlowCollector<Resource<PaymentEvent>>,
        scope: CoroutineScope,
    ) {
        scope.launch {
            flow.emit(Resource.error(throwable))
        }
    }

    /**
     * Inner, so its callbacks read and write the repository's session, flags, id and card type and
     * call closeSession and cancelTransaction directly.
     */
    inner class TransactionHandler(
        private val scope: CoroutineScope,
        val resultFlow: FlowCollector<Resource<PaymentEvent>>
    ) : TransactionEventHandler {
        override fun onAccountSelection(accountOptions: Array<CharSequence>?) {
            // The options array is asserted non-null; a null array throws NullPointerException
            // inside the callback before anything is emitted.
            updateTransactionState(
                paymentEvent = PaymentEvent.OptionsSelected(
                    accountOptions!!
                ),
                flow = resultFlow,
                scope = scope
            )
        }

        override fun onApproved(transactionId: String?, cardType: CardType?) {
            // Both arguments are asserted non-null, so a missing id or card type throws before the
            // event is launched and before the session is closed.
            updateTransactionState(
                paymentEvent = PaymentEvent.CardSelected(
                    transactionId!!,
                    cardType!!
                ),
                flow = resultFlow,
                scope = scope
            )
            closeSession()
        }

        override fun onDeviceStateChange(state: DeviceState?) {
            // Only PresentCard changes authStarted; every state, null included, is forwarded as
            // DeviceStateChanged.
            if (state == DeviceState.PresentCard) authStarted = false
            updateTransactionState(
                paymentEvent = PaymentEvent.DeviceStateChanged(
                    state
                ),
                flow = resultFlow,
                scope = scope
            )
        }

        override fun onError(throwable: Throwable?) {
            // A null throwable is ignored: no event is emitted and the session is neither
            // cancelled nor closed.
            throwable?.let { throwable ->
                if (throwable is TransactionDeclinedException) {
                    // A missing id, message or response code each falls back to the same
                    // StringTable entry; emitDeclined also closes the session.
                    emitDeclined(
                        throwable.transactionId ?: StringTable.a(13845),
                        throwable.message ?: StringTable.a(13845),
                        throwable.transactionResponseCode ?: StringTable.a(13845),
                        throwable as ActionableError
                    )
                }
                if (throwable is CDPTransactionError) {
                    // The transaction id is always the StringTable entry here, and the code comes
                    // from the error. Neither declined branch returns, so the classification below
                    // still runs for these throwables.
                    emitDeclined(
                        StringTable.a(13845),
                        throwable.message ?: StringTable.a(13845),
                        throwable.code,
                        throwable as ActionableError
                    )
                }
                // Every non-null error cancels the orchestrator's transaction and then closes the
                // session before the error is classified.
                cancelTransaction()
                closeSession()
                // Token and login failures end with an Empty event instead of an error.
                when (ExceptionUtil.hasException(
                    throwable,
                    TokenError::class.java,
                    InvalidTokenException::class.java,
                    InvalidTokenException::class.java,
                    LoginException::class.java,
                    CannotRetrieveTokenException::class.java,
                    CognitoServiceException::class.java
                )) {
                    true -> {
                        deviceSession?.close()
                        updateTransactionState(
                            paymentEvent = PaymentEvent.Empty,
                            flow = resultFlow,
                            scope = scope
                        )
                    }

                    false -> {
                        when {
                            // A network error before the ProcessTransaction message falls through
                            // to the generic error branch; after it, the transaction is looked up
                            // once now and once more 15 seconds later.
                            ExceptionUtil.hasException(throwable, NetworkErrorException::class.java) &&
                                    processStarted -> {
                                scope.launch {
                                    recoverTheTransaction(
                                        throwable = throwable,
                                        transactionHandler = this@TransactionHandler,
                                        transactionRepository = this@SunmiTransactionRepository,
                                        scope = scope
                                    )
                                }
                                // Checks the transaction status again after 15 seconds
                                if (executor.isShutdown) {
                                    // A previous successful lookup shuts the executor down, so a
                                    // new one is needed for this schedule to be accepted.
                                    executor = Executors.newSingleThreadScheduledExecutor()
                                }
                                executor.schedule(
                                    recoverTheTransactionTask(
                                        throwable = throwable,
                                        transactionHandler = this,
                                        transactionRepository = this@SunmiTransactionRepository,
                                        scope = scope
                                    ),
                                    15L,
                                    TimeUnit.SECONDS
                                )
                            }

                            ExceptionUtil.hasException(throwable, ChipMayBeDamagedException::class.java) -> {
                                emitError(
                                    throwable = throwable,
                                    flow = resultFlow,
                                    scope = scope
                                )
                            }

                            else -> {
                                emitError(
                                    throwable = throwable,
                                    flow = resultFlow,
                                    scope = scope
                                )
                            }
                        }
                    }
                }
            }
        }

        override fun onMessage(message: String?, id: String?, cardType: CardType?) {
            // Id and card type are overwritten on every message, null values included, so recovery
            // uses whatever the last message carried.
            this@SunmiTransactionRepository.transactionId = id
            this@SunmiTransactionRepository.cardType = cardType
            // Messages are matched by their text against the SDK's TransactionMessage values;
            // other messages only produce a MessageShown event.
            if (message == TransactionMessage.AuthTransaction.message) {
                authStarted = true
            } else if (message == TransactionMessage.ProcessTransaction.message) {
                processStarted = true
            }
            updateTransactionState(
                paymentEvent = PaymentEvent.MessageShown(
                    message
                ),
                flow = resultFlow,
                scope = scope
            )
        }

        fun emitDeclined(
            transactionId: String,
            transactionResponseMessage: String,
            transactionResponseCode: String,
            throwable: ActionableError
        ) {
            // A new ErrorMap built from the default message creator and the CDP rules converts the
            // error into the actionable message carried by the event; it is rebuilt on every call.
            val rules = CDPErrorRules().getRules()
            val messageCreator = DefaultIKErrorMessageCreator()
            val velsaRioErrorMap = ErrorMap(ErrorMapConfig.Builder(messageCreator).build())
            updateTransactionState(
                PaymentEvent.ErrorOccurred(
                    transactionId,
                    transactionResponseMessage,
                    transactionResponseCode,
                    velsaRioErrorMap.actionableMessageFromActionableError(
                        throwable,
                        rules
                    ),
                    throwable
                ),
                resultFlow, scope
            )
            closeSession()
        }

        /**
         * Emits the status of a transaction found after a network failure.
         */
        private suspend fun handleRecoveredTransactionStatus(found: Destination.TransactionDestination) {
            val trxDetail = found.detail

            // The record counts as found when its response code matches either of two StringTable
            // entries; found records become CardSelected with the recovered id, and any other code
            // becomes ErrorOccurred with the record's description and code.
            val isTransactionFound = (trxDetail.rspCode == StringTable.a(13843)) ||
                    (trxDetail.rspCode == StringTable.a(13844))
            if (isTransactionFound) {
                resultFlow.emit(
                    Resource.success(
                        PaymentEvent.CardSelected(
                            trxDetail.tranId.toString(),
                            cardType ?: CardType.Unsupported
                        )
                    )
                )
            } else {
                resultFlow.emit(
                    Resource.success(
                        PaymentEvent.ErrorOccurred(
                            trxDetail.tranId.toString(),
                            trxDetail.rspDesc,
                            trxDetail.rspCode
                        )
                    )
                )
            }
            closeSession()
        }

        private fun shutdownExecutor() {
            // shutdownNow also drops delayed tasks already queued, so the 15-second lookup does
            // not run once the transaction is found.
            executor.shutdownNow()
        }

        /**
         * Schedule recover transaction task
         */
        private fun recoverTheTransactionTask(
            transactionHandler: TransactionHandler,
            throwable: Throwable,
            transactionRepository: SunmiTransactionRepository,
            scope: CoroutineScope
        ): Runnable {
            // The executor thread only launches a coroutine, so the lookup itself runs in the
            // caller's scope.
            return Runnable {
                scope.launch {
                    recoverTheTransaction(throwable, transactionHandler, transactionRepository, scope)
                }
            }
        }

        /**
         * Recover the transaction status after a network failure.
         */
        private suspend fun recoverTheTransaction(
            throwable: Throwable,
            transactionHandler: TransactionHandler,
            transactionRepository: SunmiTransactionRepository,
            scope: CoroutineScope
        ) {
            // The lookup is started by id, and its result arrives through the use case's details
            // state, which is collected until the lookup finds the record or fails.
            transactionDetailsUseCase.fetchDetails(scope, 0, transactionRepository.transactionId.orEmpty())
            // first suspends until the details flow yields a TransactionDestination or a Labelled
            // value and skips every other value before that.
            transactionDetailsUseCase.getDetailsFlow().first {
                it is Destination.TransactionDestination || it is Destination.Labelled
            }.let { found ->
                when (found) {
                    is Destination.TransactionDestination -> {
                        // Only a found record shuts the executor down; after a Labelled result the
                        // 15-second retry still runs, so a second lookup may report the record
                        // later.
                        transactionHandler.handleRecoveredTransactionStatus(found)
                        transactionHandler.shutdownExecutor()
                    }

                    // A failed lookup's message reaches the screen as an error.
                    is Destination.Labelled -> emitError(Exception(found.value), transactionHandler.resultFlow, scope)

                    // Any other state (pending, loading) is ignored and the executor is left running.
                    else -> {}
                }
            }
        }
    }
}
