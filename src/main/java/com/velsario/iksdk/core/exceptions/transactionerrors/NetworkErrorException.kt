/*
 * Exception with a message that defaults to text read from StringTable.
 */
package com.velsario.iksdk.core.exceptions.transactionerrors

import app.strings2.StringTable

class NetworkErrorException(message: String = StringTable.get(7442)) :
    Exception(message)
