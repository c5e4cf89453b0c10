package mappers

import app.analytics4.CartItem
import app.transaction2.TransactionRecord

/**
 * A prepaid basket line as the cart events report it, field for field as BasketItem.toProduct:
 * the id is the sku, the description the name, the network the brand, the type the category,
 * the label the variant, and the unit amount in cents the price.
 */
fun TransactionRecord.toCartItem(): CartItem =
    CartItem(
        itemSku = id.toString(),
        itemName = description,
        itemBrand = network,
        itemCategory = type,
        itemVariant = label,
        itemQuantity = quantity,
        itemPrice = amount.toString()
    )
