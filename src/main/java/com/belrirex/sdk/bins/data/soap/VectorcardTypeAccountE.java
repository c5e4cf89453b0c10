package com.belrirex.sdk.bins.data.soap;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.PropertyInfo;

import soapcore.SerializableRecord;
import soapcore.SoapRecord;

import app.strings2.StringTable;

/**
 * List of cardTypeAccountE records exposed to ksoap; property index i maps straight to element i.
 */
public class VectorcardTypeAccountE
        extends Vector<cardTypeAccountE>
        implements SerializableRecord {
    public VectorcardTypeAccountE() {
    }

    public Object getProperty(int index) {
        return get(index);
    }

    public int getPropertyCount() {
        return size();
    }

    /**
     * Every index gets the same name and type, since all elements are alike.
     */
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        info.name = StringTable.decode(57994);
        info.type = cardTypeAccountE.class;
    }

    public VectorcardTypeAccountE(SoapRecord ks)
    {
        if (ks == null) return;

        int size = ks.getPropertyCount();
        for (int i = 0; i < size; i++) {
            Object reco = ks.getProperty(i);
            // Only children whose class is exactly SoapRecord are kept; nulls and anything else
            // are skipped.
            if ((reco != null) && (reco.getClass().equals(SoapRecord.class))) {
                SoapRecord record = (SoapRecord)ks.getProperty(i);
                add(new cardTypeAccountE(record));
            }
        }
    }

    public void setProperty(int index, Object value) {}
}
