/*
 * Declares four payment result constants that carry no extra data or behaviour.
 */
package com.velsario.iksdk.core.orders.data.enums

enum class PaymentsResult {
    AUTHORISED, APPROVED, DECLINED, REVERSED
}
