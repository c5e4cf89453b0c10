/*
 * Wraps an optional throwable, keeping it as a field and as the exception cause.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.exception

class NetworkException(
    val throwable: Throwable? = null
) : Exception(throwable) {
}
