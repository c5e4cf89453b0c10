/*
 * Groups the ID token, refresh token and merchant details string that are passed together to
 * saveCredentials.
 */
package com.velsario.iksdk.core.auth2.data

data class AuthCredentials(
    val idToken: String,
    val refreshToken: String,
    val merchantDetails: String
)
