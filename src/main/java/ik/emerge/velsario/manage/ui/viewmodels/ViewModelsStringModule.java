/*
 * Supplies one string, looked up in StringTable under a fixed numeric key.
 */
package ik.emerge.velsario.manage.ui.viewmodels;

import app.strings2.StringTable;

public final class ViewModelsStringModule {
  public static String provideString() {
    return StringTable.lookup(12262);
  }
}
