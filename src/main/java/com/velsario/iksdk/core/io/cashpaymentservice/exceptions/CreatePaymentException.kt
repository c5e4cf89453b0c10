package com.velsario.iksdk.core.io.cashpaymentservice.exceptions

import app.strings2.StringTable

/**
 * Exception for when creating a cash payment fails
 * */
data class CreatePaymentException(
    override val responseCode: String? = null,
    override val responseMessage: String = StringTable.get(37747),
    override val code: Int,
    override val error: Throwable? = null
): CashServiceException(responseCode, responseMessage, code, error)
