/*
 * Runs a card payment through the Emerge SDK in three chained steps: authentication, device
 * configuration, then the card transaction. Each step reports its result as ScreenState on a
 * LiveData. processTransaction stores the transaction and sends UiState.Empty into a channel. A
 * collector started in init reacts by starting authentication, and each step's done handler starts
 * the next. Any failure resets the state to Initial. The final SDK result becomes an Options or
 * Error state in processProgressType, and every state write goes through updateState inside a
 * coroutine on scope.
 */
package ik.emerge.velsario.payments.card.datects.data.repositories

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import com.belrirex.sdk.datatypes.Transaction
import com.belrirex.sdk.mirivo.processor.messages.TransAcceptReturn
import com.belrirex.sdk.mirivo.processor.messages.TransProgressReturn
import com.belrirex.sdk.mirivo.processor.messages.DeviceInitProgressReturn
import com.belrirex.sdk.entry.EmergeSDK
import com.velsario.components.error.DefaultIKErrorMessageCreator
import com.velsario.error.ErrorMap
import com.velsario.error.ErrorMapConfig
import com.velsario.error.common.models.ActionableMessageRule
import com.velsario.iksdk.mirivo.transaction.error.MirivoTransactionError
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.helper.utils.isNotNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.connector.AppPreferences
import app.strings2.StringTable
import ik.emerge.velsario.mvi.cleanarch.domain.models.userdetails.UserDetails
import app.analytics.AlertsService
import app.ui.state2.UiState
import app.ui.state2.ScreenState
import app.messages.ErrorMapper

class DatectsTransactionRepositoryImpl(private val context: Context, private val scope: CoroutineScope,private val userDetails: UserDetails, private val alertsService: AlertsService) : CardTransactionRepository {

    private val emergeSdk: EmergeSDK = EmergeSDK.getInstance(context)
    /**
     * Starts at Initial so that the non-null assertion in updateState holds from the first call.
     */
    private val state: MutableLiveData<ScreenState> = MutableLiveData<ScreenState>().apply { value = ScreenState.Initial }
    /**
     * The channel is unlimited, so send in processTransaction never waits for capacity.
     */
    private val eventChannel = Channel<UiState>(Channel.UNLIMITED)

    override fun observeState(): LiveData<ScreenState> = state
    /**
     * Shared by every step: processTransaction sets it, the SDK calls read it and close clears it.
     */
    private var transaction: Transaction? = null
    /**
     * Assigned only in the failure branch of processProgressType, from the auth code or as a
     * general failure.
     */
    private lateinit var lastError: MirivoTransactionError

    override suspend fun processTransaction(transaction: Transaction) {
        // The transaction is stored before the event is sent, so the collector sees the new
        // transaction when it starts authentication.
        this.transaction = transaction
        eventChannel.send(UiState.Empty)
    }

    init {
        // The collector lives as long as scope, and only UiState.Empty starts the chain; other
        // events are ignored.
        scope.launch {
            eventChannel.receiveAsFlow().collect {
                when(it) {
                    UiState.Empty -> startDatectsDeviceAuth()
                    else -> Unit
                }
            }
        }
    }

    override fun checkCardPin(amount: Long, pin: String, callback: (Boolean) -> Unit){
        // The callback gets true only when done yields exactly true; false, null or a failure all
        // give false.
        emergeSdk.setTransactionSignature(context, amount, pin).done {
            if (it == true) callback(true) else callback(false)
        }.fail {
            callback(false)
        }
    }

    override fun cancelTransaction(){
        emergeSdk.doCardTransactionCancel(context)
    }

    /**
     * After this, later steps of a running chain read a null transaction.
     */
    override fun close() {
        if (transaction.isNotNull()) {
            transaction = null
        }
    }

