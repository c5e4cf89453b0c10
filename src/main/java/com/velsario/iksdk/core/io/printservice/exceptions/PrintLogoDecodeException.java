/*
 * Checked exception whose only constructor takes its fixed message from the string table.
 */
package com.velsario.iksdk.core.io.printservice.exceptions;

import app.strings2.StringTable;

public class PrintLogoDecodeException extends Exception {
    public PrintLogoDecodeException() {
        super(StringTable.get(53736));
    }
}
