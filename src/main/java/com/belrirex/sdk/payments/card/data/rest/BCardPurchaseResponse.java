/*
 * Holds the result of a card purchase as it is read from or written to JSON through Gson, with
 * each field bound to a JSON key by its @SerializedName annotation. Every field is a nullable
 * String, Long or Integer that starts as null, so a key absent from the input stays null. Values
 * are set through chained methods that return the same instance or through plain setters, and read
 * through getters; none of them check or convert input. equals, hashCode and toString all cover
 * the same fourteen fields, so two instances that compare equal also hash alike.
 */
package com.belrirex.sdk.payments.card.data.rest;


import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import app.strings2.StringTable;

public class BCardPurchaseResponse {

    /**
     * Gson matches the annotation strings against the JSON, not the Java field names, so renaming
     * a field keeps the wire format but editing an annotation string changes it.
     */
    @SerializedName("responseCode")
    private String responseCode = null;

    @SerializedName("responseDesc")
    private String responseDesc = null;

    /**
     * tranId is a boxed Long rather than a long, so a missing key deserializes as null instead of
     * 0, and equals and hashCode can tell the two apart.
     */
    @SerializedName("tranId")
    private Long tranId = null;

    @SerializedName("tranType")
    private String tranType = null;

    @SerializedName("tenderType")
    private String tenderType = null;

    @SerializedName("authResponseCode")
    private String authResponseCode = null;

    @SerializedName("authResponseDesc")
    private String authResponseDesc = null;

    @SerializedName("authNr")
    private String authNr = null;

    /**
     * amountApproved is a boxed Integer, so it holds only values in the 32-bit int range, and an
     * absent key leaves it null rather than 0.
     */
    @SerializedName("amountApproved")
    private Integer amountApproved = null;

    @SerializedName("tranStatus")
    private String tranStatus = null;

    @SerializedName("encryptedTrxData")
    private String encryptedTrxData = null;

    @SerializedName("trxData")
    private String trxData = null;

    @SerializedName("scriptTemplate1")
    private String scriptTemplate1 = null;

    @SerializedName("scriptTemplate2")
    private String scriptTemplate2 = null;

    /**
     * Formats one field value for toString. Null becomes a fixed table string. Any other value is
     * turned into text with its own toString, and then every occurrence of one table string is
     * replaced by another. Numbers take the same path, so a tranId of 42 is first rendered as
     * "42".
     */
    private String toIndentedString(Object obj) {
        return obj == null ? StringTable.get(64429) : obj.toString().replace(StringTable.get(64430), StringTable.get(64431));
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a
     * BCardPurchaseResponse even when every field matches.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BCardPurchaseResponse bCardPurchaseResponse = (BCardPurchaseResponse) obj;
        // Objects.equals treats two nulls as equal, so two freshly built instances compare equal.
        // The boxed tranId and amountApproved compare by value, so two distinct Long objects
        // holding 5 are equal. The chain stops at the first field that differs.
        return Objects.equals(this.responseCode, bCardPurchaseResponse.responseCode) && Objects.equals(this.responseDesc, bCardPurchaseResponse.responseDesc) && Objects.equals(this.tranId, bCardPurchaseResponse.tranId) && Objects.equals(this.tranType, bCardPurchaseResponse.tranType) && Objects.equals(this.tenderType, bCardPurchaseResponse.tenderType) && Objects.equals(this.authResponseCode, bCardPurchaseResponse.authResponseCode) && Objects.equals(this.authResponseDesc, bCardPurchaseResponse.authResponseDesc) && Objects.equals(this.authNr, bCardPurchaseResponse.authNr) && Objects.equals(this.amountApproved, bCardPurchaseResponse.amountApproved) && Objects.equals(this.tranStatus, bCardPurchaseResponse.tranStatus) && Objects.equals(this.encryptedTrxData, bCardPurchaseResponse.encryptedTrxData) && Objects.equals(this.trxData, bCardPurchaseResponse.trxData) && Objects.equals(this.scriptTemplate1, bCardPurchaseResponse.scriptTemplate1) && Objects.equals(this.scriptTemplate2, bCardPurchaseResponse.scriptTemplate2);
    }

    @Override
    public int hashCode() {
        // Must list the same fields as equals; adding a field to one and not the other breaks
        // hashing in maps and sets. When every field is null, Objects.hash still returns one fixed
        // value, so all empty instances share a hash.
        return Objects.hash(this.responseCode, this.responseDesc, this.tranId, this.tranType, this.tenderType, this.authResponseCode, this.authResponseDesc, this.authNr, this.amountApproved, this.tranStatus, this.encryptedTrxData, this.trxData, this.scriptTemplate1, this.scriptTemplate2);
    }

