package com.velsario.iksdk.core.io.base.data.exceptions

import app.strings2.s_2

/**
 * Every field has a default, so it can be built without arguments.
 */
data class UnexpectedException(
    override var msg: String? = s_2.a(12060),
    override var code: Int = 0,
    override var errorBody: String? = null,
    override var error: Throwable? = null
) : ApiFetchException(msg, code, errorBody, error)
