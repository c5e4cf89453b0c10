/*
 * Reads a card purchase confirmation reply out of a ksoap2 SoapObject and exposes it again as a
 * KvmSerializable with three properties: the nested confirmation response at index 0, the response
 * code at 1 and the response description at 2. The constructor looks up each property by name and
 * converts only those that are present, so missing ones stay null. The nested object goes to
 * bCardPurchaseConfirmResponse, while the two text values are accepted from a SoapPrimitive or a
 * String.
 */
package com.belrirex.sdk.payments.card.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class appCardPurchaseConfirmResponse implements KvmSerializable {
    public bCardPurchaseConfirmResponse response;
    public String responseCode;
    public String responseDesc;

    public appCardPurchaseConfirmResponse(SoapObject soapRecord) {
        // A null record gives an instance with all three fields null, the same as the no-argument
        // constructor.
        if (soapRecord == null) return;

        // A response property that is present but is not a SoapObject throws ClassCastException
        // here.
        if (soapRecord.hasProperty(StringTable.get(75869))) {
            SoapObject s = (SoapObject) soapRecord.getProperty(StringTable.get(75869));
            response = new bCardPurchaseConfirmResponse(s);
        }

        if (soapRecord.hasProperty(StringTable.get(75870))) {
            Object o = soapRecord.getProperty(StringTable.get(75870));
            // Only an exact SoapPrimitive or a String is accepted. Any other value, including a
            // SoapPrimitive subclass, leaves responseCode null instead of failing.
            if (o != null && o.getClass().equals(SoapPrimitive.class))
                responseCode = ((SoapPrimitive) o).toString();
            else if (o != null && o instanceof String)
                responseCode = (String) o;
        }

        // Uses the same conversion as responseCode, so a value of any other type leaves
        // responseDesc null.
        if (soapRecord.hasProperty(StringTable.get(75871))) {
            Object o = soapRecord.getProperty(StringTable.get(75871));
            if (o != null && o.getClass().equals(SoapPrimitive.class))
                responseDesc = ((SoapPrimitive) o).toString();
            else if (o != null && o instanceof String)
                responseDesc = (String) o;
        }
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        // The index order here must match getProperty. Any index outside 0 to 2 leaves
        // propertyInfo unchanged.
        if (i == 0) {
            propertyInfo.type = bCardPurchaseConfirmResponse.class;
            propertyInfo.name = StringTable.get(75874);
        } else if (i == 1) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = StringTable.get(75873);
        } else if (i == 2) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = StringTable.get(75872);
        }
    }


    @Override
    public Object getProperty(int i) {
        if (i == 0) {
            return response;
        } else if (i == 1) {
            return responseCode;
        } else if (i == 2) {
            return responseDesc;
        }

        return null;
    }

    /**
     * Must equal the three indexes that getPropertyInfo and getProperty handle.
     */
    @Override
    public int getPropertyCount() {
        return 3;
    }

    @Override
    public void setProperty(int i, Object obj) {

    }

    public appCardPurchaseConfirmResponse() {

    }
}
