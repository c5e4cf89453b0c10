/*
 * Fetches cash payment data from the remote service and turns failed requests into exceptions
 * specific to each operation. Each of the three operations switches to the IO dispatcher, runs its
 * API call inside executeRequest with the logger, and passes the raw response through its own
 * mapper. When a request fails with ApiFetchException, toResponseError parses the error body into
 * the service's error shape, and the result is rethrown as the operation's own exception. Any
 * other failure is rethrown unchanged. The class keeps no mutable state, so calls need no
 * particular order.
 */
package com.velsario.iksdk.core.io.cashpaymentservice

import com.google.gson.Gson
import com.velsario.iksdk.core.ext.DispatcherProvider
import com.velsario.iksdk.core.io.base.executeRequest
import com.velsario.iksdk.core.io.base.data.exceptions.ApiFetchException
import com.velsario.iksdk.core.io.cashpaymentservice.data.local.CashPayment
import com.velsario.iksdk.core.io.cashpaymentservice.data.local.CreatePayment
import com.velsario.iksdk.core.io.cashpaymentservice.data.local.Receipt
import com.velsario.iksdk.core.io.cashpaymentservice.data.remote.CashServiceErrorResponse
import com.velsario.iksdk.core.io.cashpaymentservice.data.remote.CreatePaymentBody
import com.velsario.iksdk.core.io.cashpaymentservice.exceptions.CreatePaymentException
import com.velsario.iksdk.core.io.cashpaymentservice.exceptions.GetCashPaymentException
import com.velsario.iksdk.core.io.cashpaymentservice.exceptions.GetPaymentReceiptException
import com.velsario.iksdk.core.io.cashpaymentservice.mappers.CreatePaymentRemoteMapper
import com.velsario.iksdk.core.io.cashpaymentservice.mappers.GetPaymentRemoteMapper
import com.velsario.iksdk.core.io.cashpaymentservice.mappers.ReceiptRemoteMapper
import com.velsario.iksdk.core.log.Logger
import kotlinx.coroutines.withContext

internal class CashServiceRemoteDataSource(
    private val gson: Gson,
    private val logger: Logger,
    private val cashPaymentServiceApi: CashPaymentServiceApi,
    private val getPaymentRemoteMapper: GetPaymentRemoteMapper,
    private val createPaymentRemoteMapper: CreatePaymentRemoteMapper,
    private val receiptRemoteMapper: ReceiptRemoteMapper,
    private val dispatcherProvider: DispatcherProvider
) : CashServiceDataSource {

    /**
     * Creates a payment for ownerId from cashBody and returns it as the local CreatePayment model;
     * an API failure surfaces as CreatePaymentException.
     */
    override suspend fun createPayment(ownerId: String, cashBody: CreatePaymentBody): CreatePayment =
        withContext(dispatcherProvider.io) {
            // getOrElse unwraps executeRequest's result: a success yields the mapped value, and a
            // failure goes to the handler below. That handler throws in every branch, so this
            // method never returns a value after a failed request.
            executeRequest(logger) {
                val payment = cashPaymentServiceApi.createPayment(ownerId, cashBody)
                createPaymentRemoteMapper.mapFromRemote(payment)
            }.getOrElse { exception ->
                when (exception) {
                    is ApiFetchException -> {
                        // A null errorBody skips parsing and leaves serviceError null, so the
                        // thrown exception has a null responseCode and a null responseMessage.
                        val serviceError = exception.errorBody?.let {
                            toResponseError(it)
                        }
                        // Parsed service fields come first. When parsing yields no
                        // responseMessage, the raw error body text is used instead. The
                        // exception's code and the original exception are always kept for callers.
                        throw CreatePaymentException(
                            responseCode = serviceError?.responseCode,
                            responseMessage = serviceError?.responseMessage ?: exception.errorBody,
                            code = exception.code,
                            error = exception
                        )
                    }
                    else -> throw exception
                }
            }
        }

    /**
     * Reads one payment by owner and payment id through the same request, map and error flow as
     * createPayment; failures become GetCashPaymentException.
     */
    override suspend fun getCashPayment(ownerId: String, paymentId: String): CashPayment =
        withContext(dispatcherProvider.io) {
            executeRequest(logger) {
                val payment = cashPaymentServiceApi.getPayment(ownerId, paymentId)
                getPaymentRemoteMapper.mapFromRemote(payment)
            }.getOrElse { exception ->
                when (exception) {
                    is ApiFetchException -> {
                        val serviceError = exception.errorBody?.let {
                            toResponseError(it)
                        }
                        throw GetCashPaymentException(
                            responseCode = serviceError?.responseCode,
                            responseMessage = serviceError?.responseMessage ?: exception.errorBody,
                            code = exception.code,
                            error = exception
                        )
                    }
                    else -> throw exception
                }
            }
        }

    /**
     * receiptType and reprint are passed to the API unchanged; a failure becomes
     * GetPaymentReceiptException, built the same way as in the other two methods.
     */
    override suspend fun getCashPaymentReceipt(
        ownerId: String,
        paymentId: String,
        receiptType: String,
        reprint: Boolean
    ): Receipt = withContext(dispatcherProvider.io) {
        executeRequest(logger) {
            val receipt =
                cashPaymentServiceApi.getCashPaymentReceipt(ownerId, paymentId, receiptType, reprint)
            receiptRemoteMapper.mapFromRemote(receipt)
        }.getOrElse { exception ->
            when (exception) {
                is ApiFetchException -> {
                    val serviceError = exception.errorBody?.let {
                        toResponseError(it)
                    }
                    throw GetPaymentReceiptException(
                        responseCode = serviceError?.responseCode,
                        responseMessage = serviceError?.responseMessage ?: exception.errorBody,
                        code = exception.code,
                        error = exception
                    )
                }
                else -> throw exception
            }
        }
    }

    /**
     * Turns the error body JSON into CashServiceErrorResponse with the injected Gson; only the
     * ApiFetchException branches call it. Fields absent from the JSON stay unset, which is why
     * callers fall back to the raw body for the message.
     */
    private fun toResponseError(body: String): CashServiceErrorResponse {
        return gson.fromJson(body, CashServiceErrorResponse::class.java)
    }
}
