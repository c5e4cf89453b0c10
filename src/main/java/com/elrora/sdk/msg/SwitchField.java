/*
 * Handles a tag field whose decoded string picks the Message2 layout that follows it in the same
 * byte stream. The value is looked up in subfields, with defaultSubfield as the fallback. The
 * chosen message unpacks, packs and formats into the same FieldValues as the switch field, so its
 * field names share one flat map with the parent. Pack, unpack and format all apply the same
 * lookup.
 */
package com.elrora.sdk.msg;


import java.util.concurrent.ConcurrentHashMap;

import codecs.FieldCodec;
import framing.LengthPrefix;
import app.strings2.StringTable;

/**
 * SwitchField defines a field whose decoded value selects the Message2
 * subfield structure that follows it.
 * 
 * When no structure is registered for the value, the default subfield
 * structure is used, if one is given.
 */
public final class SwitchField implements Field2 {

  public final FieldCodec codec;
  public final ConcurrentHashMap<String, Message2> subfields;
  public final String fieldName;
  public final LengthPrefix lengthPrefix;
  public final Message2 defaultSubfield;

  public SwitchField(String fieldName, FieldCodec codec,
                     LengthPrefix length_prefix,  
                     ConcurrentHashMap<String, Message2> subfields, Message2 defaultSubfield) {
    this.fieldName = fieldName;
    this.codec = codec;
    this.lengthPrefix  = length_prefix;
    this.subfields  = subfields;
    this.defaultSubfield = defaultSubfield;
  }

  @Override
  public String getName() {
    return fieldName;
  }

  @Override
  public int unpack(byte[] msg, int msg_offset, int prev_size, FieldValues field_values) {

    Span span = new Span();
    Message2 subfield = null;

    // unpack the field specified
    int new_size = this.lengthPrefix.parse(msg, msg_offset, prev_size, span);
    // size counts the switch field's own bytes, and the subfield's bytes are added after it.
    int size = new_size;

    String switchFieldValue = null;

    if (new_size > 0) {
      switchFieldValue = codec.decode(msg, span);

      // If decoding fails, no subfield is read and only the switch field's bytes are reported as
      // consumed.
      if (switchFieldValue != null) {
        field_values.put(this.fieldName, switchFieldValue); 

        subfield = subfields.get(switchFieldValue);
        if (subfield == null) {
          subfield = defaultSubfield;
        }

        if (subfield != null) {
          // The subfield starts right after the switch field and gets the remaining bytes. A
          // subfield result of 0 turns the whole result into 0, which Message2.unpack treats as
          // failure; e.g. a 3-byte switch field followed by an 8-byte subfield returns 11.
          new_size = subfield.unpack(msg, msg_offset+size, prev_size-size, field_values);

          if (new_size > 0) {
            size += new_size;
          } else {
            size = 0;
          }
        }
      }
    }

    return (size);
  }

  @Override
  public byte[] pack(FieldValues field_values) {
    String switchFieldValue = (String) field_values.get(this.fieldName);

    byte[] encoded;
    // An unset value is packed as a fixed StringTable value, and then only the default subfield
    // can follow.
    if (switchFieldValue == null) {
      encoded = codec.encode(StringTable.get(39114));
    } else {
      encoded = codec.encode(switchFieldValue);
    }

    // pack the switch field
    byte[] lengthPrefix = this.lengthPrefix.encode(encoded);

    // an unset switch field has no registered structure, so only the default applies
    Message2 subfield = switchFieldValue == null ? null : subfields.get(switchFieldValue);

    if (subfield == null) {
      subfield = defaultSubfield;
    }

    // With no matching or default layout, only the framed switch field is emitted.
    if (subfield == null) {
      return (lengthPrefix);
    }

    byte[] packed = subfield.pack(field_values);
    
    byte[] result = new byte[lengthPrefix.length + packed.length];
    System.arraycopy(lengthPrefix, 0, result, 0, lengthPrefix.length);
    System.arraycopy(packed, 0, result, lengthPrefix.length, packed.length);
    
    return (result);
  }

  @Override
  public String format(String prefix, FieldValues field_values) {
    String switchFieldValue = (String) field_values.get(this.fieldName);

    // An unset switch value omits the subfield output too, even when a default exists.
    if (switchFieldValue == null) {
      return (null);
    }

    String f = this.codec.format(switchFieldValue);

    String name = fieldName;
    // Padding works as in SimpleField.format: one StringTable piece per character short of 12.
    if (name.length() < 12) {
      for (int i = 0; i < (12-fieldName.length()); ++i) {
        name = name + StringTable.get(39115);
      }
    }

    String result = prefix + name + StringTable.get(39116) + f + StringTable.get(39117);

    Message2 subfield = subfields.get(switchFieldValue);

    if (subfield == null) {
      subfield = defaultSubfield;
    }

    if (subfield == null) {
      return (result);
    }

    // The subfield is formatted with the same prefix, so its lines sit at the switch field's
    // indentation level.
    return (new StringBuilder().append(result).append(subfield.toString(prefix,  field_values)).toString());
  }
}
