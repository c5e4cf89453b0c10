/*
 * PrinterError subclass whose no-argument constructor fixes its message from the string table.
 */
package com.velsario.iksdk.core.io.printservice.exceptions;

import app.strings2.StringTable;

public class PrinterOutOfPaperError extends PrinterError {

    public PrinterOutOfPaperError() {
        super(StringTable.get(4869));
    }
}
