/*
 * Holds the outcome of a card purchase confirmation as a mutable bean whose fields Gson maps to
 * the JSON keys named in their annotations. Each of the 12 fields has a getter, a void setter and
 * a fluent method that returns this, all reading or writing the same field. The
 * vasUpstreamResponses list starts as null and is created only when the first item is added
 * through addVasUpstreamResponsesItem. Until then, equality, hashing and the getter all see null.
 */
package com.belrirex.sdk.payments.card.data.rest;


import com.belrirex.sdk.transaction.data.rest.VasOutcome;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.strings2.StringTable;

public class BCardPurchaseConfirmResponse {

    @SerializedName("responseCode")
    private String responseCode = null;
    @SerializedName("responseDesc")
    private String responseDesc = null;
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
    @SerializedName("amountApproved")
    private Integer amountApproved = null;
    @SerializedName("rechargePin")
    private String rechargePin = null;
    @SerializedName("voucherSerialNr")
    private String voucherSerialNr = null;

    /**
     * Null rather than an empty list by default, so a response with no items, or one parsed from
     * JSON without this key, returns null from getVasUpstreamResponses; check for null before
     * iterating.
     */
    @SerializedName("vasUpstreamResponses")
    private List<VasOutcome> vasUpstreamResponses = null;

    /**
     * Uses the same rendering rule as the request class: a table placeholder for null, otherwise
     * the value's toString with every occurrence of one table string replaced by another.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return StringTable.get(38629);
        }
        return o.toString().replace(StringTable.get(38630), StringTable.get(38631));
    }

    /**
     * Creates the list on first use, then appends in place and returns this. A list set earlier
     * through the setters is appended to directly, so whoever passed it in sees the new item too.
     */
    public BCardPurchaseConfirmResponse addVasUpstreamResponsesItem(VasOutcome vasUpstreamResponsesItem) {
        if (this.vasUpstreamResponses == null) {
            this.vasUpstreamResponses = new ArrayList<>();
        }
        this.vasUpstreamResponses.add(vasUpstreamResponsesItem);
        return this;
    }

    /**
     * Return true if this BCardPurchaseConfirmResponse object is equal to o.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing with getClass means a subclass instance never equals an instance of this
        // class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BCardPurchaseConfirmResponse bCardPurchaseConfirmResponse = (BCardPurchaseConfirmResponse) o;
        // Compares all 12 fields with Objects.equals. A never-touched list (null) and an empty
        // list are not equal, so two otherwise identical responses differ if only one had
        // setVasUpstreamResponses(new ArrayList<>()) called on it.
        return Objects.equals(this.responseCode, bCardPurchaseConfirmResponse.responseCode) &&
                Objects.equals(this.responseDesc, bCardPurchaseConfirmResponse.responseDesc) &&
                Objects.equals(this.tranId, bCardPurchaseConfirmResponse.tranId) &&
                Objects.equals(this.tranType, bCardPurchaseConfirmResponse.tranType) &&
                Objects.equals(this.tenderType, bCardPurchaseConfirmResponse.tenderType) &&
                Objects.equals(this.authResponseCode, bCardPurchaseConfirmResponse.authResponseCode) &&
                Objects.equals(this.authResponseDesc, bCardPurchaseConfirmResponse.authResponseDesc) &&
                Objects.equals(this.authNr, bCardPurchaseConfirmResponse.authNr) &&
                Objects.equals(this.amountApproved, bCardPurchaseConfirmResponse.amountApproved) &&
                Objects.equals(this.rechargePin, bCardPurchaseConfirmResponse.rechargePin) &&
                Objects.equals(this.voucherSerialNr, bCardPurchaseConfirmResponse.voucherSerialNr) &&
                Objects.equals(this.vasUpstreamResponses, bCardPurchaseConfirmResponse.vasUpstreamResponses);
    }

    @Override
    public String toString() {
        // Builds the text the same way as the request's toString: a table-string prefix, then each
        // field in declaration order behind its own table-string separator, closed by a final
        // table string.
        return new StringBuilder(StringTable.get(38632)).append(toIndentedString(responseCode)).append(StringTable.get(38633))
                .append(toIndentedString(responseDesc)).append(StringTable.get(38634)).append(toIndentedString(tranId))
                .append(StringTable.get(38635)).append(toIndentedString(tranType)).append(StringTable.get(38636))
                .append(toIndentedString(tenderType)).append(StringTable.get(38637)).append(toIndentedString(authResponseCode))
                .append(StringTable.get(38638)).append(toIndentedString(authResponseDesc)).append(StringTable.get(38639))
                .append(toIndentedString(authNr)).append(StringTable.get(38640)).append(toIndentedString(amountApproved))
                .append(StringTable.get(38641)).append(toIndentedString(rechargePin)).append(StringTable.get(38642))
                .append(toIndentedString(voucherSerialNr)).append(StringTable.get(38643)).append(toIndentedString(vasUpstreamResponses)).append(StringTable.get(38644)).toString();
    }

    /**
     * Get amountApproved
     *
     * @return amountApproved
     **/

