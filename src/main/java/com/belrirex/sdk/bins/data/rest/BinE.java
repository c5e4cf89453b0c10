/*
 * Serializable record for one bin entry: the bin value, its card type, a last-modified date and a
 * PAN length. Every field is a string, the length included, so no numeric parsing happens here and
 * any text is accepted.
 */
package com.belrirex.sdk.bins.data.rest;

import java.io.Serializable;

public class BinE implements Serializable {

    private String bin;
    private String cardType;
    private String lastModifiedDate;
    /**
     * A String here, whereas the SOAP binE holds this value as an int.
     */
    private String panLength;

    public String getBin() {
        return this.bin;
    }

    public String getCardType() {
        return this.cardType;
    }

    public String getLastModifiedDate() {
        return this.lastModifiedDate;
    }

    public String getPanLength() {
        return this.panLength;
    }

    public void setBin(String bin) {
        this.bin = bin;
    }
    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }
    public void setPanLength(String panLength) {
        this.panLength = panLength;
    }
}
