/*
 * Declares a printer abstraction that reports whether printing is supported and prints transaction
 * text, reporting progress through a listener.
 */
package com.velsario.iksdk.core.extensions

import com.velsario.iksdk.core.listeners.PrintListener

const val DEFAULT_FONT_SIZE: Float = 18f

interface PrinterDevice {
    @Throws(Exception::class)
    fun printTransaction(source: String, listener: PrintListener, fontSize: Float = DEFAULT_FONT_SIZE, isRefund: Boolean = false)
    val isPrinterSupported: Boolean
}
