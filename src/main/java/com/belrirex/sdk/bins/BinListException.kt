/*
 * Exception whose message defaults to a string-table entry, optionally wrapping a cause.
 */
package com.belrirex.sdk.bins

import app.strings2.StringTable

class BinListException(
    message: String? = StringTable.get(73467),
    error: Throwable? = null,
) : Exception(message, error)
