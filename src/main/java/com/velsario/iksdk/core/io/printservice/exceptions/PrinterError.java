/*
 * Base checked exception for the printer types; subclasses pass fixed messages, and callers may
 * give a cause or message instead.
 */
package com.velsario.iksdk.core.io.printservice.exceptions;

import app.strings2.StringTable;

public class PrinterError extends Exception {

    public PrinterError() {
        super(StringTable.get(21584));
    }

    public PrinterError(Throwable e) {
        super(e);
    }

    public PrinterError(String msg) {
        super(msg);
    }
}
