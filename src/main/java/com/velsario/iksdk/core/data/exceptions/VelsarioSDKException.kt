package com.velsario.iksdk.core.data.exceptions

/**
 * Represents an exception specific to the Velsario SDK.
 *
 * This class extends RuntimeException and thus can be thrown during the execution of a program to indicate an error.
 *
 * @param message The detail message string of this exception.
 */
class VelsarioSDKException(override val message: String?, e: Exception): RuntimeException(message)
