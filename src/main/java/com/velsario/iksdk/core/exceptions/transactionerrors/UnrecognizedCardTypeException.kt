/*
 * Exception whose message defaults to a string-table entry when omitted.
 */
package com.velsario.iksdk.core.exceptions.transactionerrors

import app.strings2.StringTable

class UnrecognizedCardTypeException(message: String = StringTable.get(12918)) :
    Exception(message)
