/*
 * Holds twelve text values that Gson maps to and from JSON by the keys in the @SerializedName
 * annotations, and gives them value semantics. Each field can be written in two ways. A chainable
 * method returns this, and a void setter writes the same field. A getter reads it back. equals and
 * hashCode both cover all twelve fields, and toString prints them in declaration order. Calls may
 * come in any order, and each instance holds only its own mutable state.
 */
package com.belrirex.sdk.vend.data;


import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import app.strings2.StringTable;

public class MassmartAirtimeInfo {
    /**
     * Each key is the same as its field name, so the JSON and Java names line up one to one. Every
     * field starts as null and stays null until a setter, a chainable method or Gson writes it.
     */
    @SerializedName("productType")
    private String productType = null;

    @SerializedName("vendor")
    private String vendor = null;

    /**
     * The amount is kept as text, not as a number. equals therefore compares it character by
     * character, so "10" and "10.00" count as different amounts.
     */
    @SerializedName("amount")
    private String amount = null;

    @SerializedName("pin")
    private String pin = null;

    @SerializedName("serial")
    private String serial = null;

    @SerializedName("expiry")
    private String expiry = null;

    @SerializedName("amount2")
    private String amount2 = null;

    @SerializedName("rechargeInstructions")
    private String rechargeInstructions = null;

    @SerializedName("rechargeText")
    private String rechargeText = null;

    @SerializedName("customerCareInstructions")
    private String customerCareInstructions = null;

    @SerializedName("cusCareText")
    private String cusCareText = null;

    @SerializedName("howToText")
    private String howToText = null;

    /**
     * Turns one field into text for toString. A null value returns a fixed StringTable entry
     * instead of calling toString, which would throw NullPointerException. Any other value uses
     * its own toString, with every occurrence of one table string replaced by another.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return StringTable.get(49449);
        }
        return o.toString().replace(StringTable.get(49450), StringTable.get(49451));
    }

    @Override
    public boolean equals(Object o) {
        // If both references point to the same instance, the method returns true without comparing
        // any fields.
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof. A subclass instance therefore never equals a plain
        // MassmartAirtimeInfo, even when all twelve fields match, and the comparison stays
        // symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MassmartAirtimeInfo massmartAirtimeInfo = (MassmartAirtimeInfo) o;
        // Objects.equals counts two nulls as equal. Two newly built instances, with every field
        // still null, are therefore equal.
        return Objects.equals(this.productType, massmartAirtimeInfo.productType) &&
                Objects.equals(this.vendor, massmartAirtimeInfo.vendor) &&
                Objects.equals(this.amount, massmartAirtimeInfo.amount) &&
                Objects.equals(this.pin, massmartAirtimeInfo.pin) &&
                Objects.equals(this.serial, massmartAirtimeInfo.serial) &&
                Objects.equals(this.expiry, massmartAirtimeInfo.expiry) &&
                Objects.equals(this.amount2, massmartAirtimeInfo.amount2) &&
                Objects.equals(this.rechargeInstructions, massmartAirtimeInfo.rechargeInstructions) &&
                Objects.equals(this.rechargeText, massmartAirtimeInfo.rechargeText) &&
                Objects.equals(this.customerCareInstructions, massmartAirtimeInfo.customerCareInstructions) &&
                Objects.equals(this.cusCareText, massmartAirtimeInfo.cusCareText) &&
                Objects.equals(this.howToText, massmartAirtimeInfo.howToText);
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares, so equal objects give equal hashes.
        // Changing any field after the object is stored in a HashSet or used as a HashMap key
        // changes its hash, and the lookup will then miss it.
        return Objects.hash(productType, vendor, amount, pin, serial, expiry, amount2, rechargeInstructions, rechargeText, customerCareInstructions, cusCareText, howToText);
    }

    /**
     * Each field goes between two StringTable labels. A null field prints as the table's
     * placeholder, not as "null".
     */
    @Override
    public String toString() {
        // the helper appends the last value and the closing text, then builds the string
        return new StringBuilder(StringTable.get(49452)).append(toIndentedString(productType)).append(StringTable.get(49453))
                .append(toIndentedString(vendor)).append(StringTable.get(49454)).append(toIndentedString(amount))
                .append(StringTable.get(49455)).append(toIndentedString(pin)).append(StringTable.get(49456))
                .append(toIndentedString(serial)).append(StringTable.get(49457)).append(toIndentedString(expiry))
                .append(StringTable.get(49458)).append(toIndentedString(amount2)).append(StringTable.get(49459))
                .append(toIndentedString(rechargeInstructions)).append(StringTable.get(49460))
                .append(toIndentedString(rechargeText)).append(StringTable.get(49461))
                .append(toIndentedString(customerCareInstructions)).append(StringTable.get(49462))
                .append(toIndentedString(cusCareText)).append(StringTable.get(49463)).append(toIndentedString(howToText)).append(StringTable.get(49464)).toString();
    }