    @Throws(Exception::class)
    fun startCardTransaction() {
        var primaryToken: String
        var secondaryToken: String

        // Stored tokens are used only when both are non-blank; otherwise both tokens take the same
        // StringTable value.
        if(AppPreferences.getPrimaryToken().isNotBlank() && AppPreferences.getSecondaryToken().isNotBlank()){
            primaryToken = AppPreferences.getPrimaryToken()
            secondaryToken = AppPreferences.getSecondaryToken()
        }else{
            secondaryToken = StringTable.get(44813)
            primaryToken = secondaryToken
        }

        // Read again on each transaction, so a change in preferences applies to the next payment.
        val transactionFlag = AppPreferences.isTransactionFlagSet()
        transaction?.let {
            // The reference is the signed-in merchant's id followed by digits from a random number.
            // For example, 1500 and 0.123456789 give "1500" + "456789" = "1500456789", since
            // substring(5) drops "0.123".
            val uRef = "${userDetails.merchantId}${Math.random().toString().substring(5)}"
            it.userReference = uRef
        }
        val description =  StringTable.get(44815)

        // The done and progress results are cast without a check, so a result of another type
        // throws ClassCastException inside the handler.
        emergeSdk.doCardTransaction(context, transaction, primaryToken, secondaryToken, description, transactionFlag)
            .done {
                // The final result goes through processProgressType, which decides the screen
                // state; progress messages go to the progress dialog (CardProgressRoutine).
                processProgressType(it as TransAcceptReturn)
            }.progress {
                // Each progress message runs in its own coroutine.
                scope.launch { CardProgressRoutine(this@DatectsTransactionRepositoryImpl, it as TransProgressReturn).execute() }
            }.fail {
                // A failed card transaction returns the screen to Initial.
                scope.launch {
                    updateState { ScreenState.Initial }
                }
            }.fail {
                scope.launch {
                    updateState { ScreenState.Initial }
                }
            }
    }

    @Throws(Exception::class)
    fun startDeviceConfig() {

        // The basket check applies only to gaming card and airtime transactions.
        if (transaction?.tranType == Transaction.Type.TYPE_GAMING_CARD.getShortStr() ||
            transaction?.tranType == Transaction.Type.TYPE_AIRTIME.getShortStr()
        ) {
            // The amount has to match the basket total
            if (transaction?.amount != transaction?.basket?.sumOf { it.amount }) {
                // For example, an amount of 500 with basket items of 200 and 300 goes on, but
                // items of 200 and 200 reset the state here and the device is never configured.
                scope.launch {
                    updateState { ScreenState.Initial }
                }
                return
            }
        }

        // Only a successful configuration starts the card transaction.
        emergeSdk.doDeviceConfig(context, transaction)
            .done {
                startCardTransaction()
            }.progress {
                // Only DeviceInitProgressReturn messages change the state; the new state is built
                // from the message and the current state.
                if (it is DeviceInitProgressReturn) scope.launch { updateState { DeviceConfigProgress(it)(this) } }
            }.fail {
                scope.launch {
                    updateState { ScreenState.Initial }
                }
            }
    }

    /**
     * Starts a timeout and then authentication. Success leads to device configuration and then to
     * startCardTransaction.
     */
    private fun startDatectsDeviceAuth() {
        try {
            scope.launch {
                flow {
                    // The delay is 75 seconds, counted from the start of authentication.
                    kotlinx.coroutines.delay(75000L)
                    emit(Unit)
                }.collect {
                    try {
                        val currentState = state.value
                        // The check is by equality, so the state is reset only if it still equals
                        // the connected-to-device Loading state after 75 seconds; any other state
                        // is left as it is.
                        if (currentState == ScreenState.Loading(
                                stringRes = com.belrirex.sdk.R.string.connected_to_device,
                            )) {
                            state.value = ScreenState.Initial
                        }
                    } catch (e: Exception) {
                        state.value = ScreenState.Initial
                    }
                }
            }
            // doAuth is called right away; it does not wait for the timer.
            emergeSdk.doAuth(context)
                .done { startDeviceConfig() }
                .fail {
                    scope.launch {
                        updateState { ScreenState.Initial }
                    }
                }
        } catch (e: Exception) {
            // Catches exceptions thrown synchronously while launching the timer or calling doAuth.
            scope.launch {
                updateState { ScreenState.Initial }
            }
        }
    }

