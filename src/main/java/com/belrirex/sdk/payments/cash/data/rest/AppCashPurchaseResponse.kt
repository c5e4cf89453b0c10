/*
 * Reply to processCashTransaction: an outer code and text, with nullable purchase detail.
 */
package com.belrirex.sdk.payments.cash.data.rest

import androidx.annotation.Keep

@Keep
data class AppCashPurchaseResponse(
    val responseCode: String,
    val responseDesc: String,
    val response: BCashPurchaseResponse?
)
