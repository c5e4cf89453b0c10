/*
 * PrinterError subclass carrying a fixed message from the string table.
 */
package com.velsario.iksdk.core.io.printservice.exceptions;

import app.strings2.StringTable;

public class PrinterCutterError extends PrinterError {

    public PrinterCutterError() {
        super(StringTable.get(49058));
    }
}
