/*
 * ksoap2-serializable record for one bin entry: the bin text, the PAN length as an int, and the
 * card type. The SoapObject constructor reads three named properties and accepts an exact
 * SoapPrimitive or a String for each. VectorbinE builds one instance per child record. Indices 0,
 * 1 and 2 map to bin, length and card type in getProperty and getPropertyInfo.
 */
package com.belrirex.sdk.bins.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class binE
        implements KvmSerializable {
    public String bin;
    /**
     * A primitive int, so it stays 0 when the property is absent or has an unaccepted type.
     */
    public int panLength;
    public String cardType;

    public Object getProperty(int i) {
        switch (i) {
            case 0:
                return bin;
            case 1:
                // Returned boxed as an Integer, which matches the INTEGER_CLASS declared in
                // getPropertyInfo.
                return panLength;
            case 2:
                return cardType;
        }
        // Other indices return null.
        return null;
    }

    /**
     * Indices outside 0 to 2 leave propertyInfo unchanged.
     */
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        switch (i) {
            case 2:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = StringTable.decode(8040);
                return;
            case 1:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = StringTable.decode(8041);
                return;
            case 0:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = StringTable.decode(8042);
                return;
        }
    }

    public binE(SoapObject ks) {
        if (ks == null) {
            return;
        }
        String nam = StringTable.decode(8037);
        if (ks.hasProperty(nam)) {
            Object obj = ks.getProperty(nam);
            // Text must be exactly SoapPrimitive or a String; other types, including subclasses of
            // SoapPrimitive, are ignored.
            if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))) {
                SoapPrimitive text = (SoapPrimitive) obj;
                bin = text.toString();
            } else if ((obj != null) && ((obj instanceof String))) {
                bin = ((String) obj);
            }
        }
        // Length text goes through Integer.parseInt: "16" gives 16, while "" or "16 " throws
        // NumberFormatException. That exception leaves this constructor and ends the VectorbinE
        // constructor that was building the list.
        nam = StringTable.decode(8038);
        if (ks.hasProperty(nam)) {
            Object obj = ks.getProperty(nam);
            if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))) {
                SoapPrimitive text = (SoapPrimitive) obj;
                panLength = Integer.parseInt(text.toString());
            } else if ((obj != null) && ((obj instanceof String))) {
                panLength = Integer.parseInt((String) obj);
            }
        }
        // The card type follows the same text rules as the bin.
        nam = StringTable.decode(8039);
        if (ks.hasProperty(nam)) {
            Object obj = ks.getProperty(nam);
            if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))) {
                SoapPrimitive text = (SoapPrimitive) obj;
                cardType = text.toString();
            } else if ((obj != null) && ((obj instanceof String))) {
                cardType = ((String) obj);
            }
        }
    }

    public void setProperty(int i, Object obj) {
    }

    /**
     * Empty constructor leaves the strings null and panLength 0.
     */
    public binE() {
    }

    public int getPropertyCount() {
        return 3;
    }
}
