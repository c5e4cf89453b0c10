/*
 * Reads the SDK's current credentials and session, requests the business analytics summary, and
 * turns the reply into one Resource on a cold flow. Success requires a successful HTTP result, a
 * matching response code and a description containing an expected text; other outcomes emit an
 * error or nothing.
 */
package ik.emerge.velsario.manage.data.repositories

import com.belrirex.sdk.auth.data.rest.AppRequest
import com.belrirex.sdk.auth.data.rest.SessionRequest
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.io.VelsarioAppApi
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.manage.BalanceSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.strings2.StringTable

/**
 * Production implementation of [BalanceSource].
 *
 * Responsibilities:
 * - Execute the daily analytics summary API call.
 * - Parse and validate backend response codes.
 * - Convert successful responses into a [Double] amount (total divided by 100).
 *
 * @param api Backend API used to fetch business analytics data.
 */
class DailyBalanceRepositoryImpl(
    private val api: VelsarioAppApi,
) : BalanceSource {

    /**
     * The builder runs on each collection, so every collector triggers a fresh API call.
     */
    override fun observeBalance(): Flow<Resource<Double>> = flow {
        val appCredentials = EmergeSDK.getInstance().dataSource.credentials
        val sessionDetails = EmergeSDK.getInstance().dataSource.sessionDetails()
        val session = SessionRequest(
            StringTable.a(54409),
            sessionDetails
        )
        val request = AppRequest(
            apiCredentials = appCredentials,
            request = session
        )

        try {
            val analyticsSummaryResponse = api.getBusinessAnalyticsSummary(appRequest = request)

            // A null response emits nothing; a null body or a different response code also ends
            // the flow without emitting.
            analyticsSummaryResponse?.run {
                if (isSuccessful) {
                    val body = body()

                    if (
                        body != null &&
                        body.responseCode == StringTable.a(54410)
                    ) {
                        if (!body.response.responseDesc.contains(other = StringTable.a(54411))) {
                            emit(value = Resource.error(error = Throwable(message = body.response.responseDesc)))
                        } else {
                            // The total is divided by 100, so a total of 12345 becomes 123.45.
                            emit(value = Resource.success(data = body.response.total.toDouble().div(other = 100)))
                        }
                    }
                } else {
                    emit(value = Resource.error(error = Throwable(message = StringTable.a(54412))))
                }
            }
        } catch (exception: Exception) {
            // Any exception is replaced by a fixed message, so its own message is not passed on.
            emit(value = Resource.error(error = Throwable(message = StringTable.a(54413))))
        }
    }

}
