/*
 * Holds a response code, a response description and a nested BillInfo, each bound to a JSON key by
 * a Gson annotation. Fields are written by chaining methods that return this instance or by void
 * setters. Equality, hashing and the text form cover all three fields, and the nested object is
 * compared, hashed and rendered by BillInfo's own methods.
 */
package com.belrirex.sdk.vend.data;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import app.strings2.StringTable;

public class BQueryBillResponse {
  @SerializedName("responseCode")
  private String responseCode = null;

  @SerializedName("responseDesc")
  private String responseDesc = null;

  /**
   * Stays null when not set, so callers must check it before reading bill details from it.
   */
  @SerializedName("massmartResponse")
  private BillInfo massmartResponse = null;

  public BillInfo getMassmartResponse() {
    return massmartResponse;
  }
  public String getResponseCode() {
    return responseCode;
  }


  public String getResponseDesc() {
    return responseDesc;
  }

  public BQueryBillResponse massmartResponse(BillInfo massmartResponse) {
    this.massmartResponse = massmartResponse;
    return this;
   }

  public BQueryBillResponse responseCode(String responseCode) {
    this.responseCode = responseCode;
    return this;
   }

  public BQueryBillResponse responseDesc(String responseDesc) {
    this.responseDesc = responseDesc;
    return this;
   }

  public void setMassmartResponse(BillInfo massmartResponse) {
    this.massmartResponse = massmartResponse;
  }

  public void setResponseCode(String responseCode) {
    this.responseCode = responseCode;
  }

  public void setResponseDesc(String responseDesc) {
    this.responseDesc = responseDesc;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BQueryBillResponse bFreeUBillResponse = (BQueryBillResponse) o;
    // The nested comparison runs BillInfo.equals across its eighteen fields, so any difference
    // there makes the two responses unequal.
    return Objects.equals(this.responseCode, bFreeUBillResponse.responseCode) &&
        Objects.equals(this.responseDesc, bFreeUBillResponse.responseDesc) &&
        Objects.equals(this.massmartResponse, bFreeUBillResponse.massmartResponse);
  }

  @Override
  public int hashCode() {
    return Objects.hash(responseCode, responseDesc, massmartResponse);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.get(37604));
    sb.append(toIndentedString(responseCode)).append(StringTable.get(37605));
    sb.append(toIndentedString(responseDesc)).append(StringTable.get(37606));
    // BillInfo's text, already built by its own toString, goes through this class's replacement as
    // a whole.
    sb.append(toIndentedString(massmartResponse)).append(StringTable.get(37607));
    return sb.toString();
  }

  /**
   * Null renders as a fixed table entry instead of throwing.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(37601);
    }
    return o.toString().replace(StringTable.get(37602), StringTable.get(37603));
  }
}
