/*
 * Pairs API credentials with a ViewReceiptRequest payload as one immutable value.
 */
package com.belrirex.sdk.transaction.data.rest

import com.belrirex.sdk.auth.data.Credentials

data class AppViewReceiptRequest(val apiCredentials: Credentials,
                                 val request: ViewReceiptRequest)
