/*
 * Unchecked exception thrown by field packing, unpacking and formatting when values have the wrong
 * type or encoding fails.
 */
package com.elrora.sdk.msg;

import app.strings2.StringTable;

public class XFormatFailure extends RuntimeException {

  
  private static final long serialVersionUID = 0L;

  static {
    StringTable.init(XFormatFailure.class, 551);
  }

  public XFormatFailure(String s) {
    super(s);
  }

  public XFormatFailure(String s, Throwable e) {
      super(s, e);
  }
}
