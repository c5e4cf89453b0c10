/*
 * Fetches one transaction's details and its receipt link from the app API and turns each reply
 * into a UI-facing response model. A caller starts with launchGetTransactionDetailsIntent, which
 * stores the transaction id and type and then runs the request in the injected scope. The results
 * arrive through the transactionDetails StateFlow as Loading, then Success, Error or Logout.
 * getReceiptUrl reuses the stored id and type, so it should run after a details launch; before
 * that it sends id 0. Receipt results are not held in shared state: each call returns its own cold
 * flow.
 */
package ik.emerge.velsario.transactionhistory.details.data.repository

import android.content.Context

import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.io.VelsarioAppApi
import com.belrirex.sdk.transaction.data.rest.AppViewReceiptRequest
import com.belrirex.sdk.transaction.data.rest.AppViewReceiptResponse
import com.belrirex.sdk.transaction.data.rest.GetTrxDetailsRequest
import com.belrirex.sdk.transaction.data.rest.TrxDRequest
import com.belrirex.sdk.transaction.data.rest.ViewReceiptRequest

import ik.emerge.velsario.helper.DispatcherProvider
import ik.emerge.velsario.mvi.cleanarch.domain.models.transactionhistory.SystemState
import ik.emerge.velsario.mvi.cleanarch.utils.isConnectedToInternet
import ik.emerge.velsario.transactionhistory.details.data.models.ReceiptDetailsResponse
import ik.emerge.velsario.transactionhistory.details.data.models.TransactionDetailsResponse

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

import retrofit2.HttpException

import core.IkhokhaSdk
import app.strings2.StringTable

