/* Stand-in for the Edge card reader's message classes (not served; the reader is a device, not rebuilt): named fields packed in a plain length-prefixed form of its own (type, name, value per field), not the reader's wire format. */
package com.belrirex.api;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A message from the reader: its fields by name. */
public class AAdapterMessage {
    static final byte TEXT = 'S';
    static final byte RAW = 'R';
    static final byte REPEAT = 'G';

    final Map<String, byte[]> fields = new LinkedHashMap<>();
    final Map<String, Byte> types = new LinkedHashMap<>();

    /** The message type that reads the given frame; this stand-in has one. */
    public static AAdapterMessage getResponseMessage(byte[] data, int offset, int length) {
        return new AAdapterMessage();
    }

    /** Reads the fields of data[offset, offset + length); returns the bytes read, or -1 if the frame is malformed. */
    public int unpack(byte[] data, int offset, int length) {
        Map<String, byte[]> read = new LinkedHashMap<>();
        Map<String, Byte> readTypes = new LinkedHashMap<>();
        int end = offset + length;
        if (data == null || offset < 0 || end > data.length || length <= 0) {
            return -1;
        }
        int i = offset;
        while (i < end) {
            if (end - i < 2) {
                return -1;
            }
            byte type = data[i++];
            int nameLength = data[i++] & 0xFF;
            if (end - i < nameLength + 2) {
                return -1;
            }
            String name = new String(data, i, nameLength, StandardCharsets.UTF_8);
            i += nameLength;
            int valueLength = ((data[i] & 0xFF) << 8) | (data[i + 1] & 0xFF);
            i += 2;
            if (end - i < valueLength) {
                return -1;
            }
            byte[] value = new byte[valueLength];
            System.arraycopy(data, i, value, 0, valueLength);
            i += valueLength;
            read.put(name, value);
            readTypes.put(name, type);
        }
        fields.putAll(read);
        types.putAll(readTypes);
        return i - offset;
    }

    public String getField(String name) {
        byte[] value = fields.get(name);
        return value == null ? null : new String(value, StandardCharsets.UTF_8);
    }

    public byte[] getRawField(String name) {
        byte[] value = fields.get(name);
        return value == null ? null : value.clone();
    }

    public void setField(String name, String value) {
        put(name, TEXT, value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8));
    }

    public void setRawField(String name, byte[] value) {
        put(name, RAW, value == null ? new byte[0] : value.clone());
    }

    /** Each element packed in turn, each behind its two-byte length. */
    public void setRepeatField(String name, List<? extends AAdapterMessage> elements) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (AAdapterMessage element : elements) {
            byte[] packed = element.pack();
            out.write(packed.length >> 8);
            out.write(packed.length);
            out.write(packed, 0, packed.length);
        }
        put(name, REPEAT, out.toByteArray());
    }

    public byte[] pack() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<String, byte[]> field : fields.entrySet()) {
            byte[] name = field.getKey().getBytes(StandardCharsets.UTF_8);
            byte[] value = field.getValue();
            out.write(types.get(field.getKey()));
            out.write(name.length);
            out.write(name, 0, name.length);
            out.write(value.length >> 8);
            out.write(value.length);
            out.write(value, 0, value.length);
        }
        return out.toByteArray();
    }

    private void put(String name, byte type, byte[] value) {
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        if (nameBytes.length > 0xFF || value.length > 0xFFFF) {
            throw new IllegalArgumentException("Field too long: " + name);
        }
        fields.put(name, value);
        types.put(name, type);
    }
}
