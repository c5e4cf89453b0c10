/*
 * Exception that passes its message and optional cause to Exception.
 */
package ik.emerge.velsario.nfc

data class TopException(
    val errorMessage: String,
    val errorCause: Throwable? = null

) : Exception(errorMessage, errorCause)
