package com.elrora.sdk.msg.format;

import com.elrora.sdk.msg.FieldData;

import app.strings2.StringTable;

/**
 * Binary numbers formatter class.
 * It supports conversion to bytes and back of numbers that are stored as binary numbers.
 */
public class FormatBinaryNumber implements IFormatter {

    /**
     * Byte width of the packed value; unpack also reads this many bytes and ignores field.length.
     */
    private final int length;

    public FormatBinaryNumber(int length) {
        this.length = length;
    }

    /***
     * Convert the ‘val’ argument, which contain a ASCII-formatted number to the internal binary format
     * defined by the ‘length’ attribute. Byte ordering (endianness) is set to Java (most significant byte first).
     *
     * @param val    String representing a number.
     * @return Binary representation of ‘val’.
     */
    @Override
    public byte[] pack(String val) {
        // A new array starts zeroed, so breaking out early leaves the leading bytes as 0 padding.
        byte[] binValue = new byte[length];

            // Throws NumberFormatException for non-numeric or null input. Only the low 'length'
            // bytes are kept, so wider values lose their high bytes.
            long tmp = Long.parseLong(val);

            for (int i = 0; i < length; i++) {
                /* Load the least significant byte in 'binValue' and
                 we shift the value for the next loop */
                binValue[length - 1 - i] = (byte) (tmp & 0xFF);
                // Arithmetic shift: a negative value never reaches 0, so every byte is filled (-1
                // with length 2 gives FF FF).
                tmp = tmp >> 8;

                /* if the remaining value is 0, then we can skip the padding of 'binValue' */
                if (tmp == 0)
                    break;
            }

        return binValue;
    }


    /***
     * Counterpart of pack() for unpacking.
     *
     * @param data  Buffer containing the raw data.
     * @param field FieldData object containing the offset.
     * @return decimal string of the binary value in ‘data’.
     */
    @Override
    public String unpack(byte[] data, FieldData field) {
        int binValue = 0;

        // Big-endian read, e.g. bytes 01 02 with length 2 give 258. With more than 4 bytes, the
        // earlier bytes shift out of the int.
        for (int i = field.offset; i < field.offset + length; i++) {
            // Masking with 0xFF keeps bytes of 0x80 and above from being sign-extended.
            binValue = (binValue << 8) + (data[i] & 0xFF);
        }

        return Integer.toString(binValue);
    }

    public int getLength() {
        return length;
    }

    @Override
    public String toString(String formatStr) {
        String quote = StringTable.lookup(38280);
        return quote + formatStr + quote;
    }

}
