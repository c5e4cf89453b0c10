/*
 * The outer code and description sit beside the nested outcome, so both levels can be checked;
 * each getter returns null when its key is missing.
 */
package com.belrirex.sdk.vend.wallet.data;

/**
 * Gson body of the doWalletPurchase call: the call's own code and description, and the purchase
 * outcome.
 */
public class BDoWalletPurchaseResponse {
    private String responseCode;
    private String responseDesc;
    private DoWalletPurchaseResponse response;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDesc() {
        return responseDesc;
    }

    public DoWalletPurchaseResponse getResponse() {
        return response;
    }
}
