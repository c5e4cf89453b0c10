/*
 * Wraps a Vector of settlementE so ksoap2 can treat it as a KvmSerializable list. The property
 * count tracks the vector size and each index returns the matching element, so the two always
 * agree. The SoapObject constructor fills the list from a parsed record.
 */
package com.belrirex.sdk.transaction.data.soap;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;

import app.strings2.StringTable;

public class VectorsettlementE extends Vector<settlementE> implements KvmSerializable {
    @Override
    public Object getProperty(int arg0) {
        // The index must lie in 0..size()-1, the range getPropertyCount reports; Vector.get throws
        // for anything outside it.
        return get(arg0);
    }

    @Override
    public int getPropertyCount() {
        return size();
    }

    @Override
    public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2) {
        // Every index gets the same element name and the settlementE type.
        arg2.name = StringTable.get(17130);
        arg2.type = settlementE.class;
    }

    public VectorsettlementE() {
    }

    public VectorsettlementE(SoapObject record) {
        // With a null record the list stays empty.
        if (record == null) {
            return;
        }
        int count = record.getPropertyCount();
        // Keeps only children whose class is exactly SoapObject. Nulls and any other type are
        // dropped, so the list may be shorter than count.
        for (int propId = 0; propId < count; propId++) {
            Object prop = record.getProperty(propId);
            if (prop != null && prop.getClass().equals(SoapObject.class)) {
                add(new settlementE((SoapObject) record.getProperty(propId)));
            }
        }
    }

    public String getInnerText() {
        return null;
    }

    public void setInnerText(String s) {
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }
}
