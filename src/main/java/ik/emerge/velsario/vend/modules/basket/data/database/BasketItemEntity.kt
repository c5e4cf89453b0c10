/*
 * Holds one basket row as stored locally: a required id, plus optional descriptive, pricing,
 * classification and quantity fields that default to null.
 */
package ik.emerge.velsario.vend.modules.basket.data.database

/**
 * Only quantity is a var, so it is the one field that can change after construction.
 */
data class BasketItemEntity(
    val id: Long,

    val name: String? = null,

    val description: String? = null,

    val price: Long? = null,

    val currency: String? = null,

    val variant: String? = null,

    val sku: String? = null,

    val barcode: String? = null,

    val imageUrl: String? = null,

    val category: String? = null,

    val unit: String? = null,

    val note: String? = null,

    var quantity: Int? = null,
)
