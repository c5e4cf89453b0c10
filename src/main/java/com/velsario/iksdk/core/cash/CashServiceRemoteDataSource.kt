/*
 * Creates cash payments, fetches them and fetches their receipts from a remote service API,
 * mapping each response to a local model. Each of the three operations runs on the IO dispatcher
 * and wraps the API call and mapping in executeRequest with the logger. On failure, an
 * ApiFetchException becomes an operation-specific exception carrying the service's parsed error
 * details, and any other failure is rethrown unchanged. All three error paths share the private
 * toResponseError extension, backed by the injected Gson.
 */
package com.velsario.iksdk.core.cash

import com.google.gson.Gson
import com.velsario.iksdk.core.cash.data.local.CashPayment
import com.velsario.iksdk.core.cash.data.local.CreatePayment
import com.velsario.iksdk.core.cash.data.remote.CashServiceErrorResponse
import com.velsario.iksdk.core.cash.data.remote.CreatePaymentBody
import com.velsario.iksdk.core.cash.exceptions.CreatePaymentException
import com.velsario.iksdk.core.cash.exceptions.GetCashPaymentException
import com.velsario.iksdk.core.cash.mappers.CreatePaymentRemoteMapper
import com.velsario.iksdk.core.cash.mappers.GetPaymentRemoteMapper
import com.velsario.iksdk.core.cash.mappers.ReceiptRemoteMapper
import com.velsario.iksdk.core.ext.DispatcherProvider
import com.velsario.iksdk.core.io.base.executeRequest
import com.velsario.iksdk.core.io.base.data.exceptions.ApiFetchException
import com.velsario.iksdk.core.log.Logger
import com.velsario.iksdk.core.printing.data.local.Receipt
import com.velsario.iksdk.core.printing.exceptions.GetPaymentReceiptException
import kotlinx.coroutines.withContext

internal class CashServiceRemoteDataSource(
	private val gson: Gson,
	private val logger: Logger,
	private val cashPaymentServiceApi: CashPaymentServiceApi,
	private val getPaymentRemoteMapper: GetPaymentRemoteMapper,
	private val createPaymentRemoteMapper: CreatePaymentRemoteMapper,
	private val receiptRemoteMapper: ReceiptRemoteMapper,
	private val dispatcherProvider: DispatcherProvider,
) : CashServiceDataSource {

	/**
	 * Sends cashBody for ownerId and maps the response to CreatePayment. The mapping runs inside
	 * the same executeRequest block as the call, so its failures take the same getOrElse path.
	 */
	override suspend fun createPayment(ownerId: String, cashBody: CreatePaymentBody): CreatePayment =
		withContext(dispatcherProvider.io) {
			executeRequest(logger) {
				createPaymentRemoteMapper.mapFromRemote(
					cashPaymentServiceApi.createPayment(
						ownerId = ownerId,
						body = cashBody,
					))
			}.getOrElse { e ->
				// API failures are wrapped with the service's error details; anything else is rethrown as is
				if (e is ApiFetchException) {
					// A null or unparsable body gives a null response. responseCode is then null
					// and responseMessage falls back to the raw body text; the same fallback
					// applies when the parsed JSON has no responseMessage.
					val response = e.errorBody?.toResponseError()
					throw CreatePaymentException(
						responseCode = response?.responseCode,
						responseMessage = response?.responseMessage ?: e.errorBody,
						code = e.code,
						error = e
					)
				}
				// Failures other than ApiFetchException keep their original type, so callers see
				// them unwrapped.
				throw e
			}
		}


	/**
	 * Follows the same flow as createPayment, but failures are reported as
	 * GetCashPaymentException.
	 */
	override suspend fun getCashPayment(
		ownerId: String,
		paymentId: String
	): CashPayment = withContext(dispatcherProvider.io) {
		executeRequest(logger) {
			getPaymentRemoteMapper.mapFromRemote(
				cashPaymentServiceApi.getPayment(
					ownerId = ownerId,
					paymentId = paymentId,
				))
		}.getOrElse { e ->
			if (e is ApiFetchException) {
				val response = e.errorBody?.toResponseError()
				// code keeps the HTTP-level code from the ApiFetchException, separate from the
				// service's own responseCode parsed from the body.
				throw GetCashPaymentException(
					responseCode = response?.responseCode,
					responseMessage = response?.responseMessage ?: e.errorBody,
					code = e.code,
					error = e
				)
			}
			throw e
		}
	}


	/**
	 * receiptType and reprint are passed to the API unchanged. Failures surface as
	 * GetPaymentReceiptException from the printing package rather than a cash exception.
	 */
	override suspend fun getCashPaymentReceipt(
		ownerId: String,
		paymentId: String,
		receiptType: String,
		reprint: Boolean
	): Receipt = withContext(dispatcherProvider.io) {

		executeRequest(logger) {
			receiptRemoteMapper.mapFromRemote(
				cashPaymentServiceApi.getCashPaymentReceipt(
					ownerId = ownerId,
					paymentId = paymentId,
					receiptType = receiptType,
					reprint = reprint,
				))
		}.getOrElse { e ->
			if (e is ApiFetchException) {
				val response = e.errorBody?.toResponseError()
				throw GetPaymentReceiptException(
					responseCode = response?.responseCode,
					responseMessage = response?.responseMessage ?: e.errorBody,
					code = e.code,
					error = e
				)
			}
			throw e
		}
	}

	/**
	 * Parses an error body as the cash service's error JSON. Callers treat a body that cannot be
	 * parsed as having no error details and keep the raw body text as the message.
	 */
	private fun String.toResponseError(): CashServiceErrorResponse? =
		runCatching { gson.fromJson(this, CashServiceErrorResponse::class.java) }.getOrNull()
}
