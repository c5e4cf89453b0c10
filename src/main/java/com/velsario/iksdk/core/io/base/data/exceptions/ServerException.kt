/*
 * Open server-failure branch extended by the gateway and internal-server errors; unlike its
 * sibling types, errorBody has no default.
 */
package com.velsario.iksdk.core.io.base.data.exceptions

import app.strings2.StringTable

open class ServerException(
    override var msg: String? = StringTable.get(42416),
    override var code: Int,
    override var errorBody: String?,
    override var error: Throwable? = null
) : ApiFetchException(msg, code, errorBody, error)
