/*
 * Moves field text to and from bytes with only a character encoding: pack encodes the whole value,
 * and unpack decodes field.length bytes starting at field.offset.
 */
package com.elrora.sdk.msg.format;

import com.elrora.sdk.data.Buffer;
import com.elrora.sdk.msg.FieldData;
import com.elrora.sdk.msg.XFormatFailure;

import java.io.UnsupportedEncodingException;

import app.strings2.StringTable;

/**
 * No Conversion formatter class.
 */
public class FormatNone implements IFormatter {

    @Override
    public byte[] pack(String val) {
        try {
            return val.getBytes(StringTable.lookup(22666));
        } catch (UnsupportedEncodingException e) {
            throw new XFormatFailure(StringTable.lookup(22667), e);
        }
    }

    @Override
    public String unpack(byte[] data, FieldData field) {
        try {
            // If field.offset plus field.length runs past the end of data, the String constructor
            // throws an IndexOutOfBoundsException, which is not caught here.
            return new String(data, field.offset, field.length, StringTable.lookup(22672));
        } catch (UnsupportedEncodingException e) {
            throw new XFormatFailure(StringTable.lookup(22673), e);
        }
    }


    @Override
    public String toString(String formatStr) {
        // This one looked-up charset serves both encoding and decoding here, while pack and unpack
        // each look up their own.
        String charset = StringTable.lookup(22668);
        try {
            byte[] tmp = Buffer.bcdToAscii(formatStr.getBytes(charset));
            String str = new String(tmp, charset);
            return StringTable.lookup(22669) + str + StringTable.lookup(22670);
        } catch (UnsupportedEncodingException e) {
            throw new XFormatFailure(StringTable.lookup(22671), e);
        }
    }


}
