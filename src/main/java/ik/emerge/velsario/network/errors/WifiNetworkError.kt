/*
 * Actionable error for Wi-Fi networks, with its default message from StringTable.
 */
package ik.emerge.velsario.network.errors

import com.velsario.error.common.models.ActionableError
import app.strings2.StringTable

class WifiNetworkError(message: String = StringTable.decode(57556)) : ActionableError(message)
