/*
 * Wraps a network result: Success holds data and no message, Error a message with optional data,
 * Loading neither.
 */
package ik.emerge.velsario.mvi.cleanarch.data.network

sealed class Resources<T>(
    val data: T?,
    val message: String?
) {

    class Success<T>(data: T) : Resources<T>(data, null)
    class Error<T>(message: String, data: T? = null) : Resources<T>(data, message)
    class Loading<T>() : Resources<T>(null, null)

}
