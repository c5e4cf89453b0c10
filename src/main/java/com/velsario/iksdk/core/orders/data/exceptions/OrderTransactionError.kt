package com.velsario.iksdk.core.orders.data.exceptions

import com.velsario.error.common.models.ActionableError
import app.strings2.StringTable

/**
 * the exception type for the sdk library.
 */
open class OrderTransactionError(
    var responseCode: String?,
    override var message: String? = StringTable.a(72369),
    open val code: Int,
    open var error: Throwable? = null,
    open var errCode: String,
) : ActionableError(message, errCode)
