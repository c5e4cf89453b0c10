/*
 * An actionable exception for failed remote updates, with StringTable defaults for message and
 * action, both reassignable after construction.
 */
package ik.emerge.velsario.common.data.exception

import ik.emerge.velsario.ActionableException

import app.strings2.StringTable

class CannotUpdateRemoteException(msg: String = StringTable.a(57933), action: String = StringTable.a(57934)) : ActionableException(errorMessage = msg, action = action) {
    override var errorMessage: String? = msg
    override var action: String? = action
}
