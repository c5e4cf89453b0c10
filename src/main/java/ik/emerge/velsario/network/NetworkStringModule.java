/*
 * Supplies one string, looked up in StringTable under a fixed numeric key.
 */
package ik.emerge.velsario.network;

import app.strings2.StringTable;

public final class NetworkStringModule {
  public static String provideString() {
    return StringTable.lookup(73928);
  }
}
