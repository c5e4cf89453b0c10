/*
 * Keeps a transaction history list for an MVI screen: callers hand an intent to
 * launchTransactionHistoryIntent, which stores the scroll offset and top date and queues the
 * intent on a channel drained by a coroutine started in init. Each intent builds a
 * GetHistoryRequest and passes it to transactionHistoryHandler, which calls getHistoryPAGED on the
 * IO dispatcher and turns the response, server response codes and exceptions into a new
 * TransactionHistoryState posted through LiveData. Recent fetches prepend records and next-page
 * loads append them to one shared transactionList. The next-page cursor and the last-page flag
 * move only on next-page responses. Intents are taken in arrival order, but each request runs in
 * its own launched coroutine, so requests can overlap.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belrirex.sdk.auth.data.rest.UserSessionDetails
import com.belrirex.sdk.config.EmergeSettings
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.io.VelsarioAppApi
import com.belrirex.sdk.transaction.data.rest.GetHistoryRequest
import com.belrirex.sdk.transaction.data.rest.HRequest
import com.belrirex.sdk.transaction.data.rest.TrxRecord
import ik.emerge.velsario.mvi.cleanarch.domain.models.transactionhistory.SystemState
import ik.emerge.velsario.mvi.cleanarch.domain.models.transactionhistory.TransactionHistoryIntent
import ik.emerge.velsario.mvi.cleanarch.domain.models.transactionhistory.TransactionHistoryState
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.TransactionHistoryRepository
import ik.emerge.velsario.mvi.cleanarch.utils.isConnectedToInternet
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException
import app.strings2.StringTable

/**
 * The scope passed in owns the intent collector and every request coroutine, so cancelling it
 * stops all of them.
 */
