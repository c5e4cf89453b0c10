/*
 * Exception subclass; a missing message argument falls back to a string-table entry.
 */
package com.velsario.iksdk.core.exceptions.transactionerrors

import app.strings2.StringTable

class CardCommunicationException(message: String = StringTable.get(50402)) :
    Exception(message)
