/*
 * Exception type whose default message is read via StringTable.get when none is passed.
 */
package com.velsario.iksdk.core.exceptions.transactionerrors

import app.strings2.StringTable

class AttestationFailureException(message: String = StringTable.get(31245)) :
    Exception(
        message
    )
