/*
 * Bundles API credentials with a session request into one value.
 */
package com.belrirex.sdk.auth.data.rest

import com.belrirex.sdk.auth.data.Credentials

data class AppRequest(
    val apiCredentials: Credentials,
    val request: SessionRequest
)
