/*
 * Holds the fields sent to update one product; Gson maps each annotated property to its snake_case
 * JSON key, and unannotated properties keep their Kotlin names.
 */
package ik.emerge.velsario.products.data.models

import com.google.gson.annotations.SerializedName

data class UpdateProductBody(
    @SerializedName("user_id")
    val userId: String,

    @SerializedName("merchant_id")
    val merchantId: Long,

    @SerializedName("item_id")
    val itemId: String,

    @SerializedName("sessionkey")
    val sessionKey: String,

    val name: String,
    val price: Long,
    val description: String,

    @SerializedName("background_colour")
    val backgroundColour: String?,

    @SerializedName("image_set")
    val imageSet: Boolean,

    val sku: String?
)
