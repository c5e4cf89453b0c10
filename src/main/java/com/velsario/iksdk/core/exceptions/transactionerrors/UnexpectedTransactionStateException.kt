/*
 * Exception with an empty body and a string-table default message.
 */
package com.velsario.iksdk.core.exceptions.transactionerrors

import app.strings2.StringTable

class UnexpectedTransactionStateException(message: String = StringTable.get(57874)) :
    Exception(message) {
}
