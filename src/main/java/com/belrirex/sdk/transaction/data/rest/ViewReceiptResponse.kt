/*
 * Reply to a receipt request: status code, description and the receipt's URL.
 */
package com.belrirex.sdk.transaction.data.rest

data class ViewReceiptResponse(
    var responseCode: String,
    var responseDesc: String,
    var receiptUrl: String
)
