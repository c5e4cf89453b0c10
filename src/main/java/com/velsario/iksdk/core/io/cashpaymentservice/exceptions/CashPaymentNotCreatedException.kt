package com.velsario.iksdk.core.io.cashpaymentservice.exceptions

import app.strings2.StringTable

/**
 * Exception for when cash payment is not created
 * */
data class CashPaymentNotCreatedException(
    val msg: String = StringTable.get(43251),
): Exception(msg)
