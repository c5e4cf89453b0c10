/*
 * Gson-mapped container holding the BIN entries and the card-type account rules read from the JSON
 * keys bins and cardTypeAccounts; a key absent from the JSON leaves its list null.
 */
package com.velsario.iksdk.core.transaction.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BankIdentificationNumbersData implements Serializable {
    @SerializedName("bins")
    private List<BinE> bins;
    @SerializedName("cardTypeAccounts")
    private List<CardTypeAccountE> cardTypeAccounts;

    public List<BinE> getBins() {
        return bins;
    }

    public List<CardTypeAccountE> getCardTypeAccounts() {
        return cardTypeAccounts;
    }

    public void setBinES(List<BinE> binES) {
        this.bins = binES;
    }

    public void setCardTypeAccountES(List<CardTypeAccountE> cardTypeAccountES) {
        this.cardTypeAccounts = cardTypeAccountES;
    }
}
