package com.elrora.sdk.msg;

/**
 * The same field contract as IField, with its description named format; a Field2 can stand wherever
 * an IField is asked for.
 */
public interface Field2 extends IField {
  public byte[] pack(FieldValues field_values);
  /**
   * Returns the bytes consumed. Message2.unpack treats 0 as failure and stops.
   */
  public int    unpack(byte[]  msg, int msg_offset,  int prev_size,
                       FieldValues field_values);
  public String format(String prefix, FieldValues field_values);
  public String getName();

  @Override
  default String describe(String prefix, FieldValues field_values) {
    return format(prefix, field_values);
  }
}
