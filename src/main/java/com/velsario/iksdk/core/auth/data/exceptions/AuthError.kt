/*
 * Actionable error carrying a message and, optionally, the underlying throwable.
 */
package com.velsario.iksdk.core.auth.data.exceptions

import com.velsario.error.common.models.ActionableError

class AuthError constructor(
    message: String?,
    val error: Throwable? = null
) :
    ActionableError(message = message)
