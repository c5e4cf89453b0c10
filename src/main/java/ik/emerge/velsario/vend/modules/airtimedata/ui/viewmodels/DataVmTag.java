/*
 * Supplies the data view-model tag, decoded from the string table.
 */
package ik.emerge.velsario.vend.modules.airtimedata.ui.viewmodels;

import app.strings2.StringTable;

public final class DataVmTag {
    public static String getTag() {
        return StringTable.decode(72052);
    }
}
