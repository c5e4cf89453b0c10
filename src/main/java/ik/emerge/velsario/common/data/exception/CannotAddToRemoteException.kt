/*
 * An actionable exception whose message and action both default to StringTable entries, re-exposed
 * as mutable overrides.
 */
package ik.emerge.velsario.common.data.exception

import ik.emerge.velsario.ActionableException

import app.strings2.StringTable

class CannotAddToRemoteException(msg: String = StringTable.a(9105), action: String = StringTable.a(9106)) : ActionableException(errorMessage = msg, action = action) {
    override var errorMessage: String? = msg
    override var action: String? = action
}
