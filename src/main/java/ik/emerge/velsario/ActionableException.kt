package ik.emerge.velsario

/**
 * msg and error go to the Exception constructor, so reassigning them later does not change message
 * or cause. action is only stored.
 * Subclasses name the message and cause errorMessage and errorCause (or throwable, shortDesc when
 * passed by name); those start as the constructor values.
 */
open class ActionableException(open var error: Throwable? = null, open var msg: String? = null, open var action: String? = null): Exception(msg,error) {

    open var errorMessage: String? = msg

    open var errorCause: Throwable? = error

    constructor(errorMessage: String?, throwable: Throwable? = null, action: String? = null) : this(throwable, errorMessage, action)

    constructor(shortDesc: String?) : this(null, shortDesc)
}
