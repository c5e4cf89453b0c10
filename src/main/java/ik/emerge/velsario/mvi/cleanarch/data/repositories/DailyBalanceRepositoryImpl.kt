/*
 * Loads a daily balance report for the current session and exposes its progress as LiveData of
 * DailyBalanceState. launchDailyBalanceIntent queues an intent on a channel. A collector started
 * at construction drains the channel and runs one request per intent. Each request marks the state
 * as loading, then replaces it with the report, an error text, or the generic error.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belrirex.sdk.auth.data.rest.AppRequest
import com.belrirex.sdk.auth.data.rest.SessionRequest
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.io.VelsarioAppApi
import com.belrirex.sdk.reports.data.DailyBalance
import ik.emerge.velsario.mvi.cleanarch.domain.models.businessanalytics.GetBusinessAnalyticsIntent
import ik.emerge.velsario.mvi.cleanarch.domain.models.managebusiness.DailyBalanceState
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.DailyBalanceRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import retrofit2.Response
import app.strings2.StringTable

class DailyBalanceRepositoryImpl @Inject constructor(
    private val velsarioAppApi: VelsarioAppApi,
    private val scope: CoroutineScope
) : DailyBalanceRepository {

    /**
     * Given a DailyBalanceState in init, so the non-null read in updateBusinessAnalyticsState has
     * a value from the start.
     */
    private var mutableState: MutableLiveData<DailyBalanceState> = MutableLiveData()

    private val state: LiveData<DailyBalanceState>
        get() {
            return mutableState
        }

    /**
     * Int.MAX_VALUE is the unlimited capacity, so send never suspends. Intents sent before the
     * collector runs are buffered in order.
     */
    private val intent = Channel<GetBusinessAnalyticsIntent>(Int.MAX_VALUE)

    override fun getDailyBalance(): MutableLiveData<DailyBalanceState> = mutableState

    /**
     * Only the send runs in the caller's scope; the request itself runs in the injected scope.
     */
    override fun launchDailyBalanceIntent(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            intent.send(GetBusinessAnalyticsIntent.LoadBusinessAnalyticsIntent)
        }
    }

    init {
        // setValue, unlike postValue, must be called on the main thread, so the repository has to
        // be built there.
        mutableState.value = DailyBalanceState()

        scope.launch {
            // Intents are taken one at a time, but loadBusinessAnalytics only launches a job and
            // returns, so two quick intents can run two requests at once.
            intent.consumeAsFlow().collect {
                when (it) {
                    GetBusinessAnalyticsIntent.LoadBusinessAnalyticsIntent -> loadBusinessAnalytics()
                }
            }
        }
    }

    private fun loadBusinessAnalytics() {
        // Credentials and session details are read when the intent is handled, not when it was
        // sent.
        val credentials = EmergeSDK.getInstance().dataSource.credentials
        val details = EmergeSDK.getInstance().dataSource.sessionDetails()
        val sessionRequest = SessionRequest(StringTable.lookup(59357), details)
        val appRequest = AppRequest(credentials, sessionRequest)

        scope.launch(Dispatchers.IO) {
            // Clears any earlier report and error so observers see a plain loading state.
            updateBusinessAnalyticsState { copy(isLoading = true, error = null, businessAnalytics = null) }
            try {

                val response: Response<DailyBalance>? =
                    velsarioAppApi.getBusinessAnalyticsSummary(appRequest)


                // A null response ends loading with the generic error.
                response?.let {
                    if (it.isSuccessful) {

                        val businessAnalytics = it.body()
                        // A null body or a different response code ends loading with the
                        // generic error.
                        if (businessAnalytics != null && businessAnalytics.responseCode == StringTable.lookup(
                                13537
                            )
                        ) {
                            // A matching code alone is not enough. The description must also
                            // contain this lookup text, or the description itself becomes the
                            // error.
                            if (businessAnalytics.response.responseDesc.contains(
                                    StringTable.lookup(13538)
                                )
                            ) {
                                updateBusinessAnalyticsState {
                                    copy(
                                        isLoading = false,
                                        error = null,
                                        businessAnalytics = businessAnalytics
                                    )
                                }

                            } else {
                                updateBusinessAnalyticsState {
                                    copy(
                                        isLoading = false,
                                        error = businessAnalytics.response.responseDesc,
                                        businessAnalytics = null
                                    )
                                }
                            }
                        } else {
                            updateBusinessAnalyticsState(genericError)
                        }
                    } else {
                        updateBusinessAnalyticsState(genericError)
                    }
                } ?: updateBusinessAnalyticsState(genericError)
            } catch (e: Exception) {
                // An exception from the call ends loading with its own lookup text, not the
                // generic error.
                e.printStackTrace()
                updateBusinessAnalyticsState {
                    copy(
                        isLoading = false,
                        error = StringTable.lookup(22893),
                        businessAnalytics = null
                    )
                }
            }
        }
    }

    /** The generic error state with loading cleared, for every answer that carries no report. */
    private val genericError: suspend DailyBalanceState.() -> DailyBalanceState = {
        copy(isLoading = false, error = StringTable.lookup(47298), businessAnalytics = null)
    }

    private suspend fun updateBusinessAnalyticsState(handler: suspend DailyBalanceState.() -> DailyBalanceState) {
        // postValue hands the value to the main thread, so this can run on the IO dispatcher. The
        // handler gets the current value and returns its replacement.
        this.mutableState.postValue(handler.invoke(state.value!!))
    }


}
