/*
 * Represents a failure to fetch several orders and is built the same way as FetchOrderException,
 * differing only in its StringTable entries.
 */
package com.velsario.iksdk.core.orders.data.exceptions

import app.strings2.StringTable

data class FetchOrdersException(
    override val responseCode: String? = null,
    override val responseMessage: String = StringTable.get(52756),
    override val code: Int,
    override val error: Throwable? = null
): OrderServiceException(responseCode, responseMessage, code, error = error) {
    /**
     * Five StringTable fragments frame responseCode, responseMessage, code and error, with the
     * last fragment closing the text.
     */
    override fun toString(): String =
        "${StringTable.get(52757)}$responseCode${StringTable.get(52758)}" +
                "$responseMessage${StringTable.get(52759)}$code${StringTable.get(52760)}$error${StringTable.get(52761)}"
}
