/*
 * Request failure in the client branch; because it is a data class it is final, so no further
 * subtype can extend it.
 */
package com.velsario.iksdk.core.io.base.data.exceptions

import app.strings2.StringTable

data class RequestException(
    override var msg: String? = StringTable.get(21983),
    override var code: Int,
    override var errorBody: String? = null,
    override var error: Throwable? = null
) : ClientException(msg, code, errorBody, error) {
    /**
     * Joins the fields in constructor order between five StringTable fragments.
     */
    override fun toString(): String {
        return StringTable.get(21984) + msg  +
            StringTable.get(21985) + code  +
            StringTable.get(21986) + errorBody  +
            StringTable.get(21987) + error  +
            StringTable.get(21988)
    }
}
