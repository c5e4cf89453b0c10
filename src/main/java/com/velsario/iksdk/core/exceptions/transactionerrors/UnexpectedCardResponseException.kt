/*
 * Exception whose default message is read from the string table.
 */
package com.velsario.iksdk.core.exceptions.transactionerrors

import app.strings2.StringTable

class UnexpectedCardResponseException(message: String = StringTable.get(50520)) :
    Exception(message)
