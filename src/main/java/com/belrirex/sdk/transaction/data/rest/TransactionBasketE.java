/*
 * Holds one basket line as a Gson-mapped record, with each of its seven fields bound to a JSON key
 * by @SerializedName. Values are written either through the fluent methods, which return this so
 * calls can be chained, or through the void setters; both kinds write the same fields. equals,
 * hashCode and toString all walk the same seven fields, so a field added later has to be added to
 * all three to keep equal objects hashing alike.
 */
package com.belrirex.sdk.transaction.data.rest;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import app.strings2.StringTable;

public class TransactionBasketE {

    @SerializedName("amount")
    private long amount;

    @SerializedName("amountText")
    private String amountText;

    @SerializedName("itemAmount")
    private long itemAmount;

    @SerializedName("itemAmountText")
    private String itemAmountText;

    @SerializedName("itemDescription")
    private String itemDescription;

    /**
     * Boxed Integer, unlike the long amounts, so it can be null when the key is absent;
     * Objects.equals and Objects.hash both accept that null.
     */
    @SerializedName("nrItems")
    private Integer nrItems;

    @SerializedName("sku")
    private String sku;

    /**
     * Null becomes a fixed table text, so toString never throws on an unset field; any other value
     * has one table substring in its toString() replaced by another.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return StringTable.get(15762);
        }
        return obj.toString().replace(StringTable.get(15763), StringTable.get(15764));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TransactionBasketE transactionBasketE = (TransactionBasketE) o;
        // Compares the same seven fields that hashCode hashes; the boxed longs compare by value,
        // e.g. an itemAmount of 250 on both sides counts as equal even though two Long objects are
        // created.
        return Objects.equals(this.sku, transactionBasketE.sku) && Objects.equals(this.nrItems, transactionBasketE.nrItems) && Objects.equals(Long.valueOf(this.itemAmount), Long.valueOf(transactionBasketE.itemAmount)) && Objects.equals(this.itemAmountText, transactionBasketE.itemAmountText) && Objects.equals(Long.valueOf(this.amount), Long.valueOf(transactionBasketE.amount)) && Objects.equals(this.amountText, transactionBasketE.amountText) && Objects.equals(this.itemDescription, transactionBasketE.itemDescription);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so two equal baskets always give the same hash; the
        // argument order changes the value but not that rule.
        return Objects.hash(this.sku, this.nrItems, Long.valueOf(this.itemAmount), this.itemAmountText, Long.valueOf(this.amount), this.amountText, this.itemDescription);
    }

    @Override
    public String toString() {
        // Alternates a fixed table text with each field's value in the order sku, nrItems,
        // itemAmount, itemAmountText, amount, amountText, itemDescription, then appends a closing
        // text.
        StringBuilder sb = new StringBuilder(StringTable.get(15765));
        sb.append(toIndentedString(this.sku));
        sb.append(StringTable.get(15766));
        sb.append(toIndentedString(this.nrItems));
        sb.append(StringTable.get(15767));
        sb.append(toIndentedString(Long.valueOf(this.itemAmount)));
        sb.append(StringTable.get(15768));
        sb.append(toIndentedString(this.itemAmountText));
        sb.append(StringTable.get(15769));
        sb.append(toIndentedString(Long.valueOf(this.amount)));
        sb.append(StringTable.get(15770));
        sb.append(toIndentedString(this.amountText));
        sb.append(StringTable.get(15771));
        sb.append(toIndentedString(this.itemDescription));
        sb.append(StringTable.get(15772));
        return sb.toString();
    }

    /**
     * Fluent form of setAmount; returning this lets a caller write new
     * TransactionBasketE().sku(s).nrItems(2).amount(500) in one expression.
     */
    public TransactionBasketE amount(long amount) {
        this.amount = amount;
        return this;
    }

    public TransactionBasketE amountText(String amountText) {
        this.amountText = amountText;
        return this;
    }

    public long getAmount() {
        return this.amount;
    }

    public String getAmountText() {
        return this.amountText;
    }

    public long getItemAmount() {
        return this.itemAmount;
    }

    public String getItemAmountText() {
        return this.itemAmountText;
    }

    public String getItemDescription() {
        return this.itemDescription;
    }

    public Integer getNrItems() {
        return this.nrItems;
    }

    public String getSku() {
        return this.sku;
    }

    public TransactionBasketE itemAmount(long itemAmount) {
        this.itemAmount = itemAmount;
        return this;
    }

    public TransactionBasketE itemAmountText(String itemAmountText) {
        this.itemAmountText = itemAmountText;
        return this;
    }

    public TransactionBasketE itemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
        return this;
    }

    /**
     * Accepts null, which equals then treats as matching only another null nrItems.
     */
    public TransactionBasketE nrItems(Integer nrItems) {
        this.nrItems = nrItems;
        return this;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setAmountText(String amountText) {
        this.amountText = amountText;
    }

    public void setItemAmount(long itemAmount) {
        this.itemAmount = itemAmount;
    }

    public void setItemAmountText(String itemAmountText) {
        this.itemAmountText = itemAmountText;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public void setNrItems(Integer nrItems) {
        this.nrItems = nrItems;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public TransactionBasketE sku(String sku) {
        this.sku = sku;
        return this;
    }
}
