/*
 * Turns the prepaid data source's purchase calls into cold flows that emit loading, then one
 * success or error. A response code outside the success range, or any thrown exception, becomes an
 * error.
 */
package ik.emerge.velsario.prepaid.data

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.iksdk.prepaid.data.PrepaidDataSource
import com.velsario.iksdk.prepaid.data.models.PrepaidPurchaseAction
import com.velsario.iksdk.prepaid.data.response.PrepaidPurchaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class PrepaidRepositoryImpl(
    private val dataSource: PrepaidDataSource,
) : PrepaidRepository {

    override fun completePurchase(
        accessToken: String,
        prepaidPurchaseAction: PrepaidPurchaseAction,
    ): Flow<Resource<Unit>> = flow {
        // Emitted before the call, so collectors see progress even when the call then fails.
        emit(Resource.loading())
        val response = dataSource.completePurchase(accessToken, prepaidPurchaseAction)
        if (isSuccessfulResponse(response))
            emit(Resource.success(Unit))
        else
            emit(Resource.error(Exception(response.responseMessage)))
    }.catch {
        // Catches only upstream throws, so a collector sees loading followed by this error.
        emit(Resource.error(it))
    }

    // Response codes from 0 to 99 mean the request succeeded.
    private fun isSuccessfulResponse(response: PrepaidPurchaseResponse) =
        response.responseCode.toInt() in 0..99

    override fun configurePurchase(accessToken: String): Flow<Resource<String>> = flow {
        emit(Resource.loading())
        val response = dataSource.configurePurchase(accessToken)
        if (isSuccessfulResponse(response))
            // Success carries the response's url; a failed code never yields it.
            emit(Resource.success(response.url))
        else
            emit(Resource.error(Exception(response.responseMessage)))
    }.catch {
        emit(Resource.error(it))
    }
}
