/*
 * Supplies one string, looked up in StringTable under a fixed numeric key.
 */
package ik.emerge.velsario.merchantstatus;

import app.strings2.StringTable;

public final class MerchantStatusStringModule {
  public static String provideString() {
    return StringTable.lookup(14310);
  }
}
