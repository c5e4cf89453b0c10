/*
 * Unchecked exception carrying a message and, through the second constructor, an underlying cause
 * for stream-level failures.
 */
package com.elrora.sdk.msg;

import app.strings2.StringTable;

public class XStreamFailure extends RuntimeException {
  private static final long serialVersionUID = 0L;

  static {
    StringTable.init(XStreamFailure.class, 1174);
  }

  public XStreamFailure(String s) {
    super(s);
  }

  public XStreamFailure(String s, Throwable e) {
      super(s, e);
  }

}
