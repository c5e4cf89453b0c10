/*
 * Packs, unpacks and formats a field whose value is an ordered list of element messages, each
 * built from elementClass by its no-argument constructor. On unpack, a count read through
 * countCodec decides how many elements follow. Without a count, elements are read until the bytes
 * run out or maxCount is reached. Each element parses and packs its own fields, and the finished
 * list is stored under fieldName in the parent's values.
 */
package com.elrora.sdk.msg;

import java.util.ArrayList;

import codecs.FieldCodec;
import app.strings2.StringTable;

/**
 * Implementation of a Field2 type that holds an ArrayList of Message2 instances.
 * The field holds (and associates to a name) a complete set of ordered Message2
 * structures, each one an instance of the element class given to the field.
 */
public final class RepeatedField implements Field2 {

  public final int maxLength;
  public final int lengthBytes;
  public final FieldCodec countCodec;
  public final Class<? extends Message2> elementClass;
  public final int maxCount;
  public final String fieldName;

  public RepeatedField(String fieldName, int lengthBytes,
                       FieldCodec countCodec,
                       int maxCount,
                       Class<? extends Message2> elementClass, int maxLength) {
    this.fieldName = fieldName;
    this.lengthBytes = lengthBytes;
    this.countCodec = countCodec;
    this.elementClass = elementClass;
    this.maxLength = maxLength;
    this.maxCount = maxCount;
  }

  @Override
  public String getName() {
    return fieldName;
  }

  @Override
  public int unpack(byte[] msg, int msg_offset, int prev_size,
                    FieldValues field_values) {

    // bytesRead starts past the count bytes, so with lengthBytes 0 it starts at zero.
    int bytesRead = lengthBytes;
    int numElements = 0;

    if (lengthBytes > 0) {
      Span span = new Span();
      span.offset = msg_offset;
      span.length = lengthBytes;
      String elementCount = countCodec.decode(msg, span);
      if (elementCount == null) {
        return 0;
      }

      numElements = Integer.parseInt(elementCount);
      // A count outside 0..maxCount is treated as a parse failure, and returning 0 makes
      // Message2.unpack abort the whole message.
      if (numElements < 0 || numElements > maxCount) {
        return 0;
      }
    }
    else {
      numElements = maxCount;
    }
    // With a zero count nothing is stored, so the field stays unset and isFieldSet reports false;
    // only the count bytes are consumed.
    if (numElements == 0) {
      return bytesRead;
    } else {
      ArrayList<Message2> repeatList = new ArrayList<Message2>();

      for (int i=0; i<numElements; ++i) {
        Message2 elm = null;
        try{
          elm = elementClass.newInstance();
          // Each element gets the bytes left after the count and the earlier elements; e.g. 2
          // count bytes and two 5-byte elements return 12.
          int elementBytesRead = elm.unpack(msg, msg_offset+bytesRead, prev_size-bytesRead);
          if (elementBytesRead == 0) {
            return 0;
          }
          bytesRead += elementBytesRead;
          repeatList.add(elm);
        }
        catch(InstantiationException e) { 
         e.printStackTrace(); 
         return 0;
       }
        catch(IllegalAccessException e) { 
         e.printStackTrace(); 
         return 0;
       }
        
       // Without a count, reading stops once the consumed bytes equal prev_size, so fewer than
       // maxCount elements can be read.
       if (lengthBytes == 0 && prev_size == bytesRead) {
         break;
       }
     }

     // The list is stored only after every element parsed; any failure returns before field_values
     // is touched.
     field_values.put(fieldName, repeatList);
   }

   return bytesRead;
 }

 @Override
 public byte[] pack(FieldValues field_values) {
   ArrayList<Message2> repeatList;

   try {
    repeatList = (ArrayList<Message2>) field_values.get(fieldName);

    if (repeatList == null) {
      repeatList = new ArrayList<Message2>();
    }
  } catch (ClassCastException e) {
    throw new XFormatFailure(StringTable.get(47076), e);
  }

  // An unset field packs as an empty list, and more than maxCount elements is rejected rather than
  // truncated.
  if (repeatList.size() > maxCount) {
    throw new XFormatFailure(StringTable.get(47075));
  }

  // Elements are copied into a maxLength buffer, which is trimmed to bytesCopied at the end.
  byte[] packed = new byte[maxLength];
  int bytesCopied = 0;

  // Here the count prefix depends on countCodec, whereas unpack reads one based on lengthBytes.
  if (countCodec != null) {
    String countString = Integer.toString(repeatList.size());
    byte[] countBytes = countCodec.encode(countString);

    System.arraycopy(countBytes, 0, packed, 0, countBytes.length);
    bytesCopied += countBytes.length;
  }

  for (Message2 v : repeatList) {
    byte[] p = v.pack();
    System.arraycopy(p, 0, packed, bytesCopied, p.length);
    bytesCopied += p.length;
  }

    // compact the overallocated byte array
  byte[] result = new byte[bytesCopied];
  System.arraycopy(packed, 0, result, 0, bytesCopied);
  return result;
}

@Override
public String format(String indent, FieldValues field_values) {
  ArrayList<Message2> repeatList;

  try {
    repeatList = (ArrayList<Message2>) field_values.get(fieldName);

    if (repeatList == null) {
      repeatList = new ArrayList<Message2>();
    }
  } catch (ClassCastException e) {
    throw new XFormatFailure(StringTable.get(47084), e);
  }

  StringBuffer dump = new StringBuffer();

  dump.append(indent+fieldName+StringTable.get(47077)+repeatList.size()+StringTable.get(47078));

  int i = 0;
  for (Message2 v : repeatList) {
    dump.append(indent+StringTable.get(47079)+i+StringTable.get(47080));
    // An extra piece is appended only for indices 0 to 9.
    if (i < 10) {
      dump.append(StringTable.get(47081));
    }
    // Each element is printed with a deeper indent and trimmed of surrounding whitespace.
    dump.append(v.toString(indent+StringTable.get(47082)).trim());
    dump.append(indent+StringTable.get(47083));
    ++i;
  }

  return new String(dump);
}

}
