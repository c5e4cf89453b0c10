package com.belrirex.sdk.auth.data.rest

/**
 * The signed-in session sent with each merchant-server request: the session key and the numeric
 * user id. Both can be set after an empty construction.
 */
data class UserSessionDetails(
    var sessionKey: String? = null,
    var userId: Int = 0
)
