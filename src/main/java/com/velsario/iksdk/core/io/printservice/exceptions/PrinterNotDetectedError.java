/*
 * PrinterError subclass whose no-argument constructor fixes its message from the string table.
 */
package com.velsario.iksdk.core.io.printservice.exceptions;

import app.strings2.StringTable;

public class PrinterNotDetectedError extends PrinterError {
    public PrinterNotDetectedError() {
        super(StringTable.get(3571));
    }
}
