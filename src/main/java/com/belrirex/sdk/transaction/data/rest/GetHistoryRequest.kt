/*
 * Pairs API credentials with an HRequest payload as one immutable value.
 */
package com.belrirex.sdk.transaction.data.rest

import com.belrirex.sdk.auth.data.Credentials

data class GetHistoryRequest(val apiCredentials: Credentials, val request: HRequest)
