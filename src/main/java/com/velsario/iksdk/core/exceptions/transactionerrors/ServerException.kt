/*
 * Exception whose message defaults to a string-table entry if omitted.
 */
package com.velsario.iksdk.core.exceptions.transactionerrors

import app.strings2.StringTable

class ServerException(message: String = StringTable.get(59022)) :
    Exception(message)
