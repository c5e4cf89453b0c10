/*
 * Holds the fields of a card purchase request in a mutable bean. Gson maps each field to and from
 * JSON under the key given in its @SerializedName annotation. Values go in through the chainable
 * methods named after each field, which return this, or through the void setters; both write the
 * same field, and the getters read it back. equals and hashCode cover the same 26 fields, so two
 * requests with equal content compare equal. toString builds a labelled dump, passing each value
 * through toIndentedString.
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
 * Has only the implicit no-argument constructor, so callers and Gson create it empty and every
 * field starts at its initializer: null for most, false for vatIncluded and an empty list for
 * transactionBasket.
 */
public class BCardPurchaseRequest {

  /**
   * Nested object serialized as a JSON sub-object under its own key; equals and hashCode here
   * delegate to UserSessionDetails' own equals and hashCode.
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
   * Starts as false rather than null, so a request whose VAT flag is never set still carries the
   * key with false. The other wrapper fields stay null, and Gson by default leaves null fields out
   * of its output.
   */
  @SerializedName("vatIncluded")
  private Boolean vatIncluded = Boolean.valueOf(false);

  @SerializedName("tranDescription")
  private String tranDescription = null;

  @SerializedName("userRef")
  private String userRef = null;

  @SerializedName("email")
  private String email = null;

  @SerializedName("mobileNr")
  private String mobileNr = null;

  /**
   * Java name and JSON key differ here: the field is trxRef but the key is trx_ref. Renaming the
   * field leaves the JSON unchanged, while editing the annotation changes the key sent and read.
   */
  @SerializedName("trx_ref")
  private String trxRef = null;

  @SerializedName("originalTranId")
  private Long originalTranId = null;

  @SerializedName("originalTranType")
  private String originalTranType = null;

  /**
   * Starts as an empty ArrayList so addTransactionBasketItem can append without a null check; an
   * empty list serializes as an empty JSON array instead of being omitted.
   */
  @SerializedName("transactionBasket")
  private List<TransactionBasketE> transactionBasket = new ArrayList<>();

  @SerializedName("longitude")
  private Double longitude = null;

  @SerializedName("latitude")
  private Double latitude = null;

  /**
   * The encrypted, plain and signature strings are opaque to this class: it stores and returns
   * them unchanged and applies no encoding of its own.
   */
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

  @SerializedName("phoneType")
  private String phoneType = null;

  @SerializedName("deviceInfo")
  private String deviceInfo = null;

  @SerializedName("appVersion")
  private String appVersion = null;

  @SerializedName("phoneOS")
  private String phoneOS = null;

  @SerializedName("airtimeDenominationId")
  private String airtimeDenominationId = null;

