/*
 * Internal server failure under ServerException; errorBody defaults to null here even though
 * ServerException requires it.
 */
package com.velsario.iksdk.core.io.base.data.exceptions

import app.strings2.StringTable

data class InternalServerException(
    override var msg: String? = StringTable.get(42371),
    override var code: Int,
    override var errorBody: String? = null,
    override var error: Throwable? = null
) : ServerException(msg, code, errorBody, error) {
    /**
     * Same layout as the other toString overrides, so a null errorBody or error prints as null.
     */
    override fun toString(): String {
        return StringTable.get(42372) + msg  +
            StringTable.get(42373) + code  +
            StringTable.get(42374) + errorBody  +
            StringTable.get(42375) + error  +
            StringTable.get(42376)
    }
}
