/*
 * Holds one ASN.1 element as a mutable record that Asn1Stream.pack encodes into tag, length and
 * value bytes, recursing into child records. pack builds the tag byte by OR-ing class_type,
 * content_type and type together, and chooses between a child list and raw bytes from type alone.
 * The nested classes hold named byte constants whose values StringTable fills in when each nested
 * class is initialized.
 */
package com.elrora.sdk.asn1;

import app.strings2.StringTable;

public class Asn1Object {

	/**
	 * Class bits OR-ed into the tag byte. pack puts the leading zero before an INTEGER's content
	 * only when this is 0, so a non-zero class with type 2 is packed unchanged.
	 */
	public byte class_type    = 0;
	
    /**
     * Bits OR-ed into the tag byte; main sets 32 on its sequences. pack never reads it to decide
     * how data is encoded, so it must agree with type by hand.
     */
    public byte content_type  = 0;
	
    /**
     * Tag number. pack returns null above 31. At exactly 31 it writes a two-byte tag with the
     * number in the second byte, and below 31 the number goes into the low bits of a single tag
     * byte. Value 16 means data is a child list.
     */
    public int  type        	= 0;
    
    /**
     * An ArrayList of Asn1Object when type is 16, otherwise a byte array of raw content; an empty
     * byte array is packed with a zero length byte.
     */
    public Object data        	= null;

    public static class ClassType {

        public static final byte UNIVERSAL        = 0;
        
        public static final byte APPLICATION      = 0;
        
        public static final byte CONTEXT_SPECIFIC = 0;
        
        public static final byte PRIVATE          = 0;
        
        public static final byte CLASS_MASK       = 0;

        // the constant values are loaded at class initialization
        static {
            StringTable.loadConstants(ClassType.class, 712);
        }
        
    }

    public static class ContentType {

        public static final byte PRIMITIVE           = 0;
        
        public static final byte CONSTRUCTED         = 0;
        
        public static final byte CONTENT_TYPE_MASK   = 0;

        // the constant values are loaded at class initialization
        static {
            StringTable.loadConstants(ContentType.class, 1259);
        }
        
    }

    public static class SimpleTag {

        public static final byte EOC                      = 0;
        
        public static final byte BOOLEAN                  = 0;
        
        public static final byte INTEGER                  = 0;
        
        public static final byte BIT_STRING               = 0;
        
        public static final byte OCTET_STRING             = 0;
        
        public static final byte NULL                     = 0;
        
        public static final byte OBJECT_IDENTIFIER        = 0;
        
        public static final byte OBJECT_DESCRIPTOR        = 0;
        
        public static final byte EXTERNAL                 = 0;
        
        public static final byte REAL                     = 0;
        
        public static final byte ENUMERATED               = 0;
        
        public static final byte UTF8_STRING              = 0;
        
        public static final byte SEQUENCE                 = 0;
        
        public static final byte SET                      = 0;
        
        public static final byte NUMERIC_STRING           = 0;
        
        public static final byte PRINTABLE_STRING         = 0;
        
        public static final byte T61_STRING               = 0;
        
        public static final byte VIDEOTEXT_STRING         = 0;
        
        public static final byte IA5_STRING               = 0;
        
        public static final byte UTC_TIME                 = 0;
        
        public static final byte GENERALIZED_TIME         = 0;
        
        public static final byte GRAPHIC_STRING           = 0;
        
        public static final byte VISIBLE_STRING           = 0;
        
        public static final byte GENERAL_STRING           = 0;
        
        public static final byte UNIVERSAL_STRING         = 0;
        
        public static final byte CHARACTER_STRING         = 0;
        
        public static final byte BMP_STRING               = 0;
        
        public static final byte RELATIVE_OID             = 0;
        
        public static final byte EMBEDDED_PDV             = 0;
        
        public static final byte LONG_FORM_MASK           = 0;

        // the constant values are loaded at class initialization
        static {
            StringTable.loadConstants(SimpleTag.class, 411);
        }
        
    }
}
