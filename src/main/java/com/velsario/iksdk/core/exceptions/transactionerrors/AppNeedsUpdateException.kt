/*
 * Exception whose message defaults to a string-table entry looked up per construction.
 */
package com.velsario.iksdk.core.exceptions.transactionerrors

import app.strings2.StringTable

class AppNeedsUpdateException(message: String = StringTable.get(68482)) :
    Exception(
        message
    )
