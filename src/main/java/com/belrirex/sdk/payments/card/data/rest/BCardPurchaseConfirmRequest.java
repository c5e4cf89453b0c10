/*
 * Holds the data of a card purchase confirmation request as a mutable bean that Gson maps to JSON,
 * with each field under the key named in its SerializedName annotation. Callers fill it either
 * through chained fluent methods that return the same instance or through plain void setters. Both
 * kinds write the same fields, so they can be mixed freely. The transaction basket starts as an
 * empty list, and addTransactionBasketItem appends to it in place. Equality and hashing cover all
 * 24 fields, and toString renders those same fields in declaration order.
 */
package com.belrirex.sdk.payments.card.data.rest;


import com.belrirex.sdk.auth.data.rest.UserSessionDetails;
import com.belrirex.sdk.transaction.data.rest.TransactionBasketE;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.strings2.StringTable;

/**
 * Nothing is validated on assignment: any field, the amounts included, may be null or hold any
 * value, and every getter returns exactly what was last stored.
 */
public class BCardPurchaseConfirmRequest {

    /**
     * Gson reads and writes each field under the key in its annotation; for most fields the key
     * equals the field name, but trxRef below is the exception.
     */
    @SerializedName("userSessionDetails")
    private UserSessionDetails userSessionDetails = null;
    @SerializedName("merchantId")
    private Long merchantId = null;
    @SerializedName("amount")
    private Integer amount = null;
    @SerializedName("amountTendered")
    private Integer amountTendered = null;
    /**
     * Unlike most fields, this one starts as false rather than null, so a fresh request carries
     * false unless a caller overrides it. Passing null to vatIncluded or setVatIncluded replaces
     * that default with null.
     */
    @SerializedName("vatIncluded")
    private Boolean vatIncluded = false;
    @SerializedName("tranDescription")
    private String tranDescription = null;
    @SerializedName("userRef")
    private String userRef = null;
    @SerializedName("email")
    private String email = null;
    @SerializedName("mobileNr")
    private String mobileNr = null;
    /**
     * The JSON key trx_ref differs from the Java name trxRef; the key is what goes over the wire,
     * so it must stay as is even if the field is renamed.
     */
    @SerializedName("trx_ref")
    private String trxRef = null;
    @SerializedName("originalTranId")
    private Long originalTranId = null;
    @SerializedName("originalTranType")
    private String originalTranType = null;
    /**
     * Starts as an empty ArrayList so addTransactionBasketItem can append without a null check.
     * The setters replace this reference with whatever list they receive, null included.
     */
    @SerializedName("transactionBasket")
    private List<TransactionBasketE> transactionBasket = new ArrayList<>();
    @SerializedName("longitude")
    private Double longitude = null;
    @SerializedName("latitude")
    private Double latitude = null;
    @SerializedName("encryptedTrxData")
    private String encryptedTrxData = null;
    @SerializedName("encryptedTrxDataInfo")
    private String encryptedTrxDataInfo = null;
    @SerializedName("encryptedTrxDataAdd")
    private String encryptedTrxDataAdd = null;
    @SerializedName("encryptedTrxDataInfoAdd")
    private String encryptedTrxDataInfoAdd = null;
    @SerializedName("plainTrxData")
    private String plainTrxData = null;
    @SerializedName("signature")
    private String signature = null;
    /**
     * Defaults to false like vatIncluded, and isReverse hands this Boolean back unchanged.
     */
    @SerializedName("reverse")
    private Boolean reverse = false;
    @SerializedName("deviceInfo")
    private String deviceInfo = null;

    @SerializedName("billType")
    private String billType = null;

