/*
 * Exception whose message defaults to a string-table entry, optionally wrapping a cause.
 */
package com.belrirex.sdk.auth.io

import app.strings2.StringTable

class MsLoginError(
    message: String? = StringTable.get(7175),
    error: Throwable? = null,
) : Exception(message, error)
