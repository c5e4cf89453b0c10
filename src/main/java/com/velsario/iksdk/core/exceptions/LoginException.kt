/*
 * Login failure whose error code defaults to a string-table lookup made at each construction.
 */
package com.velsario.iksdk.core.exceptions

import com.velsario.error.common.models.ActionableError

import app.strings2.StringTable

open class LoginException(
    val code: String = StringTable.get(63693)
) : ActionableError(errorCode = code)