class TransactionDetailsRepository(
    private val context: Context,
    private val scope: CoroutineScope,
    private val velsarioAppApi: VelsarioAppApi,
    private val emergeSDK: EmergeSDK,
    private val velsarioSDK: IkhokhaSdk,
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * Last requested id; stays 0 until launchGetTransactionDetailsIntent is called, and
     * getReceiptUrl reads it.
     */
    private var transactionId: Int = 0
    private var transactionType: String = StringTable.lookup(10678)

    /**
     * Starts as Idle; only updateTransactionDetailState writes to it, and collectors of
     * transactionDetails see each change.
     */
    private val _state: MutableStateFlow<TransactionDetailsResponse> =
        MutableStateFlow(TransactionDetailsResponse.Idle)
    private val state: StateFlow<TransactionDetailsResponse>
        get() = _state
    val transactionDetails: StateFlow<TransactionDetailsResponse> get() = state

    /**
     * Returns as soon as the coroutine is launched, not when the fetch finishes, so callers must
     * watch transactionDetails for the outcome.
     */
    suspend fun launchGetTransactionDetailsIntent(
        transactionId: Int,
        transactionType: String
    ) {
        // Stored before the request so that a later getReceiptUrl targets the same transaction.
        this.transactionId = transactionId
        this.transactionType = transactionType
        getTransactionDetailsIntent()
    }

    private fun getTransactionDetailsIntent() {
        // Credentials and session are read at call time, so each launch uses whatever the SDK
        // holds at that moment.
        val emergeSDKDataSourceCredentials = emergeSDK.dataSource.credentials
        val trxDetailRequest = transactionId.let {
            TrxDRequest(
                authToken = StringTable.lookup(10682),
                orderNumber = it,
                trxType = transactionType,
                session = emergeSDK.dataSource.sessionDetails()
            )
        }
        val getTrxDetailsRequest = GetTrxDetailsRequest(
            credentials = emergeSDKDataSourceCredentials,
            request = trxDetailRequest
        )

        scope.launch {
            try {
                // Wrapping the single API call in a flow lets onStart publish Loading first and
                // lets catch turn a thrown call into an Error state.
                flow { emit(velsarioAppApi.getTrxDetails(getTrxDetailsRequest)) }
                    .flowOn(Dispatchers.IO)
                    .onStart { updateTransactionDetailState { TransactionDetailsResponse.Loading } }
                    .catch {
                        // The error text depends on connectivity at the moment of failure: one
                        // message when offline, another otherwise.
                        val result =
                            if (!context.isConnectedToInternet()) StringTable.lookup(12054)
                            else StringTable.lookup(12055)
                        updateTransactionDetailState {
                            TransactionDetailsResponse.Error(
                                result
                            )
                        }
                    }
                    .map { result -> result }
                    .collect { response ->
                        if (response.isSuccessful) {
                            // A null body, or a response code that matches none of the three
                            // branches, leaves the state unchanged, so it can stay at Loading.
                            response.body()?.let { getTrxDetailsResponse ->
                                when (getTrxDetailsResponse.response?.responseCode) {
                                    // Response codes are compared against looked-up strings; each
                                    // match maps to exactly one state.
                                    StringTable.lookup(12096) -> {
                                        updateTransactionDetailState {
                                            TransactionDetailsResponse.Error(
                                                StringTable.lookup(50462)
                                            )
                                        }
                                    }

                                    StringTable.lookup(12095) -> {
                                        updateTransactionDetailState {
                                            // The response is already known to be non-null here
                                            // because the when subject matched a non-null string.
                                            TransactionDetailsResponse.Success(
                                                getTrxDetailsResponse.response.trxDetail
                                            )
                                        }

                                    }

                                    // Tells the UI the session is no longer valid rather than
                                    // showing an error.
                                    StringTable.lookup(12094) -> {
                                        updateTransactionDetailState { TransactionDetailsResponse.Logout }
                                    }
                                }
                            }
                        } else {
                            // Any non-2xx HTTP status ends up here with a single fixed message,
                            // whatever the body holds.
                            updateTransactionDetailState {
                                TransactionDetailsResponse.Error(
                                    StringTable.lookup(49748)
                                )
                            }
                        }
                    }
            } catch (e: HttpException) {
                // Handles an HttpException raised while collecting, outside the operators above,
                // and gives it its own message.
                updateTransactionDetailState {
                    TransactionDetailsResponse.Error(
                        StringTable.lookup(12073)
                    )
                }
            } catch (e: IOException) {
                updateTransactionDetailState {
                    TransactionDetailsResponse.Error(
                        StringTable.lookup(12121)
                    )
                }
            }

        }
    }

    /**
     * Emits exactly two values: Loading first, then one final result. Because it reads the stored
     * id and type, the receipt matches the most recent details request.
     */
    suspend fun getReceiptUrl(userRole: String): Flow<ReceiptDetailsResponse> {
        return flow {
            val request =
                AppViewReceiptRequest(
                    emergeSDK.dataSource.credentials,
                    ViewReceiptRequest(
                        StringTable.lookup(50226),
                        transactionId,
                        transactionType,
                        emergeSDK.dataSource.sessionDetails(),
                        userRole
                    )
                )
            emit(ReceiptDetailsResponse.Loading)
            // Errors are checked from specific to general: HTTP, then I/O, then any other
            // Throwable, which is split by current connectivity.
            val receiptDetailsResponse: ReceiptDetailsResponse = try {
                val responseBody = velsarioAppApi.getReceiptToView(request)
                if (responseBody.isSuccessful) {
                    val responseBodyResponse = responseBody.body()
                    // Logs the server's description before the code is interpreted; if the body is
                    // null, null is written into the message.
                    velsarioSDK.logger().log("${StringTable.lookup(50227)}${responseBody.body()?.response?.responseDesc}")
                    getReceiptDetailsStateFromResponseCode(responseBodyResponse)
                } else {
                    // A non-2xx status is reported as an invalid transaction, not as an HTTP
                    // error.
                    ReceiptDetailsResponse.Error.InvalidTransaction
                }
            } catch (e: HttpException) {
                ReceiptDetailsResponse.Error.HttpError
            } catch (e: IOException) {
                ReceiptDetailsResponse.Error.InternetNotConnected
            } catch (throwable: Throwable) {
                if (!context.isConnectedToInternet()) {
                    ReceiptDetailsResponse.Error.InternetNotConnected
                } else {
                    ReceiptDetailsResponse.Error.ReceiptNotRetrieved
                }
            }
            emit(receiptDetailsResponse)
        }.flowOn(dispatcherProvider.io)
    }

    /**
     * Maps the receipt reply's response code to a state by checking the codes in order: session
     * expired, DB error, success, and anything else.
     */
    private fun getReceiptDetailsStateFromResponseCode(responseBody: AppViewReceiptResponse?): ReceiptDetailsResponse =
        when {
            responseBody?.response?.responseCode == SystemState.SESSION_EXPIRED.code -> {
                ReceiptDetailsResponse.Logout
            }

            responseBody?.response?.responseCode == SystemState.GENERAL_DB_ERROR.code -> {
                ReceiptDetailsResponse.Error.DatabaseError
            }

            responseBody?.response?.responseCode == SystemState.SUCCESS_RESPONSE.code -> {
                // Keeps the URL from the first occurrence of a looked-up marker, marker included.
                // For example, if the marker starts at index 8, characters 8 to the end are
                // returned. If it is missing, indexOf gives -1 and the result is
                // ReceiptNotRetrieved.
                val receiptTextUrl = responseBody.response.receiptUrl
                val indexUrlStart = receiptTextUrl.indexOf(StringTable.lookup(10679))
                if (indexUrlStart >= 0) {
                    ReceiptDetailsResponse.Success(
                        receiptTextUrl.substring(indexUrlStart)
                    )
                } else {
                    ReceiptDetailsResponse.Error.ReceiptNotRetrieved
                }
            }

            else -> {
                // Carries the server description when there is one, otherwise a looked-up default,
                // so an unknown code always has some text.
                ReceiptDetailsResponse.Error.UnknownError(
                    responseBody?.response?.responseDesc ?: StringTable.lookup(10681)
                )
            }
        }

    /**
     * Passes the current value to the provider and emits what it returns. MutableStateFlow skips a
     * value equal to the current one, so repeating an equal state does not notify collectors
     * again.
     */
    private suspend fun updateTransactionDetailState(
        stateProvider: suspend (TransactionDetailsResponse) -> TransactionDetailsResponse
    ) {
        _state.emit(stateProvider(state.value))
    }
}
