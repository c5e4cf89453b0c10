package mappers

import app.analytics4.CartItem
import app.transaction2.TransactionRecord

/**
 * A prepaid basket line as the cart events report it, in the order the other CartItem callers
 * fill it (id, name, brand, category, price, quantity, sku): the trackers read the price from the
 * fifth field (itemVariant, as a number) and the sku from the last one.
 */
fun TransactionRecord.toCartItem(): CartItem =
    CartItem(
        id.toString(),
        description,
        network,
        type,
        amount.toString(),
        quantity,
        id.toString()
    )