    /**
     * Turns the SDK's final result into the screen's last state, logging the result type first.
     */
    private fun processProgressType(tar: TransAcceptReturn) {
        scope.launch {
            updateState {
                GeneralUtils.logInfo(StringTable.get(5003) + tar.progressResultType)

                when (tar.progressResultType) {
                    // Approved and refunded results both give Options, whose generic fields carry
                    // the transaction data; dismissable is true only for a refund.
                    TransAcceptReturn.ProgressResultType.EMV2_RESULT_APPROVED,
                    TransAcceptReturn.ProgressResultType.EMV2_RESULT_REFUND,
                        -> {
                        val transactionId = tar.m_trx.tranId
                        val isSignatureRequired = tar.signature_required
                        val withReceipt = tar.with_receipt
                        val isSale = tar.m_trx.isSale
                        // A null transaction gives false, because the shortStr it is compared with
                        // is never null.
                        val isToppedUp = transaction?.tranShortStr.equals(
                            Transaction.Type.TYPE_CARD_TOP_UP_WALLET.shortStr, ignoreCase = true)
                        // A sale counts as airtime when the returned transaction has an airtime
                        // pin.
                        val isAirtimeSale = tar.m_trx.airtimePin != null

                        ScreenState.Options(
                            hint = transactionId,
                            enabled = isSignatureRequired,
                            visible = withReceipt,
                            checked = isSale,
                            required = isToppedUp,
                            expanded = isAirtimeSale,
                            dismissable = tar.progressResultType == TransAcceptReturn.ProgressResultType.EMV2_RESULT_REFUND,
                        )
                    }

                    else -> {
                        val progressResultType = tar.progressResultType

                        val actionableError = tar.actionableError
                        val actionRules: Array<ActionableMessageRule<Exception>>?

                        if (actionableError != null) {
                            // Rules come from one of three sources: the actionable error's message
                            // (with a generic text when it has none), the auth code mapped to a
                            // Mirivo error, or a general failure.
                            actionRules = (actionableError.message
                                ?: context.getString(R.string.mirivo_something_went_wrong)).let { ErrorMapper().actionableRules(it) }
                        } else if (tar.auth_code != null) {
                            // ErrorMapper turns the auth code into lastError, whose message then
                            // gives the rules.
                            lastError = with(ErrorMapper()) { tar.auth_code.toMirivoError() }
                            actionRules = lastError.message?.let {
                                ErrorMapper().actionableRules(
                                    it
                                )
                            }
                        } else {

                            lastError = MirivoTransactionError.GeneralFailureException(
                                message = context.getString(R.string.mirivo_something_went_wrong)
                            )

                            actionRules = lastError.message?.let {
                                ErrorMapper().actionableRules(
                                    it
                                )
                            }
                        }

                        // A new error map with the default message creator is built for each
                        // failed result.
                        var errorMap = ErrorMap(
                            config = ErrorMapConfig.Builder(
                                DefaultIKErrorMessageCreator()
                            ).build()
                        )
                        // An actionable error from the SDK takes precedence over lastError.
                        val error = tar.actionableError ?: lastError
                        // The rules are asserted non-null, so a lastError without a message throws
                        // here.
                        val message = errorMap.actionableMessageFromActionableError(
                            error = tar.actionableError
                                ?: lastError, rules = actionRules!!
                        )

                        // The transaction id is kept as detail even on failure.
                        ScreenState.Error(
                            error = error,
                            message = message,
                            detail = tar.m_trx.tranId
                        )
                    }
                }
            }
        }
    }

    /**
     * The block receives the current state and returns the new one, for example leaving Loading
     * unchanged or turning any state into Initial.
     */
    internal suspend fun updateState(block: suspend ScreenState.() -> ScreenState) {
        // Setting LiveData.value must happen on the main thread, so scope has to run callers
        // there.
        state.value = block(state.value!!)
    }
}
