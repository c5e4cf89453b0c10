/*
 * Groups a transaction ID and type with the client IP and session details into one immutable
 * request value.
 */
package com.belrirex.sdk.transaction.data.rest

import com.belrirex.sdk.auth.data.rest.UserSessionDetails

data class TrxDRequest(
    val clientIP: String,
    val tranId: Int,
    val tranType: String,
    val userSessionDetails: UserSessionDetails,
    )
