/*
 * Returns one fixed StringTable entry by numeric key, looked up again on every call.
 */
package ik.emerge.velsario.transaction.mirivo.microservices.ui.viewmodel;

import app.strings2.StringTable;

public final class ViewModelStringModule {
    public static String provide() { return StringTable.get(31178); }
}
