/*
 * Builds the request envelope for the GetTrxDetail call: a bGetTrxDetailRequest body at property
 * index 0 and apiCredentials at index 1, read by ksoap2 through the KvmSerializable methods.
 * getPropertyCount, getProperty and getPropertyInfo must agree on these two indexes. The
 * SoapObject constructor fills the same fields from a parsed record.
 */
package com.belrirex.sdk.transaction.data.soap;

import com.belrirex.sdk.auth.data.soap.apiCredentials;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;

import app.strings2.StringTable;

public class appGetTrxDetailRequest implements KvmSerializable {
    public apiCredentials apiCredentials;
    public bGetTrxDetailRequest request;

    public appGetTrxDetailRequest() {
    }

    public appGetTrxDetailRequest(SoapObject record) {
        if (record == null) {
            return;
        }
        // Each child is optional; a missing key leaves its field null, and a present child that is
        // not a SoapObject throws ClassCastException at the cast.
        if (record.hasProperty(StringTable.get(35628))) {
            this.request = new bGetTrxDetailRequest((SoapObject) record.getProperty(StringTable.get(35628)));
        }
        if (record.hasProperty(StringTable.get(35629))) {
            this.apiCredentials = new apiCredentials((SoapObject) record.getProperty(StringTable.get(35629)));
        }
    }

    @Override
    public Object getProperty(int arg0) {
        // Index 0 is the request body, 1 the credentials, and any other index gives null.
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
        // Indexes other than 0 and 1 leave arg2 untouched.
        if (arg0 == 0) {
            arg2.type = bGetTrxDetailRequest.class;
            arg2.name = StringTable.get(35631);
        } else if (arg0 == 1) {
            arg2.type = apiCredentials.class;
            arg2.name = StringTable.get(35630);
        }
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }
}
