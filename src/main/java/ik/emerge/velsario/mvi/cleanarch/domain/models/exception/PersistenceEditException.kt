/*
 * Wraps an optional throwable, keeping it as a field and as the exception cause.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.exception

class PersistenceEditException(
    val error: Throwable? = null
) : Exception(error) {
}
