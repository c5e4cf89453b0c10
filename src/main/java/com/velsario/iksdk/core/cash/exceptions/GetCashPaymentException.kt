/*
 * Public counterpart of CreatePaymentException with its own default message, passing its four
 * properties up to CashServiceException so that the Exception message and cause match
 * responseMessage and error.
 */
package com.velsario.iksdk.core.cash.exceptions

import app.strings2.StringTable

data class GetCashPaymentException(
    override val responseCode: String? = null,
    override val responseMessage: String? = StringTable.lookup(38688),
    override val code: Int,
    override val error: Throwable? = null
): CashServiceException(responseCode, responseMessage, code, error){
    /**
     * Same layout as CreatePaymentException's toString, built from a separate run of table
     * entries.
     */
    override fun toString(): String {
        return StringTable.lookup(38689) + responseCode +
            StringTable.lookup(38690) + responseMessage +
            StringTable.lookup(38691) + code +
            StringTable.lookup(38692) + error +
            StringTable.lookup(38693)
    }
}
