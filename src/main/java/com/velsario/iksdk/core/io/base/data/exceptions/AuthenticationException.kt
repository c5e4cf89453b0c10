/*
 * Authentication failure that extends ApiFetchException directly rather than sitting under the
 * client or server branches.
 */
package com.velsario.iksdk.core.io.base.data.exceptions

import app.strings2.StringTable

data class AuthenticationException(
    override var msg: String? = StringTable.get(2004),
    override var code: Int,
    override var errorBody: String? = null,
    override var error: Throwable? = null
) : ApiFetchException(msg, code, errorBody, error) {
    /**
     * Replaces the generated data-class toString, and a null msg, errorBody or error prints as the
     * text null.
     */
    override fun toString(): String {
        return StringTable.get(2005) + msg  +
            StringTable.get(2006) + code  +
            StringTable.get(2007) + errorBody  +
            StringTable.get(2008) + error  +
            StringTable.get(2009)
    }
}
