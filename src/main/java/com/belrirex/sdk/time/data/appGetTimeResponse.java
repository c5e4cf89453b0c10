/*
 * Parses the outer get-time reply, which GetTime.getTime builds from the first child of the SOAP
 * body. It holds a nested bGetTimeResponse plus top-level response code and description strings.
 * ksoap2 sees the same three values by index: 0 for the nested response, 1 for the code and 2 for
 * the description.
 */
package com.belrirex.sdk.time.data;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class appGetTimeResponse implements KvmSerializable {
    public bGetTimeResponse response;
    public String responseCode;
    public String responseDesc;

    public appGetTimeResponse(SoapObject soapRecord) {
        // A null record yields an object with all three fields null; a missing child leaves only
        // its own field null.
        if (soapRecord != null) {
            String decode = StringTable.decode(39135);
            if (soapRecord.hasProperty(decode)) {
                // The child must be a SoapObject; anything else throws ClassCastException, which
                // getTime catches and reports as a failed call.
                this.response = new bGetTimeResponse((SoapObject) soapRecord.getProperty(decode));
            }
            String decode2 = StringTable.decode(39136);
            if (soapRecord.hasProperty(decode2)) {
                Object property = soapRecord.getProperty(decode2);
                // Text may arrive as SoapPrimitive or as a plain String. Any other value type leaves
                // the field null.
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    this.responseCode = ((SoapPrimitive) property).toString();
                } else if (property != null && (property instanceof String)) {
                    this.responseCode = (String) property;
                }
            }
            String decode3 = StringTable.decode(39137);
            if (soapRecord.hasProperty(decode3)) {
                Object property2 = soapRecord.getProperty(decode3);
                if (property2 != null && property2.getClass().equals(SoapPrimitive.class)) {
                    this.responseDesc = ((SoapPrimitive) property2).toString();
                } else if (property2 != null && (property2 instanceof String)) {
                    this.responseDesc = (String) property2;
                }
            }
        }
    }

    @Override
    public void setProperty(int i, Object obj) {
    }

    public appGetTimeResponse() {
    }

    public String getInnerText() {
        return null;
    }

    @Override
    public Object getProperty(int i) {
        // For example, getProperty(1) returns responseCode and getProperty(3) returns null.
        if (i == 0) {
            return this.response;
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
        // ksoap2 walks indices 0 to 2 from this count, so it has to stay in step with getProperty
        // and getPropertyInfo.
        return 3;
    }

    public void setInnerText(String s) {
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        // The nested response is typed as bGetTimeResponse and the two text fields as strings;
        // other indices leave propertyInfo untouched.
        if (i == 0) {
            propertyInfo.type = bGetTimeResponse.class;
            propertyInfo.name = StringTable.decode(39140);
        } else if (i == 1) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = StringTable.decode(39139);
        } else if (i == 2) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = StringTable.decode(39138);
        }
    }
}
