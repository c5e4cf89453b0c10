/*
 * Gson sets the private fields by name and nothing else writes them, so a key missing from the
 * reply makes its getter return null.
 */
package com.belrirex.sdk.vend.prepaid.data.old;

/**
 * Gson body of the airtime barcodes call: the call's code and description, and the
 * denominations reply.
 */
public class AppGetMassmartAirtimeDenominationsResponse {
    private String responseCode;
    private String responseDesc;
    private bAirtimeMassmartResponse response;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDesc() {
        return responseDesc;
    }

    public bAirtimeMassmartResponse getResponse() {
        return response;
    }
}
