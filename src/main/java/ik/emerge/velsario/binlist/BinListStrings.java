/*
 * Returns a single fixed entry looked up from StringTable by numeric key.
 */
package ik.emerge.velsario.binlist;

import app.strings2.StringTable;

public final class BinListStrings {
  public static String getString() {
    return StringTable.get(77066);
  }
}
