/*
 * Maps each field name to its value: a String, or, for repeated fields, an ArrayList of messages.
 */
package com.elrora.sdk.msg;

import java.util.concurrent.ConcurrentHashMap;

import app.strings2.StringTable;

public class FieldValues extends ConcurrentHashMap<String, Object> {

  
  private static final long serialVersionUID = 0L;

  static {
    StringTable.init(FieldValues.class, 726);
  }

}
