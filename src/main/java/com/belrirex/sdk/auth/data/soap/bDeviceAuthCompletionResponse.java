/*
 * Builds a typed device-auth completion reply from a SOAP record with four parts: a numeric file
 * id, a flag, a response code and a description. The SoapObject constructor reads each part under
 * a key from StringTable.decode. The long is parsed or taken from any Number, the flag is parsed
 * or taken as a Boolean, and the two texts are converted to String. getPropertyCount,
 * getPropertyInfo and getProperty expose the four values at indexes 0 to 3 for ksoap2.
 */
package com.belrirex.sdk.auth.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class bDeviceAuthCompletionResponse implements KvmSerializable {
    /**
     * A primitive, so it stays 0 when the property is absent or of an unhandled type.
     */
    public long fileId;
    /**
     * Read from its own key independently of fileId, and false by default.
     */
    public boolean fileIdSpecified;
    public String responseCode;
    public String responseDesc;

    public bDeviceAuthCompletionResponse(SoapObject rec) {
        // A null record leaves fileId 0, fileIdSpecified false and both strings null.
        if (rec == null) return;
        String fileIdKey = StringTable.decode(26676);
        if (rec.hasProperty(fileIdKey)) {
            Object value = rec.getProperty(fileIdKey);
            // Any Number is accepted through longValue, which truncates a fraction, so a Double of
            // 3.7 gives 3.
            if ((value == null) || (!value.getClass().equals(SoapPrimitive.class))) {
                if ((value != null) && (value instanceof Number)) {
                    this.fileId = ((Number) value).longValue();
                }
            }
            else {
                SoapPrimitive text = (SoapPrimitive) value;
                // Long.parseLong throws NumberFormatException on text that is not a plain integer,
                // such as "12.5", empty text or a value beyond the long range, and that exception
                // stops the whole constructor.
                this.fileId = Long.parseLong(text.toString());
            }
        }
        String fileIdSpecifiedKey = StringTable.decode(26677);
        if (rec.hasProperty(fileIdSpecifiedKey)) {
            Object value = rec.getProperty(fileIdSpecifiedKey);
            // Boolean.parseBoolean gives true only for "true" in any case; other text gives false.
            if ((value == null) || (!value.getClass().equals(SoapPrimitive.class))) {
                if ((value != null) && (value instanceof Boolean)) {
                    this.fileIdSpecified = (Boolean) value;
                }
            } else {
                SoapPrimitive text = (SoapPrimitive) value;
                this.fileIdSpecified = Boolean.parseBoolean(text.toString());
            }
        }
        String responseCodeKey = StringTable.decode(26678);
        if (rec.hasProperty(responseCodeKey)) {
            Object value = rec.getProperty(responseCodeKey);
            // The code and description accept only an exact SoapPrimitive or a String; anything
            // else leaves them null.
            if ((value == null) || (!value.getClass().equals(SoapPrimitive.class))) {
                if ((value != null) && (value instanceof String)) {
                    this.responseCode = (String) value;
                }
            } else {
                SoapPrimitive text = (SoapPrimitive) value;
                this.responseCode = text.toString();
            }
        }
        String responseDescKey = StringTable.decode(26679);
        if (rec.hasProperty(responseDescKey)) {
            Object value = rec.getProperty(responseDescKey);
            if ((value == null) || (!value.getClass().equals(SoapPrimitive.class))) {
                if ((value != null) && (value instanceof String)) {
                    this.responseDesc = (String) value;
                }
            } else {
                SoapPrimitive text = (SoapPrimitive) value;
                this.responseDesc = text.toString();
            }
        }
    }

    @Override // org.ksoap2.serialization.KvmSerializable
    public Object getProperty(int index) {
        if (index == 0) {
            // fileId is autoboxed to Long and fileIdSpecified to Boolean when they are returned.
            return this.fileId;
        }
        if (index == 1) {
            return this.fileIdSpecified;
        }
        if (index == 2) {
            return this.responseCode;
        }
        if (index == 3) {
            return this.responseDesc;
        }
        return null;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable props, PropertyInfo propInfo) {
        if (index == 0) {
            // Declared as Long.class, which matches the boxed value that getProperty returns for
            // index 0.
            propInfo.type = Long.class;
            propInfo.name = StringTable.decode(26683);
        } else if (index == 1) {
            propInfo.type = PropertyInfo.BOOLEAN_CLASS;
            propInfo.name = StringTable.decode(26682);
        } else if (index == 2) {
            propInfo.type = PropertyInfo.STRING_CLASS;
            propInfo.name = StringTable.decode(26681);
        } else if (index == 3) {
            propInfo.type = PropertyInfo.STRING_CLASS;
            propInfo.name = StringTable.decode(26680);
        }
    }

    public bDeviceAuthCompletionResponse() {
    }

    @Override // org.ksoap2.serialization.KvmSerializable
    public int getPropertyCount() {
        // Fixed at 4, so ksoap2 uses only indexes 0 to 3.
        return 4;
    }

    @Override // org.ksoap2.serialization.KvmSerializable
    public void setProperty(int index, Object obj) {
    }
}
