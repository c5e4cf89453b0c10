/*
 * An actionable exception for failed remote observation, with StringTable defaults for message and
 * action, held as mutable overrides.
 */
package ik.emerge.velsario.common.data.exception

import ik.emerge.velsario.ActionableException

import app.strings2.StringTable

class CannotObserveRemoteException(msg: String = StringTable.a(55180), action: String = StringTable.a(55181)) : ActionableException(errorMessage = msg, action = action) {
    override var errorMessage: String? = msg
    override var action: String? = action
}
