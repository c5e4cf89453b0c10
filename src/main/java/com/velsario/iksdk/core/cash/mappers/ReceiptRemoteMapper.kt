/*
 * Converts a remote cash-payment receipt response into a local Receipt whose print items carry
 * only their text. mapFromRemote logs any mapping error and then rethrows it.
 */
package com.velsario.iksdk.core.cash.mappers

import app.strings2.StringTable
import com.velsario.iksdk.core.cash.data.remote.CashPaymentReceiptResponse
import com.velsario.iksdk.core.io.base.mappers.RemoteMapper
import com.velsario.iksdk.core.log.Logger
import com.velsario.iksdk.core.printing.data.local.PrintItem
import com.velsario.iksdk.core.printing.data.local.Receipt
import com.velsario.iksdk.core.printing.data.remote.PrintItemResponse

class ReceiptRemoteMapper(private val logger: Logger) :
    RemoteMapper<CashPaymentReceiptResponse, Receipt> {

    private fun attemptMapFromRemote(remote: CashPaymentReceiptResponse) = Receipt(
        printItems = remote.printItemResponses?.map { printItemResponse ->
            printItemResponse.toPrintItem()
        }
    )

    private fun PrintItemResponse.toPrintItem() = PrintItem(text = text)

    override fun mapFromRemote(remote: CashPaymentReceiptResponse): Receipt = runCatching {
        attemptMapFromRemote(remote = remote)
    }.onFailure {
        logger.error(StringTable.decode(22660))
    }.getOrThrow()
}
