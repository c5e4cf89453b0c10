/*
 * Vector of cardTypeAccountE records that ksoap2 can serialize as a list and that can be built
 * from a SoapObject. The constructor turns each SoapObject child into one record, in index order.
 * For example, three children whose middle one is a SoapPrimitive produce two records, at
 * positions 0 and 1.
 */
package com.belrirex.sdk.bins.data.soap;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;

import app.strings2.StringTable;

public class VectorcardTypeAccountE
        extends Vector<cardTypeAccountE>
        implements KvmSerializable {
    public VectorcardTypeAccountE() {
    }

    public Object getProperty(int index) {
        return get(index);
    }

    public int getPropertyCount() {
        return size();
    }

    /**
     * The same name and element type are reported for every index.
     */
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        info.name = StringTable.decode(57994);
        info.type = cardTypeAccountE.class;
    }

    public VectorcardTypeAccountE(SoapObject ks)
    {
        // A null source leaves the vector empty.
        if (ks == null) return;

        int size = ks.getPropertyCount();
        for (int i = 0; i < size; i++) {
            Object reco = ks.getProperty(i);
            // Only children whose class is exactly SoapObject are kept; nulls and anything else
            // are skipped.
            if ((reco != null) && (reco.getClass().equals(SoapObject.class))) {
                SoapObject record = (SoapObject)ks.getProperty(i);
                add(new cardTypeAccountE(record));
            }
        }
    }

    /**
     * Incoming writes are ignored; the vector is filled only by the SoapObject constructor.
     */
    public void setProperty(int index, Object value) {}
}
