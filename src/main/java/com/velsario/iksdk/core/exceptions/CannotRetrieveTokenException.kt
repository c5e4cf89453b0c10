/*
 * Signals that a token could not be obtained, carrying only a message.
 */
package com.velsario.iksdk.core.exceptions

class CannotRetrieveTokenException(message: String) : Exception(message)
