/*
 * Data class extending ApiFetchException with a default for every field, so it can be built with
 * no arguments and code zero.
 */
package com.velsario.iksdk.core.io.base.data.exceptions

import app.strings2.StringTable

data class UnexpectedException(
    override var msg: String? = StringTable.a(12060),
    override var code: Int = 0,
    override var errorBody: String? = null,
    override var error: Throwable? = null
) : ApiFetchException(msg, code, errorBody, error)
