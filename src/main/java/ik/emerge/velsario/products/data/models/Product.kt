package ik.emerge.velsario.products.data.models

import com.google.gson.annotations.SerializedName

/**
 * A catalogue product as the product API sends it and the product screens show it; the JSON names
 * follow the request bodies beside it (item_id, image_url, background_colour). The price is in
 * cents.
 */
data class Product(
    var name: String = "",
    var price: Long = 0,
    var description: String? = null,
    @SerializedName("background_colour")
    var backgroundColor: String? = null,
    @SerializedName("item_id")
    var itemId: String? = null,
    var sku: String? = null,
    @SerializedName("image_url")
    var imageUrl: String? = null,
)
