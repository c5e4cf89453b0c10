/*
 * Request envelope for the SetTrxSignature call, pairing a bSetTrxSignatureRequest body at index 0
 * with apiCredentials at index 1 for ksoap2's KvmSerializable reads. getPropertyCount, getProperty
 * and getPropertyInfo share those two indexes. The SoapObject constructor fills both fields from a
 * parsed record.
 */
package com.belrirex.sdk.transaction.data.soap;

import com.belrirex.sdk.auth.data.soap.apiCredentials;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;

import app.strings2.StringTable;

public class appSetTrxSignatureRequest implements KvmSerializable {
    public apiCredentials apiCredentials;
    public bSetTrxSignatureRequest request;

    public appSetTrxSignatureRequest() {
    }

    public appSetTrxSignatureRequest(SoapObject record) {
        if (record == null) {
            return;
        }
        // Missing keys leave the fields null; a child that is not a SoapObject makes the cast
        // throw ClassCastException.
        if (record.hasProperty(StringTable.get(19304))) {
            this.request = new bSetTrxSignatureRequest((SoapObject) record.getProperty(StringTable.get(19304)));
        }
        if (record.hasProperty(StringTable.get(19305))) {
            this.apiCredentials = new apiCredentials((SoapObject) record.getProperty(StringTable.get(19305)));
        }
    }

    @Override
    public Object getProperty(int arg0) {
        // Index 0 returns the request, 1 the credentials, and any other index null.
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
        // Must stay equal to the number of indexes getProperty answers, here 0 and 1.
        return 2;
    }

    @Override
    public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2) {
        if (arg0 == 0) {
            arg2.type = bGetTrxDetailRequest.class;
            arg2.name = StringTable.get(19307);
        } else if (arg0 == 1) {
            arg2.type = apiCredentials.class;
            arg2.name = StringTable.get(19306);
        }
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }
}
