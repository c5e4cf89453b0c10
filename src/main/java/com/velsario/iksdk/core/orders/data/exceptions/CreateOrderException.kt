/*
 * Carries an order-creation failure and forwards every field by name to OrderServiceException, so
 * only code lacks a default.
 */
package com.velsario.iksdk.core.orders.data.exceptions

import app.strings2.StringTable

data class CreateOrderException(
    override val responseCode: String? = null,
    override val responseMessage: String = StringTable.get(44604),
    override val code: Int,
    override val error: Throwable? = null
): OrderServiceException(responseCode = responseCode, responseMessage = responseMessage, code = code, error = error) {
    /**
     * The fields appear in the order responseCode, responseMessage, code and error, each preceded
     * by a fragment.
     */
    override fun toString(): String = "${StringTable.get(44605)}$responseCode${StringTable.get(44606)}" +
            "$responseMessage${StringTable.get(44607)}$code${StringTable.get(44608)}$error${StringTable.get(44609)}"
}
