/*
 * Declares five bare constants, CNP through GBY, with no attached data.
 */
package com.velsario.iksdk.core.orders.data.enums

enum class OrderService {
    CNP,

    IFT,

    CDP,

    CHP,

    GBY
}