    public Integer getAmountApproved() {
        // The value is boxed and stays null when nothing set it; unboxing null into an int throws
        // NullPointerException.
        return this.amountApproved;
    }

    /**
     * Get authNr
     *
     * @return authNr
     **/

    public String getAuthNr() {
        return this.authNr;
    }

    /**
     * Get authResponseCode
     *
     * @return authResponseCode
     **/

    public String getAuthResponseCode() {
        return this.authResponseCode;
    }

    /**
     * Get authResponseDesc
     *
     * @return authResponseDesc
     **/

    public String getAuthResponseDesc() {
        return this.authResponseDesc;
    }

    public String getRechargePin() {
        return this.rechargePin;
    }

    public String getResponseCode() {
        return this.responseCode;
    }

    public String getResponseDesc() {
        return this.responseDesc;
    }

    public String getTenderType() {
        return this.tenderType;
    }

    public Long getTranId() {
        return this.tranId;
    }

    public String getTranType() {
        return this.tranType;
    }

    public List<VasOutcome> getVasUpstreamResponses() {
        // Returns the live list, or null; it is not copied, so changes made through it affect this
        // response.
        return this.vasUpstreamResponses;
    }

    public String getVoucherSerialNr() {
        return this.voucherSerialNr;
    }

    /**
     * Return a hash code integer for this BCardPurchaseConfirmResponse object.
     */
    @Override
    public int hashCode() {
        // Hashes the same 12 fields as equals. Objects.hash counts a null list as 0 but an empty
        // ArrayList as 1, matching the null-versus-empty distinction in equals.
        return Objects.hash(this.responseCode, this.responseDesc, this.tranId, this.tranType, this.tenderType,
            this.authResponseCode, this.authResponseDesc, this.authNr, this.amountApproved, this.rechargePin,
            this.voucherSerialNr, this.vasUpstreamResponses);
    }

    /**
     * The fluent setters return this so a response can be assembled in one expression, for example
     * new BCardPurchaseConfirmResponse().responseCode(code).tranId(7L).
     */
    public BCardPurchaseConfirmResponse rechargePin(String rechargePin) {
        this.rechargePin = rechargePin;
        return this;
    }

    public BCardPurchaseConfirmResponse responseCode(String responseCode) {
        this.responseCode = responseCode;
        return this;
    }

    public BCardPurchaseConfirmResponse responseDesc(String responseDesc) {
        this.responseDesc = responseDesc;
        return this;
    }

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

    public void setRechargePin(String rechargePin) {
        this.rechargePin = rechargePin;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDesc(String responseDesc) {
        this.responseDesc = responseDesc;
    }

    public void setTenderType(String tenderType) {
        this.tenderType = tenderType;
    }

    public void setTranId(Long tranId) {
        this.tranId = tranId;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    /**
     * Keeps the given list by reference. Passing null restores the default state, in which
     * addVasUpstreamResponsesItem allocates a fresh list.
     */
    public void setVasUpstreamResponses(List<VasOutcome> vasUpstreamResponses) {
        this.vasUpstreamResponses = vasUpstreamResponses;
    }

    public void setVoucherSerialNr(String voucherSerialNr) {
        this.voucherSerialNr = voucherSerialNr;
    }

    public BCardPurchaseConfirmResponse tenderType(String tenderType) {
        this.tenderType = tenderType;
        return this;
    }

    public BCardPurchaseConfirmResponse amountApproved(Integer amountApproved) {
        this.amountApproved = amountApproved;
        return this;
    }

    public BCardPurchaseConfirmResponse authNr(String authNr) {
        this.authNr = authNr;
        return this;
    }

    public BCardPurchaseConfirmResponse authResponseCode(String authResponseCode) {
        this.authResponseCode = authResponseCode;
        return this;
    }

    public BCardPurchaseConfirmResponse authResponseDesc(String authResponseDesc) {
        this.authResponseDesc = authResponseDesc;
        return this;
    }

    public BCardPurchaseConfirmResponse tranId(Long tranId) {
        this.tranId = tranId;
        return this;
    }

    public BCardPurchaseConfirmResponse tranType(String tranType) {
        this.tranType = tranType;
        return this;
    }

    /**
     * Same reference behaviour as setVasUpstreamResponses: the list is stored, not copied.
     */
    public BCardPurchaseConfirmResponse vasUpstreamResponses(List<VasOutcome> vasUpstreamResponses) {
        this.vasUpstreamResponses = vasUpstreamResponses;
        return this;
    }

    public BCardPurchaseConfirmResponse voucherSerialNr(String voucherSerialNr) {
        this.voucherSerialNr = voucherSerialNr;
        return this;
    }

}
