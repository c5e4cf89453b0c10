package com.velsario.iksdk.pinentry;

import app.strings2.StringTable;

public class PinConstants {
  /**
   * A null initialiser is not a compile-time constant, so reads see the value set at load.
   */
  public static final String PIN_BLOCK_KEY = null;

  static {
    // Assigns the field value when the class is loaded
    StringTable.initFields(PinConstants.class, 931);
  }
}
