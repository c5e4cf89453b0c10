/*
 * Lets ksoap treat the basket list as one SOAP record: the vector's size is the property count,
 * and each element is a property.
 */
package com.belrirex.sdk.payments.data;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import com.belrirex.sdk.transaction.data.soap.transactionBasketE;

import app.strings2.StringTable;

/**
 * List of transactionBasketE records exposed to ksoap; property index i maps straight to element
 * i. Each element goes out under the basket-item name that the transaction detail reply uses.
 */
public class VectortransactionBasketE
        extends Vector<transactionBasketE>
        implements KvmSerializable {
    public VectortransactionBasketE() {
    }

    public VectortransactionBasketE(SoapObject ks) {
        // A null record gives an empty list.
        if (ks == null) return;

        int size = ks.getPropertyCount();
        for (int i = 0; i < size; i++) {
            Object reco = ks.getProperty(i);
            // Only children that are records are kept; nulls and plain values are skipped.
            if ((reco != null) && (reco.getClass().equals(SoapObject.class))) {
                add(new transactionBasketE((SoapObject) reco));
            }
        }
    }

    public Object getProperty(int index) {
        return get(index);
    }

    public int getPropertyCount() {
        return size();
    }

    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Every index gets the same name and type, so all elements go out as same-named siblings.
        info.name = StringTable.get(709);
        info.type = transactionBasketE.class;
    }

    /**
     * Does nothing; in the code shown, the list is filled only by the SoapObject constructor or by
     * Vector's own methods.
     */
    public void setProperty(int index, Object value) {}
}
