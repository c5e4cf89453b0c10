/*
 * Data class extending ClientException whose status code must always be passed; the message
 * defaults to a string table entry.
 */
package com.velsario.iksdk.core.io.base.data.exceptions

import app.strings2.StringTable

data class ServiceUnavailableException(
    override var msg: String? = StringTable.a(41398),
    override var code: Int,
    override var errorBody: String? = null,
    override var error: Throwable? = null
) : ClientException(msg, code, errorBody, error)
