/*
 * Gson-mapped rule linking a card type to an account type, with flags saying whether refund,
 * cashback and inquiry are allowed for that pairing.
 */
package com.velsario.iksdk.core.transaction.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardTypeAccountE implements Serializable {
    @SerializedName("cardType")
    private String cardType;
    @SerializedName("accountType")
    private String accountType;
    /**
     * The permissions start false, and Gson builds the object through the default constructor, so
     * a flag missing from the JSON stays false rather than being granted.
     */
    @SerializedName("refundAllowed")
    private boolean refundAllowed = false;
    @SerializedName("cashbackAllowed")
    private boolean cashbackAllowed = false;
    @SerializedName("inquiryAllowed")
    private boolean inquiryAllowed = false;

    /**
     * Account type and card type are plain strings as received; nothing here checks them against
     * AccountTypeBIN codes.
     */
    public String getAccountType() {
        return accountType;
    }

    public String getCardType() {
        return cardType;
    }

    public boolean isCashbackAllowed() {
        return cashbackAllowed;
    }

    public boolean isInquiryAllowed() {
        return inquiryAllowed;
    }

    public boolean isRefundAllowed() {
        return refundAllowed;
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