    /**
     * Returns a fixed table string for null. Otherwise it takes the value's own toString and
     * replaces every occurrence of one table string with another, which is how nested values such
     * as the session details or the basket list are rendered inside toString.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return StringTable.get(36171);
        }
        return o.toString().replace(StringTable.get(36172), StringTable.get(36173));
    }

    /**
     * Appends in place to whichever list the field holds at the moment and returns this for
     * chaining. It relies on the field being non-null, so after transactionBasket(null) or
     * setTransactionBasket(null) this call throws NullPointerException. Appending to a list that
     * was handed in through a setter also changes the caller's list, since the same reference is
     * kept.
     */
    public BCardPurchaseConfirmRequest addTransactionBasketItem(TransactionBasketE transactionBasketItem) {
        this.transactionBasket.add(transactionBasketItem);
        return this;
    }

    /**
     * Return true if this BCardPurchaseConfirmRequest object is equal to o.
     */
    @Override
    public boolean equals(Object o) {
        // The same instance short-circuits to true before any field is compared.
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals an instance of this class, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BCardPurchaseConfirmRequest bCardPurchaseConfirmRequest = (BCardPurchaseConfirmRequest) o;
        // Objects.equals treats two nulls as equal, so unset fields match each other. The basket
        // uses List equality, which compares elements in order by their own equals, so the same
        // items in a different order make two requests unequal. Likewise, vatIncluded false and
        // vatIncluded null count as different values.
        return Objects.equals(this.userSessionDetails, bCardPurchaseConfirmRequest.userSessionDetails) &&
                Objects.equals(this.merchantId, bCardPurchaseConfirmRequest.merchantId) &&
                Objects.equals(this.amount, bCardPurchaseConfirmRequest.amount) &&
                Objects.equals(this.amountTendered, bCardPurchaseConfirmRequest.amountTendered) &&
                Objects.equals(this.vatIncluded, bCardPurchaseConfirmRequest.vatIncluded) &&
                Objects.equals(this.tranDescription, bCardPurchaseConfirmRequest.tranDescription) &&
                Objects.equals(this.userRef, bCardPurchaseConfirmRequest.userRef) &&
                Objects.equals(this.email, bCardPurchaseConfirmRequest.email) &&
                Objects.equals(this.mobileNr, bCardPurchaseConfirmRequest.mobileNr) &&
                Objects.equals(this.trxRef, bCardPurchaseConfirmRequest.trxRef) &&
                Objects.equals(this.originalTranId, bCardPurchaseConfirmRequest.originalTranId) &&
                Objects.equals(this.originalTranType, bCardPurchaseConfirmRequest.originalTranType) &&
                Objects.equals(this.transactionBasket, bCardPurchaseConfirmRequest.transactionBasket) &&
                Objects.equals(this.longitude, bCardPurchaseConfirmRequest.longitude) &&
                Objects.equals(this.latitude, bCardPurchaseConfirmRequest.latitude) &&
                Objects.equals(this.encryptedTrxData, bCardPurchaseConfirmRequest.encryptedTrxData) &&
                Objects.equals(this.encryptedTrxDataInfo, bCardPurchaseConfirmRequest.encryptedTrxDataInfo) &&
                Objects.equals(this.encryptedTrxDataAdd, bCardPurchaseConfirmRequest.encryptedTrxDataAdd) &&
                Objects.equals(this.encryptedTrxDataInfoAdd, bCardPurchaseConfirmRequest.encryptedTrxDataInfoAdd) &&
                Objects.equals(this.plainTrxData, bCardPurchaseConfirmRequest.plainTrxData) &&
                Objects.equals(this.signature, bCardPurchaseConfirmRequest.signature) &&
                Objects.equals(this.reverse, bCardPurchaseConfirmRequest.reverse) &&
                Objects.equals(this.deviceInfo, bCardPurchaseConfirmRequest.deviceInfo) &&
                Objects.equals(this.billType, bCardPurchaseConfirmRequest.billType);
    }

