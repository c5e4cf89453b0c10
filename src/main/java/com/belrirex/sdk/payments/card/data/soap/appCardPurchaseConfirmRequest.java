package com.belrirex.sdk.payments.card.data.soap;

import com.belrirex.sdk.auth.data.soap.apiCredentials;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import qr.SerializableRecord;
import qr.SoapRecord;

import app.strings2.StringTable;

/**
 * SOAP wrapper that pairs a request record with credentials. getProperty, getPropertyInfo and
 * getPropertyCount must agree: index 0 is the request and index 1 is the credentials.
 */
public class appCardPurchaseConfirmRequest implements SerializableRecord {

    public SoapRecord request;
    public apiCredentials apiCredentials;

    public appCardPurchaseConfirmRequest(SoapRecord soapRecord) {
        if (soapRecord == null) return;

        if (soapRecord.hasProperty(StringTable.get(28408)))
            request = (SoapRecord) soapRecord.getProperty(StringTable.get(28408));

        if (soapRecord.hasProperty(StringTable.get(28409))) {
            // A property that is present but is not a SoapRecord throws ClassCastException. An
            // absent property leaves the field null.
            SoapRecord s = (SoapRecord) soapRecord.getProperty(StringTable.get(28409));
            apiCredentials = new apiCredentials(s);
        }
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        if (i == 0) {
            propertyInfo.e = bCardPurchaseConfirmRequest.class;
            propertyInfo.a = StringTable.get(28411);
        } else if (i == 1) {
            propertyInfo.e = apiCredentials.class;
            propertyInfo.a = StringTable.get(28410);
        }
    }

    public appCardPurchaseConfirmRequest() {

    }

    @Override
    public Object getProperty(int i) {
        if (i == 0) {
            return request;
        } else if (i == 1) {
            return apiCredentials;
        }

        return null;
    }

    @Override
    public int getPropertyCount() {
        return 2;
    }

    @Override
    public void setProperty(int i, Object obj) {

    }

}
