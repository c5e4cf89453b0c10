/*
 * Holds a list of configFile records that ksoap2 can read and write. The SoapObject constructor
 * builds one configFile from each child record node. The KvmSerializable methods then expose the
 * same list back by index for serialization. setProperty ignores writes, so the contents change
 * only through the inherited Vector methods.
 */
package com.belrirex.sdk.device.data;

import com.belrirex.sdk.device.mirivo.data.configFile;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;

import app.strings2.StringTable;

public class VectorconfigFile extends Vector<configFile> implements KvmSerializable {
    
    public VectorconfigFile() {
		super();
	}
	
	@Override
    public Object getProperty(final int i) {
	    // Uses Vector.get, so an index outside 0 to size() - 1 throws
	    // ArrayIndexOutOfBoundsException.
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
        // Every index gets the same element name and type, because the list holds one repeated
        // element kind.
        info.name = StringTable.decode(45052);
        info.type = configFile.class;
    }

	public VectorconfigFile(final SoapObject soapObject) {
		super();
		if (soapObject == null) {
			return;
		}
		final int propertyCount = soapObject.getPropertyCount();
		for (int i = 0; i < propertyCount; i++) {
			final Object obj = soapObject.getProperty(i);

			// This is an exact class match. Text nodes, nulls and SoapObject subclasses are
			// dropped, so the list can hold fewer entries than the source reports.
			if (obj != null && obj.getClass().equals(SoapObject.class)) {
				final SoapObject soapObjChild = (SoapObject) soapObject.getProperty(i);
				add(new configFile(soapObjChild));
			}
		}
	}

}
