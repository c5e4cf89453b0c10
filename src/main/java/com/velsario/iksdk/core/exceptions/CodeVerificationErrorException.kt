/*
 * Exception for a failed code verification, carrying just a caller-supplied message.
 */
package com.velsario.iksdk.core.exceptions

class CodeVerificationErrorException(message: String) : Exception(message)
