/*
 * ActionableError subclass; constructing it without a message looks up a default string-table
 * entry.
 */
package com.velsario.iksdk.core.exceptions.transactionerrors

import app.strings2.StringTable
import com.velsario.error.common.models.ActionableError

class PinEntryTimeOutException(message: String = StringTable.get(58957)) :
    ActionableError(message)
