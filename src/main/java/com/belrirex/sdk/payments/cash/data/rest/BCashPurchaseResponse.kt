/*
 * Purchase detail inside AppCashPurchaseResponse: transaction id and types, the authorization
 * result, and the approved amount as an Int.
 */
package com.belrirex.sdk.payments.cash.data.rest

import androidx.annotation.Keep

@Keep
data class BCashPurchaseResponse(
    val responseCode: String,
    val responseDesc: String,
    val tranId: Long,
    val tranType: String,
    val tenderType: String,
    val authResponseCode: String,
    val authResponseDesc: String,
    val authNr: String,
    val amountApproved: Int
)
