/*
 * Exception built with a supplied message or a string-table default.
 */
package com.velsario.iksdk.core.exceptions.transactionerrors

import app.strings2.StringTable

class PinEntryNotSupportedException(message: String = StringTable.get(16930)) :
    Exception(
        message)
