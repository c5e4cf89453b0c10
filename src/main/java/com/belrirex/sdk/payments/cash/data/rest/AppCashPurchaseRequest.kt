/*
 * Body for processCashTransaction; @Keep keeps shrinkers from renaming its fields, and only
 * request is reassignable.
 */
package com.belrirex.sdk.payments.cash.data.rest

import androidx.annotation.Keep

import com.belrirex.sdk.auth.data.Credentials
import com.belrirex.sdk.data.BusinessRequest

@Keep
data class AppCashPurchaseRequest(
    val apiCredentials: Credentials,
    var request: CashRequest,
    val businessRequest: BusinessRequest
)
