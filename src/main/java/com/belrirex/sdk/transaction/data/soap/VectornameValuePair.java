/*
 * Exposes a Vector of nameValuePair to ksoap2 as a KvmSerializable, so the list is handled as
 * repeated child elements. Each index maps straight to a vector element and the property count is
 * the vector size; the SoapObject constructor builds the list from a parsed record.
 */
package com.belrirex.sdk.transaction.data.soap;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;

import app.strings2.StringTable;

public class VectornameValuePair extends Vector<nameValuePair> implements KvmSerializable {
    @Override
    public Object getProperty(int arg0) {
        return get(arg0);
    }

    @Override
    public int getPropertyCount() {
        return size();
    }

    @Override
    public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2) {
        // Same name and type for every index, since every element is a nameValuePair.
        arg2.name = StringTable.get(59141);
        arg2.type = nameValuePair.class;
    }

    public VectornameValuePair() {
    }

    public VectornameValuePair(SoapObject record) {
        // A null record yields an empty list instead of throwing.
        if (record == null) {
            return;
        }
        int count = record.getPropertyCount();
        // Only children whose class is exactly SoapObject become elements. Null or other children
        // are skipped, so size() can be below the record's property count.
        for (int propId = 0; propId < count; propId++) {
            Object prop = record.getProperty(propId);
            if (prop != null && prop.getClass().equals(SoapObject.class)) {
                add(new nameValuePair((SoapObject) record.getProperty(propId)));
            }
        }
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }
}
