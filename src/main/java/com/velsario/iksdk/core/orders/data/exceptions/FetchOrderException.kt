/*
 * Represents a failure to fetch a single order. It forwards three fields positionally to
 * OrderServiceException and passes error by name.
 */
package com.velsario.iksdk.core.orders.data.exceptions

import app.strings2.StringTable

/**
 * The default responseMessage is looked up in StringTable only when the caller omits that
 * argument.
 */
data class FetchOrderException(
    override val responseCode: String? = null,
    override val responseMessage: String = StringTable.get(7880),
    override val code: Int,
    override val error: Throwable? = null
): OrderServiceException(responseCode, responseMessage, code, error = error) {
    override fun toString(): String = "${StringTable.get(7881)}$responseCode" +
            "${StringTable.get(7882)}$responseMessage${StringTable.get(7883)}$code" +
            "${StringTable.get(7884)}$error${StringTable.get(7885)}"
}
