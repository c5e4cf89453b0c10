package com.velsario.iksdk.core.io.cashpaymentservice.exceptions

import app.strings2.StringTable

/**
 * Exception for when a get payment receipt fails
 * */
data class GetPaymentReceiptException(
    override val responseCode: String? = null,
    override val responseMessage: String = StringTable.get(76496),
    override val code: Int,
    override val error: Throwable? = null
): CashServiceException(responseCode, responseMessage, code, error)
