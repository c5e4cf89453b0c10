/*
 * Wraps a network connection failure, requiring both a message and its cause.
 */
package com.velsario.iksdk.core.exceptions

class NetworkConnectionErrorException(
    message: String,
    cause: Throwable,
) : Exception(message, cause)
