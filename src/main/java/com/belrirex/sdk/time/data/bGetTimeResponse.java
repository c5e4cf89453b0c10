/*
 * Parses the inner get-time result: a date-time string, a response code and a description. Each
 * value is read from its named child, accepting a SoapPrimitive or a String. ksoap2 sees the same
 * values by index, in the order dateTime, responseCode, responseDesc.
 */
package com.belrirex.sdk.time.data;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class bGetTimeResponse implements KvmSerializable {
    public String responseCode;
    public String responseDesc;
    public String dateTime;

    public bGetTimeResponse(SoapObject soapRecord) {
        // A null record leaves all three fields null; a child that is absent, null or of another
        // type leaves just its own field null.
        if (soapRecord != null) {
            String decode = StringTable.decode(51535);
            if (soapRecord.hasProperty(decode)) {
                Object property = soapRecord.getProperty(decode);
                // getClass().equals matches SoapPrimitive exactly. A subclass of SoapPrimitive falls through
                // to the String check and is ignored.
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    // toString on a SoapPrimitive gives its text content, so the date-time is kept
                    // exactly as received, with no parsing.
                    this.dateTime = ((SoapPrimitive) property).toString();
                } else if (property != null && (property instanceof String)) {
                    this.dateTime = (String) property;
                }
            }
            // The code and description are read the same way as dateTime, each into its own field.
            String decode2 = StringTable.decode(51536);
            if (soapRecord.hasProperty(decode2)) {
                Object property2 = soapRecord.getProperty(decode2);
                if (property2 != null && property2.getClass().equals(SoapPrimitive.class)) {
                    this.responseCode = ((SoapPrimitive) property2).toString();
                } else if (property2 != null && (property2 instanceof String)) {
                    this.responseCode = (String) property2;
                }
            }
            String decode3 = StringTable.decode(51537);
            if (soapRecord.hasProperty(decode3)) {
                Object property3 = soapRecord.getProperty(decode3);
                if (property3 != null && property3.getClass().equals(SoapPrimitive.class)) {
                    this.responseDesc = ((SoapPrimitive) property3).toString();
                } else if (property3 != null && (property3 instanceof String)) {
                    this.responseDesc = (String) property3;
                }
            }
        }
    }

    @Override
    public void setProperty(int i, Object obj) {
    }

    public bGetTimeResponse() {
    }

    public String getInnerText() {
        return null;
    }

    @Override
    public Object getProperty(int i) {
        // Index 0 here is dateTime, unlike appGetTimeResponse, where index 0 is the nested object.
        // So getProperty(0) returns dateTime and getProperty(3) returns null.
        if (i == 0) {
            return this.dateTime;
        }
        if (i == 1) {
            return this.responseCode;
        }
        if (i != 2) {
            return null;
        }
        return this.responseDesc;
    }

    @Override
    public int getPropertyCount() {
        // Sets the indices ksoap2 reads, 0 to 2; keep it equal to the cases in getProperty and
        // getPropertyInfo.
        return 3;
    }

    public void setInnerText(String s) {
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        // All three entries are declared to ksoap2 as strings; other indices leave propertyInfo
        // untouched.
        if (i == 0) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = StringTable.decode(51540);
        } else if (i == 1) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = StringTable.decode(51539);
        } else if (i == 2) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = StringTable.decode(51538);
        }
    }
}
