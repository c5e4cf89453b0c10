package com.belrirex.sdk.payments.card.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import qr.SerializableRecord;
import qr.SoapRecord;
import qr.SoapText;

import app.strings2.StringTable;

/**
 * Reply wrapper. Index 0 is the nested response, 1 is responseCode and 2 is responseDesc.
 * getPropertyCount returns 3 and must change with any added index.
 */
public class appCardPurchaseConfirmResponse implements SerializableRecord {
    public bCardPurchaseConfirmResponse response;
    public String responseCode;
    public String responseDesc;

    /**
     * A null record, or any absent property, leaves the matching fields null.
     */
    public appCardPurchaseConfirmResponse(SoapRecord soapRecord) {
        if (soapRecord == null) return;

        if (soapRecord.hasProperty(StringTable.get(75869))) {
            SoapRecord s = (SoapRecord) soapRecord.getProperty(StringTable.get(75869));
            response = new bCardPurchaseConfirmResponse(s);
        }

        if (soapRecord.hasProperty(StringTable.get(75870))) {
            Object o = soapRecord.getProperty(StringTable.get(75870));
            // Only an exact SoapText or a String is accepted. Any other value, including a
            // SoapText subclass, leaves responseCode null instead of failing.
            if (o != null && o.getClass().equals(SoapText.class))
                responseCode = ((SoapText) o).toString();
            else if (o != null && o instanceof String)
                responseCode = (String) o;
        }

        if (soapRecord.hasProperty(StringTable.get(75871))) {
            Object o = soapRecord.getProperty(StringTable.get(75871));
            // Same acceptance rule as responseCode.
            if (o != null && o.getClass().equals(SoapText.class))
                responseDesc = ((SoapText) o).toString();
            else if (o != null && o instanceof String)
                responseDesc = (String) o;
        }
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        if (i == 0) {
            propertyInfo.e = bCardPurchaseConfirmResponse.class;
            propertyInfo.a = StringTable.get(75874);
        } else if (i == 1) {
            propertyInfo.e = PropertyInfo.i;
            propertyInfo.a = StringTable.get(75873);
        } else if (i == 2) {
            propertyInfo.e = PropertyInfo.i;
            propertyInfo.a = StringTable.get(75872);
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
