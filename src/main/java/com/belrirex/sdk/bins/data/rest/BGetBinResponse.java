/*
 * Serializable result of a bins lookup: the list of bins, the list of card-type and account pairs,
 * a last-modified marker, and a response code with its description. Fields have no defaults, so a
 * list that was never set reads as null rather than empty. Setters keep the caller's list instance
 * instead of copying it.
 */
package com.belrirex.sdk.bins.data.rest;

import java.io.Serializable;
import java.util.List;

public class BGetBinResponse implements Serializable {

    private List<BinE> bins;
    private List<CardTypeAccountE> cardTypeAccounts;
    /**
     * Kept as plain text and never parsed here; the request type has a field of the same name.
     */
    private String lastModifiedDate;

    /**
     * Outcome code and text, stored as given with no interpretation in this class.
     */
    private String responseCode;
    private String responseDesc;

    public List<BinE> getBins() {
        return this.bins;
    }

    public List<CardTypeAccountE> getCardTypeAccounts() {
        return this.cardTypeAccounts;
    }

    public String getLastModifiedDate() {
        return this.lastModifiedDate;
    }

    public String getResponseCode() {
        return this.responseCode;
    }

    public String getResponseDesc() {
        return this.responseDesc;
    }

    public void setBins(List<BinE> bins) {
        this.bins = bins;
    }
    public void setCardTypeAccounts(List<CardTypeAccountE> cardTypeAccounts) {
        this.cardTypeAccounts = cardTypeAccounts;
    }
    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }
    public void setResponseDesc(String responseDesc) {
        this.responseDesc = responseDesc;
    }
}
