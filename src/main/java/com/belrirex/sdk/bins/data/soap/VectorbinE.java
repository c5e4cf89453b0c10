/*
 * Vector of binE records that ksoap2 can serialize as a list and that can be built from a
 * SoapObject. The SoapObject constructor walks the child properties in index order and wraps each
 * SoapObject child in a binE. The result keeps the input order, minus any children that were
 * skipped.
 */
package com.belrirex.sdk.bins.data.soap;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;

import app.strings2.StringTable;

public class VectorbinE
        extends Vector<binE>
        implements KvmSerializable {
    public VectorbinE() {
    }

    public Object getProperty(int index) {
        return get(index);
    }

    public int getPropertyCount() {
        return size();
    }

    /**
     * The index is ignored: every element is described with the same name and the binE type.
     */
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        info.name = StringTable.decode(57964);
        info.type = binE.class;
    }

    public VectorbinE(SoapObject ks)
    {
        // A null source gives an empty vector instead of throwing.
        if (ks == null) return;

        int size = ks.getPropertyCount();
        for (int i = 0; i < size; i++) {
            Object reco = ks.getProperty(i);
            // Only children whose class is exactly SoapObject are kept; nulls and anything else
            // are skipped silently.
            if ((reco != null) && (reco.getClass().equals(SoapObject.class))) {
                SoapObject record = (SoapObject)ks.getProperty(i);
                add(new binE(record));
            }
        }
    }

    /**
     * Writes from the serializer are ignored; elements are only added by the SoapObject
     * constructor.
     */
    public void setProperty(int index, Object value) {}
}
