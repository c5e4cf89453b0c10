/*
 * Serializable record pairing a card type with an account type and three permission flags for
 * refund, cashback and inquiry. The flags are set to false up front, so an instance whose setters
 * were never called denies all three. Getters and setters pass values in and out with no checks.
 */
package com.belrirex.sdk.bins.data.rest;

import java.io.Serializable;

public class CardTypeAccountE implements Serializable {

    private String accountType;
    private String cardType;
    /**
     * Primitive booleans cannot be null, so absent data reads as false rather than as unknown.
     */
    private boolean refundAllowed = false;
    private boolean cashbackAllowed = false;
    private boolean inquiryAllowed = false;

    public String getAccountType() {
        return this.accountType;
    }

    public String getCardType() {
        return this.cardType;
    }

    public boolean isCashbackAllowed() {
        return this.cashbackAllowed;
    }

    public boolean isInquiryAllowed() {
        return this.inquiryAllowed;
    }

    public boolean isRefundAllowed() {
        return this.refundAllowed;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCashbackAllowed(boolean cashbackAllowed) {
        this.cashbackAllowed = cashbackAllowed;
    }
    public void setInquiryAllowed(boolean inquiryAllowed) {
        this.inquiryAllowed = inquiryAllowed;
    }
    public void setRefundAllowed(boolean refundAllowed) {
        this.refundAllowed = refundAllowed;
    }

}
