/*
 * Looks up one fixed entry in StringTable for StringFactory to supply.
 */
package constants.providers;

import app.strings2.StringTable;

public final class StringResources {
  public static String getString() {
    return StringTable.get(25914);
  }

}
