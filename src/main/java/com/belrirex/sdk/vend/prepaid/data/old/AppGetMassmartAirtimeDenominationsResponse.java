package com.belrirex.sdk.vend.prepaid.data.old;

/**
 * Gson body of the airtime barcodes call: the call's description, and the denominations
 * reply.
 */
public class AppGetMassmartAirtimeDenominationsResponse {
    private String responseDesc;
    private bAirtimeMassmartResponse response;

    public String getResponseDesc() {
        return responseDesc;
    }

    public bAirtimeMassmartResponse getResponse() {
        return response;
    }
}
