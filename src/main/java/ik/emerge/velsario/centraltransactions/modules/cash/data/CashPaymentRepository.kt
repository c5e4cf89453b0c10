/*
 * Records a cash purchase through a callback-based SOAP helper and exposes the outcome as a flow
 * of Resource values. The flow first builds a random token and converts the download tasks to
 * transaction items. It then suspends until the helper either completes or fails. Finally it maps
 * the outer and inner response codes to a success result carrying the transaction id, an error
 * result, or both.
 */
package ik.emerge.velsario.centraltransactions.modules.cash.data

import app.model2.DownloadTask
import app.model2.toTransactionItem

import com.belrirex.sdk.io.soap.helpers.SoapHelper
import com.belrirex.sdk.payments.cash.data.soap.appCashPurchaseResponse
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.iksdk.core.auth.ProfileDataSource

import java.security.SecureRandom

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ik.emerge.velsario.helper.cash.CashTransactionHelper

import app.strings2.StringTable

class CashPaymentRepository(
    private val profileDataSource: ProfileDataSource,
    val ioDispatcher: CoroutineDispatcher
) {

    private suspend fun generateRandomString(): String = withContext(ioDispatcher) {
        // The decimal text of a random double has its first five characters dropped. For example,
        // "0.8234917" becomes "4917".
        SecureRandom().nextDouble().toString().substring(5)
    }

    fun performCashTransaction(
        total: Long,
        reference: String,
        downloadTaskList: List<DownloadTask>,
        amount: Long,
        addToCandidate: Boolean
    ): Flow<Resource<Long>> = flow {
        val random = generateRandomString()
        val soapDownloadMessageList = ArrayList(downloadTaskList.map { dl -> dl.toTransactionItem() })
        // This wraps the helper's done and fail callbacks as a single suspension. A failure
        // resumes with an exception that has no message, and that exception ends the flow without
        // emitting anything.
        val response = suspendCancellableCoroutine<appCashPurchaseResponse> { continuation ->
            CashTransactionHelper.recordCashPurchase(
                total,
                amount,
                profileDataSource.userProfile.phoneNumber,
                StringTable.a(76465),
                StringTable.a(76466),
                random,
                profileDataSource.userProfile.email,
                soapDownloadMessageList,
                reference,
                addToCandidate
            )
                .done { purchaseResponse -> continuation.resume(purchaseResponse as appCashPurchaseResponse) }
                .fail { continuation.resumeWithException(Throwable()) }
        }

        val responseCode = SoapHelper.parseResponse(response.responseCode)
        val innerResponseCode = SoapHelper.parseResponse(response.response?.responseCode)
        // Success requires both the outer and the inner code to parse to SUCCESS. The emitted
        // transaction id can still be null.
        if (responseCode == SoapHelper.responseVal.SUCCESS && innerResponseCode == SoapHelper.responseVal.SUCCESS) {
            emit(Resource.success(response.response?.tranId))
        }
        // An error is only reported when the description carries the marker or there is no inner response
        val purchaseResponse = response.response
        if (purchaseResponse != null && !purchaseResponse.responseDesc.contains(StringTable.a(76468))) {
            return@flow
        }

        // When the inner response is null, the error's message is null as well.
        emit(Resource.error(Throwable(response.response?.responseDesc)))
    }
}
