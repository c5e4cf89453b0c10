package com.elrora.sdk.msg;

/**
 * Implements a representation of a span which is a segment of the message buffer
 * representing a given field.
 */

public final class Span { 

  /**
   * Start index in the message buffer; length counts the bytes from there.
   */
  public int offset;
  public int length;
}
