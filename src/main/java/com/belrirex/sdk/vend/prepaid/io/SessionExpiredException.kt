/*
 * Exception for an expired session, whose overridable message defaults to a string-table entry.
 */
package com.belrirex.sdk.vend.prepaid.io

import app.strings2.StringTable

class SessionExpiredException(
    override var message: String?= StringTable.lookup(22108),
    var error: Throwable? = null
): Exception(message, error)
