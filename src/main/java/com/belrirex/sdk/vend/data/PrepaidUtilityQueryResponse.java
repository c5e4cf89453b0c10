/*
 * Carries the reply to a prepaid utility meter number query. It records when the reply was
 * produced, who answered, the transaction it belongs to, whether it can be reversed, the outcome,
 * the meter, the customer, an amount and optional detail. Gson maps each field to the JSON key in
 * its @SerializedName, and the Swagger annotations mark dateTime, transactionId, reversible,
 * outcome and meterNumber as required, though nothing in the class checks this. Fields are filled
 * by chaining methods that return this or by setters, and equals, hashCode and toString all cover
 * the same ten fields.
 */
package com.belrirex.sdk.vend.data;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;
import java.util.UUID;

import org.threeten.bp.OffsetDateTime;

import app.strings2.StringTable;

/**
 * The Swagger description only documents the model. It has no effect on how Gson reads or writes
 * the JSON.
 */
@ApiModel(description = "The prepaid utility meter number query response.")
public class PrepaidUtilityQueryResponse {
  @SerializedName("dateTime")
  private OffsetDateTime dateTime = null;

  @SerializedName("responderId")
  private String responderId = null;

  @SerializedName("responderName")
  private String responderName = null;

  /**
   * Gson's built-in UUID handling reads and writes this field as the standard UUID text form.
   */
  @SerializedName("transactionId")
  private UUID transactionId = null;

  /**
   * Indicates whether transactions for the specified meterNumber can be reversed.
   */
  @SerializedName("reversible")
  private Boolean reversible = false;

  /**
   * Outcome and Customer are separate model types. This class calls their equals, hashCode and
   * toString.
   */
  @SerializedName("outcome")
  private Outcome outcome = null;

  /**
   * Kept as a String, so meter numbers with leading zeros survive unchanged.
   */
  @SerializedName("meterNumber")
  private String meterNumber = null;

  @SerializedName("customer")
  private Customer customer = null;

  /**
   * The total amount in the minor denomination (cents).
   */
  @SerializedName("amount")
  private Long amount = null;

  @SerializedName("meta")
  private String meta = null;

  /**
   * Each chaining method stores the reference it is given and returns this, so a response can be
   * built in one chained expression.
   */
  public PrepaidUtilityQueryResponse dateTime(OffsetDateTime dateTime) {
    this.dateTime = dateTime;
    return this;
  }

  /**
   * The date and time in the ISO 8601 format.
   * @return dateTime
  **/
  @ApiModelProperty(required = true, value = "The date and time in the ISO 8601 format.")
  public OffsetDateTime getDateTime() {
    return dateTime;
  }

  public void setDateTime(OffsetDateTime dateTime) {
    this.dateTime = dateTime;
  }

  public PrepaidUtilityQueryResponse responderId(String responderId) {
    this.responderId = responderId;
    return this;
  }

  /**
   * The issuing entity's ID, as assigned to by the VAS Switch.
   * @return responderId
  **/
  @ApiModelProperty(value = "The issuing entity's ID, as assigned to by the VAS Switch.")
  public String getResponderId() {
    return responderId;
  }

  public void setResponderId(String responderId) {
    this.responderId = responderId;
  }

  public PrepaidUtilityQueryResponse responderName(String responderName) {
    this.responderName = responderName;
    return this;
  }

  /**
   * The issuing entity's name, as assigned to by the VAS Switch.
   * @return responderName
  **/
  @ApiModelProperty(value = "The issuing entity's name, as assigned to by the VAS Switch.")
  public String getResponderName() {
    return responderName;
  }

  public void setResponderName(String responderName) {
    this.responderName = responderName;
  }

  public PrepaidUtilityQueryResponse transactionId(UUID transactionId) {
    this.transactionId = transactionId;
    return this;
  }

  /**
   * A unique ID to be generated for each transaction. The transactionId will therefore span multiple messages within a single VAS transaction.
   * @return transactionId
  **/
  @ApiModelProperty(required = true, value = "A unique ID to be generated for each transaction. The transactionId will therefore span multiple messages within a single VAS transaction.")
  public UUID getTransactionId() {
    return transactionId;
  }

  public void setTransactionId(UUID transactionId) {
    this.transactionId = transactionId;
  }

  /**
   * Accepts null, which replaces the false default set on the field.
   */
  public PrepaidUtilityQueryResponse reversible(Boolean reversible) {
    this.reversible = reversible;
    return this;
  }

  /**
   * Indicates whether transactions for the specified meterNumber can be reversed.
   * @return reversible
  **/
  @ApiModelProperty(required = true, value = "Indicates whether transactions for the specified meterNumber can be reversed.")
  public Boolean isReversible() {
    // Returns false for a new instance or for JSON without the key, since Gson runs the field
    // initializer through the implicit no-argument constructor. Returns null only after
    // reversible(null) or setReversible(null), and unboxing that to boolean throws
    // NullPointerException.
    return reversible;
  }

  public void setReversible(Boolean reversible) {
    this.reversible = reversible;
  }

  public PrepaidUtilityQueryResponse outcome(Outcome outcome) {
    this.outcome = outcome;
    return this;
  }

  /**
   * Get outcome
   * @return outcome
  **/
  @ApiModelProperty(required = true, value = "")
  public Outcome getOutcome() {
    return outcome;
  }

