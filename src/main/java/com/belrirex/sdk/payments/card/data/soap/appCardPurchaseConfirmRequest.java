/*
 * Wraps a card purchase confirmation call for ksoap2 as a SOAP object with two properties: the
 * request body at index 0 and the API credentials at index 1. It can be built empty and filled
 * through its public fields, or filled from a received SoapObject. ksoap2 reads it through
 * getPropertyCount, getPropertyInfo and getProperty, so all three must keep the same index order.
 */
package com.belrirex.sdk.payments.card.data.soap;

import com.belrirex.sdk.auth.data.soap.apiCredentials;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;

import app.strings2.StringTable;

public class appCardPurchaseConfirmRequest implements KvmSerializable {

    public SoapObject request;
    public apiCredentials apiCredentials;

    public appCardPurchaseConfirmRequest(SoapObject soapRecord) {
        // A null record leaves both fields null, the same result as the no-argument constructor.
        if (soapRecord == null) return;

        // The request body is kept as a raw SoapObject. A value here that is not a SoapObject
        // throws ClassCastException.
        if (soapRecord.hasProperty(StringTable.get(28408)))
            request = (SoapObject) soapRecord.getProperty(StringTable.get(28408));

        if (soapRecord.hasProperty(StringTable.get(28409))) {
            // A property that is present but is not a SoapObject throws ClassCastException. An
            // absent property leaves the field null.
            SoapObject s = (SoapObject) soapRecord.getProperty(StringTable.get(28409));
            apiCredentials = new apiCredentials(s);
        }
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        // Any index other than 0 or 1 leaves propertyInfo unchanged.
        if (i == 0) {
            propertyInfo.type = bCardPurchaseConfirmRequest.class;
            propertyInfo.name = StringTable.get(28411);
        } else if (i == 1) {
            propertyInfo.type = apiCredentials.class;
            propertyInfo.name = StringTable.get(28410);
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

    /**
     * Must equal the number of indexes that getPropertyInfo and getProperty handle.
     */
    @Override
    public int getPropertyCount() {
        return 2;
    }

    @Override
    public void setProperty(int i, Object obj) {

    }

}
