/*
 * Base fetch error; msg and error are handed to Exception as its message and cause only at
 * construction.
 */
package com.velsario.iksdk.core.io.base.data.exceptions

import app.strings2.StringTable

open class ApiFetchException(
    open var msg: String? = StringTable.get(17642),
    open var code: Int,
    open var errorBody: String? = null,
    open var error: Throwable? = null
) : Exception(msg, error)
