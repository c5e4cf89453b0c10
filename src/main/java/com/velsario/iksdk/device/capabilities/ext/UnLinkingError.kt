/*
 * Exception type that wraps the cause of a failed unlinking attempt.
 */
package com.velsario.iksdk.device.capabilities.ext

class UnLinkingError(cause: Throwable)
    : Exception(cause)
