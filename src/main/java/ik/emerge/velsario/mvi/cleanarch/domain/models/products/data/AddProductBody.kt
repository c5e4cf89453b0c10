/*
 * Request body for adding a product, serialized with Gson.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.products.data

import com.google.gson.annotations.SerializedName

/**
 * Annotated fields are written under snake_case JSON keys, the rest under their property names;
 * backgroundColour and sku are the only nullable fields.
 */
data class AddProductBody(
        @SerializedName("user_id") val userId: String,
        @SerializedName("merchant_id") val merchantId: Long,
        @SerializedName("sessionkey") val sessionKey: String,
        val name: String,
        val price: Long,
        val description: String,
        @SerializedName("background_colour") val backgroundColour: String?,
        @SerializedName("image_set") val imageSet: Boolean,
        val sku: String?
)
