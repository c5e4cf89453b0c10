/*
 * Builds an SDK transaction from an app transaction. Callers configure the mapper first with
 * setTransactionType, setTransactionItems and setVat, then call mapToDomainModel; those settings
 * persist across calls, while the basket is rebuilt each time. The numeric type code becomes an
 * SDK type, each item becomes a basket line, and the SDK type decides which constructor arguments
 * and extra fields are filled. Currency is read from the context once, at construction.
 */
package ik.emerge.velsario.mvi.cleanarch.data.mapper

import android.content.Context
import com.belrirex.sdk.datatypes.Transaction.Type
import com.belrirex.sdk.transaction.data.soap.BasketItem
import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.datatypes.TransactionItem
import ik.emerge.velsario.mvi.cleanarch.domain.mapper.DomainMapper
import ik.emerge.velsario.mvi.cleanarch.utils.GeneralUtils
import app.strings2.StringTable
import kotlin.math.roundToInt
import com.belrirex.sdk.datatypes.Transaction as EmTransaction

class TransactionMapper(context: Context) : DomainMapper<Transaction, EmTransaction> {
    /**
     * Replaced on each mapToDomainModel call, so a reused mapper sends only that call's items.
     */
    private var basketItems: ArrayList<BasketItem> = ArrayList()
    /**
     * Items turned into basket lines; they stay between calls until setTransactionItems replaces
     * them.
     */
    internal var transactionItems: ArrayList<TransactionItem> = ArrayList()
    /**
     * App type code read by getTransactionType; the default -1 maps to TYPE_UNSPECIFIED, so
     * mapping without setting it yields a transaction built with the no-argument constructor.
     */
    internal var transactionType = -1
    /**
     * Overwritten in init with the currency string for the given context, so this initial value
     * never reaches a mapped transaction.
     */
    private var currencyCode: String = StringTable.a(43668)
    /**
     * Copied into vat_included for card, card-not-present, pay-request and prepaid types, not for
     * refunds or the default branch.
     */
    private var includeVat = false

    init {
        currencyCode = GeneralUtils.getCurrencyString(context)
    }

    override fun mapToDomainModel(entity: Transaction): EmTransaction {
        basketItems = ArrayList()
        // The type is resolved once here and drives both the SKU choice in the loop and the branch
        // below.
        val txType: Type = getTransactionType()
        if (transactionItems.isNotEmpty()) {
            for (transactionItem: TransactionItem in transactionItems) {
                val tItem = BasketItem()
                tItem.itemAmount = transactionItem.item_cost
                tItem.itemDescription = transactionItem.desc
                // The line total is unit cost times quantity, e.g. item_cost 250 with quantity 3
                // gives amount 750 while itemAmount stays 250.
                tItem.amount = transactionItem.item_cost * transactionItem.quantity
                // Only airtime and gaming-card lines carry the item's barcode as SKU; every other
                // type gets the same fixed table string.
                tItem.sku = if (txType == Type.TYPE_AIRTIME || txType == Type.TYPE_GAMING_CARD) {
                    transactionItem.barcode
                } else StringTable.a(43674)

                tItem.nrItems = transactionItem.quantity
                basketItems.add(tItem)
            }
        }
        val emTransaction: EmTransaction

        // The prepaid helper reads basketItems, so it must run after the loop above has filled
        // them.
        when (txType) {
            Type.TYPE_AIRTIME, Type.TYPE_GAMING_CARD -> emTransaction = prepaidTransactionMapper(entity)
            Type.TYPE_REFUND -> {
                // Refunds pass no basket even when items are set, and carry the server id as
                // tranId alongside the reference.
                emTransaction = EmTransaction(txType, entity.cost, entity.cost, currencyCode, null, true)
                emTransaction.tranId = entity.server_id
                emTransaction.txRef = entity.reference
            }
            Type.TYPE_CARD -> {
                emTransaction = EmTransaction(txType, entity.cost, entity.cost, currencyCode, basketItems)
                emTransaction.vat_included = includeVat
                // vatAmount is 15% of cost rounded to the nearest whole number, whatever
                // includeVat says: cost 333 gives 49.95, stored as 50.
                emTransaction.vatAmount = (entity.cost * 0.15f).roundToInt()
                emTransaction.txRef = entity.reference
            }
            Type.TYPE_CNP -> {
                emTransaction = EmTransaction(txType, entity.cost, entity.cost, currencyCode, basketItems)
                emTransaction.vat_included = includeVat
                emTransaction.txRef = entity.reference
            }
            // Pay requests get no txRef, unlike card, card-not-present and prepaid transactions.
            Type.TYPE_PAY_REQUEST -> {
                emTransaction = EmTransaction(txType, entity.cost, entity.cost, currencyCode, basketItems)
                emTransaction.vat_included = includeVat
            }
            else -> {
                emTransaction = EmTransaction()
            }
        }
        return emTransaction
    }

    override fun mapFromDomainModel(domainModel: EmTransaction): Transaction {
        throw NotImplementedError(StringTable.a(43671) + StringTable.a(43672))
    }

    /**
     * The denomination id is a fixed table string, not taken from any item.
     */
    private fun prepaidTransactionMapper(entity: Transaction): EmTransaction {
        val txType = getTransactionType()
        val emTransaction = EmTransaction(txType, entity.cost, entity.cost, currencyCode, basketItems)
        emTransaction.vat_included = includeVat
        emTransaction.airtimeDenominationId = StringTable.a(43669)
        emTransaction.txRef = entity.reference
        return emTransaction
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show up in the
     * next mapping.
     */
    fun setTransactionItems(transactionItems: ArrayList<TransactionItem>) {
        this.transactionItems = transactionItems
    }


    fun setVat(includeVat: Boolean) {
        this.includeVat = includeVat
    }

    /*
 * Called during mapToDomainModel()
 * Converts the app's transaction-type codes to their corresponding SDK transaction types.
 */
    private fun getTransactionType(): Type = when (transactionType) {
        // Codes 0 and 6 both mean card; any code not listed, including the default -1, becomes
        // TYPE_UNSPECIFIED.
        0, 6 -> Type.TYPE_CARD
        14 -> Type.TYPE_CARD_TOP_UP_WALLET
        20 -> Type.TYPE_REFUND
        22 -> Type.TYPE_GAMING_CARD
        2 -> Type.TYPE_CNP
        3 -> Type.TYPE_PAY_REQUEST
        4 -> Type.TYPE_AIRTIME
        else -> Type.TYPE_UNSPECIFIED
    }

    fun setTransactionType(transactionType: Int) {
        this.transactionType = transactionType
    }

}
