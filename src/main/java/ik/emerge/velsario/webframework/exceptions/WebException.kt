/*
 * Defines the web framework's exception type; both constructor arguments are optional and default
 * to null.
 */
package ik.emerge.velsario.webframework.exceptions

import ik.emerge.velsario.ActionableException

/**
 * Web framework exception. The [code] is accepted, but only the
 * [description] is passed on to [ActionableException].
 */
class WebException : ActionableException {

    constructor(code: Int? = null, description: String? = null) :
            super(
                shortDesc = description
            )
}
