package ik.emerge.velsario.common.data.exception

import ik.emerge.velsario.ActionableException

import app.strings2.s_2

/**
 * Message and action default to s_2 lookups, and both are re-declared here as settable overrides.
 */
class CannotUpdateRemoteException(msg: String = s_2.a(57933), action: String = s_2.a(57934)) : ActionableException(errorMessage = msg, action = action) {
    override var errorMessage: String = msg
    override var action: String = action
}
