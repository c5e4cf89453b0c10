/*
 * ActionableError subtype whose default message comes from a string-table lookup.
 */
package com.velsario.iksdk.core.exceptions.transactionerrors

import app.strings2.StringTable
import com.velsario.error.common.models.ActionableError

class PinPadProblemException(message: String = StringTable.get(66094)) :
    ActionableError(message)
