/*
 * Holds session details, a payment reference and a bill type for JSON mapping through Gson. Fields
 * start null and are filled by chaining methods, which return this instance, or by void setters.
 * Equality, hashing and the text form each cover the same three fields in the same order.
 */
package com.belrirex.sdk.vend.data;

import com.belrirex.sdk.auth.data.rest.UserSessionDetails;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import app.strings2.StringTable;

public class BQueryBillRequest {
  @SerializedName("userSessionDetails")
  private UserSessionDetails userSessionDetails = null;

  @SerializedName("payReference")
  private String payReference = null;

  /**
   * The JSON key comes from the annotation, not from the field or accessor names, so the accessors
   * getbillType and setbillType have no effect on the key.
   */
  @SerializedName("billType")
  private String billType = null;

  public String getPayReference() {
    return payReference;
  }

  public UserSessionDetails getUserSessionDetails() {
    return userSessionDetails;
  }


  public BQueryBillRequest billType(String billType) {
    this.billType = billType;
    return this;
   }

   /**
   * Get billType
   * @return billType
  **/
  public String getbillType() {
    return billType;
  }


  public BQueryBillRequest payReference(String payReference) {
    this.payReference = payReference;
    return this;
  }

  public void setPayReference(String payReference) {
    this.payReference = payReference;
  }

  public void setUserSessionDetails(UserSessionDetails userSessionDetails) {
    this.userSessionDetails = userSessionDetails;
  }


  public void setbillType(String billType) {
    this.billType = billType;
  }

  public BQueryBillRequest userSessionDetails(UserSessionDetails userSessionDetails) {
    this.userSessionDetails = userSessionDetails;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
        return true;
    }
    if (o == null || getClass() != o.getClass()) {
        return false;
    }
    BQueryBillRequest bfreeUBillRequest = (BQueryBillRequest) o;
    // Each field is compared with Objects.equals, so two nulls match, while null against a value
    // does not.
    return Objects.equals(this.userSessionDetails, bfreeUBillRequest.userSessionDetails) &&
        Objects.equals(this.payReference, bfreeUBillRequest.payReference) &&
        Objects.equals(this.billType, bfreeUBillRequest.billType);
  }

  @Override
  public int hashCode() {
    return Objects.hash(userSessionDetails, payReference, billType);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.get(63346));
    // The nested session object is rendered by its own toString, and the table-entry replacement
    // is then applied to that whole text.
    sb.append(toIndentedString(userSessionDetails)).append(StringTable.get(63347));
    sb.append(toIndentedString(payReference)).append(StringTable.get(63348));
    sb.append(toIndentedString(billType)).append(StringTable.get(63349));
    return sb.toString();
  }

  /**
   * Null gives a fixed table entry; otherwise every literal match of one entry is swapped for
   * another.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(63343);
    }
    return o.toString().replace(StringTable.get(63344), StringTable.get(63345));
  }
}