    @Override
    public String toString() {
        // Starts from a table-string prefix. Then, for each of the 24 fields in declaration order,
        // it appends a table-string separator and the field rendered by toIndentedString, and it
        // ends with one last table string. A null field shows as the null placeholder from
        // toIndentedString; adding a field means adding both a separator and an append here.
        return new StringBuilder(StringTable.get(36174)).append(toIndentedString(userSessionDetails)).append(StringTable.get(36175))
                .append(toIndentedString(merchantId)).append(StringTable.get(36176)).append(toIndentedString(amount))
                .append(StringTable.get(36177)).append(toIndentedString(amountTendered)).append(StringTable.get(36178))
                .append(toIndentedString(vatIncluded)).append(StringTable.get(36179)).append(toIndentedString(tranDescription))
                .append(StringTable.get(36180)).append(toIndentedString(userRef)).append(StringTable.get(36181))
                .append(toIndentedString(email)).append(StringTable.get(36182)).append(toIndentedString(mobileNr))
                .append(StringTable.get(36183)).append(toIndentedString(trxRef)).append(StringTable.get(36184))
                .append(toIndentedString(originalTranId)).append(StringTable.get(36185))
                .append(toIndentedString(originalTranType)).append(StringTable.get(36186))
                .append(toIndentedString(transactionBasket)).append(StringTable.get(36187)).append(toIndentedString(longitude))
                .append(StringTable.get(36188)).append(toIndentedString(latitude)).append(StringTable.get(36189))
                .append(toIndentedString(encryptedTrxData)).append(StringTable.get(36190))
                .append(toIndentedString(encryptedTrxDataInfo)).append(StringTable.get(36191))
                .append(toIndentedString(encryptedTrxDataAdd)).append(StringTable.get(36192))
                .append(toIndentedString(encryptedTrxDataInfoAdd)).append(StringTable.get(36193))
                .append(toIndentedString(plainTrxData)).append(StringTable.get(36194)).append(toIndentedString(signature))
                .append(StringTable.get(36195)).append(toIndentedString(reverse)).append(StringTable.get(36196))
                .append(toIndentedString(deviceInfo)).append(StringTable.get(36197)).append(toIndentedString(billType)).append(StringTable.get(36198)).toString();
    }

    /**
     * Get amount
     *
     * @return amount
     **/

    public Integer getAmount() {
        // Returns the boxed value, which is null until amount or setAmount stores one; unboxing it
        // into an int without a check throws NullPointerException.
        return this.amount;
    }

    public Integer getAmountTendered() {
        return this.amountTendered;
    }

    public String getBillType() {
        return this.billType;
    }

    public String getDeviceInfo() {
        return this.deviceInfo;
    }

    /**
     * Get email
     *
     * @return email
     **/

    public String getEmail() {
        return this.email;
    }

    public String getEncryptedTrxData() {
        return this.encryptedTrxData;
    }

    public String getEncryptedTrxDataAdd() {
        return this.encryptedTrxDataAdd;
    }

    public String getEncryptedTrxDataInfo() {
        return this.encryptedTrxDataInfo;
    }

    public String getEncryptedTrxDataInfoAdd() {
        return this.encryptedTrxDataInfoAdd;
    }

    public Double getLatitude() {
        return this.latitude;
    }

    public Double getLongitude() {
        return this.longitude;
    }

    /**
     * Get merchantId
     *
     * @return merchantId
     **/

    public Long getMerchantId() {
        return this.merchantId;
    }

    public String getMobileNr() {
        return this.mobileNr;
    }

    public Long getOriginalTranId() {
        return this.originalTranId;
    }

    public String getOriginalTranType() {
        return this.originalTranType;
    }

    public String getPlainTrxData() {
        return this.plainTrxData;
    }

    public String getSignature() {
        return this.signature;
    }

    /**
     * Get tranDescription
     *
     * @return tranDescription
     **/

    public String getTranDescription() {
        return this.tranDescription;
    }

    /**
     * Get transactionBasket
     *
     * @return transactionBasket
     **/

    public List<TransactionBasketE> getTransactionBasket() {
        // Returns the live list, not a copy: adding or removing items through it changes this
        // request, including its equals and hashCode results.
        return this.transactionBasket;
    }

    /**
     * Get trxRef
     *
     * @return trxRef
     **/

    public String getTrxRef() {
        return this.trxRef;
    }

    /**
     * Get userRef
     *
     * @return userRef
     **/

    public String getUserRef() {
        return this.userRef;
    }

