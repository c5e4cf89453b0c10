package com.elrora.sdk.msg.format;

import com.elrora.sdk.data.Buffer;
import com.elrora.sdk.msg.FieldData;
import com.elrora.sdk.msg.XFormatFailure;

import java.io.UnsupportedEncodingException;

import app.strings2.StringTable;

/**
 * Fixed-length raw data formatter class.
 */
public class FormatFixed implements IFormatter {

    /**
     * The stored array is used as given. pack returns this same instance, so changes made by a
     * caller show up in later output.
     */
    protected byte[] fixed_data;

    public FormatFixed(byte[] data) {
        this.fixed_data = data;
    }

    /***
     * return data with fixed data as specified in this fixed-length formatter.
     *
     * @return fixed data
     */
    @Override
    public byte[] pack(String val) {
        return fixed_data;
    }

    /***
     * Check received data against fixed value. The method throws an exception if the unpack()-call
     * makes use of fixed length formatter and received data does not equals the fixed value that
     * have been specified.
     *
     * @param data  Raw data.
     * @param field FieldData object containing offset and length.
     */
    @Override
    public String unpack(byte[] data, FieldData field) {
        // Compares fixed_data.length bytes from field.offset, whatever field.length says.
        for (int i = 0; i < fixed_data.length; i++) {
            if (fixed_data[i] != data[field.offset + i]) throw new XFormatFailure(StringTable.lookup(15228));
        }
        // On a match nothing is returned as a value. A mismatch has already thrown.
        return null;
    }

    /***
     * Return the fixed data as a hex string, wrapped in a prefix and suffix.
     *
     * @return String representation of the fixed data.
     */
    @Override
    public String toString(String formatStr) {
        String str;
        try {
            // The fixed bytes go through Buffer.bcdToAscii for display. The formatStr argument is
            // not used.
            str = new String(Buffer.bcdToAscii(fixed_data), StringTable.lookup(15224));
        } catch (UnsupportedEncodingException e) {
            throw new XFormatFailure(StringTable.lookup(15227), e);
        }
        return StringTable.lookup(15225) + str + StringTable.lookup(15226);
    }


}
