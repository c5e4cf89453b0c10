/*
 * Gateway failure in the server branch; as a data class, its equality, hashCode and copy use all
 * four constructor properties.
 */
package com.velsario.iksdk.core.io.base.data.exceptions

import app.strings2.StringTable

data class GatewayException(
    override var msg: String? = StringTable.get(37716),
    override var code: Int,
    override var errorBody: String? = null,
    override var error: Throwable? = null
) : ServerException(msg, code, errorBody, error) {
    /**
     * Overrides the generated toString by placing the four fields between StringTable fragments.
     */
    override fun toString(): String {
        return StringTable.get(37717) + msg  +
            StringTable.get(37718) + code  +
            StringTable.get(37719) + errorBody  +
            StringTable.get(37720) + error  +
            StringTable.get(37721)
    }
}
