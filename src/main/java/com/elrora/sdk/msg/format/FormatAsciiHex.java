/*
 * Converts field text to bytes by encoding it and passing the result through Buffer.bcdToAscii,
 * and unpack reverses this with Buffer.asciiToBcd over the field's offset and length, which is the
 * opposite pairing to the one FormatBCD uses. In all three methods an unsupported encoding is
 * rethrown as XFormatFailure wrapping the cause.
 */
package com.elrora.sdk.msg.format;

import com.elrora.sdk.data.Buffer;
import com.elrora.sdk.msg.FieldData;
import com.elrora.sdk.msg.XFormatFailure;

import java.io.UnsupportedEncodingException;

import app.strings2.StringTable;

public class FormatAsciiHex implements IFormatter {

    @Override
    public byte[] pack(String val) {
        byte[] data_tmp;
        try {
            data_tmp = val.getBytes(StringTable.lookup(54932));
        } catch (UnsupportedEncodingException e) {
            throw new XFormatFailure(StringTable.lookup(54933), e);
        }
        return Buffer.bcdToAscii(data_tmp);
    }

    @Override
    public String unpack(byte[] data, FieldData field) {
        byte[] tmp = Buffer.asciiToBcd(data, field.offset, field.length);
        try {
            return new String(tmp, StringTable.lookup(54938));
        } catch (UnsupportedEncodingException e) {
            throw new XFormatFailure(StringTable.lookup(54939), e);
        }
    }

    @Override
    public String toString(String formatStr) {
        // The display text is built from the bytes pack returns, so it shows the packed form
        // rather than the input.
        byte[] tmp = pack(formatStr);
        String retval;
        try {
            retval = new String(tmp, StringTable.lookup(54934));
        } catch (UnsupportedEncodingException e) {
            throw new XFormatFailure(StringTable.lookup(54937), e);
        }

        return StringTable.lookup(54935) + retval + StringTable.lookup(54936);
    }

}
