/*
 * Holds a merchant record for a receipt-sending REST model that Gson maps from JSON by property
 * name, except the five fields with explicit snake_case names.
 */
package com.belrirex.sdk.transaction.data.rest

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SendReceiptMerchant(
    var activationCode: String,
    var addrCity: String,
    var addrCountry: String,
    var addrLine1: String,
    var addrLine2: String,
    var addrPostalCode: String,
    var addrRegion: String,

    @SerializedName("affiliate_id")
    var affiliateId: Int,

    @SerializedName("aggegator_id")
    var aggegatorId: Int,

    var caid: String,

    var category: Int,
    var creditpercent: String,
    var debitpercent: String,
    var email: String,

    @SerializedName("entity_type")
    var entityType: Int,

    var id: Int,
    var image: String,
    var imageUrl: String,

    @SerializedName("merchant_status")
    var merchantStatus: Int,

    var merchantType: String,
    var name: String,
    var phone: String,
    var referralcode: String,

    @SerializedName("sub_category")
    var subCategory: Int,

    var tradingName: String,
    var vatNumber: String,
)
