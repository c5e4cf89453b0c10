/*
 * Exception built with a given message or one taken from the string table.
 */
package com.velsario.iksdk.core.exceptions.transactionerrors

import app.strings2.StringTable

class CVMMethodNotSupportedException(message: String = StringTable.get(4107)) :
    Exception(
        message)
