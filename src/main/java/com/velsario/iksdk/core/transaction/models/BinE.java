/*
 * Gson-mapped entry for one bank identification number, holding the BIN prefix, PAN length and
 * card type, each read as a string from the JSON key of the same name.
 */
package com.velsario.iksdk.core.transaction.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BinE implements Serializable {
    @SerializedName("bin")
    private String bin;
    @SerializedName("panLength")
    private String panLength;
    @SerializedName("cardType")
    private String cardType;

    public String getBin() {
        return bin;
    }

    public String getCardType() {
        return cardType;
    }

    /**
     * The length stays a string as received, so callers parse it themselves.
     */
    public String getPanLength() {
        return panLength;
    }

    public void setBin(String bin) {
        this.bin = bin;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setPanLength(String panLength) {
        this.panLength = panLength;
    }
}
