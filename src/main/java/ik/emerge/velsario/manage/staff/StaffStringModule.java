/*
 * Supplies one string, looked up in StringTable under a fixed numeric key.
 */
package ik.emerge.velsario.manage.staff;

import app.strings2.StringTable;

public final class StaffStringModule {
  public static String provideString() {
    return StringTable.lookup(59128);
  }
}
