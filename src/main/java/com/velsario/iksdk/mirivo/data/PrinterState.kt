/*
 * Printer connection status, with UNKNOWN alongside the two definite states.
 */
package com.velsario.iksdk.mirivo.data

enum class PrinterState {
    DISCONNECTED,
    CONNECTED,
    UNKNOWN
}
