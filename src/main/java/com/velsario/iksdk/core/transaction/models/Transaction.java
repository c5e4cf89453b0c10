/*
 * Describes one payment request: owner, amount, currency, country, an optional order id and a bit
 * set of options read through named checks. The FLAG_ constants are combined with bitwise OR to
 * build the flag value, and each is* method tests one of them through isFlagEnabled.
 */
package com.velsario.iksdk.core.transaction.models;

import com.velsario.iksdk.core.enums.CountryCode;
import com.velsario.iksdk.core.enums.CurrencyCode;

public class Transaction {

    private final String ownerId;
    private final int amount;
    private final CurrencyCode currencyCode;
    private final CountryCode countryCode;

    private int flag;

    private String orderId = null;

    public boolean isDynamicEmvEnabled() {
        return isFlagEnabled(FLAG_USE_DYNAMIC_EMV);
    }

    public boolean isVelsarioTransactionBuzzerEnabled() {
        return isFlagEnabled(FLAG_VELSARIO_TRANSACTION_BUZZER);
    }

    public boolean isMagstripeFallbackSupported() {
        return isFlagEnabled(FLAG_MAGSTRIPE_FALLBACK);
    }

    public boolean isRefund() {
        return isFlagEnabled(FLAG_REFUND);
    }

    public static final int FLAG_REFUND = 0x01; // Bitmask to mark a transaction a refund

    public static final int FLAG_MAGSTRIPE_FALLBACK = 0x02; // Bitmask to fallback to magstripe

    public static final int FLAG_VELSARIO_TRANSACTION_BUZZER = 0x04; // Bitmask to enable the transaction buzzer

    public static final int FLAG_USE_DYNAMIC_EMV = 0x08; // Bitmask to use dynamic EMV

    private boolean versionTwoEnabled = false;

    /**
     * Leaves orderId null and versionTwoEnabled false.
     */
    public Transaction(String ownerId, int amount, CurrencyCode currencyCode, CountryCode countryCode, int flag) {
        this.ownerId = ownerId;
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.countryCode = countryCode;
        this.flag = flag;
    }

    /**
     * A null versionTwoEnabled throws NullPointerException when unboxed into the primitive field.
     */
    public Transaction(String ownerId, int amount, CurrencyCode currencyCode, CountryCode countryCode, int flag, String orderId, Boolean versionTwoEnabled) {
        this.ownerId = ownerId;
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.countryCode = countryCode;
        this.flag = flag;
        this.orderId = orderId;
        this.versionTwoEnabled = versionTwoEnabled;
    }

    public int getAmount() {
        return amount;
    }

    public CountryCode getCountryCode() {
        return countryCode;
    }

    public CurrencyCode getCurrencyCode() {
        return currencyCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public boolean getVersionTwoEnabled() {
        return this.versionTwoEnabled;
    }

    /**
     * True only when every bit of the mask is set: with flag 0x05 (refund and buzzer), mask 0x01
     * gives true but mask 0x03 gives false because 0x05 & 0x03 is 0x01; a mask of 0 is always
     * true.
     */
    public boolean isFlagEnabled(int flagBitMask) {
        return (flag & flagBitMask) == flagBitMask;
    }
}
