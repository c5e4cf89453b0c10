/*
 * Holds one payment record decoded from JSON by Gson, which matches each property to the key in
 * its SerializedName annotation and nests any refunds as CardRefundResponse items. Its toString
 * renders every property in declaration order, each preceded by a piece taken from StringTable.
 */
package com.velsario.iksdk.core.card.remote

import com.google.gson.annotations.SerializedName
import app.strings2.StringTable

/**
 * Every property is nullable because Gson fills them reflectively and leaves any key absent from
 * the JSON as null, so callers must check each value before use.
 */
data class GetPaymentCardResponse(
    @SerializedName("amount")
    val amount: Long?,
    @SerializedName("authResponseCode")
    val authResponseCode: String?,
    @SerializedName("authResponseMessage")
    val authResponseMessage: String?,
    @SerializedName("caid")
    val caid: String?,
    @SerializedName("terminalId")
    val terminalId: String?,
    @SerializedName("confirmResponseCode")
    val confirmResponseCode: String?,
    @SerializedName("applicationLabel")
    val applicationLabel: String?,
    @SerializedName("applicationIdentifier")
    val applicationIdentifier: String?,
    @SerializedName("terminalVerificationResults")
    val terminalVerificationResults: String?,
    @SerializedName("posEntryMode")
    val posEntryMode: String?,
    @SerializedName("accountType")
    val accountType: String?,
    @SerializedName("authorisationCode")
    val authorisationCode: String?,
    @SerializedName("pan")
    val pan: String?,
    @SerializedName("deviceId")
    val deviceId: String?,
    @SerializedName("paymentId")
    val paymentId: String?,
    @SerializedName("paymentStatus")
    val paymentStatus: String?,
    @SerializedName("paymentType")
    val paymentType: String?,
    @SerializedName("refunds")
    val refunds: List<CardRefundResponse>?,
    @SerializedName("owner")
    val owner: String?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("modifiedAt")
    val modifiedAt: String?,
) {
    // The field labels come from the encoded string table.
    override fun toString(): String {
        // Text pieces come from 23 consecutive table ids, 69724 through 69746, for 22 properties:
        // one before the first, one between each neighbouring pair and one after the last. Adding
        // a property therefore means adding a table id in the same sequence.
        val builder = StringBuilder(StringTable.decode(69724))
        // A null amount, like any other null property here, is appended as the text null rather
        // than throwing.
        builder.append(amount)
        builder.append(StringTable.decode(69725))
        builder.append(authResponseCode)
        builder.append(StringTable.decode(69726))
        builder.append(authResponseMessage).append(StringTable.decode(69727)).append(caid).append(StringTable.decode(69728))
        builder.append(terminalId).append(StringTable.decode(69729)).append(confirmResponseCode).append(StringTable.decode(69730))
        builder.append(applicationLabel).append(StringTable.decode(69731)).append(applicationIdentifier).append(StringTable.decode(69732))
        builder.append(terminalVerificationResults).append(StringTable.decode(69733)).append(posEntryMode).append(StringTable.decode(69734))
        builder.append(accountType).append(StringTable.decode(69735)).append(authorisationCode).append(StringTable.decode(69736))
        builder.append(pan).append(StringTable.decode(69737)).append(deviceId).append(StringTable.decode(69738))
        builder.append(paymentId).append(StringTable.decode(69739)).append(paymentStatus).append(StringTable.decode(69740))
        builder.append(paymentType)
        builder.append(StringTable.decode(69741))
        // The list renders through its own toString, which calls toString on each
        // CardRefundResponse in order.
        builder.append(refunds)
        builder.append(StringTable.decode(69742))
        builder.append(owner).append(StringTable.decode(69743)).append(userId).append(StringTable.decode(69744))
        // The last table piece follows modifiedAt, so the result always ends with it.
        return builder.append(createdAt).append(StringTable.decode(69745)).append(modifiedAt).append(StringTable.decode(69746)).toString()
    }
}
