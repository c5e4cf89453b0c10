/*
 * Supplies one string, looked up in StringTable under a fixed numeric key.
 */
package ik.emerge.velsario.manage.staff;

import app.strings2.StringTable;

public final class StaffTextModule {
  public static String provideText() {
    return StringTable.lookup(62589);
  }
}
