/*
 * Mutable holder for a response message, its code, description, title, type and user details.
 */
package com.belrirex.sdk.transaction.data.rest

import androidx.annotation.Keep

@Keep
data class SendReceiptResponse(
    var message: String,
    var responseCode: String,
    var responseDesc: String,
    var title: String,
    var type: String,
    var userDetails: SendReceiptUserDetails
)
