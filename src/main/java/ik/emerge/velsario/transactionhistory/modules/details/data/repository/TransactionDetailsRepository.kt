/*
 * Loads one transaction's details into an observable navigation state and turns a receipt lookup
 * into a Route for the caller. getTransactionDetailsIntent stores the offset and id it is given,
 * launches the details request in the supplied scope, and publishes each outcome through
 * mutableState, which callers read as state. getReceiptUrl reuses those stored values, so calling
 * it before getTransactionDetailsIntent sends offset 0 and the default id. Both paths map HTTP
 * errors, I/O errors and failed responses to distinct results rather than throwing to the caller.
 */
package ik.emerge.velsario.transactionhistory.modules.details.data.repository

import android.content.Context
import app.connector.ContextPair
import app.navigation.Destination
import app.navigation.Route
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.io.VelsarioAppApi
import com.belrirex.sdk.transaction.data.rest.AppViewReceiptRequest
import com.belrirex.sdk.transaction.data.rest.AppViewReceiptResponse
import com.belrirex.sdk.transaction.data.rest.GetTrxDetailsRequest
import com.belrirex.sdk.transaction.data.rest.TrxDRequest
import com.belrirex.sdk.transaction.data.rest.ViewReceiptRequest
import com.velsario.iksdk.core.VelsaRioSDK
import ik.emerge.velsario.helper.utils.hasInternetConnection
import ik.emerge.velsario.transactionhistory.data.models.SystemState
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
import app.strings2.StringTable
import java.io.IOException

class TransactionDetailsRepository(
    private val context: Context,
    private val scope: CoroutineScope,
    private val appApi: VelsarioAppApi,
    private val emergeSdk: EmergeSDK,
    private val velsarioSdk: VelsaRioSDK,
    private val dispatcherProvider: ContextPair,
) {
    /**
     * Last values passed to getTransactionDetailsIntent, kept so getReceiptUrl can build its
     * request without taking them again.
     */
    private var trxOffset = 0
    private var trxId: String = StringTable.a(31189)

    /**
     * Starts as Pending and becomes Idle only once a details request starts; StateFlow drops an
     * emitted value equal to the current one.
     */
    private val mutableState = MutableStateFlow<Destination>(Destination.Pending)
    val state: StateFlow<Destination> get() = mutableState


    suspend fun getReceiptUrl(companyId: String): Flow<Route> = flow {
        val message = StringTable.a(967)
        val sdkSession = emergeSdk.dataSource.sessionDetails()

        val viewReceiptRequest = ViewReceiptRequest(
            /* versionNum = */ StringTable.a(969),
            /* trxOffset = */ trxOffset,
            /* trxID = */ trxId,
            /* logsDetails = */ sdkSession,
            /*v = */ companyId
        )

        val getReceiptRequest2 = AppViewReceiptRequest(
            /* credentials = */ emergeSdk.dataSource.credentials,
            /* viewReceiptRequest = */ viewReceiptRequest
        )

        val failed = Route.NamedRoute.HistoryRoute
        // BackRoute is emitted before the network call, so a collector sees it before any result
        // or error route.
        emit(Route.BackRoute)
        val route = try {
            val arc = appApi.getReceiptToView(getReceiptRequest2)

            if (arc.isSuccessful) {
                val receiptResult = arc.body()
                // Shadows the outer prefix and appends the response description; a null body or
                // description adds the text "null".
                val message = "$message${arc.body()?.response?.responseDesc}"
                velsarioSdk.logger.info(message)
                receiptResult.toReceiptResult()
            } else {
                failed
            }

        }catch (e: HttpException) {
            Route.NamedRoute.ShortRoute
        } catch (e: IOException) {
            Route.NamedRoute.HomeRoute
        } catch (failure: Throwable) {
            if (!context.hasInternetConnection()) Route.NamedRoute.HomeRoute
            else Route.NamedRoute.SupportRoute
        }

        emit(route)

    }.flowOn(dispatcherProvider.primaryContext)



    /**
     * Returns once the request coroutine is launched, not when it finishes; results arrive only
     * through state.
     */
    suspend fun getTransactionDetailsIntent(trxOffset: Int, trxId: String) {
        this.trxOffset = trxOffset
        this.trxId = trxId

        val getTransactionDetailsRequest = GetTrxDetailsRequest(
            apiCredentials = emergeSdk.dataSource.credentials,
            request = TrxDRequest(
                clientIP = StringTable.a(31194),
                tranId = trxOffset,
                tranType = trxId,
                userSessionDetails = emergeSdk.dataSource.sessionDetails(),
            )
        )

        scope.launch {
            try {
                flow {
                    emit(appApi.getTrxDetails(getTransactionDetailsRequest))
                }
                .flowOn(Dispatchers.IO)
                .onStart { updateTransactionDetailState { Destination.Idle } }

                .catch {
                    val msg = if (!context.hasInternetConnection()) {
                        StringTable.a(66839)
                    } else StringTable.a(66840)

                    updateTransactionDetailState { Destination.Labelled(msg) }
                }
                .map { it }
                .collect { details ->
                    if (details.isSuccessful) {

                        val body = details.body()
                        // A null body, null response or code matching none of the three branches
                        // leaves the state unchanged, so it stays Idle.
                        body?.response?.responseCode?.let { responseCode ->
                            when (responseCode) {
                                StringTable.a(66868) -> updateTransactionDetailState {
                                    // The null check on the line above already covers body, so
                                    // this assertion cannot fail here.
                                    Destination.TransactionDestination(body!!.response.trxDetail)
                                }

                                StringTable.a(66869) -> updateTransactionDetailState {
                                    val msg = StringTable.a(78546)
                                    Destination.Labelled(msg)
                                }

                                StringTable.a(66867) -> updateTransactionDetailState {
                                    Destination.Done
                                }
                            }
                        }

                    } else {
                        updateTransactionDetailState {
                            val msg = StringTable.a(78503)
                            Destination.Labelled(msg)
                        }
                    }
                }

            } catch (e: HttpException) {
                updateTransactionDetailState {
                    val msg = StringTable.a(67067)
                    Destination.Labelled(msg)
                }
            } catch (e: IOException) {
                updateTransactionDetailState {
                    val msg = StringTable.a(67090)
                    Destination.Labelled(msg)
                }
            }
        }
    }


    /**
     * Maps the receipt api response to a [Route].
     */
    private fun AppViewReceiptResponse?.toReceiptResult() = when (this?.response?.responseCode) {

        SystemState.SESSION_EXPIRED.code ->
            Route.CloseRoute

        SystemState.GENERAL_DB_ERROR.code ->
            Route.NamedRoute.DefaultRoute

        SystemState.SUCCESS_RESPONSE.code -> {
            val response = this?.response!!
            // The URL is cut at the first occurrence of the marker and keeps the marker itself:
            // with a URL "abcXYZdef" and marker "XYZ", index is 3 and the result is
            // Text("XYZdef"); no occurrence gives SupportRoute.
            when (val index = response.receiptUrl.indexOf(StringTable.a(31190))) {
                -1 -> Route.NamedRoute.SupportRoute
                else -> Route.Text(response.receiptUrl.substring(index))
            }
        }

        else ->
            Route.NamedRoute.CustomRoute(
                name = this?.response?.responseDesc ?: StringTable.a(31192)
            )

    }

    /**
     * The transition receives the current value and its result is emitted; all callers here ignore
     * that input and return a fixed Destination.
     */
    private suspend fun updateTransactionDetailState(
        transitionState: suspend (Destination) -> Destination
    ) {
        mutableState.emit(transitionState(mutableState.value))
    }
}
