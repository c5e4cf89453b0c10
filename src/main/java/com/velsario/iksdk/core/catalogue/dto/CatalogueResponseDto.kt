/*
 * Holds the Gson-mapped shape of a catalogue response and turns each item into the app's Catalogue
 * model. Gson fills CatalogueResponseDto, its CatalogueItem list and the nested ImageList and
 * VariantAttribute values from JSON keys named in @SerializedName. Every field is nullable, so
 * absent keys come through as null. Callers then call toCatalogueItem on each item to get a
 * Catalogue, which keeps only the first raw and thumbnail image.
 */
package com.velsario.iksdk.core.catalogue.dto

import com.google.gson.annotations.SerializedName
import com.velsario.iksdk.core.catalogue.data.Catalogue
import com.velsario.iksdk.core.catalogue.data.Variant

import app.strings2.StringTable

/**
 * Both fields may be null, since Gson leaves a missing JSON key null even on Kotlin types.
 */
data class CatalogueResponseDto(
    @SerializedName("catalogueItems")
    val catalogueItems: List<CatalogueItem>?,
    @SerializedName("responseCode")
    val responseCode: String?
) {
    /**
     * Alternates StringTable.a values with the field values, and a null field is appended as
     * "null".
     */
    override fun toString(): String {
        return StringBuilder(StringTable.a(64800)).append(catalogueItems).append(StringTable.a(64801)).append(responseCode)
            .append(StringTable.a(64802)).toString()
    }

    /**
     * The barcode, createdAt, owner and variantAttributes fields are read from JSON, but
     * toCatalogueItem does not pass them on to Catalogue.
     */
    data class CatalogueItem(
        @SerializedName("barcode")
        val barcode: String?,
        @SerializedName("catalogueItemID")
        val catalogueItemID: String?,
        @SerializedName("catalogueType")
        val catalogueType: String?,
        @SerializedName("categories")
        val categories: List<String>?,
        @SerializedName("createdAt")
        val createdAt: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("imageList")
        val imageList: ImageList?,
        @SerializedName("isActive")
        val isActive: Boolean?,
        @SerializedName("isVatApplicable")
        val isVatApplicable: Boolean?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("owner")
        val owner: String?,
        @SerializedName("price")
        val price: Int?,
        @SerializedName("sku")
        val sku: String?,
        @SerializedName("stockOnHand")
        val stockOnHand: Int?,
        @SerializedName("variantAttributes")
        val variantAttributes: List<VariantAttribute>?,
        @SerializedName("variants")
        val variants: List<Variant>?
    ) {
        /**
         * Interleaves 17 StringTable.a values (30958 to 30974) with the 16 fields in declaration
         * order.
         */
        override fun toString(): String {
            return StringBuilder(StringTable.a(30958)).append(barcode).append(StringTable.a(30959)).append(catalogueItemID)
                .append(StringTable.a(30960)).append(catalogueType).append(StringTable.a(30961)).append(categories)
                .append(StringTable.a(30962)).append(createdAt).append(StringTable.a(30963)).append(description)
                .append(StringTable.a(30964)).append(imageList).append(StringTable.a(30965)).append(isActive)
                .append(StringTable.a(30966)).append(isVatApplicable).append(StringTable.a(30967)).append(name)
                .append(StringTable.a(30968)).append(owner).append(StringTable.a(30969)).append(price)
                .append(StringTable.a(30970)).append(sku).append(StringTable.a(30971)).append(stockOnHand)
                .append(StringTable.a(30972)).append(variantAttributes).append(StringTable.a(30973)).append(variants)
                .append(StringTable.a(30974)).toString()
        }

        /**
         * Arguments are positional, so their order must match the Catalogue constructor. For
         * example, raw ["a","b"] yields "a". A null imageList, a null list or an empty list yields
         * null for that image.
         */
        fun toCatalogueItem(): Catalogue {
            return Catalogue(
                catalogueItemID,
                catalogueType,
                categories,
                description,
                isActive,
                isVatApplicable,
                name,
                price,
                sku,
                stockOnHand,
                imageList?.raw?.firstOrNull(),
                imageList?.thumbnail?.firstOrNull(),
                variants
            )
        }

        /**
         * Gson fills the raw and thumbnail lists separately, and toCatalogueItem reads only the
         * first entry of each.
         */
        data class ImageList(
            @SerializedName("raw")
            val raw: List<String>?,
            @SerializedName("thumbnail")
            val thumbnail: List<String>?
        ) {
            override fun toString(): String {
                return StringBuilder(StringTable.a(4778)).append(raw).append(StringTable.a(4779)).append(thumbnail)
                    .append(StringTable.a(4780)).toString()
            }
        }

        data class VariantAttribute(
            @SerializedName("Colour")
            val colour: List<String>?,
            @SerializedName("Intelligent")
            val intelligent: List<String>?,
            @SerializedName("Size")
            val size: List<String>?,
            @SerializedName("Tasty")
            val tasty: List<String>?,
            @SerializedName("Unbranded")
            val unbranded: List<String>?
        ) {
            /**
             * Same pattern as the other toString methods, using indices 58191 to 58196 around the
             * five lists.
             */
            override fun toString(): String {
                return StringBuilder(StringTable.a(58191)).append(colour).append(StringTable.a(58192)).append(intelligent)
                    .append(StringTable.a(58193)).append(size).append(StringTable.a(58194)).append(tasty).append(StringTable.a(58195))
                    .append(unbranded).append(StringTable.a(58196)).toString()
            }
        }
    }
}
