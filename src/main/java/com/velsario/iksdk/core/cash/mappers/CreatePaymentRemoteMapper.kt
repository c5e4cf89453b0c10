/*
 * Converts a remote create-payment response into the local CreatePayment model by copying its four
 * fields one to one, with no null checks.
 */
package com.velsario.iksdk.core.cash.mappers

import app.strings2.StringTable
import com.velsario.iksdk.core.cash.data.local.CreatePayment
import com.velsario.iksdk.core.cash.data.remote.CreatePaymentResponse
import com.velsario.iksdk.core.io.base.mappers.RemoteMapper
import com.velsario.iksdk.core.log.Logger

class CreatePaymentRemoteMapper(private val logger: Logger) :
    RemoteMapper<CreatePaymentResponse, CreatePayment> {

    private fun attemptMapFromRemote(remote: CreatePaymentResponse) = CreatePayment(
        paymentId = remote.paymentId,
        responseCode = remote.responseCode,
        responseMessage = remote.responseMessage,
        responseStatus = remote.responseStatus,
    )

    override fun mapFromRemote(remote: CreatePaymentResponse): CreatePayment = runCatching {
        attemptMapFromRemote(remote = remote)
    }.onFailure {
        logger.error(StringTable.decode(38592))
    }.getOrThrow()
}
