/*
 * Holds thirteen values that Gson maps to and from JSON by the keys in the @SerializedName
 * annotations. Twelve of them are text, one is a Boolean flag and one is a Long amount. Each field
 * has a chainable method that returns this, a void setter and a getter, and all three touch the
 * same field. equals and hashCode cover every field, and toString prints them in declaration
 * order. The flag starts as FALSE and every other field starts as null.
 */
package com.belrirex.sdk.vend.data;


import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import app.strings2.StringTable;

public class MeterInfo {
    /**
     * Each key matches its field name. Gson fills a field only when its key appears in the JSON,
     * so a key that is absent keeps the initial value shown here.
     */
    @SerializedName("meterNumber")
    private String meterNumber = null;

    @SerializedName("outcomeCode")
    private String outcomeCode = null;

    @SerializedName("outcomeText")
    private String outcomeText = null;

    /**
     * This is the only field with a non-null start value, so a new object reports not reversible.
     * The setters accept null, though. Once it is set to null, an instance no longer equals a
     * fresh one, and unboxing it to boolean throws NullPointerException.
     */
    @SerializedName("isReversable")
    private Boolean isReversable = Boolean.FALSE;

    @SerializedName("customerFirstName")
    private String customerFirstName = null;

    @SerializedName("customerLastName")
    private String customerLastName = null;

    @SerializedName("customerAddress")
    private String customerAddress = null;

    @SerializedName("customerId")
    private String customerId = null;

    @SerializedName("customerContact")
    private String customerContact = null;

    @SerializedName("uuid")
    private String uuid = null;

    @SerializedName("responderName")
    private String responderName = null;

    @SerializedName("responderId")
    private String responderId = null;

    /**
     * The amount is a Long, unlike the text fields. Objects.equals compares it by value through
     * Long.equals, so 5L equals 5L, while null and 0L are different.
     */
    @SerializedName("amount")
    private Long amount = null;

    /**
     * Turns one field into text for toString. A null value returns a fixed StringTable entry. Any
     * other value, including the Boolean and the Long, goes through its own toString, with every
     * occurrence of one table string replaced by another.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return StringTable.get(51008);
        }
        return o.toString().replace(StringTable.get(51009), StringTable.get(51010));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof. A subclass instance never equals a plain
        // MeterInfo, even when all thirteen fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MeterInfo meterInfo = (MeterInfo) o;
        // Two nulls count as equal here. Two fresh instances therefore match, because both hold
        // FALSE for the flag and null for everything else.
        return Objects.equals(this.meterNumber, meterInfo.meterNumber) &&
                Objects.equals(this.outcomeCode, meterInfo.outcomeCode) &&
                Objects.equals(this.outcomeText, meterInfo.outcomeText) &&
                Objects.equals(this.isReversable, meterInfo.isReversable) &&
                Objects.equals(this.customerFirstName, meterInfo.customerFirstName) &&
                Objects.equals(this.customerLastName, meterInfo.customerLastName) &&
                Objects.equals(this.customerAddress, meterInfo.customerAddress) &&
                Objects.equals(this.customerId, meterInfo.customerId) &&
                Objects.equals(this.customerContact, meterInfo.customerContact) &&
                Objects.equals(this.uuid, meterInfo.uuid) &&
                Objects.equals(this.responderName, meterInfo.responderName) &&
                Objects.equals(this.responderId, meterInfo.responderId) &&
                Objects.equals(this.amount, meterInfo.amount);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, which keeps the two consistent.
        // Changing a field while the object sits in a hashed collection changes its hash, and
        // lookups will then miss it.
        return Objects.hash(meterNumber, outcomeCode, outcomeText, isReversable, customerFirstName, customerLastName, customerAddress, customerId, customerContact, uuid, responderName, responderId, amount);
    }

    /**
     * Each field goes between two StringTable labels. The flag and the amount are printed through
     * their wrapper toString.
     */
    @Override
    public String toString() {
        // the helper appends the last value and the closing text, then builds the string
        return new StringBuilder(StringTable.get(51011)).append(toIndentedString(meterNumber)).append(StringTable.get(51012))
                .append(toIndentedString(outcomeCode)).append(StringTable.get(51013)).append(toIndentedString(outcomeText))
                .append(StringTable.get(51014)).append(toIndentedString(isReversable)).append(StringTable.get(51015))
                .append(toIndentedString(customerFirstName)).append(StringTable.get(51016))
                .append(toIndentedString(customerLastName)).append(StringTable.get(51017))
                .append(toIndentedString(customerAddress)).append(StringTable.get(51018)).append(toIndentedString(customerId))
                .append(StringTable.get(51019)).append(toIndentedString(customerContact)).append(StringTable.get(51020))
                .append(toIndentedString(uuid)).append(StringTable.get(51021)).append(toIndentedString(responderName))
                .append(StringTable.get(51022)).append(toIndentedString(responderId)).append(StringTable.get(51023)).append(toIndentedString(amount)).append(StringTable.get(51024)).toString();
    }

