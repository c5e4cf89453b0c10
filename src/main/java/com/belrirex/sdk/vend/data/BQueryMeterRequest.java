/*
 * Holds session details and a meter number, each bound to a JSON key by a Gson annotation. Both
 * fields start null and are written by chaining methods that return this instance or by void
 * setters. Equality, hashing and the text form all use both fields.
 */
package com.belrirex.sdk.vend.data;

import com.belrirex.sdk.auth.data.rest.UserSessionDetails;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import app.strings2.StringTable;

public class BQueryMeterRequest {
  @SerializedName("userSessionDetails")
  private UserSessionDetails userSessionDetails = null;

  /**
   * Kept as a String, so leading zeros or non-digit characters pass through unchanged.
   */
  @SerializedName("meterNumber")
  private String meterNumber = null;

  public UserSessionDetails getUserSessionDetails() {
    return userSessionDetails;
  }
  public String getMeterNumber() {
    return meterNumber;
  }

  public BQueryMeterRequest meterNumber(String meterNumber) {
    this.meterNumber = meterNumber;
    return this;
  }

  public void setUserSessionDetails(UserSessionDetails userSessionDetails) {
    this.userSessionDetails = userSessionDetails;
  }

  public BQueryMeterRequest userSessionDetails(UserSessionDetails userSessionDetails) {
    this.userSessionDetails = userSessionDetails;
    return this;
  }
  public void setMeterNumber(String meterNumber) {
    this.meterNumber = meterNumber;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BQueryMeterRequest bFreeUQueryMeterRequest = (BQueryMeterRequest) o;
    // Objects.equals treats two null meter numbers as equal, so two requests with nothing set
    // compare equal.
    return Objects.equals(this.userSessionDetails, bFreeUQueryMeterRequest.userSessionDetails) &&
        Objects.equals(this.meterNumber, bFreeUQueryMeterRequest.meterNumber);
  }

  @Override
  public int hashCode() {
    return Objects.hash(userSessionDetails, meterNumber);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.get(22956));
    sb.append(toIndentedString(userSessionDetails)).append(StringTable.get(22957));
    sb.append(toIndentedString(meterNumber)).append(StringTable.get(22958));
    return sb.toString();
  }

  /**
   * Null gives a fixed table entry; any other value is rendered, and every literal match of one
   * entry is replaced with another.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(22953);
    }
    return o.toString().replace(StringTable.get(22954), StringTable.get(22955));
  }
}
