/*
 * Open base for the cash exceptions below: responseMessage and error become the Exception's
 * message and cause, and code has no default.
 */
package com.velsario.iksdk.core.cash.exceptions

import app.strings2.StringTable

open class CashServiceException(
    open val responseCode: String? = null,
    open val responseMessage: String? = StringTable.lookup(74198),
    open val code: Int,
    open val error: Throwable? = null
): Exception(responseMessage, error)
