package com.velsario.iksdk.core.io.cashpaymentservice.exceptions

import app.strings2.StringTable

/**
 * Base exception for cash payment service errors
 * */
open class CashServiceException(
    open val responseCode: String? = null,
    open val responseMessage: String = StringTable.get(18515),
    open val code: Int,
    open val error: Throwable? = null
): Exception(responseMessage, error)
