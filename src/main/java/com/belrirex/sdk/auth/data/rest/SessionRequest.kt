/*
 * Wraps user session details with a client IP that defaults to a string-table entry.
 */
package com.belrirex.sdk.auth.data.rest

import app.strings2.StringTable

data class SessionRequest(
    val clientIP: String = StringTable.get(1375),
    val userSessionDetails: UserSessionDetails
)
