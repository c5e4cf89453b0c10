/*
 * Wraps the reply's nested object; getResponse() is null when that key is absent.
 */
package com.belrirex.sdk.vend.wallet.data;

/**
 * Gson body of the getWallet call.
 */
public class AppGetWalletResponse {
    private BGetWalletResponse response;

    public BGetWalletResponse getResponse() {
        return response;
    }
}
