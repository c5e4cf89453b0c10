/*
 * Moves basket data between shapes: a prepaid product from the SDK becomes a stored basket entity,
 * entities and basket items convert both ways, and basket items feed transaction lines and
 * analytics products. Nullable fields are filled from fixed table strings, amounts fall back to 0
 * and quantity to 1, so the basket item side never holds null. After checkout, the transaction and
 * its lines are folded into one purchase cart event.
 */
package ik.emerge.velsario.vend.modules.basket.helpers

import com.belrirex.sdk.vend.prepaid.data.PrepaidProduct

import ik.emerge.velsario.common.data.analytics.CartEvent
import ik.emerge.velsario.common.data.analytics.CartEventType
import ik.emerge.velsario.common.data.analytics.Product
import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.datatypes.TransactionItem
import ik.emerge.velsario.vend.modules.basket.data.database.PrepaidBasketEntity
import ik.emerge.velsario.vend.modules.basket.data.models.BasketItem

import app.strings2.StringTable

/**
 * Quantity is not passed here, so a freshly added product takes the entity's own default quantity.
 */
fun PrepaidProduct.toPrepaidBasketEntity(): PrepaidBasketEntity =
    PrepaidBasketEntity(
        id = this.id,
        network = this.network ?: StringTable.get(43600),
        type = this.type ?: StringTable.get(43600),
        amount = this.amount ?: 0L,
        barcode = this.barcode ?: StringTable.get(43600),
        createDate = this.createDate ?: StringTable.get(43600),
        description = this.description ?: StringTable.get(43600),
        label = this.label ?: StringTable.get(43600),
        lastModifiedDate = this.lastModifiedDate ?: StringTable.get(43600),
        expiry = this.expiry ?: StringTable.get(43600),
        value = this.value ?: StringTable.get(43600),
        bundle = this.bundle ?: StringTable.get(43600)
    )


/**
 * Copies each basket item field, quantity included, so saving an edited basket item keeps its
 * count.
 */
fun BasketItem.toPrepaidBasketEntity(): PrepaidBasketEntity =
    PrepaidBasketEntity(
        id = this.id,
        network = this.network,
        type = this.type,
        amount = this.amount,
        barcode = this.barcode,
        createDate = this.createDate,
        description = this.description,
        label = this.label,
        lastModifiedDate = this.lastModifiedDate,
        expiry = this.expiry,
        value = this.value,
        bundle = this.bundle,
        quantity = this.quantity
    )

// Converts PrepaidBasketEntity to BasketItem
fun PrepaidBasketEntity.toBasketItem(): BasketItem =
    BasketItem(
        id = this.id,
        network = this.network ?: StringTable.get(43598),
        type = this.type ?: StringTable.get(43598),
        amount = this.amount ?: 0L,
        barcode = this.barcode ?: StringTable.get(43598),
        createDate = this.createDate ?: StringTable.get(43598),
        description = this.description ?: StringTable.get(43598),
        label = this.label ?: StringTable.get(43598),
        lastModifiedDate = this.lastModifiedDate ?: StringTable.get(43598),
        expiry = this.expiry ?: StringTable.get(43598),
        value = this.value ?: StringTable.get(43598),
        bundle = this.bundle ?: StringTable.get(43598),
        quantity = this.quantity ?: 1
    )


fun BasketItem.toTransactionItem(currentTransaction: Transaction?): TransactionItem {
    // The line id is a table string followed by the transaction row id; if currentTransaction is
    // null, the id ends in the text null and the row id argument is null.
    return TransactionItem(
        StringTable.get(43604) + currentTransaction?.row_id,
        currentTransaction?.row_id,
        this.description,
        this.label,
        this.quantity,
        this.amount,
        this.barcode
    )
}



/**
 * Id and amount become text for analytics, while description maps to name, type to category and
 * network to brand.
 */
fun BasketItem.toProduct(): Product {
    return Product(
        id = this.id.toString(),
        name = this.description,
        category = this.type,
        brand = this.network,
        price = this.amount.toString(),
        quantity = this.quantity
    )
}


fun transactionToCartEvent(transaction: Transaction, items: List<TransactionItem>): CartEvent {
    // Each line keeps its own row id, cost and count but takes the transaction's description as
    // category and a fixed table string as brand.
    val products = items.map { item ->
        Product(
            id = item.row_id,
            name = item.desc,
            category = transaction.desc,
            brand = StringTable.get(43610),
            price = item.item_cost.toString(),
            quantity = item.quantity
        )
    }
    // The total is the sum of cost times count, so lines of 500 x 2 and 250 x 1 give 1250, and the
    // two values after it are always zero.
    return CartEvent(
        transaction.row_id,
        items.sumOf { it.item_cost * it.quantity.toLong() },
        0L,
        0L,
        StringTable.get(43612),
        CartEventType.Purchase.checkoutStep,
        StringTable.get(43613),
        products,
        CartEventType.Purchase
)
}
