/*
 * Runs a card payment through the SDK as a chain of steps. startDatectsTransaction stores the
 * transaction and queues an intent, and a coroutine started at construction collects that intent
 * and begins device auth. The done callback of auth starts device config, and the done callback of
 * config starts the card transaction. Each SDK callback launches on the scope to post a new state
 * through updateState, which applies a handler to the current LiveData value. The stored
 * transaction is shared by the config and card steps, and close clears it.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belrirex.sdk.datatypes.Transaction
import com.belrirex.sdk.mirivo.processor.messages.DeviceInitProgressReturn
import com.belrirex.sdk.mirivo.processor.messages.TransAcceptReturn
import com.belrirex.sdk.mirivo.processor.messages.TransProgressReturn
import com.belrirex.sdk.device.data.Device
import com.belrirex.sdk.edge.processors.AuthResponse
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.helper.TrxMessageHelper
import com.belrirex.sdk.jdeferredext.TimedDeferredReturn

import ik.emerge.velsario.R
import ik.emerge.velsario.helper.PersistentHelper
import ik.emerge.velsario.mvi.cleanarch.domain.models.userdetails.UserDetails
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.appupdates.DatectsTransactionRepository
import ik.emerge.velsario.mvi.cleanarch.utils.isNotNull
import ik.emerge.velsario.servicescommon.analytics.EventTracker
import ik.emerge.velsario.transaction.data.DatectsIntent
import ik.emerge.velsario.transaction.data.DatectsTransactionState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

import app.strings2.StringTable

class DatectsTransactionRepositoryImpl(
    private val context: Context,
    private val scope: CoroutineScope,
    private val userDetails: UserDetails,
    private val tracker: EventTracker
) : DatectsTransactionRepository {

    private val emergeSDK = EmergeSDK.getInstance(context)
    /**
     * Set by startDatectsTransaction and read later by the device config and card transaction
     * steps, so it must be set before the chain reaches them.
     */
    internal var sdkTransaction: Transaction? = null
    /**
     * Starts at Idle, so the non-null read in updateState has a value to pass to the first
     * handler.
     */
    private val _state = MutableLiveData<DatectsTransactionState>().apply {
        value = DatectsTransactionState.Idle
    }
    private val state: LiveData<DatectsTransactionState> get() = _state
    /**
     * With unlimited capacity, send never suspends, and intents are collected one at a time in the
     * order sent.
     */
    private val intent = Channel<DatectsIntent>(Channel.UNLIMITED)

    init {
        scope.launch {
            intent.consumeAsFlow().collect {
                when (it) {
                    DatectsIntent.StartTransaction -> startDatectsDeviceAuth()
                }
            }
        }
    }

    override fun observeTransactionState(): LiveData<DatectsTransactionState> = state

    override suspend fun startDatectsTransaction(transaction: Transaction) {
        sdkTransaction = transaction
        // The transaction is stored before the intent is queued, so the collector's chain sees it.
        intent.send(DatectsIntent.StartTransaction)
    }

    override fun setTransactionSignature(
        transactionId: Long,
        encodedSignature: String,
        onCompleted: ((Boolean) -> Unit)?
    ) {
        // The callback gets true from done and false from fail; with a null onCompleted the
        // outcome is dropped.
        emergeSDK.setTransactionSignature(context, transactionId, encodedSignature)
            .done { onCompleted?.invoke(true) }
            .fail { onCompleted?.invoke(false) }
    }

    override fun cancelTransaction() {
        emergeSDK.doCardTransactionCancel(context)
    }

    override fun close() {
        if (sdkTransaction.isNotNull()) {
            sdkTransaction = null
        }
    }

    private fun startDatectsDeviceAuth() {
        try {
            // updateState suspends, so the loading state is posted from a launched coroutine while
            // doAuth is started right away.
            scope.launch { updateState { datectsAuthLoadingState(it) } }
            emergeSDK.doAuth(context)
                .done {
                    // Each step starts the next one from its done callback, so the order is auth,
                    // then device config, then card transaction; an exception thrown while
                    // starting config reports the auth-config state.
                    try {
                        startDeviceConfig()
                    } catch (e: Exception) {
                        scope.launch { updateDatectsDeviceAuthConfig() }
                    }
                }
                .fail { result ->
                    var msg = StringTable.lookup(17289)
                    // The message starts as the table default and is replaced only when the
                    // failure's exact class is AuthResponse or TimedDeferredReturn; sessionExpired
                    // becomes true only for an AuthResponse whose code is FAIL_SESSION_TIMEOUT.
                    var sessionExpired = false
                    if (result.javaClass == AuthResponse::class.java) {
                        val authResponse = result as AuthResponse
                        msg = authResponse.responseDesc
                        if (authResponse.responseCode == Device.DeviceResponse.FAIL_SESSION_TIMEOUT) {
                            sessionExpired = true
                        }
                    }
                    if (result.javaClass == TimedDeferredReturn::class.java) {
                        val timedDeferredReturn = result as TimedDeferredReturn
                        msg = timedDeferredReturn.message
                    }
                    scope.launch {
                        updateDatectsDeviceAuthFailure(msg, sessionExpired)
                    }
                }
        } catch (e: Exception) {
            // Reached only when doAuth or the callback registration throws synchronously; failures
            // delivered through fail are handled above.
            scope.launch { updateState { datectsDeviceAuthError(it) } }
        }
    }

    private fun startDeviceConfig() {
        // A config failure leads to startDeviceConfigUpdate rather than a failure state, and only
        // success moves on to the card transaction.
        emergeSDK.doDeviceConfig(context, sdkTransaction)
            .done {
                try {
                    startCardTransaction()
                } catch (e: Exception) {
                    scope.launch { updateDatectsDeviceConfigError() }
                }
            }
            .progress { result ->
                if (result.javaClass == DeviceInitProgressReturn::class.java) {
                    // Only DeviceInitProgressReturn progress is forwarded, and other progress
                    // types are ignored.
                    val dipr = result as DeviceInitProgressReturn
                    TrxMessageHelper.getDeviceConfigProgressMsg(dipr)
                    scope.launch { updateDatectsDeviceConfigProgress(dipr) }
                }
            }
            .fail { scope.launch { startDeviceConfigUpdate() } }
    }

    private fun startCardTransaction() {
        var latitude: String
        var longitude: String
        // Fallback location used unless both stored coordinates are present
        latitude = StringTable.lookup(17275)
        longitude = latitude
        // Both stored values must be non-blank; if only one is set, both coordinates keep the
        // fallback.
        if (PersistentHelper.getLatitude().isNotBlank() &&
            PersistentHelper.getLongitude().isNotBlank()
        ) {
            latitude = PersistentHelper.getLatitude()
            longitude = PersistentHelper.getLongitude()
        }
        val deviceBacklight: Boolean = PersistentHelper.getDeviceBacklight()
        val customField = StringTable.lookup(17278)

        // User reference: merchant id followed by digits taken from a random number
        sdkTransaction?.let {
            val ref = userDetails.merchantId.toString()
            // For example, merchantId 42 and a random value 0.123456789 give "456789" after
            // substring(5), so the reference is "42456789".
            val rand = Math.random().toString().substring(5)
            it.userReference = ref + rand
        }

        // Success closes the SDK session before posting the accept result. A failure posts through
        // the error handler when it is an Exception, or through the timed handler when it is a
        // TimedDeferredReturn, and any other failure type posts nothing.
        emergeSDK.doCardTransaction(
            context,
            sdkTransaction,
            latitude,
            longitude,
            customField,
            deviceBacklight
        )
            .done { result ->
                result as TransAcceptReturn
                emergeSDK.closeSession(context)
                scope.launch { updateStateFromResponse(result) }
            }
            .progress { result ->
                result as TransProgressReturn
                scope.launch { updateStateFromProgress(result) }
            }
            .fail { result ->
                if (result is Exception) scope.launch { updateStateFromError(result) }
            }
            .fail { result ->
                if (result is TimedDeferredReturn) scope.launch { updateStateFromTimedError(result) }
            }
    }

    internal suspend fun updateState(handler: suspend (DatectsTransactionState) -> DatectsTransactionState) {
        // The handler receives the last value set on the main thread; a value still pending from
        // an earlier postValue is not yet visible here.
        _state.postValue(handler(state.value!!))
    }

    /**
     * Sends the logged-in user id, the error text and the type under resource-string keys, calling
     * identify before tracking the event named by the eventId resource.
     */
    internal fun logEventEmail(eventId: Int, errorMsg: String, type: String) {
        val keysValues = mapOf(
            context.getString(R.string.RPRT_USER) to PersistentHelper.getLoggedInUserId(),
            context.getString(R.string.RPRT_ERR) to errorMsg,
            context.getString(R.string.RPRT_TYPE) to type
        )
        tracker.identify()
        tracker.track(context.getString(eventId), keysValues)
    }
}
