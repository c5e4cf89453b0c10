/*
 * ActionableError that hands its superclass a given or string-table default message.
 */
package com.velsario.iksdk.core.exceptions.transactionerrors

import app.strings2.StringTable
import com.velsario.error.common.models.ActionableError

class PinErrorException(message: String = StringTable.get(47385)) :
    ActionableError(message)
