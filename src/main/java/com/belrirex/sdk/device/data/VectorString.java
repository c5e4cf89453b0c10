package com.belrirex.sdk.device.data;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

/**
 * A list of strings that the SOAP layer sees as a repeated element, with one property per list
 * entry.
 */
public class VectorString extends Vector<String> implements KvmSerializable {
    
    public VectorString() {
		super();
	}
	
	@Override
    public Object getProperty(final int i) {
	    return get(i);
    }
	
	@Override
    public int getPropertyCount() {
	    return size();
    }
    
	@Override
    public void setProperty(final int index, final Object value) {
        // Not implemented
    }
    
	@Override
    public void getPropertyInfo(final int index, final Hashtable table,
            final PropertyInfo info) {
        // Every entry gets the same element name and String type, whatever the index.
        info.name = StringTable.decode(67389);
        info.type = String.class;
    }

	public VectorString(final SoapObject soapObject) {
		super();
		if (soapObject == null) {
			return;
		}
		final int propertyCount = soapObject.getPropertyCount();
		for (int i = 0; i < propertyCount; i++) {
			final Object obj = soapObject.getProperty(i);

			// Only nodes whose class is exactly SoapPrimitive are kept. Nulls, nested records and
			// subclasses are skipped without error, so the list can be shorter than the property
			// count.
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				add(((SoapPrimitive) soapObject.getProperty(i)).toString());
			}
		}
	}

}
