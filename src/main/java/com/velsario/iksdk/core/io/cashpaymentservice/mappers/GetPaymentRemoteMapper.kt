/*
 * Converts a GetPaymentResponse, including its refund list, into a local CashPayment. Required
 * fields are forced non-null with !!, so a missing one raises NullPointerException, which
 * mapFromRemote logs and rethrows.
 */
package com.velsario.iksdk.core.io.cashpaymentservice.mappers

import app.strings2.StringTable
import com.velsario.iksdk.core.io.base.mappers.RemoteMapper
import com.velsario.iksdk.core.io.cashpaymentservice.data.local.CashPayment
import com.velsario.iksdk.core.io.cashpaymentservice.data.remote.GetPaymentResponse
import com.velsario.iksdk.core.io.cashpaymentservice.data.remote.Refund
import com.velsario.iksdk.core.io.cashpaymentservice.data.remote.RefundResponse
import com.velsario.iksdk.core.log.Logger

class GetPaymentRemoteMapper(
    private val logger: Logger
) : RemoteMapper<GetPaymentResponse, CashPayment> {

    override fun mapFromRemote(remote: GetPaymentResponse): CashPayment = runCatching {
        attemptMapFromRemote(remote)
    }.getOrElse {
        // Logs, then rethrows the same throwable unchanged.
        logger.error(StringTable.get(32270))
        throw it
    }

    /**
     * Only amountTendered and amountChange may be null here; refund is null when refundResponses
     * is null and an empty list when it is empty.
     */
    private fun attemptMapFromRemote(
        remote: GetPaymentResponse
    ): CashPayment = CashPayment(
        amount = remote.amount!!,
        amountTendered = remote.amountTendered,
        amountChange = remote.amountChange,
        paymentId = remote.paymentId!!,
        paymentStatus = remote.paymentStatus!!,
        paymentType = remote.paymentType!!,
        refund = remote.refundResponses?.map {
            it.toRefund()
        },
        owner = remote.owner!!,
        userId = remote.userId!!,
        orderId = remote.orderId!!,
        createdAt = remote.createdAt!!,
        modifiedAt = remote.modifiedAt!!
    )

    /**
     * Every refund field is required, so one incomplete refund fails the whole payment mapping.
     */
    private fun RefundResponse.toRefund(): Refund = Refund(
        transactionId = transactionId!!,
        status = status!!,
        createdAt = createdAt!!,
        modifiedAt = modifiedAt!!,
        amount = amount!!
    )
}
