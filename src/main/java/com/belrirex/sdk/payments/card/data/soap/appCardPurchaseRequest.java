/*
 * Carries a card purchase request for ksoap2 as two SOAP properties: the request body at index 0
 * and the API credentials at index 1. An instance is either filled through its public fields after
 * the empty constructor or read from a SoapObject, where only the properties that are present are
 * copied. getPropertyCount, getPropertyInfo and getProperty share that index order and must change
 * together.
 */
package com.belrirex.sdk.payments.card.data.soap;

import com.belrirex.sdk.auth.data.soap.apiCredentials;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;

import app.strings2.StringTable;

public class appCardPurchaseRequest implements KvmSerializable {
    public SoapObject request;
    public apiCredentials apiCredentials;

    public appCardPurchaseRequest(SoapObject soapRecord) {
        // A null record leaves both fields null instead of failing.
        if (soapRecord == null) return;

        // Stored as a raw SoapObject. A value here that is not a SoapObject throws
        // ClassCastException.
        if (soapRecord.hasProperty(StringTable.get(23220)))
            request = (SoapObject) soapRecord.getProperty(StringTable.get(23220));

        if (soapRecord.hasProperty(StringTable.get(23221))) {
            // Throws ClassCastException if the credentials property holds anything other than a
            // SoapObject.
            SoapObject s = (SoapObject) soapRecord.getProperty(StringTable.get(23221));
            apiCredentials = new apiCredentials(s);
        }
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        // Any index other than 0 or 1 leaves propertyInfo unchanged.
        if (i == 0) {
            propertyInfo.type = bCardPurchaseRequest.class;
            propertyInfo.name = StringTable.get(23223);
        } else if (i == 1) {
            propertyInfo.type = apiCredentials.class;
            propertyInfo.name = StringTable.get(23222);
        }
    }

    public appCardPurchaseRequest() {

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
