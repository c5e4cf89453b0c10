package com.belrirex.sdk.bins.data.soap;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.PropertyInfo;

import soapcore.SerializableRecord;
import soapcore.SoapRecord;

import app.strings2.StringTable;

/**
 * List of binE records exposed to ksoap; property index i maps straight to element i.
 */
public class VectorbinE
        extends Vector<binE>
        implements SerializableRecord {
    public VectorbinE() {
    }

    public Object getProperty(int index) {
        return get(index);
    }

    public int getPropertyCount() {
        return size();
    }

    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        info.name = StringTable.decode(57964);
        info.type = binE.class;
    }

    public VectorbinE(SoapRecord ks)
    {
        if (ks == null) return;

        int size = ks.getPropertyCount();
        for (int i = 0; i < size; i++) {
            Object reco = ks.getProperty(i);
            // Only children whose class is exactly SoapRecord are kept; nulls and anything else
            // are skipped silently.
            if ((reco != null) && (reco.getClass().equals(SoapRecord.class))) {
                SoapRecord record = (SoapRecord)ks.getProperty(i);
                add(new binE(record));
            }
        }
    }

    public void setProperty(int index, Object value) {}
}
