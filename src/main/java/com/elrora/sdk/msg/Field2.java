package com.elrora.sdk.msg;

public interface Field2 {
  public byte[] pack(FieldValues field_values);
  /**
   * Returns the bytes consumed. Message2.unpack treats 0 as failure and stops.
   */
  public int    unpack(byte[]  msg, int msg_offset,  int prev_size,
                       FieldValues field_values);
  public String format(String prefix, FieldValues field_values);
  public String getName();
}
