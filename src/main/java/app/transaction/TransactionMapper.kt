/*
 * Converts an app Transaction into an SDK Transaction, one way only, using state the caller sets
 * on the mapper beforehand: the numeric type id, the VAT flag and the line items. encode first
 * picks the SDK type from transactionTypeId, then turns each item into a basket item while summing
 * a base amount, and finally builds the SDK transaction with a constructor and fields that depend
 * on the type. Card, CNP, pay-request and refund totals come from the summed items, while airtime
 * and gaming-card totals come from the source transaction's amount.
 */
package app.transaction

import android.content.Context

import kotlin.math.roundToInt

import app.convert.Converter

import com.belrirex.sdk.datatypes.Transaction.Type.TYPE_AIRTIME
import com.belrirex.sdk.datatypes.Transaction.Type.TYPE_CARD
import com.belrirex.sdk.datatypes.Transaction.Type.TYPE_CNP
import com.belrirex.sdk.datatypes.Transaction.Type.TYPE_GAMING_CARD
import com.belrirex.sdk.datatypes.Transaction.Type.TYPE_PAY_REQUEST
import com.belrirex.sdk.datatypes.Transaction.Type.TYPE_REFUND

import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.datatypes.TransactionItem
import ik.emerge.velsario.helper.utils.GeneralUtils

import app.strings2.StringTable

class TransactionMapper(context: Context) : Converter<Transaction, com.belrirex.sdk.datatypes.Transaction> {

    /**
     * Copied onto the result for card, airtime, gaming-card, CNP and pay-request types; refunds
     * and unmapped types ignore it.
     */
    var vatIncluded: Boolean = false

    /**
     * Line items that encode turns into basket items; they must be set before encode, and an empty
     * list leaves the base amount at 0 and the basket empty.
     */
    var items: ArrayList<TransactionItem> = ArrayList()

    /**
     * Read by getTransactionType on every encode; the default -1 maps to TYPE_UNSPECIFIED, so
     * encode returns a bare SDK transaction until this is set.
     */
    var transactionTypeId = -1

    var merchantId: String =
        StringTable.a(11623)

    private val basketItems = ArrayList<com.belrirex.sdk.transaction.data.soap.BasketItem>()

    init {
        // Replaces the initial merchantId with whatever getCurrencySymbol returns for this
        // context, so the StringTable value is never seen after construction.
        merchantId = GeneralUtils.getCurrencySymbol(context)
    }

    // Maps the numeric transaction type id to the SDK transaction type.
    private fun getTransactionType(): com.belrirex.sdk.datatypes.Transaction.Type {
        // Ids 0 and 6 both map to card; 14 maps to TYPE_CARD_TOP_UP_WALLET, which encode has no
        // branch for, so like any unknown id it ends in the bare transaction.
        return when (transactionTypeId) {
            0, 6 -> com.belrirex.sdk.datatypes.Transaction.Type.TYPE_CARD
            2 -> com.belrirex.sdk.datatypes.Transaction.Type.TYPE_CNP
            20 -> com.belrirex.sdk.datatypes.Transaction.Type.TYPE_REFUND
            3 -> com.belrirex.sdk.datatypes.Transaction.Type.TYPE_PAY_REQUEST
            4 -> com.belrirex.sdk.datatypes.Transaction.Type.TYPE_AIRTIME
            22 -> com.belrirex.sdk.datatypes.Transaction.Type.TYPE_GAMING_CARD
            14 -> com.belrirex.sdk.datatypes.Transaction.Type.TYPE_CARD_TOP_UP_WALLET
            else -> com.belrirex.sdk.datatypes.Transaction.Type.TYPE_UNSPECIFIED
        }
    }

    override fun decode(value: com.belrirex.sdk.datatypes.Transaction): Transaction {
        throw NotImplementedError(StringTable.a(11625))
    }

    /**
     * Reads only amount, receiptNumber and desc from value; the type, VAT flag, items and
     * merchantId all come from the mapper's fields.
     */
    override fun encode(value: Transaction): com.belrirex.sdk.datatypes.Transaction {


        val transaction: com.belrirex.sdk.datatypes.Transaction


        val txType = getTransactionType()
        var baseAmount = 0L
        // A fresh local list on every call, so repeated encodes never accumulate basket items from
        // earlier calls.
        val basketItems = ArrayList<com.belrirex.sdk.transaction.data.soap.BasketItem>()

        if (items.isNotEmpty()) {

            for (item in items) {

                val basketItem = com.belrirex.sdk.transaction.data.soap.BasketItem()
                basketItem.itemAmount = item.date
                basketItem.itemDescription = item.currency
                // The line total is item.amount times item.date. For example, items (amount 2,
                // date 500) and (amount 1, date 300) give 1000 and 300, so baseAmount ends at
                // 1300.
                basketItem.amount = item.amount * item.date
                baseAmount += (basketItem.amount)

                // Only airtime and gaming-card items carry their label as SKU; all other types
                // share one fixed SKU string.
                if (listOf(TYPE_AIRTIME, TYPE_GAMING_CARD).contains(txType)) {
                    basketItem.sku = item.label
                } else {
                    basketItem.sku = StringTable.a(11628)
                }
                basketItem.nrItems = item.amount
                basketItems.add(basketItem)
            }

        }


        when (txType) {

            TYPE_CARD -> {
                transaction = com.belrirex.sdk.datatypes.Transaction(
                    txType,
                    baseAmount,
                    baseAmount,
                    merchantId,
                    basketItems
                )
                transaction.vat_included = vatIncluded

                // VAT is a fixed 0.15 share of value.amount, not of baseAmount, rounded to the
                // nearest integer: an amount of 1001 gives 150.15, stored as 150.
                transaction.vatAmount = (value.amount * 0.15F).roundToInt()
                transaction.txRef = value.receiptNumber
            }

            TYPE_AIRTIME, TYPE_GAMING_CARD -> {

                // Uses value.amount rather than the summed items for both amounts, so here the
                // item totals shape only the basket.
                transaction = com.belrirex.sdk.datatypes.Transaction(
                    getTransactionType(),
                    value.amount,
                    value.amount,
                    merchantId,
                    basketItems
                )

                transaction.vat_included = vatIncluded

                // Every airtime or gaming-card transaction gets the same fixed denomination id
                // string, whatever its items are.
                transaction.airtimeDenominationId = StringTable.a(11629)

                transaction.txRef = value.receiptNumber
            }
            TYPE_REFUND -> {
                // Refunds carry no basket and pass true as the final constructor argument; the id
                // of the transaction being refunded is taken from value.desc.
                transaction = com.belrirex.sdk.datatypes.Transaction(
                    txType,
                    baseAmount,
                    baseAmount,
                    merchantId,
                    null,
                    true
                )
                transaction.tranId = value.desc
                transaction.txRef = value.receiptNumber
            }
            TYPE_CNP -> {
                transaction = com.belrirex.sdk.datatypes.Transaction(
                    txType,
                    baseAmount,
                    baseAmount,
                    merchantId,
                    basketItems
                )
                transaction.vat_included = vatIncluded
                transaction.txRef = value.receiptNumber
            }
            // Unlike the other built types, pay requests set no txRef.
            TYPE_PAY_REQUEST -> {
                transaction = com.belrirex.sdk.datatypes.Transaction(
                    txType,
                    baseAmount,
                    baseAmount,
                    merchantId,
                    basketItems
                )
                transaction.vat_included = vatIncluded
            }
            else -> transaction = com.belrirex.sdk.datatypes.Transaction()
        }

        return transaction
    }
}