  public void setOutcome(Outcome outcome) {
    this.outcome = outcome;
  }

  public PrepaidUtilityQueryResponse meterNumber(String meterNumber) {
    this.meterNumber = meterNumber;
    return this;
  }

  /**
   * The prepaid utility meter number.
   * @return meterNumber
  **/
  @ApiModelProperty(required = true, value = "The prepaid utility meter number.")
  public String getMeterNumber() {
    return meterNumber;
  }

  public void setMeterNumber(String meterNumber) {
    this.meterNumber = meterNumber;
  }

  public PrepaidUtilityQueryResponse customer(Customer customer) {
    this.customer = customer;
    return this;
  }

  /**
   * Get customer
   * @return customer
  **/
  @ApiModelProperty(value = "")
  public Customer getCustomer() {
    return customer;
  }

  public void setCustomer(Customer customer) {
    this.customer = customer;
  }

  /**
   * Whole cents in a Long: 1250 stands for 12.50 in the major unit. A missing amount stays null
   * rather than 0.
   */
  public PrepaidUtilityQueryResponse amount(Long amount) {
    this.amount = amount;
    return this;
  }

  /**
   * The total amount in the minor denomination (cents).
   * @return amount
  **/
  @ApiModelProperty(value = "The total amount in the minor denomination (cents).")
  public Long getAmount() {
    return amount;
  }

  public void setAmount(Long amount) {
    this.amount = amount;
  }

  public PrepaidUtilityQueryResponse meta(String meta) {
    this.meta = meta;
    return this;
  }

  /**
   * Optional detail.
   * @return meta
  **/
  @ApiModelProperty(value = "Optional detail.")
  public String getMeta() {
    return meta;
  }

  public void setMeta(String meta) {
    this.meta = meta;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Returns true at once for the same reference, then rejects null and any other runtime class,
    // including subclasses.
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PrepaidUtilityQueryResponse prepaidUtilityQueryResponse = (PrepaidUtilityQueryResponse) o;
    // Compares all ten fields with Objects.equals. A reversible of false and one of null are not
    // equal, so a default instance differs from one given setReversible(null).
    return Objects.equals(this.dateTime, prepaidUtilityQueryResponse.dateTime) &&
        Objects.equals(this.responderId, prepaidUtilityQueryResponse.responderId) &&
        Objects.equals(this.responderName, prepaidUtilityQueryResponse.responderName) &&
        Objects.equals(this.transactionId, prepaidUtilityQueryResponse.transactionId) &&
        Objects.equals(this.reversible, prepaidUtilityQueryResponse.reversible) &&
        Objects.equals(this.outcome, prepaidUtilityQueryResponse.outcome) &&
        Objects.equals(this.meterNumber, prepaidUtilityQueryResponse.meterNumber) &&
        Objects.equals(this.customer, prepaidUtilityQueryResponse.customer) &&
        Objects.equals(this.amount, prepaidUtilityQueryResponse.amount) &&
        Objects.equals(this.meta, prepaidUtilityQueryResponse.meta);
  }

  @Override
  public int hashCode() {
    // Objects.hash uses the same ten fields, in the same order as equals, so equal responses hash
    // alike. Changing any field after the object is stored in a hash-based collection changes its
    // hash.
    return Objects.hash(dateTime, responderId, responderName, transactionId, reversible, outcome, meterNumber, customer, amount, meta);
  }


  @Override
  public java.lang.String toString()  {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    // The text is built from StringTable entries 9351 to 9363. Entry 9353 follows each of the ten
    // field values.
    sb.append(StringTable.lookup(9351));
    sb.append(StringTable.lookup(9352)).append(toIndentedString(dateTime)).append(StringTable.lookup(9353));
    sb.append(StringTable.lookup(9354)).append(toIndentedString(responderId)).append(StringTable.lookup(9353));
    sb.append(StringTable.lookup(9355)).append(toIndentedString(responderName)).append(StringTable.lookup(9353));
    sb.append(StringTable.lookup(9356)).append(toIndentedString(transactionId)).append(StringTable.lookup(9353));
    sb.append(StringTable.lookup(9357)).append(toIndentedString(reversible)).append(StringTable.lookup(9353));
    sb.append(StringTable.lookup(9358)).append(toIndentedString(outcome)).append(StringTable.lookup(9353));
    sb.append(StringTable.lookup(9359)).append(toIndentedString(meterNumber)).append(StringTable.lookup(9353));
    sb.append(StringTable.lookup(9360)).append(toIndentedString(customer)).append(StringTable.lookup(9353));
    sb.append(StringTable.lookup(9361)).append(toIndentedString(amount)).append(StringTable.lookup(9353));
    sb.append(StringTable.lookup(9362)).append(toIndentedString(meta)).append(StringTable.lookup(9353));
    sb.append(StringTable.lookup(9363));
    return sb.toString();
  }

  /**
   * A null field renders as entry 9348 rather than throwing. Other values have each occurrence of
   * entry 9349 in their own toString replaced by entry 9350, so nested Outcome and Customer text
   * is folded into this object's text.
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return StringTable.lookup(9348);
    }
    return o.toString().replace(StringTable.lookup(9349), StringTable.lookup(9350));
  }
}
