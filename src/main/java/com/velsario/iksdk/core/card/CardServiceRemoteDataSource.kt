/*
 * Fetches a card payment and a payment receipt from the remote card service and maps each response
 * to a local model. Both methods run the API call and mapping through executeRequest, which hands
 * back a Result. On success the mapped value is returned. An ApiFetchException has its error body
 * parsed as CardServiceErrorResponse and is rethrown wrapped in an operation-specific exception,
 * and any other failure is rethrown as is.
 */
package com.velsario.iksdk.core.card

import com.google.gson.Gson
import com.velsario.iksdk.core.card.exceptions.CardPaymentServiceException
import com.velsario.iksdk.core.card.local.CardPayment
import com.velsario.iksdk.core.card.mapper.CardPaymentReceiptRemoteMapper
import com.velsario.iksdk.core.card.mapper.CardPaymentRemoteMapper
import com.velsario.iksdk.core.ext.DispatcherProvider
import com.velsario.iksdk.core.io.base.data.exceptions.ApiFetchException
import com.velsario.iksdk.core.io.base.executeRequest
import com.velsario.iksdk.core.io.printservice.CardPaymentServiceApi
import com.velsario.iksdk.core.log.Logger
import com.velsario.iksdk.core.printing.data.local.Receipt
import com.velsario.iksdk.core.printing.exceptions.GetPaymentReceiptException
import kotlinx.coroutines.withContext

/**
 * Implements CardServiceDataSource over the remote API; Gson is used only to parse error bodies.
 */
internal class CardServiceRemoteDataSource(
    private val gson: Gson,
    private val logger: Logger,
    private val cardPaymentServiceApi: CardPaymentServiceApi,
    private val getPaymentRemoteMapper: CardPaymentRemoteMapper,
    private val receiptRemoteMapper: CardPaymentReceiptRemoteMapper,
    private val dispatcherProvider: DispatcherProvider
) : CardServiceDataSource {
    // A body that is not the error JSON gives null, so callers keep the raw body as the message.
    private fun String.toResponseError(): CardServiceErrorResponse? =
        runCatching { gson.fromJson(this, CardServiceErrorResponse::class.java) }.getOrNull()

    override suspend fun getCardPayment(ownerId: String, paymentId: String): CardPayment {
        val result = executeRequest(logger) {
            // Mapping happens inside the request block, so a success carries the local model.
            getPaymentRemoteMapper.mapFromRemote(
                cardPaymentServiceApi.getCardPayment(
                    ownerId, paymentId
                )
            )
        }

        // A null exception means success, so getOrThrow returns the value without throwing.
        val throwable = result.exceptionOrNull() ?: return result.getOrThrow()

        when (throwable) {
            is ApiFetchException -> {
                // If the body is absent, response is null and both responseCode and
                // responseMessage end up null, while the HTTP code is still kept.
                val response = throwable.errorBody?.toResponseError()
                throw CardPaymentServiceException(
                    responseCode = response?.responseCode,
                    responseMessage = response?.responseMessage ?: throwable.errorBody,
                    code = throwable.code,
                    error = throwable
                )
            }

            else -> throw throwable
        }
    }

    override suspend fun getCardPaymentReceipt(
        ownerId: String,
        paymentId: String,
        receiptType: String,
        reprint: Boolean
    ): Receipt = withContext(dispatcherProvider.io) {
        val result = executeRequest(logger) {
            receiptRemoteMapper.mapFromRemote(
                cardPaymentServiceApi.getCardPaymentReceipt(ownerId, paymentId, receiptType, reprint)
            )
        }

        // A labeled return is needed because withContext takes a non-inline lambda.
        val throwable = result.exceptionOrNull() ?: return@withContext result.getOrThrow()

        when (throwable) {
            is ApiFetchException -> {
                val response = throwable.errorBody?.toResponseError()
                // Error handling mirrors getCardPayment but raises the receipt-specific exception.
                throw GetPaymentReceiptException(
                    responseCode = response?.responseCode,
                    responseMessage = response?.responseMessage ?: throwable.errorBody,
                    code = throwable.code,
                    error = throwable
                )
            }

            else -> throw throwable
        }
    }
}
