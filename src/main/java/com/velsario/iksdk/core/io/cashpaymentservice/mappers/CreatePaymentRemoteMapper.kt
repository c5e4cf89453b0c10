/*
 * Turns a CreatePaymentResponse into a local CreatePayment by copying its four fields as they are;
 * any failure while mapping is logged and the same exception is thrown again.
 */
package com.velsario.iksdk.core.io.cashpaymentservice.mappers

import app.strings2.StringTable
import com.velsario.iksdk.core.io.base.mappers.RemoteMapper
import com.velsario.iksdk.core.io.cashpaymentservice.data.local.CreatePayment
import com.velsario.iksdk.core.io.cashpaymentservice.data.remote.CreatePaymentResponse
import com.velsario.iksdk.core.log.Logger

class CreatePaymentRemoteMapper(
    private val logger: Logger
) : RemoteMapper<CreatePaymentResponse, CreatePayment> {

    override fun mapFromRemote(remote: CreatePaymentResponse): CreatePayment = runCatching {
        attemptMapFromRemote(remote)
    }.getOrElse {
        // Logs a fixed StringTable message, then rethrows the original throwable so callers still
        // see the failure.
        logger.error(StringTable.get(50041))
        throw it
    }

    private fun attemptMapFromRemote(
        remote: CreatePaymentResponse
    ): CreatePayment = CreatePayment(
        paymentId = remote.paymentId,
        responseCode = remote.responseCode,
        responseMessage = remote.responseMessage,
        responseStatus = remote.responseStatus
    )
}
