/*
 * Creates pay links through the payment SDK and reports the outcome in two independent ways.
 * sendPayLink stores the amount and reference, then queues a Start event. The collector started in
 * init handles that event with loadGeneratedPayLink, which posts a Loading screen and then a
 * result screen from the SDK callback. observeSendPayLink instead returns a Flow per call that
 * emits loading, then success or error. The shared amount and reference fields are written by
 * sendPayLink and read only when the queued event is handled.
 */
package ik.emerge.velsario.payments.modules.sendpaylink

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ik.emerge.velsario.helper.utils.hasInternetConnection
import app.strings2.StringTable
import app.ui.navigation.Destination
import app.ui.navigation.Screen
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.io.ecommservice.models.PayLinkDetails
import com.velsario.iksdk.core.listeners.ResponseListener
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

class SendPayLinkRepositoryImpl(
    private val context: Context,
    private val scope: CoroutineScope,
    dispatcher: CoroutineDispatcher
) : SendPayLinkRepository {

    /**
     * Written by sendPayLink and read later by loadGeneratedPayLink.
     */
    private var amount = 0L
    private var reference: String? = null

    /**
     * Starting at Splash keeps value non-null, which the !! in updatePayLinkState depends on.
     */
    private val payLinkState = MutableLiveData<Screen>().apply { value = Screen.Splash }
    override fun getSendPayLinkState(): LiveData<Screen> = payLinkState

    /**
     * With unlimited capacity, send never suspends, and the single collector handles events in the
     * order they were sent.
     */
    private val events = Channel<Destination>(capacity = Channel.UNLIMITED)

    private val sdk = VelsaRioSDK.getInstance()

    init {
        // This collector lives as long as scope does; consumeAsFlow allows the channel to be
        // collected only once.
        scope.launch {
            events.consumeAsFlow().collect {
                when (it) {
                    Destination.Start -> loadGeneratedPayLink()
                }
            }
        }
    }

    override suspend fun sendPayLink(amount: Long, reference: String?) {
        this.amount = amount
        // A null reference keeps whatever reference an earlier call stored, so the value carries
        // over between calls.
        if (reference != null) {
            this.reference = reference
        }
        events.send(Destination.Start)
    }

    /**
     * Each collection makes its own SDK request from the arguments, not from the stored fields.
     */
    override fun observeSendPayLink(amount: Long, reference: String?): Flow<Resource<String>> = channelFlow {
        trySend(Resource.loading())

        val payLinkCallback = object : ResponseListener<String> {
            override fun onSuccess(payload: String) {
                trySend(
                    Resource.success(payload)
                )
            }

            override fun onError(errorMessage: String) {
                trySend(Resource.error(Throwable(errorMessage)))
            }
        }

        val paylinkDetails = PayLinkDetails(
            amount,
            StringTable.decode(6325),
            StringTable.decode(6326),
            reference ?: StringTable.decode(6327)
        )

        sdk.paymentDatasource.createSendPayLink(paylinkDetails, payLinkCallback)

        // Keeps the flow open so a callback that arrives later can still emit; after the collector
        // cancels, trySend drops its values.
        awaitClose {}
    }

    // Applies the transformation to the current (non-null) state and posts the result.
    private suspend fun updatePayLinkState(mutate: suspend (Screen) -> Screen) {
        // postValue allows calls off the main thread, but it applies asynchronously, so value may
        // not yet reflect an earlier posted state.
        payLinkState.postValue(mutate(payLinkState.value!!))
    }

    private fun loadGeneratedPayLink() {
        // Loading is posted in its own coroutine, so the SDK request below starts without waiting
        // for that post.
        scope.launch(Dispatchers.IO) {
            updatePayLinkState {
                Screen.Loading
            }
        }
        val paylinkDetails = PayLinkDetails(
            amount,
            StringTable.decode(56223),
            StringTable.decode(56224),
            reference
        )
        sdk.paymentDatasource.createSendPayLink(
            paylinkDetails,
            object : ResponseListener<String> {
                override fun onSuccess(payload: String) {
                    // The callback itself is not suspending, so the state update runs in a new
                    // coroutine on IO.
                    scope.launch(Dispatchers.IO) {
                        updatePayLinkState {
                            Screen.ErrorMessage(payload)
                        }
                    }
                }
                override fun onError(errorMessage: String) {
                    scope.launch(Dispatchers.IO) {
                        // With a connection, the screen uses decoded texts and true; without one,
                        // it carries the SDK's errorMessage and false.
                        if (context.hasInternetConnection()) {
                            updatePayLinkState {
                                Screen.Login2(
                                    StringTable.decode(77145),
                                    StringTable.decode(77144),
                                    true
                                )
                            }
                        } else {
                            updatePayLinkState {
                                Screen.Login2(
                                    StringTable.decode(77183),
                                    errorMessage,
                                    false
                                )
                            }
                        }
                    }
                }
            }
        )
    }
}