class TransactionHistoryRepositoryImpl(
    val context: Context,
    private val scope: CoroutineScope,
    val velsarioAppApi: VelsarioAppApi,
    private val settings: EmergeSettings

) : TransactionHistoryRepository {

    /**
     * UNLIMITED capacity means send never suspends waiting for the collector; intents simply
     * queue.
     */
    private val intent = Channel<TransactionHistoryIntent>(Channel.UNLIMITED)
    /**
     * Assigned in init, so reading state after construction never hits an uninitialised lateinit.
     */
    private lateinit var _state: MutableLiveData<TransactionHistoryState>
    val state: LiveData<TransactionHistoryState>
        get() = _state
    /**
     * Read only when a next-page response turns out to be the last page, to choose LIMIT_REACHED.
     */
    var verticalScrollOffset = 0
    lateinit var _isHistoryLastPage: MutableLiveData<Boolean>
    /**
     * Start point for recent fetches; every launchTransactionHistoryIntent call overwrites it, and
     * fetchRecentTransactions needs it non-null.
     */
    private var topTransactionDate: String? = null
    /**
     * Cursor for next-page loads: starts equal to the initial top date, then takes each next-page
     * response's nextDate.
     */
    var transactionResponseDate: String? = null
    /**
     * One list shared by all responses; success states point at this same object, while error and
     * loading states carry a fresh empty list and leave it untouched.
     */
    lateinit var transactionList: MutableList<TrxRecord>
    /**
     * Set by the intent collector and cleared by the request coroutine, which may run on another
     * thread.
     */
    @Volatile
    private var isLoadingNextPage = false

    /**
     * Every field is set before the collector launches, so an intent handled straight away finds
     * them initialised.
     */
    init {
        _isHistoryLastPage = MutableLiveData()
        // Set with value rather than postValue so isLastPage() can read a non-null value at once;
        // LiveData requires this on the main thread.
        _isHistoryLastPage.value = false
        topTransactionDate = StringTable.a(27619)
        transactionResponseDate = topTransactionDate
        transactionList = mutableListOf()
        _state = MutableLiveData()
        _state.value = TransactionHistoryState()
        scope.launch {
            // The collector waits for each handler to return, but the handlers only launch a
            // request, so the next intent follows almost at once.
            intent.consumeAsFlow().collect {
                when (it) {
                    TransactionHistoryIntent.FetchRecentTransactions -> {
                        fetchRecentTransactions()
                    }
                    TransactionHistoryIntent.LoadNextPage -> {
                        loadNextPage()
                    }
                }
            }
        }
    }

    override fun getTransactionHistoryEvent(): LiveData<TransactionHistoryState> = state

    /**
     * The fields are written before send, so the handler for this intent reads these values; they
     * persist for later intents too.
     */
    override suspend fun launchTransactionHistoryIntent(
        topTransactionResponseDate: String?,
        computedVerticalScrollOffset: Int,
        intentTransaction: TransactionHistoryIntent
    ) {
        topTransactionDate = topTransactionResponseDate
        verticalScrollOffset = computedVerticalScrollOffset
        intent.send(intentTransaction)
    }

    /**
     * Never null in practice: init sets it, and later only Booleans are posted.
     */
    override fun isLastPage() = _isHistoryLastPage.value!!

    private fun loadNextPage() {
        // An intent arriving on the last page or during a pending load is dropped, not retried.
        if (isLastPage() || isLoadingNextPage) return
        val credentials = EmergeSDK.getInstance().dataSource.getCredentials()
        val parentTransactionId = transactionResponseDate ?: StringTable.a(27621)
        val userSessionDetails = UserSessionDetails(
            EmergeSDK.getInstance().dataSource.sessionDetails().sessionKey,
            settings.getLoggedInUserId().toInt()
        )
        // Asks for 15 records after the cursor; recent fetches ask for 100.
        val hRequest = HRequest(
            15,
            parentTransactionId,
            StringTable.a(27622), userSessionDetails
        )
        // Cleared only in the finally of transactionHistoryHandler, which does so only when
        // forNextPage is true.
        isLoadingNextPage = true
        transactionHistoryHandler(GetHistoryRequest(credentials, hRequest), true)
    }

    private fun fetchRecentTransactions() {
        val credentials = EmergeSDK.getInstance().dataSource.getCredentials()
        val userSessionDetails = UserSessionDetails(
            EmergeSDK.getInstance().dataSource.sessionDetails().sessionKey,
            settings.getLoggedInUserId().toInt()
        )

        val hRequest =
            HRequest(
                100, topTransactionDate!!, StringTable.a(27620),
                userSessionDetails
            )
        // With forNextPage false, records are prepended and neither the cursor nor the last-page
        // flag changes.
        transactionHistoryHandler(GetHistoryRequest(credentials, hRequest), false)
    }

    /**
     * Each call emits a loading state from onStart and then one final state from catch, a response
     * branch or an outer catch block.
     */
    private fun transactionHistoryHandler(request: GetHistoryRequest, forNextPage: Boolean) {
        scope.launch {
            try {
                // The single emission runs on IO through flowOn; onStart, catch and collect stay
                // in the scope's context.
                flow { emit(velsarioAppApi.getHistoryPAGED(request)) }
                    .flowOn(Dispatchers.IO)
                    .onStart {
                        // Only the state's list is emptied here; transactionList keeps its records
                        // for the next success.
                        updateTransactionHistoryState {
                            it.copy(
                                isLoading = true,
                                error = null,
                                transactionList = mutableListOf(),
                                systemState = SystemState.UNKNOWN
                            )
                        }
                    }
                    .catch {
                        // This catch takes upstream failures, including the API call, so the outer
                        // HttpException and IOException blocks only see exceptions thrown inside
                        // collect. The message depends on connectivity at the moment of failure.
                        val errorMessage = if (!isConnectedToInternet(context))
                            StringTable.a(50957)
                        else StringTable.a(50958)

                        updateTransactionHistoryState {
                            it.copy(
                                isLoading = false,
                                error = errorMessage,
                                transactionList = mutableListOf(),
                                systemState = SystemState.UNKNOWN
                            )
                        }
                    }
                    .map { it }
                    .collect { historyResponse ->
                        if (historyResponse.isSuccessful) {
                            // A null body or response matches no code and falls to the else
                            // branch, where no records are added.
                            when (historyResponse.body()?.response?.responseCode) {
                                SystemState.GENERAL_SYSTEM_ERROR.code -> {
                                    updateTransactionHistoryState {
                                        it.copy(
                                            isLoading = false,
                                            error = null,
                                            transactionList = mutableListOf(),
                                            systemState = SystemState.GENERAL_SYSTEM_ERROR
                                        )
                                    }
                                }
                                SystemState.GENERAL_DB_ERROR.code -> {
                                    updateTransactionHistoryState {
                                        it.copy(
                                            isLoading = false,
                                            error = null,
                                            transactionList = mutableListOf(),
                                            systemState = SystemState.GENERAL_DB_ERROR
                                        )
                                    }
                                }
                                SystemState.SESSION_EXPIRED.code -> {
                                    updateTransactionHistoryState {
                                        it.copy(
                                            isLoading = false,
                                            error = null,
                                            transactionList = mutableListOf(),
                                            systemState = SystemState.SESSION_EXPIRED
                                        )
                                    }
                                }
                                else -> {
                                    // Example: nextDate null gives isLastPage true; any other
                                    // value that isn't StringTable.a(50923) gives false.
                                    if (forNextPage) {
                                        transactionResponseDate =
                                            historyResponse.body()?.response?.nextDate
                                        var systemState = SystemState.UNKNOWN
                                        // No further page when the server sends no next date or the sentinel date
                                        val isLastPage = transactionResponseDate.equals(
                                            StringTable.a(50923), false
                                        ) || transactionResponseDate == null
                                        // postValue lands later on the main thread, so a
                                        // loadNextPage check before then still reads the old flag.
                                        _isHistoryLastPage.postValue(isLastPage)
                                        // Example: last page, empty records, offset 0 gives
                                        // NO_HISTORY_DATA; offset 120 gives LIMIT_REACHED whether
                                        // or not records came back.
                                        if (isLastPage) {
                                            if (historyResponse.body()?.response?.trxRecords.isNullOrEmpty()) {
                                                systemState = SystemState.NO_HISTORY_DATA
                                            }
                                            if (verticalScrollOffset > 0) {
                                                systemState = SystemState.LIMIT_REACHED
                                            }
                                        }
                                        if(historyResponse.body()?.response?.trxRecords != null){
                                            // Appended at the end; records already in the list are
                                            // not checked for duplicates.
                                            transactionList.addAll(historyResponse.body()!!.response!!.trxRecords!!)
                                        }
                                        updateTransactionHistoryState {
                                            it.copy(
                                                isLoading = false,
                                                error = null,
                                                transactionList = transactionList,
                                                systemState = systemState
                                            )
                                        }
                                    } else {
                                        if(historyResponse.body()?.response?.trxRecords != null){
                                            // Inserted at index 0 in server order: list [c, d]
                                            // with records [a, b] becomes [a, b, c, d].
                                            transactionList.addAll(0, historyResponse.body()!!.response!!.trxRecords!!)
                                        }
                                        updateTransactionHistoryState {
                                            it.copy(
                                                isLoading = false,
                                                error = null,
                                                transactionList = transactionList,
                                                systemState = SystemState.UNKNOWN
                                            )
                                        }
                                    }
                                }
                            }

                        } else {
                            // A non-2xx response shows its HTTP status message as the error.
                            updateTransactionHistoryState {
                                it.copy(
                                    isLoading = false,
                                    error = historyResponse.message(),
                                    transactionList = mutableListOf(),
                                    systemState = SystemState.UNKNOWN
                                )
                            }
                        }
                    }

            } catch (exception: HttpException) {
                updateTransactionHistoryState {
                    it.copy(
                        isLoading = false,
                        error = StringTable.a(52328),
                        transactionList = mutableListOf(),
                        systemState = SystemState.UNKNOWN
                    )
                }

            } catch (exception: IOException) {
                updateTransactionHistoryState {
                    it.copy(
                        isLoading = false,
                        error = StringTable.a(52364),
                        transactionList = mutableListOf(),
                        systemState = SystemState.UNKNOWN
                    )
                }
            } finally {
                // Runs whatever the outcome, including cancellation, so a failed page does not
                // block later next-page loads.
                if (forNextPage) isLoadingNextPage = false
            }
        }
    }

    /**
     * The handler receives state.value, which lacks any postValue still pending; every copy above
     * sets all four listed fields, so only other fields could be stale.
     */
    suspend fun updateTransactionHistoryState(
        handler: suspend (TransactionHistoryState) -> TransactionHistoryState
    ) {
        _state.postValue(handler(state.value!!))
    }
}