    /**
     * Chainable form of setAmount. It returns this, so writes can be strung together, as in new
     * MassmartAirtimeInfo().amount("10").pin(p). Passing null clears the field.
     */
    public MassmartAirtimeInfo amount(String amount) {
        this.amount = amount;
        return this;
    }

    public MassmartAirtimeInfo amount2(String amount2) {
        this.amount2 = amount2;
        return this;
    }

    public MassmartAirtimeInfo cusCareText(String cusCareText) {
        this.cusCareText = cusCareText;
        return this;
    }

    public MassmartAirtimeInfo customerCareInstructions(String customerCareInstructions) {
        this.customerCareInstructions = customerCareInstructions;
        return this;
    }

    public MassmartAirtimeInfo expiry(String expiry) {
        this.expiry = expiry;
        return this;
    }

    /**
     * Returns null for any field that was never set and was absent from the JSON.
     */
    public String getAmount() {
        return this.amount;
    }

    public String getAmount2() {
        return this.amount2;
    }

    public String getCusCareText() {
        return this.cusCareText;
    }

    public String getCustomerCareInstructions() {
        return this.customerCareInstructions;
    }

    public String getExpiry() {
        return this.expiry;
    }

    public String getHowToText() {
        return this.howToText;
    }

    public String getPin() {
        return this.pin;
    }

    public String getProductType() {
        return this.productType;
    }

    public String getRechargeInstructions() {
        return this.rechargeInstructions;
    }

    public String getRechargeText() {
        return this.rechargeText;
    }

    public String getSerial() {
        return this.serial;
    }

    public String getVendor() {
        return this.vendor;
    }

    public MassmartAirtimeInfo howToText(String howToText) {
        this.howToText = howToText;
        return this;
    }

    public MassmartAirtimeInfo pin(String pin) {
        this.pin = pin;
        return this;
    }

    public MassmartAirtimeInfo productType(String productType) {
        this.productType = productType;
        return this;
    }

    public MassmartAirtimeInfo rechargeInstructions(String rechargeInstructions) {
        this.rechargeInstructions = rechargeInstructions;
        return this;
    }

    public MassmartAirtimeInfo rechargeText(String rechargeText) {
        this.rechargeText = rechargeText;
        return this;
    }

    public MassmartAirtimeInfo serial(String serial) {
        this.serial = serial;
        return this;
    }

    /**
     * Writes the same field as amount(String) but returns nothing. Use it where a void setter is
     * required.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmount2(String amount2) {
        this.amount2 = amount2;
    }

    public void setCusCareText(String cusCareText) {
        this.cusCareText = cusCareText;
    }

    public void setCustomerCareInstructions(String customerCareInstructions) {
        this.customerCareInstructions = customerCareInstructions;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public void setHowToText(String howToText) {
        this.howToText = howToText;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setRechargeInstructions(String rechargeInstructions) {
        this.rechargeInstructions = rechargeInstructions;
    }

    public void setRechargeText(String rechargeText) {
        this.rechargeText = rechargeText;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    /**
     * Writes the same field as setVendor, and like the other chainable methods it returns this. It
     * can therefore come last in a chain of writes.
     */
    public MassmartAirtimeInfo vendor(String vendor) {
        this.vendor = vendor;
        return this;
    }
}
