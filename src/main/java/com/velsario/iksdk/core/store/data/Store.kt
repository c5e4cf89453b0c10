/*
 * Models a store record as Gson reads it from JSON, with nested address and business category
 * objects. Every field is nullable, so a key missing from the JSON leaves that property null
 * instead of failing the parse.
 */
package com.velsario.iksdk.core.store.data

import com.google.gson.annotations.SerializedName

/**
 * SerializedName fixes each JSON key, so renaming a Kotlin property does not change which key it
 * reads.
 */
data class Store(
    @SerializedName("address") val address: Address?,
    @SerializedName("businessCategory") val businessCategory: BusinessCategory?,
    @SerializedName("email") val email: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("merchantId") val merchantId: String?,
    @SerializedName("phoneNumber") val phoneNumber: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("tradingName") val tradingName: String?
) {
    data class Address(
        @SerializedName("city")
        val city: String?,
        @SerializedName("code")
        val code: String?,
        @SerializedName("province")
        val province: String?,
        @SerializedName("street1")
        val street1: String?,
        @SerializedName("street2")
        val street2: String?,
        @SerializedName("suburb")
        val suburb: String?
    )

    /**
     * The flags are Boolean? so an absent value stays distinct from false, and mcc is kept as a
     * string rather than a number.
     */
    data class BusinessCategory(
        @SerializedName("deferredDeliveryMerchant")
        val deferredDeliveryMerchant: Boolean?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("highRisk")
        val highRisk: Boolean?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("mcc")
        val mcc: String?,
        @SerializedName("restrictedCNP")
        val restrictedCNP: Boolean?,
        @SerializedName("restrictedCP")
        val restrictedCP: Boolean?
    )
}