    /**
     * Get userSessionDetails
     *
     * @return userSessionDetails
     **/

    public UserSessionDetails getUserSessionDetails() {
        return this.userSessionDetails;
    }

    /**
     * Returns the Boolean wrapper, which is false by default but null if a caller stored null;
     * unboxing a null result into boolean throws NullPointerException.
     */
    public Boolean isReverse() {
        return this.reverse;
    }

    public Boolean isVatIncluded() {
        return this.vatIncluded;
    }

    /**
     * Return a hash code integer for this BCardPurchaseConfirmRequest object.
     */
    @Override
    public int hashCode() {
        // Hashes the same 24 fields that equals compares, which keeps the two consistent. Because
        // every field is mutable, changing one after the request is stored in a HashSet or used as
        // a HashMap key leaves it in the wrong bucket.
        return Objects.hash(this.userSessionDetails, this.merchantId, this.amount, this.amountTendered,
            this.vatIncluded, this.tranDescription, this.userRef, this.email, this.mobileNr, this.trxRef,
            this.originalTranId, this.originalTranType, this.transactionBasket, this.longitude, this.latitude,
            this.encryptedTrxData, this.encryptedTrxDataInfo, this.encryptedTrxDataAdd, this.encryptedTrxDataInfoAdd,
            this.plainTrxData, this.signature, this.reverse, this.deviceInfo, this.billType);
    }

    /**
     * The fluent setters from here on store the value and return this, so a request can be built
     * in one expression. For example, new
     * BCardPurchaseConfirmRequest().merchantId(12L).amount(500).vatIncluded(true) leaves every
     * other field at its default.
     */
    public BCardPurchaseConfirmRequest latitude(Double latitude) {
        this.latitude = latitude;
        return this;
    }

    public BCardPurchaseConfirmRequest longitude(Double longitude) {
        this.longitude = longitude;
        return this;
    }

    public BCardPurchaseConfirmRequest merchantId(Long merchantId) {
        this.merchantId = merchantId;
        return this;
    }

    /**
     * Put tranDescription
     *
     * @return BCardPurchaseConfirmRequest
     **/

    public BCardPurchaseConfirmRequest tranDescription(String tranDescription) {
        this.tranDescription = tranDescription;
        return this;
    }

    /**
     * Put transactionBasket
     *
     * @return BCardPurchaseConfirmRequest
     **/

    public BCardPurchaseConfirmRequest transactionBasket(List<TransactionBasketE> transactionBasket) {
        // Stores the given list by reference rather than copying it, so later changes to that list
        // show up in this request. Null is accepted, after which addTransactionBasketItem throws.
        this.transactionBasket = transactionBasket;
        return this;
    }

    /**
     * Put userSessionDetails
     *
     * @return BCardPurchaseConfirmRequest
     **/

    public BCardPurchaseConfirmRequest userSessionDetails(UserSessionDetails userSessionDetails) {
        this.userSessionDetails = userSessionDetails;
        return this;
    }

    public BCardPurchaseConfirmRequest amount(Integer amount) {
        this.amount = amount;
        return this;
    }

    public BCardPurchaseConfirmRequest amountTendered(Integer amountTendered) {
        this.amountTendered = amountTendered;
        return this;
    }

    public BCardPurchaseConfirmRequest vatIncluded(Boolean vatIncluded) {
        this.vatIncluded = vatIncluded;
        return this;
    }

    public BCardPurchaseConfirmRequest userRef(String userRef) {
        this.userRef = userRef;
        return this;
    }

    public BCardPurchaseConfirmRequest email(String email) {
        this.email = email;
        return this;
    }

    public BCardPurchaseConfirmRequest mobileNr(String mobileNr) {
        this.mobileNr = mobileNr;
        return this;
    }

    public BCardPurchaseConfirmRequest trxRef(String trxRef) {
        this.trxRef = trxRef;
        return this;
    }

    public BCardPurchaseConfirmRequest originalTranId(Long originalTranId) {
        this.originalTranId = originalTranId;
        return this;
    }