    @Override
    public String toString() {
        // The output starts with a table-supplied opening string. Each field's formatted value
        // follows in declaration order, and a table-supplied separator goes between each pair of
        // values. The keys run in order from 64432 to 64446, which is fifteen strings for fourteen
        // fields.
        StringBuilder sb = new StringBuilder(StringTable.get(64432));
        sb.append(toIndentedString(this.responseCode));
        sb.append(StringTable.get(64433));
        sb.append(toIndentedString(this.responseDesc));
        sb.append(StringTable.get(64434));
        sb.append(toIndentedString(this.tranId));
        sb.append(StringTable.get(64435));
        sb.append(toIndentedString(this.tranType));
        sb.append(StringTable.get(64436));
        sb.append(toIndentedString(this.tenderType));
        sb.append(StringTable.get(64437));
        sb.append(toIndentedString(this.authResponseCode));
        sb.append(StringTable.get(64438));
        sb.append(toIndentedString(this.authResponseDesc));
        sb.append(StringTable.get(64439));
        sb.append(toIndentedString(this.authNr));
        sb.append(StringTable.get(64440));
        sb.append(toIndentedString(this.amountApproved));
        sb.append(StringTable.get(64441));
        sb.append(toIndentedString(this.tranStatus));
        sb.append(StringTable.get(64442));
        sb.append(toIndentedString(this.encryptedTrxData));
        sb.append(StringTable.get(64443));
        sb.append(toIndentedString(this.trxData));
        sb.append(StringTable.get(64444));
        sb.append(toIndentedString(this.scriptTemplate1));
        sb.append(StringTable.get(64445));
        // The last field is followed by a closing table string instead of a separator.
        return sb.append(toIndentedString(this.scriptTemplate2)).append(StringTable.get(64446)).toString();
    }

    /**
     * Each chained method assigns its field and returns this. For example, new
     * BCardPurchaseResponse().tranId(7L).amountApproved(100) gives an instance with those two
     * fields set and the other twelve null.
     */
    public BCardPurchaseResponse amountApproved(Integer amountApproved) {
        this.amountApproved = amountApproved;
        return this;
    }

    public BCardPurchaseResponse authNr(String authNr) {
        this.authNr = authNr;
        return this;
    }

    public BCardPurchaseResponse authResponseCode(String authResponseCode) {
        this.authResponseCode = authResponseCode;
        return this;
    }

    public BCardPurchaseResponse authResponseDesc(String authResponseDesc) {
        this.authResponseDesc = authResponseDesc;
        return this;
    }

    public BCardPurchaseResponse encryptedTrxData(String encryptedTrxData) {
        this.encryptedTrxData = encryptedTrxData;
        return this;
    }

    /**
     * Getters return the stored reference as is, so any field that was never set or was absent
     * from the JSON comes back null.
     */
    public Integer getAmountApproved() {
        return this.amountApproved;
    }

    public String getAuthNr() {
        return this.authNr;
    }

    public String getAuthResponseCode() {
        return this.authResponseCode;
    }

    public String getAuthResponseDesc() {
        return this.authResponseDesc;
    }

    public String getEncryptedTrxData() {
        return this.encryptedTrxData;
    }

    public String getResponseCode() {
        return this.responseCode;
    }

    public String getResponseDesc() {
        return this.responseDesc;
    }

    public String getScriptTemplate1() {
        return this.scriptTemplate1;
    }

    public String getScriptTemplate2() {
        return this.scriptTemplate2;
    }

    public String getTenderType() {
        return this.tenderType;
    }

    public Long getTranId() {
        return this.tranId;
    }

    public String getTranStatus() {
        return this.tranStatus;
    }

    public String getTranType() {
        return this.tranType;
    }

    public String getTrxData() {
        return this.trxData;
    }

    public BCardPurchaseResponse responseCode(String responseCode) {
        this.responseCode = responseCode;
        return this;
    }

    public BCardPurchaseResponse responseDesc(String responseDesc) {
        this.responseDesc = responseDesc;
        return this;
    }

    public BCardPurchaseResponse scriptTemplate1(String scriptTemplate1) {
        this.scriptTemplate1 = scriptTemplate1;
        return this;
    }

    public BCardPurchaseResponse scriptTemplate2(String scriptTemplate2) {
        this.scriptTemplate2 = scriptTemplate2;
        return this;
    }

    /**
     * Plain setters write the same fields as the chained methods with no checks, so passing null
     * clears a field.
     */
    public void setAmountApproved(Integer amountApproved) {
        this.amountApproved = amountApproved;
    }

    public void setAuthNr(String authNr) {
        this.authNr = authNr;
    }

    public void setAuthResponseCode(String authResponseCode) {
        this.authResponseCode = authResponseCode;
    }

    public void setAuthResponseDesc(String authResponseDesc) {
        this.authResponseDesc = authResponseDesc;
    }

    public void setEncryptedTrxData(String encryptedTrxData) {
        this.encryptedTrxData = encryptedTrxData;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDesc(String responseDesc) {
        this.responseDesc = responseDesc;
    }

    public void setScriptTemplate1(String scriptTemplate1) {
        this.scriptTemplate1 = scriptTemplate1;
    }

    public void setScriptTemplate2(String scriptTemplate2) {
        this.scriptTemplate2 = scriptTemplate2;
    }

    public void setTenderType(String tenderType) {
        this.tenderType = tenderType;
    }

    public void setTranId(Long tranId) {
        this.tranId = tranId;
    }

    public void setTranStatus(String tranStatus) {
        this.tranStatus = tranStatus;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    public void setTrxData(String trxData) {
        this.trxData = trxData;
    }

    public BCardPurchaseResponse tenderType(String tenderType) {
        this.tenderType = tenderType;
        return this;
    }

    public BCardPurchaseResponse tranId(Long tranId) {
        this.tranId = tranId;
        return this;
    }

    public BCardPurchaseResponse tranStatus(String tranStatus) {
        this.tranStatus = tranStatus;
        return this;
    }

    public BCardPurchaseResponse tranType(String tranType) {
        this.tranType = tranType;
        return this;
    }

    public BCardPurchaseResponse trxData(String trxData) {
        this.trxData = trxData;
        return this;
    }
}
