/*
 * Exception using a caller message or a default pulled from the string table.
 */
package com.velsario.iksdk.core.exceptions.transactionerrors

import app.strings2.StringTable

class ConnectionTimeoutException(message: String = StringTable.get(31638)) :
    Exception(message)
