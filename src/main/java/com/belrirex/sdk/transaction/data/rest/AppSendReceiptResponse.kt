/*
 * Holds a SendReceiptResponse with its response code and description; @Keep stops code shrinking
 * from removing it.
 */
package com.belrirex.sdk.transaction.data.rest

import androidx.annotation.Keep

@Keep
data class AppSendReceiptResponse(var response: SendReceiptResponse,
                                  var responseCode: String,
                                  var responseDesc: String)
