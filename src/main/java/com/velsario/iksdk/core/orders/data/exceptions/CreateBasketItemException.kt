/*
 * Wraps a failure to create a basket item. Only code must be supplied; responseMessage defaults to
 * a StringTable entry, and responseCode and error may be null.
 */
package com.velsario.iksdk.core.orders.data.exceptions

import app.strings2.StringTable

data class CreateBasketItemException(
    override val responseCode: String? = null,
    override val responseMessage: String = StringTable.get(69518),
    override val code: Int,
    override val error: Throwable? = null
): OrderServiceException(responseCode = responseCode, responseMessage = responseMessage, code = code, error = error) {
    /**
     * Replaces the data-class toString with five StringTable fragments placed around the four
     * fields.
     */
    override fun toString(): String {
        return "${StringTable.get(69519)}$responseCode${StringTable.get(69520)}" +
                "$responseMessage${StringTable.get(69521)}$code${StringTable.get(69522)}$error${StringTable.get(69523)}"
    }
}
