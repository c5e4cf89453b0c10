package com.elrora.sdk.msg;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import app.strings2.StringTable;

/**
 * Message2 is the base type for message definitions.
 * Specific implementations of message definitions are derived sub-types of Message2.
 *
 * Message2 defines and implements the methods for packing and unpacking
 * a message (given a set of defined message field definitions), setting and getting
 * field values, and converting the message values to an appropriate string
 * format for viewing.
 */

public class Message2 {
  protected CopyOnWriteArrayList<Field2>	field_definitions;
  /**
   * Values are per instance even when the definitions are shared through the copy constructor.
   */
  protected FieldValues field_values = new FieldValues();

  /**
   * Capacity of the pack scratch buffer. If the fields total more than this, System.arraycopy
   * throws IndexOutOfBoundsException.
   */
  protected final int max_length;

  public Message2(int max_length) {
    this.max_length = max_length;
    field_definitions = new CopyOnWriteArrayList<Field2>();
  }

public void addField(Field2 field)
  {
    field_definitions.add(field);
  }

  public void clearAllFields()
  {
    field_values.clear();
  }

  public void clearField(String name)
  {
     field_values.remove(name);
  }

  /**
   * If the source field is unset, this removes the field here.
   */
  public void copyField(String name, Message2 source) {
    setField(name, source.getField(name));
  }
  public String getField(String name)
  {
    // Throws ClassCastException if the name holds a repeat list.
    return (String) field_values.get(name);
  }

  public Set<Map.Entry<String, Object>> getFields()
  {
    // Returns the live entry set of the map, not a snapshot.
    return field_values.entrySet();
  }

  public byte[] getRawField(String name) {

    String s = (String) field_values.get(name);
    if (s == null) {
      return (null);
    }

    try {
      // An unsupported charset name is rethrown as the unchecked XFormatFailure.
      return (s.getBytes(StringTable.get(47096)));
    } catch (UnsupportedEncodingException e) {
      throw new XFormatFailure(StringTable.get(47097), e);
    }
  }

  /**
   * Returns a list of sub-field messages for a repeat field, or null.
   * @param name the name of the field
   * @param cls the sub-field message class, not used
   * @return the list of sub-field messages, or null if the field isn't set
   */
  public <T extends Message2> ArrayList<T> getRepeatField(String name, Class<T> cls)
  {
    Object field = field_values.get(name);

    if (field == null) {
      return (null);
    }
    // A String under this name is reported instead of failing at the cast.
    if (!(field instanceof ArrayList<?>)) {
      throw new XFormatFailure(StringTable.get(47098) + name + StringTable.get(47099));
    }
    
    // Unchecked cast: the elements are never checked against T or cls.
    return (ArrayList<T>) field;
  }

  public boolean isFieldSet(String name)
  {
    return (field_values.containsKey(name));
  }

  public byte[] pack(FieldValues field_values)
  {
    // The scratch buffer is trimmed to the bytes actually written.
    byte[] result = new byte[max_length];
    int size = 0;

    for (Field2 v : field_definitions) {
      byte[] p = v.pack(field_values);
      System.arraycopy(p, 0, result, size, p.length);
      size += p.length;
    }

    byte[] packed = new byte[size];
    System.arraycopy(result, 0, packed, 0, size);
    return packed;
  }

  public byte[] pack()
  {
    return pack(field_values);
  }
  
  public void setField(String name, String value)
  {
    // Null removes the field, because ConcurrentHashMap cannot hold null.
    if (value == null) {
      field_values.remove(name);
    } else {
      field_values.put(name, value);
    }
  }

  public void setRawField(String name, byte[] value) {
    if (value == null) {
      field_values.remove(name);
    } else {
      try {
        field_values.put(name, new String(value, StringTable.get(47100)));
      } catch (UnsupportedEncodingException e) {
        throw new XFormatFailure(StringTable.get(47101), e);
      }

    }
  }

  /**
   * Sets a repeat field to an array list of sub-field messages.
   * @param name the repeat field name
   * @param list the array list of sub-field messages, or null to unset
   */
  public void setRepeatField(String name, ArrayList<? extends Message2> list) {
    if (list == null) {
      field_values.remove(name);
    } else {
      field_values.put(name, list);
    }
  }

  @Override
  public String toString()
  {
    return (toString(StringTable.get(47102), field_values));
  }

  public int unpack(byte[] msg, int msg_offset,  int prev_size)
  {
    return unpack(msg, msg_offset,  prev_size, field_values);
  }

  public String toString(String prefix) {
    return toString(prefix, field_values);
  }

  /**
   * Fields unpacked before a failing one stay in field_values even when 0 is returned.
   */
  public int unpack(byte[]  msg, int msg_offset,  int prev_size,
                    FieldValues field_values)
  {
    int size = 0;

    for (Field2 v : field_definitions) {
      // each field is given the bytes left after the fields before it
      int field_size = v.unpack(msg, msg_offset+size, prev_size-size, field_values);
      if (field_size == 0) return 0; // some error occurred

      size += field_size;
    }

    return (size);
  }

  public String toString(FieldValues field_values) {
    return toString(StringTable.get(47103), field_values);
  }

  /**
   * Shares the definitions list, so addField on either message affects both. Values start empty.
   */
  public Message2(Message2 message) {
    max_length = message.max_length;
    field_definitions = message.field_definitions;
  }

  /**
   * Fields whose format returns null, meaning unset, are left out.
   */
  public String toString(String prefix, FieldValues field_values) {
    StringBuffer result = new StringBuffer();

    for (Field2 v : field_definitions) {
      String dump = v.format(prefix, field_values);
      if (dump != null)
	result.append(dump);
    }

    return (new String(result));
  }
}
