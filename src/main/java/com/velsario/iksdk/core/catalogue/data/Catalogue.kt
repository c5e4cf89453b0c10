/*
 * Describes a catalogue item as Gson reads it from JSON, with each property bound to its key by
 * @SerializedName and its variants nested as Variant objects. Every property is nullable, so an
 * absent key leaves that property null.
 */
package com.velsario.iksdk.core.catalogue.data

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals and hashCode compare all thirteen properties, including the categories
 * and variants lists element by element.
 */
data class Catalogue(
    @SerializedName("catalogueItemID")
    val catalogueItemID: String?,
    @SerializedName("catalogueType")
    val catalogueType: String?,
    @SerializedName("categories")
    val categories: List<String>?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("isActive")
    val isActive: Boolean?,
    @SerializedName("isVatApplicable")
    val isVatApplicable: Boolean?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("price")
    val price: Int?,
    @SerializedName("sku")
    val sku: String?,
    @SerializedName("stockOnHand")
    val stockOnHand: Int?,
    @SerializedName("rawImage")
    val rawImage: String?,
    @SerializedName("thumbnail")
    val thumbnail: String?,
    @SerializedName("variants")
    val variants: List<Variant>?
)
