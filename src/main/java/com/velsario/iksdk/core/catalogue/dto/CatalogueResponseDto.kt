package com.velsario.iksdk.core.catalogue.dto

import com.google.gson.annotations.SerializedName
import com.velsario.iksdk.core.catalogue.data.Catalogue
import com.velsario.iksdk.core.catalogue.data.Variant

import app.strings2.s_2

/**
 * Every field is nullable because Gson leaves absent JSON keys as null without Kotlin null checks,
 * so callers must handle null.
 */
data class CatalogueResponseDto(
    @SerializedName("catalogueItems")
    val catalogueItems: List<CatalogueItem>?,
    @SerializedName("responseCode")
    val responseCode: String?
) {
    /**
     * This replaces the data-class toString. A null field is appended as the text "null".
     */
    override fun toString(): String {
        return StringBuilder(s_2.a(64800)).append(catalogueItems).append(s_2.a(64801)).append(responseCode)
            .append(s_2.a(64802)).toString()
    }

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
        override fun toString(): String {
            return StringBuilder(s_2.a(30958)).append(barcode).append(s_2.a(30959)).append(catalogueItemID)
                .append(s_2.a(30960)).append(catalogueType).append(s_2.a(30961)).append(categories)
                .append(s_2.a(30962)).append(createdAt).append(s_2.a(30963)).append(description)
                .append(s_2.a(30964)).append(imageList).append(s_2.a(30965)).append(isActive)
                .append(s_2.a(30966)).append(isVatApplicable).append(s_2.a(30967)).append(name)
                .append(s_2.a(30968)).append(owner).append(s_2.a(30969)).append(price)
                .append(s_2.a(30970)).append(sku).append(s_2.a(30971)).append(stockOnHand)
                .append(s_2.a(30972)).append(variantAttributes).append(s_2.a(30973)).append(variants)
                .append(s_2.a(30974)).toString()
        }

        /**
         * Arguments are positional, so they must stay in the order of the Catalogue constructor.
         * Barcode, createdAt, owner and variantAttributes are not carried over, and null fields
         * pass through as null.
         */
        fun toCatalogueItem(): Catalogue {
            // Only the first raw image and the first thumbnail are kept. A null ImageList, a null
            // list or an empty list gives null for that image.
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

        data class ImageList(
            @SerializedName("raw")
            val raw: List<String>?,
            @SerializedName("thumbnail")
            val thumbnail: List<String>?
        ) {
            override fun toString(): String {
                return StringBuilder(s_2.a(4778)).append(raw).append(s_2.a(4779)).append(thumbnail)
                    .append(s_2.a(4780)).toString()
            }
        }

        /**
         * These JSON keys are capitalised, unlike the rest of the response. Gson matches keys
         * case-sensitively, so a property can be renamed only while its SerializedName stays the
         * same.
         */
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
            override fun toString(): String {
                return StringBuilder(s_2.a(58191)).append(colour).append(s_2.a(58192)).append(intelligent)
                    .append(s_2.a(58193)).append(size).append(s_2.a(58194)).append(tasty).append(s_2.a(58195))
                    .append(unbranded).append(s_2.a(58196)).toString()
            }
        }
    }
}
