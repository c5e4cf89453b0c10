/*
 * Converts field text to bytes by encoding it and passing it through Buffer.asciiToBcd, while
 * unpack hands data, field.offset and field.length to Buffer.bcdToAscii and decodes the result
 * back to a String. An unsupported encoding surfaces as XFormatFailure with the original exception
 * as its cause. toString does no conversion and only wraps the text in a quote string from
 * StringTable.
 */
package com.elrora.sdk.msg.format;

import com.elrora.sdk.data.Buffer;
import com.elrora.sdk.msg.FieldData;
import com.elrora.sdk.msg.XFormatFailure;

import java.io.UnsupportedEncodingException;

import app.strings2.StringTable;

public class FormatBCD implements IFormatter {

    @Override
    public byte[] pack(String val) {
        byte[] tmp;
        try {
            tmp = val.getBytes(StringTable.lookup(28500));
        } catch (UnsupportedEncodingException e) {
            throw new XFormatFailure(StringTable.lookup(28501), e);
        }
        return Buffer.asciiToBcd(tmp);
    }

    @Override
    public String unpack(byte[] data, FieldData field) {
        byte[] tmp = Buffer.bcdToAscii(data, field.offset, field.length);
        try {
            return new String(tmp, StringTable.lookup(28503));
        } catch (UnsupportedEncodingException e) {
            throw new XFormatFailure(StringTable.lookup(28504), e);
        }
    }

    @Override
    public String toString(String str) {
        String quote = StringTable.lookup(28502);
        return quote + str + quote;
    }

}
