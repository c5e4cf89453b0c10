/*
 * Encodes and decodes field text with the charset name given to the constructor, which pack and
 * unpack both use. The name is not checked at construction, so a bad name only fails at the first
 * pack or unpack, as XFormatFailure. A zero-length field unpacks to null, not to an empty string.
 */
package com.elrora.sdk.msg.format;

import com.elrora.sdk.msg.FieldData;
import com.elrora.sdk.msg.XFormatFailure;

import java.io.UnsupportedEncodingException;

import app.strings2.StringTable;

public class FormatString implements IFormatter {

    private String encoding;

    public FormatString(String js) {
        encoding = js;
    }

    @Override
    public byte[] pack(String val) {
        try {
            return val.getBytes(encoding);
        } catch (UnsupportedEncodingException e) {
            throw new XFormatFailure(StringTable.lookup(44975), e);
        }
    }

    @Override
    public String unpack(byte[] data, FieldData field) {
        if (field.length == 0) return null;
        try {
            return new String(data, field.offset, field.length, encoding);
        } catch (UnsupportedEncodingException e) {
            throw new XFormatFailure(StringTable.lookup(44977), e);
        }
    }


    @Override
    public String toString(String formatStr) {
        String quote = StringTable.lookup(44976);
        return quote + formatStr + quote;
    }


}
