/*
 * Read-only once filled: the fields have getters and no setters.
 */
package com.belrirex.sdk.vend.wallet.data;

/**
 * A merchant's wallet as the getWallet call returns it; balance and pending are in cents. A key
 * missing from the JSON leaves its field at its default.
 */
public class WalletResponse {
    private String ownerId;
    private String walletId;
    /**
     * A double holding cents, so 1250.0 means 12.50; a missing key reads as 0.0, the same as an
     * empty wallet.
     */
    private double pending;
    private double balance;
    private String createDate;
    private String modDate;

    public String getOwnerId() {
        return ownerId;
    }

    public String getWalletId() {
        return walletId;
    }

    public double getPending() {
        return pending;
    }

    public double getBalance() {
        return balance;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getModDate() {
        return modDate;
    }
}
