/*
 * Plain Exception; omitting the message fetches its default text from the string table.
 */
package com.velsario.iksdk.core.exceptions.transactionerrors

import app.strings2.StringTable

class AttestationFailedException(message: String = StringTable.get(52728)) :
    Exception(
        message)
