/*
 * Exception taking a message, else a default fetched from StringTable.
 */
package com.velsario.iksdk.core.exceptions.transactionerrors

import app.strings2.StringTable

class UnknownException(message: String = StringTable.get(36767)) :
    Exception(message)
