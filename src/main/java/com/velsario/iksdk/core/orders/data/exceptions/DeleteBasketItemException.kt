/*
 * Describes a failed basket-item deletion. Because it is a data class, equals and copy work over
 * all four constructor properties.
 */
package com.velsario.iksdk.core.orders.data.exceptions

import app.strings2.StringTable

data class DeleteBasketItemException(
    override val responseCode: String? = null,
    override val responseMessage: String = StringTable.get(67097),
    override val code: Int,
    override val error: Throwable? = null
): OrderServiceException(responseCode = responseCode, responseMessage = responseMessage, code = code, error = error) {
    /**
     * Interleaves StringTable fragments with the four fields; a null responseCode or error renders
     * as null.
     */
    override fun toString(): String {
        return "${StringTable.get(67098)}$responseCode${StringTable.get(67099)}" +
                "${responseMessage}${StringTable.get(67100)}$code${StringTable.get(67101)}$error${StringTable.get(67102)}"
    }
}
