package ik.emerge.velsario.bratelor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.bratelor.report.BrateLorFilter
import app.bratelor.report.BrateLorResult
import com.belrirex.sdk.bratelor.data.appSendBratelorResponse
import com.belrirex.sdk.io.soap.SoapSDKBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import app.strings2.StringTable

class EmailBrateLorRepository(private val scope: CoroutineScope) {

    private val mutableBrateLorState: MutableLiveData<BrateLorFilter> =
        MutableLiveData<BrateLorFilter>().apply { postValue(BrateLorFilter()) }
    val brateLorState: LiveData<BrateLorFilter>
        get() = mutableBrateLorState

    private var email: String? = null
    private var isDemo: Boolean = false
    private var sendCopy: Boolean = false

    /**
     * Unlimited capacity, so send in requestBrateLor never suspends; requests are consumed one at a
     * time, in the order sent.
     */
    private val brateLorEvents = Channel<BrateLorResult>(Channel.UNLIMITED)

    init {
        scope.launch {
            brateLorEvents.consumeAsFlow()
                .collect {
                    if (it == BrateLorResult.Empty) {
                        loadOrSendBrateLor()
                    }
                }
        }
    }

    private fun loadOrSendBrateLor() {
        scope.launch {
            updateBrateLorState {
                it.copy(
                    active = true,
                    label = null,
                    note = null,
                    endTime = null,
                    startTime = null,
                    createdAt = null,
                    tag = null,
                    flagged = false
                )
            }
        }


        // Starts at once and does not wait for the busy-state coroutine above, so the handlers may
        // run before busy is set.
        SoapSDKBase.sendBratelor(email, sendCopy)
            .done(BrateLorResponseHandler(this, 1))
            .fail(BrateLorFailureHandler(this, 1))

    }

    private suspend fun updateBrateLorState(block: suspend (BrateLorFilter) -> BrateLorFilter) {
        // LiveData.value may only be set on the main thread, so scope must dispatch there; the !!
        // relies on the initial filter being posted in the constructor.
        mutableBrateLorState.value =
            block(mutableBrateLorState.value!!)
    }

    suspend fun updateAfterError() {
        updateBrateLorState {
            it.copy(
                active = false,
                label = if (email == null) {
                    StringTable.get(73104)
                } else {
                    StringTable.get(73105)
                },
                startTime = null,
                endTime = null,
                createdAt = null,
                tag = null,
                note = null,
                flagged = false
            )
        }
    }

    suspend fun updateAfterSuccess(
        result: appSendBratelorResponse,
        gross: Long,
        emailHolder: Ref.ObjectRef<String>
    ) {
        updateBrateLorState {
            it.copy(
                active = false,
                label = null,
                startTime = result.response.totalCard,
                endTime = result.response.totalCash,
                createdAt = gross,
                note = result.response.mainEmail,
                tag = emailHolder.element,
                flagged = false
            )
        }
    }

    suspend fun flagAfterSuccess() {
        updateBrateLorState {
            it.copy(
                active = false,
                label = null,
                startTime = null,
                endTime = null,
                createdAt = null,
                tag = null,
                note = null,
                flagged = true
            )
        }
    }

    /**
     * The fields must be stored before the event is sent, because loadOrSendBrateLor reads email and
     * sendCopy when it handles it.
     */
    suspend fun requestBrateLor(email: String, isDemo: Boolean, sendCopy: Boolean) {
        this.email = email
        this.isDemo = isDemo
        this.sendCopy = sendCopy

        brateLorEvents.send(BrateLorResult.Empty)
    }
}
