/*
 * Supplies the Datects view-model key, read from StringTable at a fixed index on each call.
 */
package ik.emerge.velsario.payments.card.datects.ui.viewmodels;

import app.strings2.StringTable;

public final class DatectsViewModelKeys {

    public static String getViewModelKey() {
        return StringTable.get(27001);
    }
}
