/*
 * Exception type that wraps the cause of a failed linking attempt.
 */
package com.velsario.iksdk.device.capabilities.ext

class LinkingError(cause: Throwable)
    : Exception(cause)