    /**
     * Chainable form of setAmount. It returns this so that writes can follow each other, as in new
     * MeterInfo().meterNumber(n).amount(500L). Passing null clears the amount.
     */
    public MeterInfo amount(Long amount) {
        this.amount = amount;
        return this;
    }

    public MeterInfo customerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
        return this;
    }

    public MeterInfo customerContact(String customerContact) {
        this.customerContact = customerContact;
        return this;
    }

    public MeterInfo customerFirstName(String customerFirstName) {
        this.customerFirstName = customerFirstName;
        return this;
    }

    public MeterInfo customerId(String customerId) {
        this.customerId = customerId;
        return this;
    }

    public MeterInfo customerLastName(String customerLastName) {
        this.customerLastName = customerLastName;
        return this;
    }

    public Long getAmount() {
        return this.amount;
    }

    public String getCustomerAddress() {
        return this.customerAddress;
    }

    public String getCustomerContact() {
        return this.customerContact;
    }

    public String getCustomerFirstName() {
        return this.customerFirstName;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public String getCustomerLastName() {
        return this.customerLastName;
    }

    public String getMeterNumber() {
        return this.meterNumber;
    }

    public String getOutcomeCode() {
        return this.outcomeCode;
    }

    public String getOutcomeText() {
        return this.outcomeText;
    }

    public String getResponderId() {
        return this.responderId;
    }

    public String getResponderName() {
        return this.responderName;
    }

    public String getUuid() {
        return this.uuid;
    }

    /**
     * Returns the Boolean wrapper, not a primitive. Writing if (info.isIsReversable()) throws
     * NullPointerException when the flag was set to null.
     */
    public Boolean isIsReversable() {
        return this.isReversable;
    }

    /**
     * Chainable form of setIsReversable. It accepts null, which replaces the FALSE default.
     */
    public MeterInfo isReversable(Boolean isReversable) {
        this.isReversable = isReversable;
        return this;
    }

    public MeterInfo meterNumber(String meterNumber) {
        this.meterNumber = meterNumber;
        return this;
    }

    public MeterInfo outcomeCode(String outcomeCode) {
        this.outcomeCode = outcomeCode;
        return this;
    }

    public MeterInfo outcomeText(String outcomeText) {
        this.outcomeText = outcomeText;
        return this;
    }

    public MeterInfo responderId(String responderId) {
        this.responderId = responderId;
        return this;
    }

    public MeterInfo responderName(String responderName) {
        this.responderName = responderName;
        return this;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public void setCustomerContact(String customerContact) {
        this.customerContact = customerContact;
    }

    public void setCustomerFirstName(String customerFirstName) {
        this.customerFirstName = customerFirstName;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerLastName(String customerLastName) {
        this.customerLastName = customerLastName;
    }

    /**
     * Writes the same field as the chainable isReversable method but returns nothing.
     */
    public void setIsReversable(Boolean isReversable) {
        this.isReversable = isReversable;
    }

    public void setMeterNumber(String meterNumber) {
        this.meterNumber = meterNumber;
    }

    public void setOutcomeCode(String outcomeCode) {
        this.outcomeCode = outcomeCode;
    }

    public void setOutcomeText(String outcomeText) {
        this.outcomeText = outcomeText;
    }

    public void setResponderId(String responderId) {
        this.responderId = responderId;
    }

    public void setResponderName(String responderName) {
        this.responderName = responderName;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Writes the same field as setUuid and returns this. It can therefore come last in a chain of
     * writes.
     */
    public MeterInfo uuid(String uuid) {
        this.uuid = uuid;
        return this;
    }
}
