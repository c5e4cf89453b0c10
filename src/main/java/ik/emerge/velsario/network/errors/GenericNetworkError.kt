/*
 * Actionable error whose default message is looked up from StringTable by key.
 */
package ik.emerge.velsario.network.errors

import com.velsario.error.common.models.ActionableError
import app.strings2.StringTable

class GenericNetworkError(
    message: String = StringTable.decode(10491)
) : ActionableError(message)
