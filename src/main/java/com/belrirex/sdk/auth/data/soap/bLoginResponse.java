/*
 * Holds a login reply as a ksoap2 KvmSerializable. It contains a nested userSessionDetails, an
 * integer role with a flag telling whether the role was supplied, a merchant kept as a raw
 * SoapObject, and a response code and description. The constructor reads each from a parsed
 * SoapObject under a StringTable key. The indexed accessors return the six fields in a fixed order
 * for writing.
 */
package com.belrirex.sdk.auth.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class bLoginResponse implements KvmSerializable {

    public userSessionDetails userSessionDetails;
    /**
     * The primitive fields keep their defaults when a key is absent, so a missing role reads as 0
     * and a missing flag reads as false.
     */
    public int userRole;
    public boolean userRoleSpecified;
    public SoapObject merchant;
    public String responseCode;
    public String responseDesc;

    public bLoginResponse(SoapObject map) {

        if ((map == null)) {
            return;
        }

        if (map.hasProperty(StringTable.get(62454))) {
            // Cast straight to SoapObject; a null value still produces a non-null
            // userSessionDetails with empty fields.
            this.userSessionDetails = new userSessionDetails((SoapObject) map.getProperty(StringTable.get(62454)));
        }

        if (map.hasProperty(StringTable.get(62455))) {
            Object tvalue = map.getProperty(StringTable.get(62455));
            if ((tvalue != null) && (tvalue.getClass().equals(SoapPrimitive.class))) {
                // Integer.parseInt throws NumberFormatException on text such as "" or "2.0", which
                // aborts the constructor; "3" gives 3.
                this.userRole = Integer.parseInt(((SoapPrimitive) tvalue).toString());
            } else if ((tvalue != null) && (tvalue instanceof Number)) {
                this.userRole = (Integer) tvalue;
            }
        }

        if (map.hasProperty(StringTable.get(62456))) {
            Object tvalue = map.getProperty(StringTable.get(62456));
            if ((tvalue != null) && (tvalue.getClass().equals(SoapPrimitive.class))) {
                // "true" in any case gives true; any other text, including "1", gives false.
                this.userRoleSpecified = Boolean.parseBoolean(((SoapPrimitive) tvalue).toString());
            } else if ((tvalue != null) && (tvalue instanceof Boolean)) {
                this.userRoleSpecified = (Boolean) tvalue;
            }
        }

        if (map.hasProperty(StringTable.get(62457))) {
            // Stored without conversion, so none of the merchant's fields are parsed here.
            this.merchant = (SoapObject) map.getProperty(StringTable.get(62457));
        }

        if (map.hasProperty(StringTable.get(62458))) {
            Object tvalue = map.getProperty(StringTable.get(62458));
            if ((tvalue != null) && (tvalue.getClass().equals(SoapPrimitive.class))) {
                this.responseCode = ((SoapPrimitive) tvalue).toString();
            } else if ((tvalue != null) && (tvalue instanceof String)) {
                this.responseCode = (String) tvalue;
            }
        }

        if (map.hasProperty(StringTable.get(62459))) {
            Object tvalue = map.getProperty(StringTable.get(62459));
            if ((tvalue != null) && (tvalue.getClass().equals(SoapPrimitive.class))) {
                this.responseDesc = ((SoapPrimitive) tvalue).toString();
            } else if ((tvalue != null) && (tvalue instanceof String)) {
                this.responseDesc = (String) tvalue;
            }
        }
    }

    public bLoginResponse() {
    }

    public String getInnerText() {
        return null;
    }

    public void setInnerText(String text) {
    }

    @Override
    public Object getProperty(int index) {
        switch (index) {
            case 0:
                return this.userSessionDetails;
            case 1:
                // Autoboxes the int and boolean fields, so indexes 1 and 2 never return null, even
                // when their keys were absent.
                return this.userRole;
            case 2:
                return this.userRoleSpecified;
            case 3:
                return this.merchant;
            case 4:
                return this.responseCode;
            case 5:
                return this.responseDesc;
            default:
                return null;
        }
    }

    @Override
    public int getPropertyCount() {
        return 6;
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // The order here must match getProperty and the count of 6; an index such as 6 leaves info
        // unchanged. Names come from StringTable keys separate from those the constructor reads.
        switch (index) {
            case 0:
                info.type = userSessionDetails.class;
                info.name = StringTable.get(62465);
                break;
            case 1:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = StringTable.get(62464);
                break;
            case 2:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = StringTable.get(62463);
                break;
            case 3:
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = StringTable.get(62462);
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = StringTable.get(62461);
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = StringTable.get(62460);
                break;
            default:
                break;
        }
    }
}
