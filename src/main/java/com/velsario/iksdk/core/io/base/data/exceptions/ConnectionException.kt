/*
 * Connection failure under ClientException, and the only type here whose code has a default (0),
 * so it can be built without arguments.
 */
package com.velsario.iksdk.core.io.base.data.exceptions

import app.strings2.StringTable

data class ConnectionException(
    override var msg: String? = StringTable.get(14076),
    override var code: Int = 0,
    override var errorBody: String? = null,
    override var error: Throwable? = null
) : ClientException(msg, code, errorBody, error) {
    /**
     * Puts msg, code, errorBody and error between five StringTable fragments.
     */
    override fun toString(): String {
        return StringTable.get(14077) + msg +
            StringTable.get(14078) + code +
            StringTable.get(14079) + errorBody +
            StringTable.get(14080) + error +
            StringTable.get(14081)
    }
}
