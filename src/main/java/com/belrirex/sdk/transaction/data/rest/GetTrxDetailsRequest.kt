/*
 * Pairs API credentials with a TrxDRequest payload as one immutable value.
 */
package com.belrirex.sdk.transaction.data.rest

import com.belrirex.sdk.auth.data.Credentials

data class GetTrxDetailsRequest(val apiCredentials: Credentials, val request: TrxDRequest)
