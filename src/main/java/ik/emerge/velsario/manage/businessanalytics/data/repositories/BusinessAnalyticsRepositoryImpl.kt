/*
 * Loads a business analytics report through the app API and exposes the load's progress, message
 * and report as observable state. Callers send an intent through launchBusinessAnalyticsIntent. A
 * collector started in init drains the channel and starts a load for the Default intent. The load
 * builds a request from SDK credentials and session details, calls the API on the IO dispatcher,
 * and replaces the state with a copy of the current ReportState for each outcome.
 */
package ik.emerge.velsario.manage.businessanalytics.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.reporting.ReportState
import app.reporting.StateBase
import app.strings2.StringTable
import com.belrirex.sdk.auth.data.Credentials
import com.belrirex.sdk.auth.data.rest.AppRequest
import com.belrirex.sdk.auth.data.rest.SessionRequest
import com.belrirex.sdk.auth.data.rest.UserSessionDetails
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.io.VelsarioAppApi
import repository.DataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class BusinessAnalyticsRepositoryImpl  (
    private val api: VelsarioAppApi,
    private val scope: CoroutineScope
) : DataSource {

    /**
     * Gives a read-only view of the mutable state, so only this class can post new values.
     */
    override val businessAnalyticsState: LiveData<ReportState> get() = state

    private val state : MutableLiveData<ReportState>
    /**
     * With unlimited capacity, send never suspends, and intents are handled in order by the single
     * collector.
     */
    private val intentChannel = Channel<StateBase>(Channel.UNLIMITED)

    init {
        this.state = MutableLiveData()
        // Seeding a default ReportState is required because updateBusinessAnalyticsState
        // force-unwraps the current value.
        state.value = ReportState()
        scope.launch {
            intentChannel.consumeAsFlow().collect {
                when (it) {
                    // loadBusinessAnalytics returns as soon as it launches its own coroutine, so a
                    // second intent can start a second load while the first is still running.
                    StateBase.Default -> loadBusinessAnalytics()
                }
            }
        }
    }

    // Applies the block to the current state and posts the result, as this runs off the main thread.
    private suspend fun updateBusinessAnalyticsState(block: suspend ReportState.() -> ReportState) {
        // state.value holds the last value applied on the main thread, so a block can read a state
        // that an earlier pending post has not yet replaced.
        state.postValue(state.value!!.block())
    }

    private fun loadBusinessAnalytics() {
        // Credentials and session details are read on the collector's thread before the IO
        // coroutine starts.
        val credentials: Credentials = EmergeSDK.getInstance().dataSource.credentials
        val userSessionDetails: UserSessionDetails = EmergeSDK.getInstance().dataSource.sessionDetails()
        val sessionRequest = SessionRequest(StringTable.decode(72394), userSessionDetails)
        val appReq = AppRequest(credentials, sessionRequest)
        scope.launch(Dispatchers.IO) {
            // isEnabled set to true marks the load as in progress, and each branch below sets it
            // back to false.
            updateBusinessAnalyticsState { copy(isEnabled = true, messageText = null, analyticsReport = null) }
            try {
                val res = api.getBusinessAnalytics(appReq)
                // A null response runs no branch, so the state stays as set above.
                res?.run {
                    if (this.isSuccessful) {
                        this.body()?.run {
                            // The report is stored only when the code matches and the description
                            // contains the expected text; otherwise the description becomes the
                            // message.
                            if (this.responseCode == StringTable.decode(43744)) {
                                if (!this.response.responseDesc.contains(StringTable.decode(43745))) {
                                    updateBusinessAnalyticsState {
                                        copy(isEnabled = false, messageText = this@run.response.responseDesc, analyticsReport = null)
                                    }
                                } else {
                                    updateBusinessAnalyticsState {
                                        copy(isEnabled = false, messageText = null, analyticsReport = this@run)
                                    }
                                }
                            } else {
                                updateBusinessAnalyticsState {
                                    copy(isEnabled = false, messageText = this@run.response.responseDesc, analyticsReport = null)
                                }
                            }
                        } ?: updateBusinessAnalyticsState {
                            copy(isEnabled = false, messageText = StringTable.decode(50997), analyticsReport = null)
                        }
                    } else {
                        updateBusinessAnalyticsState {
                            copy(isEnabled = false, messageText = StringTable.decode(50997), analyticsReport = null)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception, such as a network failure, gets its own message instead of a
                // server description.
                e.printStackTrace()
                updateBusinessAnalyticsState {
                    copy(isEnabled = false, messageText = StringTable.decode(7758), analyticsReport = null)
                }
            }
        }
    }

    /**
     * The given scope only carries the send, while the load runs in the repository's own scope.
     */
    override fun launchBusinessAnalyticsIntent(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            intentChannel.send(StateBase.Default)
        }
    }
}
