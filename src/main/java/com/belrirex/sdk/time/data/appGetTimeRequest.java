/*
 * Serialises a get-time request for ksoap2, pairing a bGetTimeRequest payload with apiCredentials.
 * ksoap2 reads it by index through getPropertyCount, getProperty and getPropertyInfo, while the
 * SoapObject constructor rebuilds it from a parsed record.
 */
package com.belrirex.sdk.time.data;

import com.belrirex.sdk.auth.data.soap.apiCredentials;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;

import app.strings2.StringTable;

public class appGetTimeRequest implements KvmSerializable {
    public bGetTimeRequest request;
    public apiCredentials apiCredentials;

    public appGetTimeRequest(SoapObject soapRecord) {
        SoapObject soapRecord2 = null;
        // A null record leaves both fields null. Each part is built only when its named child
        // exists, and a child that is not a SoapObject throws ClassCastException.
        if (soapRecord != null) {
            String decode = StringTable.decode(15860);
            if (soapRecord.hasProperty(decode)) {
                soapRecord2 = (SoapObject) soapRecord.getProperty(decode);
                this.request = new bGetTimeRequest(soapRecord2);
            }
            String decode2 = StringTable.decode(15861);
            if (soapRecord.hasProperty(decode2)) {
                soapRecord2 = (SoapObject) soapRecord.getProperty(decode2);
                this.apiCredentials = new apiCredentials(soapRecord2);
            }
        }
    }

    @Override
    public void setProperty(int i, Object obj) {
    }

    public appGetTimeRequest() {
    }

    public String getInnerText() {
        return null;
    }

    @Override
    public Object getProperty(int i) {
        // Index 0 is the request and index 1 the credentials; any other index returns null.
        if (i == 0) {
            return this.request;
        }
        if (i != 1) {
            return null;
        }
        return this.apiCredentials;
    }

    @Override
    public int getPropertyCount() {
        // Must match the indices handled by getProperty and getPropertyInfo.
        return 2;
    }

    public void setInnerText(String s) {
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        // Indices other than 0 and 1 leave propertyInfo untouched.
        if (i == 0) {
            propertyInfo.type = bGetTimeRequest.class;
            propertyInfo.name = StringTable.decode(15863);
            return;
        }
        if (i == 1) {
            propertyInfo.type = apiCredentials.class;
            propertyInfo.name = StringTable.decode(15862);
        }
    }
}
