package com.velsario.error.common.models

import com.velsario.error.common.message.ActionableMessage

/**
 * The message builder receives an error code that may be null.
 */
interface ActionableMessageRule<E : Exception> {
    fun matches(error: E): Boolean
    fun message(code: String?): ActionableMessage
}
