/*
 * Enumerates six order states; each ordinal follows this declaration order.
 */
package com.velsario.iksdk.core.orders.data.enums

enum class OrderStatus {
    PENDING, READY_FOR_PAYMENT, PARTIALLY_PAID, PAID, REFUNDED, CANCELLED
}
