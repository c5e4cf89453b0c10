/*
 * Wraps an optional cause, exposed as errorCause and as Exception.cause.
 */
package ik.emerge.velsario.common.data.exception

class NetworkException(val errorCause: Throwable? = null) : Exception(errorCause)
