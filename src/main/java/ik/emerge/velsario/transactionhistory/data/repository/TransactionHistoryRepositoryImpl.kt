/*
 * Fetches a user's transaction history from the remote API page by page and publishes every
 * outcome as one state stream. Callers pass an intent to loadTransactions, which stores the
 * merchant id and page index and queues the intent. A coroutine started at construction takes
 * queued intents one at a time and runs either a first-page fetch or a next-page fetch. Both build
 * a GetHistoryRequest from SDK credentials and the session key and hand it to
 * launchHistoryRequest, whose success, HTTP-failure and exception paths all end in
 * updateTransactionHistoryState. Fetched records pile up in trxRecords, and nextDate with
 * hasMorePagesFlow hold the paging cursor.
 */
package ik.emerge.velsario.transactionhistory.data.repository

import android.content.Context
import app.transaction3.TransactionHistoryState
import app.transaction3.TransactionOutcome
import com.belrirex.sdk.auth.data.Credentials
import com.belrirex.sdk.auth.data.rest.UserSessionDetails
import com.belrirex.sdk.config.EmergeSettings
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.io.VelsarioAppApi
import com.belrirex.sdk.transaction.data.rest.GetHistoryRequest
import com.belrirex.sdk.transaction.data.rest.HRequest
import com.belrirex.sdk.transaction.data.rest.HistoryResponse
import com.belrirex.sdk.transaction.data.rest.TrxRecord
import ik.emerge.velsario.helper.utils.hasInternetConnection
import ik.emerge.velsario.transactionhistory.data.models.SystemState
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import app.strings2.StringTable

