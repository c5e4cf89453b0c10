/*
 * Defines a PrinterError whose message is a fixed StringTable entry.
 */
package com.velsario.iksdk.core.io.printservice.exceptions

import app.strings2.StringTable

class RemotePrinterError : PrinterError(
    StringTable.get(16665)
) {
}