  /**
   * Turns one field value into text for toString. A null value becomes a fixed table string. Any
   * other value is stringified, then every occurrence of one table string is replaced by another,
   * so a nested object's own toString output is altered before it is spliced in.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.a(13083);
    }
    return o.toString().replace(StringTable.a(13084), StringTable.a(13085));
  }

  /**
   * Appends to whatever list the field currently holds and returns this for chaining. The list
   * must be non-null and modifiable. After transactionBasket(null) or setTransactionBasket(null)
   * the add throws NullPointerException. A list from List.of or Collections.unmodifiableList
   * throws UnsupportedOperationException.
   */
  public BCardPurchaseRequest addTransactionBasketItem(TransactionBasketE item) {
    this.transactionBasket.add(item);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // BCardPurchaseRequest even with identical fields, which keeps equals symmetric.
    if ((o != null) && (getClass() == o.getClass())) {
      BCardPurchaseRequest request = (BCardPurchaseRequest)o;
      // Objects.equals treats two nulls as equal, so two freshly built requests compare equal. The
      // Double fields use Double.equals, under which NaN equals NaN but 0.0 and -0.0 differ. The
      // basket uses List.equals, element by element in order, so the same items in a different
      // order make the requests unequal.
      return (Objects.equals(this.userSessionDetails, request.userSessionDetails)) && (Objects.equals(this.merchantId, request.merchantId)) && (Objects.equals(this.amount, request.amount)) && (Objects.equals(this.amountTendered, request.amountTendered)) && (Objects.equals(this.vatIncluded, request.vatIncluded)) && (Objects.equals(this.tranDescription, request.tranDescription)) && (Objects.equals(this.userRef, request.userRef)) && (Objects.equals(this.email, request.email)) && (Objects.equals(this.mobileNr, request.mobileNr)) && (Objects.equals(this.trxRef, request.trxRef)) && (Objects.equals(this.originalTranId, request.originalTranId)) && (Objects.equals(this.originalTranType, request.originalTranType)) && (Objects.equals(this.transactionBasket, request.transactionBasket)) && (Objects.equals(this.longitude, request.longitude)) && (Objects.equals(this.latitude, request.latitude)) && (Objects.equals(this.encryptedTrxData, request.encryptedTrxData)) && (Objects.equals(this.encryptedTrxDataInfo, request.encryptedTrxDataInfo)) && (Objects.equals(this.encryptedTrxDataAdd, request.encryptedTrxDataAdd)) && (Objects.equals(this.encryptedTrxDataInfoAdd, request.encryptedTrxDataInfoAdd)) && (Objects.equals(this.plainTrxData, request.plainTrxData)) && (Objects.equals(this.signature, request.signature)) && (Objects.equals(this.phoneType, request.phoneType)) && (Objects.equals(this.deviceInfo, request.deviceInfo)) && (Objects.equals(this.appVersion, request.appVersion)) && (Objects.equals(this.phoneOS, request.phoneOS)) && (Objects.equals(this.airtimeDenominationId, request.airtimeDenominationId));
    }
    return false;
  }

  @Override
  public String toString() {
    // Alternates 27 table labels with the 26 field values in declaration order; the label at 13086
    // opens the text and the one at 13112 closes it. Adding a field means inserting its value and
    // a new label at the matching place in this chain.
    return new StringBuilder(StringTable.a(13086)).append(toIndentedString(this.userSessionDetails)).append(StringTable.a(13087))
        .append(toIndentedString(this.merchantId)).append(StringTable.a(13088)).append(toIndentedString(this.amount))
        .append(StringTable.a(13089)).append(toIndentedString(this.amountTendered)).append(StringTable.a(13090))
        .append(toIndentedString(this.vatIncluded)).append(StringTable.a(13091)).append(toIndentedString(this.tranDescription))
        .append(StringTable.a(13092)).append(toIndentedString(this.userRef)).append(StringTable.a(13093))
        .append(toIndentedString(this.email)).append(StringTable.a(13094)).append(toIndentedString(this.mobileNr))
        .append(StringTable.a(13095)).append(toIndentedString(this.trxRef)).append(StringTable.a(13096))
        .append(toIndentedString(this.originalTranId)).append(StringTable.a(13097))
        .append(toIndentedString(this.originalTranType)).append(StringTable.a(13098))
        .append(toIndentedString(this.transactionBasket)).append(StringTable.a(13099)).append(toIndentedString(this.longitude))
        .append(StringTable.a(13100)).append(toIndentedString(this.latitude)).append(StringTable.a(13101))
        .append(toIndentedString(this.encryptedTrxData)).append(StringTable.a(13102))
        .append(toIndentedString(this.encryptedTrxDataInfo)).append(StringTable.a(13103))
        .append(toIndentedString(this.encryptedTrxDataAdd)).append(StringTable.a(13104))
        .append(toIndentedString(this.encryptedTrxDataInfoAdd)).append(StringTable.a(13105))
        .append(toIndentedString(this.plainTrxData)).append(StringTable.a(13106)).append(toIndentedString(this.signature))
        .append(StringTable.a(13107)).append(toIndentedString(this.phoneType)).append(StringTable.a(13108))
        .append(toIndentedString(this.deviceInfo)).append(StringTable.a(13109)).append(toIndentedString(this.appVersion))
        .append(StringTable.a(13110)).append(toIndentedString(this.phoneOS)).append(StringTable.a(13111)).append(toIndentedString(this.airtimeDenominationId)).append(StringTable.a(13112)).toString();
  }

