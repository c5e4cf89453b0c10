/*
 * Gson fills two nullable image fields from the image_url and image_name keys, so an absent key
 * leaves its field null.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.products.data

import com.google.gson.annotations.SerializedName

data class AddUpdateProductResponse(
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("image_name") val imageName: String?
)
