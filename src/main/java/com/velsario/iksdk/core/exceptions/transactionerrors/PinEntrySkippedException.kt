/*
 * ActionableError whose message, when not passed, is read from the string table each construction.
 */
package com.velsario.iksdk.core.exceptions.transactionerrors

import app.strings2.StringTable
import com.velsario.error.common.models.ActionableError

class PinEntrySkippedException(message: String = StringTable.get(68467)) :
    ActionableError(message)
