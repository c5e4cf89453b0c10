/*
 * Base login exception for token failures, built either from an error code or from a message and a
 * cause.
 */
package com.velsario.iksdk.core.auth.data.exceptions

import app.strings2.StringTable
import com.velsario.iksdk.core.exceptions.LoginException

open class TokenError : LoginException {

    /**
     * A null errorCode is replaced by a separate string-table entry before it reaches
     * LoginException.
     */
    constructor(
        errorCode: String? = StringTable.get(38781)
    ) : super(
        code = errorCode ?: StringTable.get(38780)
    )

    /**
     * This form passes one fixed string-table code to LoginException.
     */
    constructor(
        message: String? = StringTable.get(38784),
        cause: Exception
    ) : super(
        code = StringTable.get(38783)
    )

    companion object {
        @JvmField
        val TOKEN_ERROR_CODE: String? = null

        init {
            StringTable.initFields(TokenError::class.java, 1709)
        }
    }
}
