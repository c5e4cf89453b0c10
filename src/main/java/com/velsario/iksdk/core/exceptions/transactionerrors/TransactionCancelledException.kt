/*
 * Plain Exception taking a message or falling back to the string table.
 */
package com.velsario.iksdk.core.exceptions.transactionerrors

import app.strings2.StringTable

class TransactionCancelledException(message: String = StringTable.get(14349)) :
    Exception(
        message
    )
