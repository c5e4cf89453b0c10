/*
 * Actionable error for mobile networks, with its default message from StringTable.
 */
package ik.emerge.velsario.network.errors

import com.velsario.error.common.models.ActionableError
import app.strings2.StringTable

class MobileNetworkError(message: String = StringTable.decode(58580)) : ActionableError(message)
