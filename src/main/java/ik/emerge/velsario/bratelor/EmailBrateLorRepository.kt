/*
 * Turns a send request into a SOAP call and publishes the outcome as a BrateLorFilter held in
 * LiveData. requestBrateLor stores email, isDemo and sendCopy, then queues an Empty event. The
 * collector started in init hands each event to loadOrSendBrateLor, which marks the state active
 * and calls sendBratelor. On completion it launches one of three updaters: error, demo success or
 * flagged success. Every state change goes through updateBrateLorState, which copies the current
 * filter.
 */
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
import java.text.SimpleDateFormat
import java.util.Locale
import app.strings2.StringTable

class EmailBrateLorRepository(private val scope: CoroutineScope) {

    /**
     * The default filter is set with postValue, so it reaches observers asynchronously rather than
     * during construction.
     */
    private val mutableBrateLorState: MutableLiveData<BrateLorFilter> =
        MutableLiveData<BrateLorFilter>().apply { postValue(BrateLorFilter()) }
    val brateLorState: LiveData<BrateLorFilter>
        get() = mutableBrateLorState

    /**
     * These fields hold only the latest request's values, and they are read when each event is
     * handled.
     */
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
                    // Only Empty starts a send, and any other BrateLorResult is ignored.
                    if (it == BrateLorResult.Empty) {
                        loadOrSendBrateLor()
                    }
                }
        }
    }

    private fun loadOrSendBrateLor() {
        // The active, cleared state is set in its own coroutine, separate from the SDK call that
        // follows.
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


        SoapSDKBase.sendBratelor(email, sendCopy)
            .done { o ->
                val result = o as? appSendBratelorResponse
                // A response counts as success only if it casts to appSendBratelorResponse and its
                // responseCode matches. Any other response, like a failed call, ends in
                // updateAfterError.
                if (result != null && result.response.responseCode == StringTable.a(51893)) {
                    // isDemo decides whether a report is built from the response.
                    if (isDemo) {
                        // For example, totalCard 300 plus totalCash 200 gives 500, which
                        // updateAfterSuccess stores as createdAt.
                        val total = result.response.totalCard + result.response.totalCash
                        val formatter = SimpleDateFormat(StringTable.a(51892), Locale.ROOT)
                        // endDate is parsed with one pattern and re-formatted with another, and a
                        // null parse result falls back to a fixed string.
                        val fromDate = SimpleDateFormat(StringTable.a(51891), Locale.ROOT).parse(result.response.endDate)
                        val formattedDate = if (fromDate != null) formatter.format(fromDate) else StringTable.a(51890)
                        scope.launch { updateAfterSuccess(result, total, formattedDate) }
                    } else {
                        scope.launch { flagAfterSuccess() }
                    }
                } else {
                    scope.launch { updateAfterError() }
                }
            }
            .fail { scope.launch { updateAfterError() } }

    }

    /**
     * The block receives the current filter, and its result replaces that filter in a single
     * assignment.
     */
    private suspend fun updateBrateLorState(block: suspend (BrateLorFilter) -> BrateLorFilter) {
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
        emailHolder: String
    ) {
        // Mapping: startTime is totalCard, endTime is totalCash, createdAt is the summed gross,
        // note is mainEmail, and tag is the formatted date passed as emailHolder.
        updateBrateLorState {
            it.copy(
                active = false,
                label = null,
                startTime = result.response.totalCard,
                endTime = result.response.totalCash,
                createdAt = gross,
                note = result.response.mainEmail,
                tag = emailHolder,
                flagged = false
            )
        }
    }

    /**
     * A non-demo success clears all report fields and sets only flagged.
     */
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
    suspend fun requestBrateLor(email: String?, isDemo: Boolean, sendCopy: Boolean) {
        this.email = email
        this.isDemo = isDemo
        this.sendCopy = sendCopy

        brateLorEvents.send(BrateLorResult.Empty)
    }
}
