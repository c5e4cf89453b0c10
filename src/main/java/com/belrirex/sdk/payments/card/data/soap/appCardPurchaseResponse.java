/*
 * Reads a card purchase reply from a ksoap2 SoapObject and exposes it again as a KvmSerializable
 * with three properties: the nested purchase response at index 0, the response code at 1 and the
 * response description at 2. The constructor converts only the properties that are present, so a
 * reply with no description keeps responseDesc null. The nested object is passed to
 * bCardPurchaseResponse, and the two text fields take their value from a SoapPrimitive or a plain
 * String.
 */
package com.belrirex.sdk.payments.card.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class appCardPurchaseResponse implements KvmSerializable {
    public bCardPurchaseResponse response;
    public String responseCode;
    public String responseDesc;

    public appCardPurchaseResponse(SoapObject soapRecord) {
        // A null record gives an instance with every field null, the same as the no-argument
        // constructor.
        if (soapRecord == null) return;

        if (soapRecord.hasProperty(StringTable.get(17084))) {
            // A response property that is present but is not a SoapObject throws
            // ClassCastException.
            SoapObject s = (SoapObject) soapRecord.getProperty(StringTable.get(17084));
            response = new bCardPurchaseResponse(s);
        }

        if (soapRecord.hasProperty(StringTable.get(17085))) {
            Object o = soapRecord.getProperty(StringTable.get(17085));
            // The class must match exactly. A SoapPrimitive subclass, or any type other than String,
            // leaves responseCode null rather than failing.
            if (o != null && o.getClass().equals(SoapPrimitive.class))
                responseCode = ((SoapPrimitive) o).toString();
            else if (o != null && o instanceof String)
                responseCode = (String) o;
        }

        // Uses the same conversion as responseCode, so an unexpected type leaves responseDesc null
        // rather than throwing.
        if (soapRecord.hasProperty(StringTable.get(17086))) {
            Object o = soapRecord.getProperty(StringTable.get(17086));
            if (o != null && o.getClass().equals(SoapPrimitive.class))
                responseDesc = ((SoapPrimitive) o).toString();
            else if (o != null && o instanceof String)
                responseDesc = (String) o;
        }
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        // Must keep the same index order as getProperty. An index outside 0 to 2 leaves
        // propertyInfo unchanged.
        if (i == 0) {
            propertyInfo.type = bCardPurchaseResponse.class;
            propertyInfo.name = StringTable.get(17089);
        } else if (i == 1) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = StringTable.get(17088);
        } else if (i == 2) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = StringTable.get(17087);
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
     * Must equal the number of indexes that getPropertyInfo and getProperty handle.
     */
    @Override
    public int getPropertyCount() {
        return 3;
    }

    @Override
    public void setProperty(int i, Object obj) {

    }

    public appCardPurchaseResponse() {

    }
}