    public BCardPurchaseConfirmRequest originalTranType(String originalTranType) {
        this.originalTranType = originalTranType;
        return this;
    }

    public BCardPurchaseConfirmRequest encryptedTrxData(String encryptedTrxData) {
        this.encryptedTrxData = encryptedTrxData;
        return this;
    }

    public BCardPurchaseConfirmRequest encryptedTrxDataInfo(String encryptedTrxDataInfo) {
        this.encryptedTrxDataInfo = encryptedTrxDataInfo;
        return this;
    }

    public BCardPurchaseConfirmRequest encryptedTrxDataAdd(String encryptedTrxDataAdd) {
        this.encryptedTrxDataAdd = encryptedTrxDataAdd;
        return this;
    }

    public BCardPurchaseConfirmRequest encryptedTrxDataInfoAdd(String encryptedTrxDataInfoAdd) {
        this.encryptedTrxDataInfoAdd = encryptedTrxDataInfoAdd;
        return this;
    }

    public BCardPurchaseConfirmRequest plainTrxData(String plainTrxData) {
        this.plainTrxData = plainTrxData;
        return this;
    }

    public BCardPurchaseConfirmRequest signature(String signature) {
        this.signature = signature;
        return this;
    }

    /**
     * reverse(null) replaces the default false with null, which equals and hashCode then treat as
     * a distinct value from false.
     */
    public BCardPurchaseConfirmRequest reverse(Boolean reverse) {
        this.reverse = reverse;
        return this;
    }

    public BCardPurchaseConfirmRequest deviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
        return this;
    }

    /**
     * The plain setters from here on write the same fields as the fluent methods but return
     * nothing. Gson does not call them; by default it reads and writes the fields directly.
     */
    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setAmountTendered(Integer amountTendered) {
        this.amountTendered = amountTendered;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEncryptedTrxData(String encryptedTrxData) {
        this.encryptedTrxData = encryptedTrxData;
    }

    public void setEncryptedTrxDataAdd(String encryptedTrxDataAdd) {
        this.encryptedTrxDataAdd = encryptedTrxDataAdd;
    }

    public void setEncryptedTrxDataInfo(String encryptedTrxDataInfo) {
        this.encryptedTrxDataInfo = encryptedTrxDataInfo;
    }

    public void setEncryptedTrxDataInfoAdd(String encryptedTrxDataInfoAdd) {
        this.encryptedTrxDataInfoAdd = encryptedTrxDataInfoAdd;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setMobileNr(String mobileNr) {
        this.mobileNr = mobileNr;
    }

    public void setOriginalTranId(Long originalTranId) {
        this.originalTranId = originalTranId;
    }

    public void setOriginalTranType(String originalTranType) {
        this.originalTranType = originalTranType;
    }

    public void setPlainTrxData(String plainTrxData) {
        this.plainTrxData = plainTrxData;
    }

    public void setReverse(Boolean reverse) {
        this.reverse = reverse;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTranDescription(String tranDescription) {
        this.tranDescription = tranDescription;
    }

    /**
     * Same reference behaviour as transactionBasket(list): the list is kept, not copied, and null
     * is stored as is.
     */
    public void setTransactionBasket(List<TransactionBasketE> transactionBasket) {
        this.transactionBasket = transactionBasket;
    }

    public void setTrxRef(String trxRef) {
        this.trxRef = trxRef;
    }

    public void setUserRef(String userRef) {
        this.userRef = userRef;
    }

    public void setUserSessionDetails(UserSessionDetails userSessionDetails) {
        this.userSessionDetails = userSessionDetails;
    }

    public void setVatIncluded(Boolean vatIncluded) {
        this.vatIncluded = vatIncluded;
    }

    /**
     * Put billType
     *
     * @return BCardPurchaseConfirmRequest
     **/

    public BCardPurchaseConfirmRequest billType(String billType) {
        // Fluent counterpart of setBillType; billType is the last field in equals, hashCode and
        // toString.
        this.billType = billType;
        return this;
    }

}
