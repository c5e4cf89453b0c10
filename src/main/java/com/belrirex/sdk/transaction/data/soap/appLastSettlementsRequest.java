/*
 * Request envelope for the LastSettlements call, with a bLastSettlementsRequest body at index 0
 * and apiCredentials at index 1. ksoap2 reads these through getPropertyCount, getProperty and
 * getPropertyInfo, which must keep the same two indexes. The SoapObject constructor fills both
 * fields from a parsed record.
 */
package com.belrirex.sdk.transaction.data.soap;

import com.belrirex.sdk.auth.data.soap.apiCredentials;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;

import app.strings2.StringTable;

public class appLastSettlementsRequest implements KvmSerializable {
    public apiCredentials apiCredentials;
    public bLastSettlementsRequest request;

    public appLastSettlementsRequest() {
    }

    public appLastSettlementsRequest(SoapObject record) {
        if (record == null) {
            return;
        }
        // Both children are optional and stay null when absent; a present child must be a
        // SoapObject or the cast throws ClassCastException.
        if (record.hasProperty(StringTable.get(51999))) {
            this.request = new bLastSettlementsRequest((SoapObject) record.getProperty(StringTable.get(51999)));
        }
        if (record.hasProperty(StringTable.get(52000))) {
            this.apiCredentials = new apiCredentials((SoapObject) record.getProperty(StringTable.get(52000)));
        }
    }

    @Override
    public Object getProperty(int arg0) {
        // 0 gives the request, 1 the credentials, anything else null.
        if (arg0 == 0) {
            return this.request;
        }
        if (arg0 != 1) {
            return null;
        }
        return this.apiCredentials;
    }

    @Override
    public int getPropertyCount() {
        return 2;
    }

    @Override
    public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2) {
        // Types match what getProperty returns at each index; other indexes leave arg2 as it was.
        if (arg0 == 0) {
            arg2.type = bLastSettlementsRequest.class;
            arg2.name = StringTable.get(52002);
        } else if (arg0 == 1) {
            arg2.type = apiCredentials.class;
            arg2.name = StringTable.get(52001);
        }
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

    public String getInnerText() {
        return null;
    }

    public void setInnerText(String s) {
    }
}
