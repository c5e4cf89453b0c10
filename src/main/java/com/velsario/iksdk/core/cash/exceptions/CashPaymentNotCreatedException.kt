/*
 * Internal exception whose msg, defaulting to a table entry, becomes the Exception message and is
 * wrapped between two further entries in toString.
 */
package com.velsario.iksdk.core.cash.exceptions

import app.strings2.StringTable

internal data class CashPaymentNotCreatedException(val msg: String = StringTable.lookup(10179)): Exception(msg) {
    override fun toString(): String {
        return StringTable.lookup(10181) + msg + StringTable.lookup(10182)
    }
}
