/*
 * Holds one product line for a cart event; price is kept as a String.
 */
package ik.emerge.velsario.common.data.analytics

data class Product(
    val id: String,
    val name: String,
    val brand: String,
    val category: String,
    val price: String,
    val quantity: Int
)
