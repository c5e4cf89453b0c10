/*
 * ActionableError subclass passing either a caller message or a string-table default to its
 * superclass.
 */
package com.velsario.iksdk.core.exceptions.transactionerrors

import app.strings2.StringTable
import com.velsario.error.common.models.ActionableError

class RetryTransactionUsingChipException(message: String = StringTable.get(6131)) :
    ActionableError(message)
