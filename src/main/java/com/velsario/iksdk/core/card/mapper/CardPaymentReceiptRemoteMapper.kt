/*
 * Converts a card payment receipt response into a local Receipt by turning each remote print item
 * into a PrintItem that keeps only its text. mapFromRemote wraps this conversion so that any
 * failure is logged and then passed on to the caller.
 */
package com.velsario.iksdk.core.card.mapper

import app.strings2.StringTable
import com.velsario.iksdk.core.card.remote.CardPaymentReceiptResponse
import com.velsario.iksdk.core.io.base.mappers.RemoteMapper
import com.velsario.iksdk.core.log.Logger
import com.velsario.iksdk.core.printing.data.local.PrintItem
import com.velsario.iksdk.core.printing.data.local.Receipt
import com.velsario.iksdk.core.printing.data.remote.PrintItemResponse

class CardPaymentReceiptRemoteMapper(private val logger: Logger) :
    RemoteMapper<CardPaymentReceiptResponse, Receipt> {

    private fun attemptMapFromRemote(remote: CardPaymentReceiptResponse): Receipt {
        // A null print list stays null rather than becoming an empty list, and an empty list maps
        // to an empty list.
        return Receipt(
            remote.printItemResponses?.map { it.toPrintItem() }
        )
    }

    private fun PrintItemResponse.toPrintItem() = PrintItem(text)

    // Logs a failed mapping before rethrowing the original exception
    override fun mapFromRemote(remote: CardPaymentReceiptResponse): Receipt {
        return runCatching { attemptMapFromRemote(remote) }.getOrElse { e ->
            logger.error(StringTable.get(53439), e)
            throw e
        }
    }
}
