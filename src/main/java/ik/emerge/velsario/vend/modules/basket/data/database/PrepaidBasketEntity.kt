/*
 * Room row for one basket item, keyed by an id the caller supplies. Every other column is nullable
 * and defaults to null, and only quantity can be changed in place.
 */
package ik.emerge.velsario.vend.modules.basket.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "prepaid_basket")
data class PrepaidBasketEntity(
    @PrimaryKey
    val id: Long,
    val network: String? = null,
    val type: String? = null,
    val amount: Long? = null,
    val barcode: String? = null,
    val createDate: String? = null,
    val description: String? = null,
    val label: String? = null,
    val lastModifiedDate: String? = null,
    val expiry: String? = null,
    val value: String? = null,
    val bundle: String? = null,
    var quantity: Int? = null,
)
