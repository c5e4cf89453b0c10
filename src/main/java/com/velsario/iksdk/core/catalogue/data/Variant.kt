/*
 * Describes one variant of a catalogue item as Gson reads it, with its option values grouped in
 * the nested VariantValues object. Every property is nullable, so any key missing from the JSON
 * arrives as null.
 */
package com.velsario.iksdk.core.catalogue.data

import com.google.gson.annotations.SerializedName

data class Variant(
    @SerializedName("barcode")
    val barcode: String?,
    @SerializedName("catalogueItemID")
    val catalogueItemID: String?,
    @SerializedName("catalogueType")
    val catalogueType: String?,
    @SerializedName("isActive")
    val isActive: Boolean?,
    @SerializedName("owner")
    val owner: String?,
    @SerializedName("price")
    val price: Int?,
    @SerializedName("priority")
    val priority: Int?,
    @SerializedName("sku")
    val sku: String?,
    @SerializedName("stockOnHand")
    val stockOnHand: Int?,
    @SerializedName("variantID")
    val variantID: String?,
    @SerializedName("variantValues")
    val variantValues: VariantValues?
) {
    /**
     * Gson binds the capitalised JSON keys Colour, Intelligent, Size, Tasty and Unbranded to these
     * lowercase properties, and by default it ignores any other key.
     */
    data class VariantValues(
        @SerializedName("Colour")
        val colour: String?,
        @SerializedName("Intelligent")
        val intelligent: String?,
        @SerializedName("Size")
        val size: String?,
        @SerializedName("Tasty")
        val tasty: String?,
        @SerializedName("Unbranded")
        val unbranded: String?
    )
}
