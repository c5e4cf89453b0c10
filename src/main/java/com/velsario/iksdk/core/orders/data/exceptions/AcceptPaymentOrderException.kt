/*
 * Builds the failure for accepting payment on an order. It carries an optional Order alongside the
 * shared response fields and the cause.
 */
package com.velsario.iksdk.core.orders.data.exceptions

import app.strings2.StringTable
import com.velsario.iksdk.core.orders.data.Order

/**
 * The order field is stored only in this class and printed by toString; it is not passed to the
 * OrderServiceException constructor.
 */
data class AcceptPaymentOrderException(
    override val responseCode: String? = null,
    override val responseMessage: String = StringTable.get(11743),
    override val code: Int,
    override val order: Order? = null,
    override val error: Throwable? = null
) : OrderServiceException(responseCode, responseMessage, code, error = error) {
    /**
     * Six StringTable fragments surround the five fields, and a null field prints as the text
     * null.
     */
    override fun toString(): String =
        "${StringTable.get(11744)}$responseCode${StringTable.get(11745)}$responseMessage${StringTable.get(11746)}$code" +
                "${StringTable.get(11747)}$order" +
                "${StringTable.get(11748)}$error${StringTable.get(11749)}"
}
