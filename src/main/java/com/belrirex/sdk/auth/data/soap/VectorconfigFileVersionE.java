package com.belrirex.sdk.auth.data.soap;

import com.belrirex.sdk.device.mirivo.data.configFileVersionE;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.PropertyInfo;

import soap.SerializableRecord;
import soap.SoapRecord;

import app.strings2.StringTable;

public class VectorconfigFileVersionE extends Vector<configFileVersionE>
		implements SerializableRecord {

	public Object getProperty(int k) {
		return this.get(k);
	}

	public int getPropertyCount() {
		return this.size();
	}

	public void setProperty(int arg0, Object arg1) {
	}

	/**
	 * Every index gets the same entry, since the list holds a single element type.
	 */
	public void getPropertyInfo(int k, Hashtable table, PropertyInfo info) {
		info.a = StringTable.get(57273);
		info.e = configFileVersionE.class;
	}

	public VectorconfigFileVersionE() {

	}

	/**
	 * A null record yields an empty list. Only values whose class is exactly SoapRecord are added;
	 * other values are skipped without error.
	 */
	public VectorconfigFileVersionE(SoapRecord record) {
		if (record == null) {
			return;
		}

		int propertyCount = record.getPropertyCount();

		for (int k = 0; k < propertyCount; k++) {
			Object value;
			value = record.getProperty(k);
			if ((value != null) && (value.getClass().equals(SoapRecord.class))) {
				SoapRecord _dictElement = (SoapRecord) (record.getProperty(k));
				add(new configFileVersionE(_dictElement));
			}
		}
	}

}
