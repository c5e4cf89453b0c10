/*
 * ActionableError subclass whose default message is fetched from the string table on construction.
 */
package com.velsario.iksdk.core.exceptions.transactionerrors

import app.strings2.StringTable
import com.velsario.error.common.models.ActionableError

class ChipMayBeDamagedException(message: String = StringTable.get(28120)) :
    ActionableError(message)
