/*
 * Holds a session key together with its user's numeric id.
 */
package com.belrirex.sdk.auth.data

data class AuthDetails(
    val sessionKey: String,
    val userId: Long
)
