/*
 * PrinterError subclass whose no-argument constructor fixes its message from the string table.
 */
package com.velsario.iksdk.core.io.printservice.exceptions;

import app.strings2.StringTable;

public class PrinterCoverOpenError extends PrinterError {
    public PrinterCoverOpenError() {
        super(StringTable.get(58897));
    }

}
