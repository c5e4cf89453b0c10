/*
 * Internal data class that overrides all four properties of CashServiceException and passes them
 * to its constructor, so the Exception message and cause equal responseMessage and error. As a
 * data class, it derives equals and hashCode from those four values.
 */
package com.velsario.iksdk.core.cash.exceptions

import app.strings2.StringTable

internal data class CreatePaymentException(
    override val responseCode: String? = null,
    override val responseMessage: String? = StringTable.lookup(49861),
    override val code: Int,
    override val error: Throwable? = null
): CashServiceException(responseCode, responseMessage, code, error){
    /**
     * Null properties print as "null", and error prints through its own toString.
     */
    override fun toString(): String {
        return StringTable.lookup(49862) + responseCode +
            StringTable.lookup(49863) + responseMessage +
            StringTable.lookup(49864) + code +
            StringTable.lookup(49865) + error +
            StringTable.lookup(49866)
    }
}
