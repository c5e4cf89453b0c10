/*
 * Loads a business analytics report through the API and publishes each stage as a LiveData state.
 * Load requests arrive as intents on an unbounded channel, which a collector started at
 * construction drains on the injected scope. Each load builds an app request from the SDK's
 * credentials and session details, then runs the call on the IO dispatcher. Every state change
 * passes through updateBusinessAnalyticsState, which applies a copy transform to the current state
 * and posts the result. Callers observe getBusinessAnalyticsEvent and start loads with
 * launchBusinessAnalyticsIntent.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belrirex.sdk.auth.data.rest.AppRequest
import com.belrirex.sdk.auth.data.rest.SessionRequest
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.io.VelsarioAppApi

import ik.emerge.velsario.mvi.cleanarch.domain.models.businessanalytics.BusinessAnalyticsState
import ik.emerge.velsario.mvi.cleanarch.domain.models.businessanalytics.GetBusinessAnalyticsIntent
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.BusinessAnalyticsRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow

import app.strings2.StringTable

class BusinessAnalyticsRepositoryImpl @Inject constructor(
    private val velsarioAppApi: VelsarioAppApi,
    private val scope: CoroutineScope
) :
    BusinessAnalyticsRepository {

    /**
     * Starts from a default state, so the first update already has a value to copy from.
     */
    private var mutableState = MutableLiveData<BusinessAnalyticsState>().apply { value = BusinessAnalyticsState() }
    private val state: LiveData<BusinessAnalyticsState> get() = mutableState
    /**
     * With an unlimited buffer, send never suspends, however many intents are waiting.
     */
    private val intent = Channel<GetBusinessAnalyticsIntent>(Channel.UNLIMITED)

    init {
        // The collector lives as long as the injected scope. Each load only starts a coroutine and
        // returns, so a slow call does not hold up later intents, and several loads can be in
        // flight at once.
        scope.launch {
            intent.consumeAsFlow().collect {
                when (it) {
                    GetBusinessAnalyticsIntent.LoadBusinessAnalyticsIntent -> {
                        loadBusinessAnalytics()
                    }

                }
            }
        }
    }

    /**
     * Exposes the read-only view, so only this class can change the state.
     */
    override fun getBusinessAnalyticsEvent() = state

    /**
     * The send runs in the caller's scope, but the load itself runs in this class's scope once the
     * intent is collected.
     */
    override fun launchBusinessAnalyticsIntent(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            intent.send(GetBusinessAnalyticsIntent.LoadBusinessAnalyticsIntent)
        }
    }

    private fun loadBusinessAnalytics() {
        // Credentials and session details are read on the collector's thread, before the work
        // moves to the IO dispatcher.
        val credentials = EmergeSDK.getInstance().dataSource.credentials
        val details = EmergeSDK.getInstance().dataSource.sessionDetails()
        val session = SessionRequest(StringTable.lookup(11446), details)
        val appRequest = AppRequest(credentials, session)

        // The loading state clears any earlier error and report, so observers do not show stale
        // data while the call runs.
        scope.launch(Dispatchers.IO) {
            updateBusinessAnalyticsState {
                copy(
                    isLoading = true,
                    error = null,
                    businessAnalytics = null
                )
            }

            try {
                // A null response, a successful response with a null body, or a response code that
                // does not match all end in the generic error state with loading cleared.
                velsarioAppApi.getBusinessAnalytics(appRequest)?.let {
                    if (it.isSuccessful) {
                        it.body()?.let {
                            // Success needs both checks to pass. The response code must match one
                            // table entry, and the description must contain another. If the code
                            // matches but the text is absent, the server's own description becomes
                            // the error.
                            if (it.responseCode == StringTable.lookup(27867)) {
                                if (it.response.responseDesc.contains(StringTable.lookup(27868)).not()) {
                                    updateBusinessAnalyticsState {
                                        copy(
                                            isLoading = false,
                                            error = it.response.responseDesc,
                                            businessAnalytics = null
                                        )
                                    }
                                } else {
                                    updateBusinessAnalyticsState {
                                        copy(
                                            isLoading = false,
                                            error = null,
                                            businessAnalytics = it
                                        )
                                    }
                                }
                            } else {
                                updateBusinessAnalyticsState(genericError)
                            }
                        } ?: updateBusinessAnalyticsState(genericError)
                    } else
                        updateBusinessAnalyticsState(genericError)
                } ?: updateBusinessAnalyticsState(genericError)

            } catch (e: Exception) {
                // Any exception thrown by the call or its handling gets its own table error text,
                // distinct from genericError.
                e.printStackTrace()
                updateBusinessAnalyticsState {
                    copy(
                        isLoading = false,
                        error = StringTable.lookup(25360),
                        businessAnalytics = null
                    )
                }
            }
        }
    }

    /** The generic error state with loading cleared, for every answer that carries no report. */
    private val genericError: suspend BusinessAnalyticsState.() -> BusinessAnalyticsState = {
        copy(isLoading = false, error = StringTable.lookup(65005), businessAnalytics = null)
    }

    /**
     * The handler is applied with the current state as its receiver. postValue is used because
     * callers run on the IO dispatcher, not the main thread.
     */
    private suspend fun updateBusinessAnalyticsState(handler: suspend BusinessAnalyticsState.() -> BusinessAnalyticsState) {
        mutableState.postValue(state.value!!.handler())
    }
}