class TransactionHistoryRepositoryImpl(
    private val context: Context,
    private val scope: CoroutineScope,
    private val api: VelsarioAppApi,
    private val settings: EmergeSettings
) : TransactionHistoryRepository {

    /**
     * With unlimited capacity, send in loadTransactions never suspends, and the init collector
     * handles intents in arrival order.
     */
    private val intentChannel = Channel<TransactionOutcome>(Channel.UNLIMITED)
    /**
     * The only mutable state holder; every handler replaces its value through
     * updateTransactionHistoryState.
     */
    private val stateFlow = MutableStateFlow(TransactionHistoryState())
    val transactionHistoryState: StateFlow<TransactionHistoryState>
        get() = stateFlow.asStateFlow()
    override fun observeTransactions(): Flow<TransactionHistoryState> = transactionHistoryState
    // Becomes true once a response arrives without a next date
    var hasMorePagesFlow = MutableStateFlow(false)
    /**
     * Returns true once the last page has been reached, as set in processForNextPage; loadNextPage
     * treats it as a stop flag.
     */
    override fun hasMore(): Boolean = hasMorePagesFlow.value
    /**
     * Paging cursor, overwritten by each next-page response; when it is null the request uses
     * another table string instead.
     */
    var nextDate: String? = StringTable.a(63762)
    private var pageIndex = 0
    private var merchantId: String? = StringTable.a(63762)

    init {
        // The collector runs for the lifetime of scope; once scope is cancelled, queued intents
        // are no longer handled.
        scope.launch {
            intentChannel.receiveAsFlow().collect { intent ->
                when (intent) {
                    // Empty triggers a paging request and Loading a fresh first page; only these
                    // two cases are dispatched.
                    TransactionOutcome.Empty -> loadNextPage()
                    TransactionOutcome.Loading -> fetchRecentTransactions()
                }
            }
        }
    }

    /**
     * The returned flow only echoes the intent back; fetched data reaches callers through
     * observeTransactions.
     */
    override suspend fun loadTransactions(merchantId: String, pageIndex: Int, intent: TransactionOutcome): Flow<TransactionOutcome> {
        this.merchantId = merchantId
        this.pageIndex = pageIndex
        intentChannel.send(intent)
        return flow {
            emit(intent)
        }
    }

    /**
     * Shared accumulator: prependRecords inserts at the front, processForNextPage appends, and the
     * same list object is placed into each published state.
     */
    var trxRecords: MutableList<TrxRecord> = mutableListOf()

    private suspend fun fetchRecentTransactions() {
        // A missing or non-numeric user id puts the state into SESSION_EXPIRED and no request is
        // sent.
        val userId = getUserId() ?: return
        val credentials = EmergeSDK
            .getInstance()
            .dataSource
            .credentials

        // First-page request asks for up to 100 records for the stored merchantId, which must be
        // non-null here or the !! throws.
        val request = GetHistoryRequest(
            credentials,
            request = HRequest(
                pageSize = 100,
                merchantId!!,
                pageType = StringTable.a(63764),
                userSessionDetails = UserSessionDetails(
                    sessionKey = EmergeSDK.getInstance().dataSource.sessionDetails().sessionKey,
                    userId,
                )
            )
        )

        launchHistoryRequest(request, isNextPage = false)
    }

    private suspend fun loadNextPage() {
        // Once the last page has been seen, no further page requests are made.
        if (hasMore()) return
        val userId = getUserId() ?: return

        val credentials = EmergeSDK
            .getInstance()
            .dataSource
            .credentials

        // Next-page request asks for 15 records starting from the nextDate cursor.
        val request = GetHistoryRequest(
            credentials,
            request = HRequest(
                pageSize = 15,
                nextDate ?: StringTable.a(63766),
                pageType = StringTable.a(63767),
                userSessionDetails = UserSessionDetails(
                    sessionKey = EmergeSDK.getInstance().dataSource.sessionDetails().sessionKey,
                    userId,
                )
            )
        )
        launchHistoryRequest(request, isNextPage = true)
    }

    /**
     * For example, a stored id of "abc" gives null from toIntOrNull, so SESSION_EXPIRED is emitted
     * and null is returned.
     */
    suspend fun getUserId(): Int? = settings.loggedInUserId.toIntOrNull() ?: run {
        handleSystemStateError(SystemState.SESSION_EXPIRED)
        null
    }

    suspend fun handleSystemStateError(systemState: SystemState) {
        // Clears the published list but leaves trxRecords untouched, so a later success
        // republishes the old records too.
        updateTransactionHistoryState { copy(recordList = mutableListOf(), state = systemState, isConnectedState = false, message = null) }
    }

    private suspend fun handleIOException() {
        updateTransactionHistoryState {
            copy(
                isConnectedState = false,
                message = StringTable.a(76384),
                recordList = mutableListOf(),
                state = SystemState.UNKNOWN
            )
        }
    }

    suspend fun prependRecords(response: HistoryResponse?) {
        // With existing [A, B] and new [C], the list becomes [C, A, B]; a null response just
        // republishes the current list.
        response?.response?.trxRecords?.let { trxRecords.addAll(0, it) }
        updateTransactionHistoryState { copy(recordList = trxRecords, state = SystemState.UNKNOWN, isConnectedState = false, message = null) }
    }

    suspend fun processForNextPage(response: HistoryResponse?) {
        nextDate = response?.response?.nextDate
        // A null or empty cursor marks the last page. Then an empty page gives NO_HISTORY_DATA,
        // records with pageIndex above 0 give LIMIT_REACHED, and records on page 0 keep UNKNOWN.
        val isLastPage = nextDate.isNullOrEmpty()
        hasMorePagesFlow.value = isLastPage
        var systemState = SystemState.UNKNOWN
        if (isLastPage) {
            systemState = when {
                response?.response?.trxRecords.isNullOrEmpty() -> SystemState.NO_HISTORY_DATA
                pageIndex > 0 -> SystemState.LIMIT_REACHED
                else -> systemState
            }
        }

        response?.response?.trxRecords?.let { trxRecords.addAll(it) }
        updateTransactionHistoryState {
            copy(recordList = trxRecords, state = systemState, isConnectedState = false, message = null)
        }
    }

    suspend fun handleResponse(response: HistoryResponse?, isNextPage: Boolean) {
        val responseCode = response?.response?.responseCode
        when {
            // The three error codes are checked first; any other code is treated as data and
            // routed by isNextPage.
            responseCode == SystemState.GENERAL_SYSTEM_ERROR.code -> {
                handleSystemStateError(SystemState.GENERAL_SYSTEM_ERROR)
            }
            responseCode == SystemState.GENERAL_DB_ERROR.code -> {
                handleSystemStateError(SystemState.GENERAL_DB_ERROR)
            }
            responseCode == SystemState.SESSION_EXPIRED.code -> {
                handleSystemStateError(SystemState.SESSION_EXPIRED)
            }
            else -> {
                if (isNextPage) processForNextPage(response)
                else prependRecords(response)
            }
        }
    }

    suspend fun updateTransactionHistoryState(update: suspend TransactionHistoryState.() -> TransactionHistoryState) {
        // Applies the update to the current value and emits it; StateFlow drops a value equal to
        // the current one, so an identical state produces no new emission.
        val updatedState = stateFlow.value.update()
        stateFlow.emit(updatedState)
    }

    fun launchHistoryRequest(
        request: GetHistoryRequest,
        isNextPage: Boolean
    ) {
        // Each call starts its own coroutine, so the calling fetch returns before the response
        // arrives and the channel collector may start the next intent meanwhile.
        scope.launch {
            try {
                // flowOn moves only the network call to the IO dispatcher; onStart then publishes
                // a loading state with an empty list before the call.
                flow { emit(api.getHistoryPAGED(request)) }
                    .flowOn(Dispatchers.IO)
                    .onStart {
                        updateTransactionHistoryState {
                            copy(
                                isConnectedState = true,
                                recordList = mutableListOf(),
                                state = SystemState.UNKNOWN,
                                message = null
                            )
                        }
                    }
                    .catch {
                        // catch sees only exceptions from the upstream call and onStart, and picks
                        // its message by current connectivity.
                        val errorMessage =
                            if (!context.hasInternetConnection())
                                StringTable.a(69466)
                            else
                                StringTable.a(69467)

                        updateTransactionHistoryState {
                            copy(
                                isConnectedState = false,
                                message = errorMessage,
                                recordList = mutableListOf(),
                                state = SystemState.UNKNOWN
                            )
                        }
                    }
                    .map { it }
                    .collect { response ->
                        if (response.isSuccessful) {
                            // isSuccessful covers 2xx codes; the body may still be null, which
                            // handleResponse tolerates.
                            handleResponse(response.body(), isNextPage)
                        } else {
                            updateTransactionHistoryState {
                                copy(
                                    isConnectedState = false,
                                    message = response.message(),
                                    recordList = mutableListOf(),
                                    state = SystemState.UNKNOWN
                                )
                            }
                        }
                    }
            } catch (e: HttpException) {
                // Only exceptions thrown downstream of catch, in the collect block, reach these
                // handlers.
                updateTransactionHistoryState {
                    copy(
                        isConnectedState = false,
                        message = StringTable.a(69515),
                        recordList = mutableListOf(),
                        state = SystemState.UNKNOWN
                    )
                }
            } catch (e: IOException) {
                handleIOException()
            }
        }
    }
}
