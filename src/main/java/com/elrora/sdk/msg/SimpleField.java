/*
 * Reads, writes and formats one string-valued field: lengthPrefix finds or builds the field's
 * length framing, and codec converts between the framed bytes and the stored string.
 */
package com.elrora.sdk.msg;


import codecs.FieldCodec;
import framing.LengthPrefix;
import app.strings2.StringTable;

/**
 * Implementation of Field2 operations necessary to support scalar (single-
 * valued) field that employs a length-based prefix.
 */
   
public final class SimpleField implements Field2 {

  public final String fieldName;
  public final FieldCodec codec;
  public final LengthPrefix lengthPrefix;
  
  public SimpleField(String fieldName, FieldCodec codec,
                     LengthPrefix length_prefix) {
    this.fieldName = fieldName;
    this.codec = codec;
    this.lengthPrefix = length_prefix;
  }

  @Override
  public String getName() {
    return fieldName;
  }
  
  @Override
  public int unpack(byte[] msg, int msg_offset,  int prev_size,
                    FieldValues field_values) {
    Span span = new Span();
    int new_size;
    
    // parse fills span with the value's offset and length and returns the bytes consumed; any
    // exception is rethrown as XFormatFailure naming the field.
    try {
      // unpack the field specified
      new_size = this.lengthPrefix.parse(msg, msg_offset, prev_size, span);
    } catch (Exception e) {
      throw new XFormatFailure(StringTable.get(47132) + this.fieldName + StringTable.get(47133), e);
    }

    // A non-positive size stores nothing, and a null decode still returns the consumed size,
    // leaving the field unset.
    if (new_size > 0) {
      String s = codec.decode(msg, span);
      if (s != null) {
        field_values.put(this.fieldName, s); 
      }
    }
    
    return (new_size);
  }

  @Override
  public byte[] pack(FieldValues field_values) {
    String s = (String) field_values.get(this.fieldName);
    try {
      // An unset field is still packed, using a fixed StringTable value, so it keeps its place in
      // the message.
      if (s == null) {
        return lengthPrefix.encode(codec.encode(StringTable.get(47134)));
      } else {
        return lengthPrefix.encode(codec.encode(s));
      }
    } catch (Exception e) {
      throw new XFormatFailure(StringTable.get(47135) + this.fieldName + StringTable.get(47136), e);
    }
  }

  @Override
  public String format(String prefix, FieldValues field_values) {
    String s = (String) field_values.get(this.fieldName);
    // Returning null makes Message2.toString skip unset fields.
    if (s == null) {
      return (null);
    }
    
    String f = this.codec.format(s);

    String name = fieldName;
    
    // Names shorter than 12 characters get one StringTable piece per missing character; e.g. a
    // 7-character name gets 5.
    if (name.length() < 12) {
      for (int i = 0; i < (12-fieldName.length()); ++i) {
        name = name + StringTable.get(47137);
      }
    }
    
    return (prefix + name + StringTable.get(47138) + f + StringTable.get(47139));
  }
}
