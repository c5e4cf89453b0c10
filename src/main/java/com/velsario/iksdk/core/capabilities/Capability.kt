/*
 * Lists the eight capabilities, printing, PIN entry, BIN lookup and five payment kinds, that code
 * can name.
 */
package com.velsario.iksdk.core.capabilities

enum class Capability {
    PRINT,
    PIN_ENTRY,
    BIN_LOOKUP,
    TOP_PAYMENT,
    BLUETOOTH_PAYMENT,
    OEM_PAYMENT,
    CASH_PAYMENT,
    PAYLINK_PAYMENT
}
