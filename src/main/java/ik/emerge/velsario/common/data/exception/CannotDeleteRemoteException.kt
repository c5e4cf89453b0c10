/*
 * An actionable exception for failed remote deletes, with message and action defaulting to
 * StringTable entries, both reassignable.
 */
package ik.emerge.velsario.common.data.exception

import ik.emerge.velsario.ActionableException

import app.strings2.StringTable

class CannotDeleteRemoteException(msg: String = StringTable.a(45436), action: String = StringTable.a(45437)) : ActionableException(errorMessage = msg, action = action) {
    override var errorMessage: String? = msg
    override var action: String? = action
}
