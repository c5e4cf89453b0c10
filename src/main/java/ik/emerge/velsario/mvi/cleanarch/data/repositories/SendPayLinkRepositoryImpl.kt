/*
 * Turns a request for a payment link into observable states. generatePayLinkIntent stores the
 * amount and reference, then queues LoadPayLink on a channel. A coroutine started at construction
 * drains that channel and calls loadGeneratedPayLink, which posts Loading and asks the payment SDK
 * to create the link. The SDK callback then posts Success with the URL or an Error chosen by
 * connectivity, all read through observeGeneratedPayLink.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velsario.iksdk.core.io.ecommservice.models.PayLinkDetails
import ik.emerge.velsario.mvi.cleanarch.domain.models.sendpaylink.SendPayLinkIntent
import ik.emerge.velsario.mvi.cleanarch.domain.models.sendpaylink.SendPayLinkState
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.SendPayLinkRepository
import ik.emerge.velsario.mvi.cleanarch.utils.isConnectedToInternet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeAsFlow
import sdk.PaymentSdk
import sdk.PayLinkCallback
import app.strings2.StringTable

class SendPayLinkRepositoryImpl(
    private val context: Context,
    private val scope: CoroutineScope
) : SendPayLinkRepository {


    /**
     * Read when the queued load runs, not when it is queued, so a later call can overwrite values
     * before an earlier intent is handled.
     */
    private var amount: Long = 0
    private var customReference: String? = null
    /**
     * Starting at Idle keeps the non-null assertion in updatePayLinkState from failing on the
     * first update.
     */
    private val _state = MutableLiveData<SendPayLinkState>().apply {
        value = SendPayLinkState.Idle
    }
    private val state: LiveData<SendPayLinkState>
        get() = _state

    /**
     * With unlimited capacity, send in generatePayLinkIntent never suspends waiting for space.
     */
    private val intent = Channel<SendPayLinkIntent>(Channel.UNLIMITED)
    private val velsaRioSDK = PaymentSdk.instance()

    // Processes intents sent through the channel
    init {
        scope.launch {
            // Intents are handled one at a time in order, but each load returns once the SDK call
            // starts, so the next may begin before the previous callback fires.
            intent.consumeAsFlow().collect {
                when (it) {
                    // LoadPayLink is the only intent that triggers work; the rest are ignored.
                    SendPayLinkIntent.LoadPayLink -> loadGeneratedPayLink()
                    else -> {}
                }
            }
        }
    }

    override fun observeGeneratedPayLink(): LiveData<SendPayLinkState> = state

    override suspend fun generatePayLinkIntent(amount: Long, customReference: String?) {
        this.amount = amount
        // A null reference clears whatever was stored by an earlier call.
        this.customReference = customReference
        intent.send(SendPayLinkIntent.LoadPayLink)
    }

    private fun loadGeneratedPayLink() {
        scope.launch(Dispatchers.Main) {
            updatePayLinkState { SendPayLinkState.Loading }
        }

        velsaRioSDK.paymentDatasource().createSendPayLink(
            PayLinkDetails(
                amount,
                StringTable.lookup(50971),
                StringTable.lookup(50972),
                customReference
            ),
            object : PayLinkCallback<String> {
                override fun onSuccess(payLinkUrl: String) {
                    scope.launch(Dispatchers.Main) {
                        updatePayLinkState { SendPayLinkState.Success(payLinkUrl) }
                    }
                }

                override fun onError(error: String) {
                    scope.launch(Dispatchers.Main) {
                        // When online, fixed texts are shown with a third argument of true;
                        // offline, the SDK's own error text is shown with false.
                        if (context.isConnectedToInternet()) {
                            updatePayLinkState {
                                SendPayLinkState.Error(
                                    StringTable.lookup(33946),
                                    StringTable.lookup(33947),
                                    true
                                )
                            }
                        } else {

                            updatePayLinkState {
                                SendPayLinkState.Error(
                                    StringTable.lookup(33920),
                                    error,
                                    false
                                )
                            }
                        }
                    }
                }
            }
        )
    }

    private suspend fun updatePayLinkState(block: suspend (SendPayLinkState) -> SendPayLinkState) {
        // The block receives the current state, and postValue delivers the result to observers on
        // the main thread later.
        _state.postValue(block(state.value!!))
    }
}
