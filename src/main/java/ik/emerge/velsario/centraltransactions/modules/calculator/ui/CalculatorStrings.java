/*
 * Reads the calculator label from the shared string table on each call.
 */
package ik.emerge.velsario.centraltransactions.modules.calculator.ui;

import app.strings2.StringTable;

public final class CalculatorStrings {

    public static String getLabel() {
        return StringTable.decode(14059);
    }
}
