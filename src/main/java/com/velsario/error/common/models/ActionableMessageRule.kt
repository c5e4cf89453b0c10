/*
 * Rule that tests an exception and builds a message for a code.
 */
package com.velsario.error.common.models

import com.velsario.error.common.message.ActionableMessage

interface ActionableMessageRule<E : Exception> {
    fun matches(error: E): Boolean
    fun message(code: String): ActionableMessage
}
