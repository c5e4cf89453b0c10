package com.belrirex.sdk.bratelor.data;

import com.belrirex.sdk.auth.data.soap.apiCredentials;
import com.belrirex.sdk.payments.cash.data.soap.bSendBratelorRequest;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import soap.SerializableRecord;
import soap.SoapRecord;

import app.strings2.StringTable;

/**
 * Serialises as two properties by index: 0 is request, 1 is apiCredentials. getProperty,
 * getPropertyCount and getPropertyInfo must stay in step.
 */
public class appSendBratelorRequest implements SerializableRecord {

    public bSendBratelorRequest request;
    public apiCredentials apiCredentials;

    /**
     * A null source, or a missing property, leaves the matching field null.
     */
    public appSendBratelorRequest(SoapRecord source) {

        if (source == null)
            return;

        if (source.hasProperty(StringTable.decode(72403))) {
            SoapRecord j = (SoapRecord) source.getProperty(StringTable.decode(72403));
            this.request = new bSendBratelorRequest(j);
        }

        if (source.hasProperty(StringTable.decode(72404))) {
            SoapRecord j = (SoapRecord) source.getProperty(StringTable.decode(72404));
            this.apiCredentials = new apiCredentials(j);
        }
    }

    @Override
    public Object getProperty(int arg0) {
        switch (arg0) {
            case 0:
                return request;
            case 1:
                return apiCredentials;
        }

        return null;
    }

    @Override
    public int getPropertyCount() {
        return 2;
    }

    @Override
    public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo info) {
        switch (arg0) {
            case 0:
                info.e = bSendBratelorRequest.class;
                info.a = StringTable.decode(72406);
                break;
            case 1:
                info.e = apiCredentials.class;
                info.a = StringTable.decode(72405);
                break;
        }
    }

    /**
     * Writes by index are ignored, so fields change only through the constructor or direct
     * assignment.
     */
    @Override
    public void setProperty(int arg0, Object arg1) {

    }

    /**
     * Empty instance; SendBrateLor uses one only for its class in the type mapping.
     */
    public appSendBratelorRequest() {
        super();
    }

}
