package ik.emerge.velsario

/**
 * msg and error go to the Exception constructor, so reassigning them later does not change message
 * or cause. action is only stored.
 */
open class ActionableException(var error: Throwable? = null, var msg: String? = null, var action: String? = null): Exception(msg,error)
