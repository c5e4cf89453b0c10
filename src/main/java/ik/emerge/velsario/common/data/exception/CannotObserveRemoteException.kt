package ik.emerge.velsario.common.data.exception

import ik.emerge.velsario.ActionableException

import app.strings2.s_2

/**
 * The overrides start with the constructor values already passed to ActionableException, and they
 * remain settable afterwards.
 */
class CannotObserveRemoteException(msg: String = s_2.a(55180), action: String = s_2.a(55181)) : ActionableException(errorMessage = msg, action = action) {
    override var errorMessage: String = msg
    override var action: String = action
}
