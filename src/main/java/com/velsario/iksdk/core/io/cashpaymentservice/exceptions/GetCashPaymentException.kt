package com.velsario.iksdk.core.io.cashpaymentservice.exceptions

import app.strings2.StringTable

/**
 * Exception for when we get cash payment fails
 * */
data class GetCashPaymentException(
    override val responseCode: String? = null,
    override val responseMessage: String = StringTable.get(41870),
    override val code: Int,
    override val error: Throwable? = null
): CashServiceException(responseCode, responseMessage, code, error)
