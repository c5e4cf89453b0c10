/*
 * Returns the printer-drawer key string, read from a fixed StringTable entry.
 */
package ik.emerge.velsario.bluetoothdevices.printerdrawerdevices;

import app.strings2.StringTable;

public final class PrinterDrawerStringKeys {

    public static String getPrinterDrawerKey(){
        return StringTable.lookup(15205);
    }
}
