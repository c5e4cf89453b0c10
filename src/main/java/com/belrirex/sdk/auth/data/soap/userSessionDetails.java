/*
 * Carries a session key and a numeric user id as a ksoap2 KvmSerializable, filled from a parsed
 * SoapObject and nested inside the login response and the crypto request.
 */
package com.belrirex.sdk.auth.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class userSessionDetails implements KvmSerializable {
    public String sessionKey;
    public long userId;

    public userSessionDetails(SoapObject map) {

        // Returning here leaves sessionKey null and userId 0. The other classes depend on this
        // when the value under their key is null.
        if ((map == null)) {
            return;
        }

        if (map.hasProperty(StringTable.get(72818))) {
            Object tvalue = map.getProperty(StringTable.get(72818));
            if ((tvalue != null) && (tvalue.getClass().equals(SoapPrimitive.class))) {
                this.sessionKey = ((SoapPrimitive) tvalue).toString();
            } else if ((tvalue != null) && (tvalue instanceof String)) {
                this.sessionKey = (String) tvalue;
            }
        }

        if (map.hasProperty(StringTable.get(72819))) {
            Object tvalue = map.getProperty(StringTable.get(72819));
            if ((tvalue != null) && (tvalue.getClass().equals(SoapPrimitive.class))) {
                // Long.parseLong throws NumberFormatException on non-digit text. Any Number is
                // converted through longValue, so Integer 42 gives 42L and Double 4.9 gives 4.
                this.userId = Long.parseLong(((SoapPrimitive) tvalue).toString());
            } else if ((tvalue != null) && (tvalue instanceof Number)) {
                this.userId = ((Number) tvalue).longValue();
            }
        }
    }

    public userSessionDetails() {
    }

    @Override
    public Object getProperty(int index) {
        switch (index) {
            case 0:
                return this.sessionKey;
            case 1:
                return this.userId;
            default:
                return null;
        }
    }

    @Override
    public int getPropertyCount() {
        return 2;
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = StringTable.get(72821);
                break;
            case 1:
                // Declared as Long.class rather than one of PropertyInfo's constants, matching the
                // boxed long that getProperty returns for index 1.
                info.type = Long.class;
                info.name = StringTable.get(72820);
                break;
            default:
                break;
        }
    }
}
