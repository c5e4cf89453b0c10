/*
 * Open branch for client-side failures, which ConnectionException and RequestException extend;
 * code must always be passed explicitly.
 */
package com.velsario.iksdk.core.io.base.data.exceptions

import app.strings2.StringTable

open class ClientException(
    override var msg: String? = StringTable.get(58576),
    override var code: Int,
    override var errorBody: String? = null,
    override var error: Throwable? = null
) : ApiFetchException(msg, code, errorBody, error)
