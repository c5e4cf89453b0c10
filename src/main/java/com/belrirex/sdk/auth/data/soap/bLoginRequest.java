/*
 * Represents a login request as a ksoap2 KvmSerializable holding an email, a password and a shared
 * flag. The constructor fills them from a parsed SoapObject, and the indexed accessors expose them
 * in that order for serialization.
 */
package com.belrirex.sdk.auth.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class bLoginRequest implements KvmSerializable {

    public String email;
    public String password;
    /**
     * A Boolean object rather than a primitive, so it can stay null when the key is missing.
     */
    public Boolean shared;

    public bLoginRequest(SoapObject map) {

        if ((map == null)) {
            return;
        }

        if (map.hasProperty(StringTable.get(73582))) {
            Object tvalue = map.getProperty(StringTable.get(73582));
            if ((tvalue != null) && (tvalue.getClass().equals(SoapPrimitive.class))) {
                this.email = ((SoapPrimitive) tvalue).toString();
            } else if ((tvalue != null) && (tvalue instanceof String)) {
                this.email = (String) tvalue;
            }
        }

        if (map.hasProperty(StringTable.get(73583))) {
            Object tvalue = map.getProperty(StringTable.get(73583));
            if ((tvalue != null) && (tvalue.getClass().equals(SoapPrimitive.class))) {
                this.password = ((SoapPrimitive) tvalue).toString();
            } else if ((tvalue != null) && (tvalue instanceof String)) {
                this.password = (String) tvalue;
            }
        }

        // Text values go through Boolean.parseBoolean, which ignores case and yields false for
        // anything but "true": "TRUE" gives true, while "1" or "yes" gives false. A Boolean object
        // is taken as it is.
        if (map.hasProperty(StringTable.get(73584))) {
            Object tvalue = map.getProperty(StringTable.get(73584));
            if ((tvalue != null) && (tvalue.getClass().equals(SoapPrimitive.class))) {
                this.shared = Boolean.parseBoolean(((SoapPrimitive) tvalue).toString());
            } else if ((tvalue != null) && (tvalue instanceof Boolean)) {
                this.shared = (Boolean) tvalue;
            }
        }
    }

    public bLoginRequest() {
    }

    @Override
    public Object getProperty(int index) {
        // Returns the fields unchanged, so shared can come back as null.
        switch (index) {
            case 0:
                return this.email;
            case 1:
                return this.password;
            case 2:
                return this.shared;
            default:
                return null;
        }
    }

    @Override
    public int getPropertyCount() {
        return 3;
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Index 2 is typed BOOLEAN_CLASS to match the Boolean field. Names come from StringTable
        // keys separate from those the constructor reads, and indexes past 2 leave info as it was.
        switch (index) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = StringTable.get(73587);
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = StringTable.get(73586);
                break;
            case 2:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = StringTable.get(73585);
                break;
            default:
                break;
        }
    }
}
