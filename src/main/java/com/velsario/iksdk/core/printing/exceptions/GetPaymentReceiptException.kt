/*
 * Signals a failure while getting a payment receipt, on the cash-service exception base. Only code
 * is required, and the message defaults to a string-table entry.
 */
package com.velsario.iksdk.core.printing.exceptions

import app.strings2.StringTable
import com.velsario.iksdk.core.cash.exceptions.CashServiceException

internal data class GetPaymentReceiptException(
    override val responseCode: String? = null,
    override val responseMessage: String? = StringTable.get(40935),
    override val code: Int,
    override val error: Throwable? = null
) : CashServiceException(responseCode, responseMessage, code, error)
