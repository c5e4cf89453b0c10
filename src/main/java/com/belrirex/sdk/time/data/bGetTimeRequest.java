/*
 * An empty ksoap record that sends no parameters.
 */
package com.belrirex.sdk.time.data;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Inner payload of the time request. Asking the server for its time needs no parameters, so the
 * record has no properties.
 */
public class bGetTimeRequest implements KvmSerializable {
    public bGetTimeRequest() {
    }

    /**
     * Nothing is read from the record, since it carries no properties.
     */
    public bGetTimeRequest(SoapObject soapRecord) {
    }

    @Override
    public Object getProperty(int index) {
        return null;
    }

    @Override
    public int getPropertyCount() {
        // With zero properties the serializer has no index to ask about, so getProperty returns
        // null and the setter and info methods do nothing.
        return 0;
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
    }
}
