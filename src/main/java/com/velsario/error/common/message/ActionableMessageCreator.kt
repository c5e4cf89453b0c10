/*
 * Contract for turning an ActionableError into an ActionableMessage, optionally consulting rules;
 * the rules array is empty by default.
 */
package com.velsario.error.common.message

import com.velsario.error.common.models.ActionableError
import com.velsario.error.common.models.ActionableMessageRule

interface ActionableMessageCreator {
    fun transform(error: ActionableError, rules: Array<ActionableMessageRule<Exception>> = arrayOf()): ActionableMessage
}
