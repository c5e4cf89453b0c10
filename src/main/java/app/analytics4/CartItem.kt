/*
 * Plain holder for one cart line, whose price is kept as text rather than a number.
 */
package app.analytics4

data class CartItem(
    val itemSku: String,
    val itemName: String,
    val itemBrand: String,
    val itemCategory: String,
    val itemVariant: String,
    val itemQuantity: Int,
    val itemPrice: String
)
