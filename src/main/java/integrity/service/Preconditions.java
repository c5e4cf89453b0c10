/*
 * Throws IllegalStateException, with the class's canonical name in the message, when a required
 * reference is null; otherwise it does nothing.
 */
package integrity.service;

import app.strings2.StringTable;

public final class Preconditions {

  public final static void checkNotNull(Object reference, final Class clazz) {
    if (reference != null) {
    } else {
      String msg = clazz.getCanonicalName() + StringTable.get(33096);
      throw new IllegalStateException(msg);
    }
  }
}