  /**
   * Each chainable method like this one assigns its field and returns the same instance, so a
   * request can be built in one expression, e.g. new
   * BCardPurchaseRequest().merchantId(5L).amount(100).vatIncluded(true) yields one object with
   * those three fields set and the rest at their defaults.
   */
  public BCardPurchaseRequest airtimeDenominationId(String airtimeDenominationId) {
    this.airtimeDenominationId = airtimeDenominationId;
    return this;
  }

  public BCardPurchaseRequest amount(Integer amount) {
    this.amount = amount;
    return this;
  }

  public BCardPurchaseRequest amountTendered(Integer amountTendered) {
    this.amountTendered = amountTendered;
    return this;
  }

  public BCardPurchaseRequest appVersion(String appVersion) {
    this.appVersion = appVersion;
    return this;
  }

  public BCardPurchaseRequest deviceInfo(String deviceInfo) {
    this.deviceInfo = deviceInfo;
    return this;
  }

  public BCardPurchaseRequest email(String email) {
    this.email = email;
    return this;
  }

  public BCardPurchaseRequest encryptedTrxData(String encryptedTrxData) {
    this.encryptedTrxData = encryptedTrxData;
    return this;
  }

  public BCardPurchaseRequest encryptedTrxDataAdd(String encryptedTrxDataAdd) {
    this.encryptedTrxDataAdd = encryptedTrxDataAdd;
    return this;
  }

  public BCardPurchaseRequest encryptedTrxDataInfo(String encryptedTrxDataInfo) {
    this.encryptedTrxDataInfo = encryptedTrxDataInfo;
    return this;
  }

  public BCardPurchaseRequest encryptedTrxDataInfoAdd(String encryptedTrxDataInfoAdd) {
    this.encryptedTrxDataInfoAdd = encryptedTrxDataInfoAdd;
    return this;
  }

  /**
   * Getters return the stored value directly with no defaulting, so a field never assigned comes
   * back as null, except vatIncluded and transactionBasket.
   */
  public String getAirtimeDenominationId() {
    return this.airtimeDenominationId;
  }

  public Integer getAmount() {
    return this.amount;
  }

  public Integer getAmountTendered() {
    return this.amountTendered;
  }

  public String getAppVersion() {
    return this.appVersion;
  }

  public String getDeviceInfo() {
    return this.deviceInfo;
  }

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

  public String getPhoneOS() {
    return this.phoneOS;
  }

  public String getPhoneType() {
    return this.phoneType;
  }

  public String getPlainTrxData() {
    return this.plainTrxData;
  }

  public String getSignature() {
    return this.signature;
  }

  public String getTranDescription() {
    return this.tranDescription;
  }

  /**
   * Returns the live list, not a copy: items added through the returned reference appear in this
   * request, its JSON, its equals and its hashCode.
   */
  public List<TransactionBasketE> getTransactionBasket() {
    return this.transactionBasket;
  }

  public String getTrxRef() {
    return this.trxRef;
  }

  public String getUserRef() {
    return this.userRef;
  }

  public UserSessionDetails getUserSessionDetails() {
    return this.userSessionDetails;
  }

  @Override
  public int hashCode() {
    // Hashes the same 26 fields in the same order that equals compares them, so equal requests get
    // equal hashes. Every field is mutable, so changing any of them after putting the request in a
    // HashSet or using it as a HashMap key moves its hash, and lookups under the new hash miss it.
    return Objects.hash(new Object[] { this.userSessionDetails, this.merchantId, this.amount, this.amountTendered, this.vatIncluded, this.tranDescription, this.userRef, this.email, this.mobileNr, this.trxRef, this.originalTranId, this.originalTranType, this.transactionBasket, this.longitude, this.latitude, this.encryptedTrxData, this.encryptedTrxDataInfo, this.encryptedTrxDataAdd, this.encryptedTrxDataInfoAdd, this.plainTrxData, this.signature, this.phoneType, this.deviceInfo, this.appVersion, this.phoneOS, this.airtimeDenominationId });
  }

