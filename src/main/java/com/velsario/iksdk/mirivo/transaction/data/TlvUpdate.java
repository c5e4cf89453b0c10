/*
 * Defines a two-field message, a tag and a value, on top of Message2. A shared static template is
 * built with a maximum length of 1024 and given its fields by initTemplate during class
 * initialization. Each instance made with the public constructor is then based on that template.
 * Equality and hashing both rely on one field whose name comes from the string table.
 */
package com.velsario.iksdk.mirivo.transaction.data;

import com.elrora.sdk.msg.Message2;
import com.elrora.sdk.msg.SimpleField;

import app.codec.DelimitedCodec;
import app.codec.LengthPrefixCodec;

import encoding.RawCodec;

import java.io.UnsupportedEncodingException;

import app.strings2.StringTable;

public class TlvUpdate extends Message2
{
    static
    {
        StringTable.register(TlvUpdate.class, 344);
    }

    private static TlvUpdate template = new TlvUpdate(1024 /*maxLength*/);
    public static final int MAX_LENGTH = 0;

    static 
    {
        // This block runs after template is assigned, because static initializers execute in
        // textual order. Moving it above the template field would make initTemplate run against
        // null.
        initTemplate();
    }

    /**
    * Default constructor.
    */
    public TlvUpdate()
    {
        super(template);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (!(obj instanceof TlvUpdate)) return false;
        TlvUpdate otherObj = (TlvUpdate)obj;
        String fieldName = StringTable.get(5616);
        String value1 = otherObj.getField(fieldName);
        String value2 = getField(fieldName);
        // If either side lacks the field, the objects are unequal. Two distinct instances that
        // both lack it therefore compare false, while hashCode falls back to super.hashCode.
        if (value1 == null || value2 == null) return false;
        if (!value1.equals(value2)) return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        String value = getField(StringTable.get(5616));
        return value == null ? super.hashCode() : value.hashCode();
    }

    /**
    * Private constructor, used to initialize the template.
    */
    private TlvUpdate(int maxLength)
    {
        super(maxLength);
    }

    private static void initTemplate()
    {
        try {
            SimpleField tagField =
                    new SimpleField(
                    StringTable.get(5613),
                    new RawCodec(),
                    new DelimitedCodec(2, false, (char) 0x00, true, StringTable.get(5614)));
            SimpleField valueField =
                    new SimpleField(
                    StringTable.get(5615),
                    new RawCodec(),
                    new LengthPrefixCodec(1024, 2, true, null));
            // Fields are added in this order, tag first and then value.
            template.addField(tagField);
            template.addField(valueField);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }


    /**
    * Defines field names.
    */
    public static class Field 
    {
        public static final String _TLV_TAG = null;
        public static final String _TLV_VALUE = null;

        static
        {
            StringTable.register(Field.class, 1054);
        }
    }
}
