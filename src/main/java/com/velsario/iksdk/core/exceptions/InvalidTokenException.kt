/*
 * Signals a token judged invalid; holds only the message passed in.
 */
package com.velsario.iksdk.core.exceptions

class InvalidTokenException(message: String) : Exception(message)
