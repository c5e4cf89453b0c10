/*
 * Extends ActionableError rather than Exception, passing a caller message or string-table default.
 */
package com.velsario.iksdk.core.exceptions.transactionerrors

import app.strings2.StringTable
import com.velsario.error.common.models.ActionableError

class DeviceNotLinkedException(message: String = StringTable.get(20799)) :
    ActionableError(message)
