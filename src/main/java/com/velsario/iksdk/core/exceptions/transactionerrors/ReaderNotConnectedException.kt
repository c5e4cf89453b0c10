/*
 * Exception with a string-table default used when no message is given.
 */
package com.velsario.iksdk.core.exceptions.transactionerrors

import app.strings2.StringTable

class ReaderNotConnectedException(message: String = StringTable.get(46798)) : Exception(
    message
)
