/*
 * Holds a ViewReceiptResponse with its code and description; as a plain class, equality compares
 * identity.
 */
package com.belrirex.sdk.transaction.data.rest

class AppViewReceiptResponse(var response: ViewReceiptResponse,
                             var responseCode: String,
                             var responseDesc: String)
