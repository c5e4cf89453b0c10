/*
 * Builds a Receipt from a CashPaymentReceiptResponse by turning each PrintItemResponse into a
 * PrintItem holding its text; mapping failures are logged and rethrown.
 */
package com.velsario.iksdk.core.io.cashpaymentservice.mappers

import app.strings2.StringTable
import com.velsario.iksdk.core.io.base.mappers.RemoteMapper
import com.velsario.iksdk.core.io.cashpaymentservice.data.local.PrintItem
import com.velsario.iksdk.core.io.cashpaymentservice.data.local.Receipt
import com.velsario.iksdk.core.io.cashpaymentservice.data.remote.CashPaymentReceiptResponse
import com.velsario.iksdk.core.io.cashpaymentservice.data.remote.PrintItemResponse
import com.velsario.iksdk.core.log.Logger

class ReceiptRemoteMapper(
    private val logger: Logger
) : RemoteMapper<CashPaymentReceiptResponse, Receipt> {

    override fun mapFromRemote(remote: CashPaymentReceiptResponse): Receipt = runCatching {
        attemptMapFromRemote(remote)
    }.getOrElse {
        logger.error(StringTable.get(65392))
        throw it
    }

    /**
     * A null printItemResponses gives a Receipt with null printItems rather than an empty list,
     * and map keeps the items in their order.
     */
    private fun attemptMapFromRemote(
        remote: CashPaymentReceiptResponse
    ): Receipt = Receipt(
        printItems = remote.printItemResponses?.map {
            it.toPrintItem()
        }
    )

    /**
     * Passes text as the only argument to PrintItem.
     */
    private fun PrintItemResponse.toPrintItem(): PrintItem = PrintItem(text)
}
