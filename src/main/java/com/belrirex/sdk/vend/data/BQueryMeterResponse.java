/*
 * Holds a response code, a response description and a nested MeterInfo, each bound to a JSON key
 * by a Gson annotation. Fields start null and are written by chaining methods that return this
 * instance or by void setters. Equality and hashing cover all three fields and defer to MeterInfo
 * for the nested one, and the text form renders the fields in declaration order.
 */
package com.belrirex.sdk.vend.data;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import app.strings2.StringTable;

public class BQueryMeterResponse {
  @SerializedName("responseCode")
  private String responseCode = null;

  @SerializedName("responseDesc")
  private String responseDesc = null;

  /**
   * Remains null when the JSON lacks this key or carries null, so check it before use.
   */
  @SerializedName("massmartResponse")
  private MeterInfo massmartResponse = null;

  public String getResponseCode() {
    return responseCode;
  }

  public BQueryMeterResponse massmartResponse(MeterInfo massmartResponse) {
    this.massmartResponse = massmartResponse;
    return this;
   }

  public MeterInfo getMassmartResponse() {
    return massmartResponse;
  }
  public String getResponseDesc() {
    return responseDesc;
  }

  public BQueryMeterResponse responseCode(String responseCode) {
    this.responseCode = responseCode;
    return this;
   }

  public BQueryMeterResponse responseDesc(String responseDesc) {
    this.responseDesc = responseDesc;
    return this;
   }

  public void setMassmartResponse(MeterInfo massmartResponse) {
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
    BQueryMeterResponse bFreeUQueryMeterResponse = (BQueryMeterResponse) o;
    return Objects.equals(this.responseCode, bFreeUQueryMeterResponse.responseCode) &&
        Objects.equals(this.responseDesc, bFreeUQueryMeterResponse.responseDesc) &&
        Objects.equals(this.massmartResponse, bFreeUQueryMeterResponse.massmartResponse);
  }

  @Override
  public int hashCode() {
    // The hash inputs match the fields used by equals, so equal responses give equal hash codes.
    return Objects.hash(responseCode, responseDesc, massmartResponse);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.get(36257));
    sb.append(toIndentedString(responseCode)).append(StringTable.get(36258));
    sb.append(toIndentedString(responseDesc)).append(StringTable.get(36259));
    // The nested object is rendered by its own toString and then has this class's replacement
    // applied.
    sb.append(toIndentedString(massmartResponse)).append(StringTable.get(36260));
    return sb.toString();
  }

  /**
   * Null renders as a fixed table entry rather than throwing.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(36254);
    }
    return o.toString().replace(StringTable.get(36255), StringTable.get(36256));
  }
}
