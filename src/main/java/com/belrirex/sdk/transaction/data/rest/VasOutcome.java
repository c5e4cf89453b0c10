/*
 * Carries three text results, reference, responseCode and responseMessage, each mapped to a JSON
 * key by @SerializedName. All three start as null and are filled through the fluent methods, which
 * return this for chaining, or through the void setters. equals, hashCode and toString each cover
 * all three fields, so they stay in step with one another.
 */
package com.belrirex.sdk.transaction.data.rest;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import app.strings2.StringTable;

public class VasOutcome {
    @SerializedName("reference")
    private String reference = null;
    @SerializedName("responseCode")
    private String responseCode = null;
    @SerializedName("responseMessage")
    private String responseMessage = null;

    /**
     * Null maps to a fixed table text so toString never throws on an unset field; any other value
     * has one table substring swapped for another.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return StringTable.get(8849);
        }
        return o.toString().replace(StringTable.get(8850), StringTable.get(8851));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VasOutcome outcome = (VasOutcome) o;
        // Objects.equals treats two nulls as equal, so two fresh instances with nothing set
        // compare equal.
        return Objects.equals(this.reference, outcome.reference) && Objects.equals(this.responseCode, outcome.responseCode) && Objects.equals(this.responseMessage, outcome.responseMessage);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals, so equal outcomes share a hash.
        return Objects.hash(this.reference, this.responseCode, this.responseMessage);
    }

    @Override
    public String toString() {
        // Joins table texts and the three values in the order reference, responseCode,
        // responseMessage, then a closing text.
        StringBuilder sb = new StringBuilder(StringTable.get(8852));
        sb.append(toIndentedString(this.reference));
        sb.append(StringTable.get(8853));
        sb.append(toIndentedString(this.responseCode));
        sb.append(StringTable.get(8854));
        sb.append(toIndentedString(this.responseMessage));
        sb.append(StringTable.get(8855));
        return sb.toString();
    }

    public String getReference() {
        return this.reference;
    }

    public String getResponseCode() {
        return this.responseCode;
    }

    public String getResponseMessage() {
        return this.responseMessage;
    }

    /**
     * Returns this so a caller can chain, e.g. new VasOutcome().reference(r).responseCode(c).
     */
    public VasOutcome reference(String reference) {
        this.reference = reference;
        return this;
    }

    public VasOutcome responseCode(String responseCode) {
        this.responseCode = responseCode;
        return this;
    }

    public VasOutcome responseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
        return this;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }
}
