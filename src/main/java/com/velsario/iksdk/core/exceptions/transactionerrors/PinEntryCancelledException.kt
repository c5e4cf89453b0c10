/*
 * Exception whose omitted message is replaced by a string-table lookup.
 */
package com.velsario.iksdk.core.exceptions.transactionerrors

import app.strings2.StringTable

class PinEntryCancelledException(message: String = StringTable.get(62933)) :
    Exception(message)
