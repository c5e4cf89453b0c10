package com.elrora.sdk.msg.format;

import com.elrora.sdk.msg.FieldData;

/**
 * Interface for field formatter classes.
 */
public interface IFormatter {

  /***
   * Convert external format (as received by the application) to internal raw format.
   *
   * @param data
   *          String containing data to be formatted.
   * @return Formatted data.
   */
  public byte[] pack(String data);

  /***
   * Convert internal raw format and unpack to external format.
   *
   * @param data
   *          Raw data.
   * @param field
   *          FieldData object containing data-length and offset.
   * @return String containing unpacked data.
   */
  public String unpack(byte[] data, FieldData field);

  /***
   * Return a string representation of the conversion type.
   *
   * @return String containing string representation
   */
  public String toString(String formatStr);

}
