/*
 * Both fields are set only from the reply, so callers must check getWallet() for null before
 * reading a balance.
 */
package com.belrirex.sdk.vend.wallet.data;

/**
 * The business part of the getWallet reply: its description, and the wallet, which is
 * null when the merchant has none.
 */
public class BGetWalletResponse {
    private String responseDesc;
    private WalletResponse wallet;

    public String getResponseDesc() {
        return responseDesc;
    }

    public WalletResponse getWallet() {
        return wallet;
    }
}
