/*
 * Converts a locally stored transaction into the payment SDK's Transaction. convertOldTRX maps the
 * type string to an SDK type and loads the transaction's items from the database into a basket. It
 * then hands the record to one of three builders chosen by type. Each builder copies the cost and
 * reference; only the card builder computes VAT, and only the refund builder sets the server id.
 */
package ik.emerge.velsario.transaction.mirivo

import android.content.Context

import com.belrirex.sdk.datatypes.Transaction
import com.belrirex.sdk.helper.PersistentHelper
import com.belrirex.sdk.transaction.data.soap.BasketItem

import ik.emerge.velsario.datatypes.TransactionItem

import kotlin.math.roundToInt

import app.strings2.StringTable

class TransactionHelper {

    /**
     * Matches the string exactly against four string-table entries. Anything else, including a
     * difference in case, becomes TYPE_UNSPECIFIED, which later makes convertOldTRX return null.
     */
    fun getTransactionType(type: String): Transaction.Type {
        return when (type) {
            StringTable.get(14054) -> Transaction.Type.TYPE_CARD
            StringTable.get(14053) -> Transaction.Type.TYPE_AIRTIME
            StringTable.get(14052) -> Transaction.Type.TYPE_REFUND
            StringTable.get(14051) -> Transaction.Type.TYPE_GAMING_CARD
            else -> Transaction.Type.TYPE_UNSPECIFIED
        }
    }

    fun convertOldTRX(
        trx: ik.emerge.velsario.datatypes.Transaction, trxType: String,
        isVatIncluded: Boolean, context: Context
    ): com.belrirex.sdk.datatypes.Transaction? {
        // Platform type: only checked for null where a handler needs it
        val currencyCode = PersistentHelper.getCurrencyCode(context)
        // Stays null when the type matches none of the branches below, so callers must handle a
        // null result.
        var trx_: com.belrirex.sdk.datatypes.Transaction? = null
        val type: Transaction.Type = getTransactionType(trxType)

        val basket: ArrayList<BasketItem> = ArrayList()
        try {
            // Items are selected by a string-table prefix followed by the transaction's row id.
            val itemList: ArrayList<TransactionItem> = TransactionItem.retrieveFromDB(
                StringTable.get(14045) + trx.row_id,
                null, null, true
            )
            val items_sz = itemList.size
            for (i in 0 until items_sz) {
                val bi = BasketItem()
                // The unit cost and the line total are converted to Long separately; the total
                // multiplies cost by quantity before converting.
                bi.itemAmount = itemList[i].item_cost.toLong()
                bi.itemDescription = itemList[i].desc
                bi.amount = (itemList[i].item_cost * itemList[i].quantity).toLong()
                // Only one transaction type keeps each item's barcode as its SKU; every other type
                // gets the same fixed string-table SKU.
                if (trxType == StringTable.get(14047)) {
                    bi.sku = itemList[i].barcode
                } else {
                    bi.sku = StringTable.get(14048)
                }
                bi.nrItems = itemList[i].quantity
                basket.add(bi)
            }
        } catch (e: Exception) {
            // A failure while loading items is only logged. Conversion continues with whatever
            // items were added before it, which may be an empty basket.
            e.printStackTrace()
        }

        if (type == Transaction.Type.TYPE_CARD) {
            trx_ = handleCardTransaction(trx, currencyCode, type, basket, isVatIncluded)
        } else if (type == Transaction.Type.TYPE_AIRTIME ||
            type == Transaction.Type.TYPE_GAMING_CARD) {
            trx_ = handleAirtimeTransaction(
                    trx, currencyCode, type, basket, isVatIncluded
                )
        }  else if (type == Transaction.Type.TYPE_REFUND) {
            // Refunds go through the builder that takes no basket.
            trx_ = handleAirtime(
                trx, currencyCode, type
            )
        }

        return trx_
    }

    private fun handleAirtime(
        trx: ik.emerge.velsario.datatypes.Transaction, currencyCode: String, type: Transaction.Type
    ): com.belrirex.sdk.datatypes.Transaction {
        // No basket is passed here and the last argument is true, unlike the other two builders.
        val trx_ = com.belrirex.sdk.datatypes.Transaction(
            type,
            trx.cost.toLong(), trx.cost.toLong(), currencyCode, null, true
        )
        // Only this path copies the server id into tranId.
        trx_.tranId = trx.server_id
        trx_.txRef = trx.reference

        return trx_
    }

    private fun handleAirtimeTransaction(
        trx: ik.emerge.velsario.datatypes.Transaction, currencyCode: String,
        type: Transaction.Type, basket: ArrayList<BasketItem>,
        isVatIncluded: Boolean
    ): com.belrirex.sdk.datatypes.Transaction {
        val trx_ = com.belrirex.sdk.datatypes.Transaction(
            type,
            trx.cost.toLong(), trx.cost.toLong(), currencyCode, basket
        )
        trx_.vat_included = isVatIncluded
        // Every airtime and gaming-card conversion gets the same fixed denomination id from the
        // string table.
        trx_.airtimeDenominationId = StringTable.get(14041)
        trx_.txRef = trx.reference

        return trx_
    }

    private fun handleCardTransaction(
        trx: ik.emerge.velsario.datatypes.Transaction, currencyCode: String, type: Transaction.Type,
        basket: ArrayList<BasketItem>, isVatIncluded: Boolean
    ): com.belrirex.sdk.datatypes.Transaction {
        val trx_ = com.belrirex.sdk.datatypes.Transaction(
            type,
            trx.cost.toLong(),
            trx.cost.toLong(),
            currencyCode,
            basket
        )
        trx_.vat_included = isVatIncluded
        // VAT is 15% of cost rounded to the nearest unit; for example, a cost of 333 gives 49.95,
        // which is stored as 50. It is computed whether or not VAT is included, and the float
        // conversion can lose precision for very large costs.
        val vat_amt: Long = (trx.cost.toFloat() * 0.15f).roundToInt().toLong()
        trx_.vatAmount = vat_amt.toInt()
        trx_.txRef = trx.reference

        return trx_
    }
}
