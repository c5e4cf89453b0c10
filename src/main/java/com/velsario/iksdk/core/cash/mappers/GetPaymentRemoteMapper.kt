/*
 * Converts a remote get-payment response, including any nested refunds, into the local
 * CashPayment. The private builder asserts required fields with !!, so a missing value throws
 * NullPointerException. mapFromRemote catches it with runCatching, logs an error and rethrows it.
 */
package com.velsario.iksdk.core.cash.mappers

import app.strings2.StringTable
import com.velsario.iksdk.core.cash.data.local.CashPayment
import com.velsario.iksdk.core.cash.data.remote.GetPaymentResponse
import com.velsario.iksdk.core.cash.data.remote.Refund
import com.velsario.iksdk.core.cash.data.remote.RefundResponse
import com.velsario.iksdk.core.io.base.mappers.RemoteMapper
import com.velsario.iksdk.core.log.Logger

class GetPaymentRemoteMapper(private val logger: Logger) :
    RemoteMapper<GetPaymentResponse, CashPayment> {

    private fun attemptMapFromRemote(remote: GetPaymentResponse) = CashPayment(
        amount = remote.amount!!,
        amountTendered = remote.amountTendered,
        amountChange = remote.amountChange,
        paymentId = remote.paymentId!!,
        paymentStatus = remote.paymentStatus!!,
        paymentType = remote.paymentType!!,
        refund = remote.refundResponses?.map { it.toRefund() },
        owner = remote.owner!!,
        userId = remote.userId!!,
        orderId = remote.orderId!!,
        createdAt = remote.createdAt!!,
        modifiedAt = remote.modifiedAt!!
    )

    private fun RefundResponse.toRefund() = Refund(
        transactionId = transactionId!!,
        status = status!!,
        createdAt = createdAt!!,
        modifiedAt = modifiedAt!!,
        amount = amount!!
    )

    override fun mapFromRemote(remote: GetPaymentResponse): CashPayment {
        return runCatching {
            attemptMapFromRemote(remote = remote)
        }.onFailure {
            logger.error(StringTable.decode(50303))
        }.getOrThrow()
    }
}
