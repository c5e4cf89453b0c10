/*
 * Exception for failures while fetching prepaid data, with its message defaulting to a
 * string-table entry.
 */
package com.belrirex.sdk.vend.prepaid.io

import app.strings2.StringTable

class PrepaidFetchError(
    message: String? = StringTable.lookup(42135),
    error: Throwable? = null
) : Exception(message, error)
