/*
 * Turns SOAP response objects into text and a success flag by reading their code and description
 * fields through reflection. getField finds only public fields, declared or inherited, so a record
 * lacking a requested field makes a method return null or false instead of throwing. The Object
 * overload sends KvmSerializable values to getResponseString.
 */
package com.belrirex.sdk.helper;

import com.belrirex.sdk.auth.data.LoginResponse;

import java.lang.reflect.Field;

import org.ksoap2.serialization.KvmSerializable;

import app.strings2.StringTable;

public class ResponseHelper {

    public static final String RESPONSE_CODE = null;
    public static final String RESPONSE_DESC = null;
    public static final String RESPONSE = null;

    static {
        // loads this class's string constants
        StringTable.initFields(ResponseHelper.class, 698);
    }

    /**
     * Overloads resolve on the static type, so an argument declared as KvmSerializable goes to
     * the overload below, not this one. A null response fails every instanceof test and throws
     * NullPointerException in the last branch.
     */
    public static String getFullResponseString(Object response) {
        if (response instanceof KvmSerializable) {
            return getResponseString((KvmSerializable) response);
        } else if (response instanceof Exception) {
            // getMessage can be null, so this branch may return null.
            return ((Exception) response).getMessage();
        } else if (response instanceof LoginResponse) {
            return response.toString();
        } else {
            return response.toString();
        }
    }

    public static String getResponseString(KvmSerializable responseRecord) {
        try {
            Field responseCode = responseRecord.getClass().getField(StringTable.get(69290));
            Field responseDesc = responseRecord.getClass().getField(StringTable.get(69291));
            responseCode.setAccessible(true);
            responseDesc.setAccessible(true);
            // Joins the description, a StringTable separator and the code; for example,
            // description OK and code 00 give OK, separator, 00. A null field value prints as
            // "null". A null record or a missing field lands in the catch and yields null.
            return responseDesc.get(responseRecord) + StringTable.get(69292) + responseCode.get(responseRecord);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isSuccessful(KvmSerializable responseRecord) {
        try {
            Field responseCode = responseRecord.getClass().getField(StringTable.get(69293));
            responseCode.setAccessible(true);
            // A code field holding a non-String value throws ClassCastException, which is caught
            // and returns false.
            String code = (String) responseCode.get(responseRecord);
            // Calling equals on the table constant means a null code yields false rather than
            // throwing.
            return StringTable.get(69294).equals(code);
        } catch (Exception e) {
            return false;
        }
    }

    public static String getFullResponseString(KvmSerializable responseRecord) {
        String s = null;
        try {
            Field responseCode = responseRecord.getClass().getField(StringTable.get(69286));
            Field responseDesc = responseRecord.getClass().getField(StringTable.get(69287));
            Field response = responseRecord.getClass().getField(StringTable.get(69288));
            responseCode.setAccessible(true);
            responseDesc.setAccessible(true);
            response.setAccessible(true);
            KvmSerializable serializedRecord = (KvmSerializable) response.get(responseRecord);
            // A nested value that is not a KvmSerializable fails the cast, and the method returns
            // null. A null nested record makes getResponseString return null, which leads to the
            // outer fallback.
            s = getResponseString(serializedRecord);
            if (s != null)
                return s;
            // All three fields must exist even for this fallback, because they are looked up
            // before any of them is used.
            return responseDesc.get(responseRecord) + StringTable.get(69289) + responseCode.get(responseRecord);
        } catch (Exception e) {
            return null;
        }
    }


}