  /**
   * Named with the is prefix for a Boolean property; returns false unless reassigned, and null if
   * null was assigned through either setter.
   */
  public Boolean isVatIncluded() {
    return this.vatIncluded;
  }

  public BCardPurchaseRequest latitude(Double latitude) {
    this.latitude = latitude;
    return this;
  }

  public BCardPurchaseRequest longitude(Double longitude) {
    this.longitude = longitude;
    return this;
  }

  public BCardPurchaseRequest merchantId(Long merchantId) {
    this.merchantId = merchantId;
    return this;
  }

  public BCardPurchaseRequest mobileNr(String mobileNr) {
    this.mobileNr = mobileNr;
    return this;
  }

  public BCardPurchaseRequest originalTranId(Long originalTranId) {
    this.originalTranId = originalTranId;
    return this;
  }

  public BCardPurchaseRequest originalTranType(String originalTranType) {
    this.originalTranType = originalTranType;
    return this;
  }

  public BCardPurchaseRequest phoneOS(String phoneOS) {
    this.phoneOS = phoneOS;
    return this;
  }

  public BCardPurchaseRequest phoneType(String phoneType) {
    this.phoneType = phoneType;
    return this;
  }

  public BCardPurchaseRequest plainTrxData(String plainTrxData) {
    this.plainTrxData = plainTrxData;
    return this;
  }

  /**
   * Void setters write the same fields as the chainable methods of the same name; the stored state
   * is identical whichever style a caller uses.
   */
  public void setAirtimeDenominationId(String airtimeDenominationId) {
    this.airtimeDenominationId = airtimeDenominationId;
  }

  public void setAmount(Integer amount) {
    this.amount = amount;
  }

  public void setAmountTendered(Integer amountTendered) {
    this.amountTendered = amountTendered;
  }

  public void setAppVersion(String appVersion) {
    this.appVersion = appVersion;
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

  public void setPhoneOS(String phoneOS) {
    this.phoneOS = phoneOS;
  }

  public void setPhoneType(String phoneType) {
    this.phoneType = phoneType;
  }

  public void setPlainTrxData(String plainTrxData) {
    this.plainTrxData = plainTrxData;
  }

  public void setSignature(String signature) {
    this.signature = signature;
  }

  public void setTranDescription(String tranDescription) {
    this.tranDescription = tranDescription;
  }

  /**
   * Keeps the caller's list itself, so later changes the caller makes to that list alter this
   * request. Items added earlier are discarded, not merged, and passing null makes
   * addTransactionBasketItem throw.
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

  public BCardPurchaseRequest signature(String signature) {
    this.signature = signature;
    return this;
  }

  public BCardPurchaseRequest tranDescription(String tranDescription) {
    this.tranDescription = tranDescription;
    return this;
  }

  /**
   * Same effect as setTransactionBasket: the given list replaces the current one by reference, and
   * this is returned for chaining.
   */
  public BCardPurchaseRequest transactionBasket(List<TransactionBasketE> transactionBasket) {
    this.transactionBasket = transactionBasket;
    return this;
  }

  public BCardPurchaseRequest trxRef(String trxRef) {
    this.trxRef = trxRef;
    return this;
  }

  public BCardPurchaseRequest userRef(String userRef) {
    this.userRef = userRef;
    return this;
  }

  public BCardPurchaseRequest userSessionDetails(UserSessionDetails userSessionDetails) {
    this.userSessionDetails = userSessionDetails;
    return this;
  }

  /**
   * Accepts null, which replaces the false default; Gson's default output then leaves the
   * vatIncluded key out entirely.
   */
  public BCardPurchaseRequest vatIncluded(Boolean vatIncluded) {
    this.vatIncluded = vatIncluded;
    return this;
  }
}
