/*
 * Holds a response code, a response description and a numeric transaction id, each bound to a JSON
 * key by a Gson annotation. Each field can be written through a chaining method that returns this
 * same instance or through a void setter, and both write the same field. Equality, hashing and the
 * text form each cover all three fields, so a new field must be added to each of them.
 */
package com.belrirex.sdk.vend.data;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import app.strings2.StringTable;

public class BFreeUtilsResponse {
  @SerializedName("responseCode")
  private String responseCode = null;

  @SerializedName("responseDesc")
  private String responseDesc = null;

  /**
   * Boxed Long, so it stays null when never set, and unboxing it without a null check throws.
   */
  @SerializedName("airtimeTransactionId")
  private Long airtimeTransactionId = null;

  public BFreeUtilsResponse airtimeTransactionId(Long airtimeTransactionId) {
    this.airtimeTransactionId = airtimeTransactionId;
    return this;
   }

   /**
   * Get airtimeTransactionId
   * @return airtimeTransactionId
  **/
  public Long getAirtimeTransactionId() {
    return airtimeTransactionId;
  }


  public String getResponseCode() {
    return responseCode;
  }


  public String getResponseDesc() {
    return responseDesc;
  }


  public BFreeUtilsResponse responseCode(String responseCode) {
    this.responseCode = responseCode;
    return this;
   }

  public BFreeUtilsResponse responseDesc(String responseDesc) {
    this.responseDesc = responseDesc;
    return this;
   }

  public void setAirtimeTransactionId(Long airtimeTransactionId) {
    this.airtimeTransactionId = airtimeTransactionId;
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
    // Comparing getClass means a subclass instance is never equal to an instance of this class,
    // even with matching fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BFreeUtilsResponse bFreeUtilsResponse = (BFreeUtilsResponse) o;
    return Objects.equals(this.responseCode, bFreeUtilsResponse.responseCode) &&
        Objects.equals(this.responseDesc, bFreeUtilsResponse.responseDesc) &&
        Objects.equals(this.airtimeTransactionId, bFreeUtilsResponse.airtimeTransactionId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(responseCode, responseDesc, airtimeTransactionId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.get(23855));
    sb.append(toIndentedString(responseCode)).append(StringTable.get(23856));
    sb.append(toIndentedString(responseDesc)).append(StringTable.get(23857));
    sb.append(toIndentedString(airtimeTransactionId)).append(StringTable.get(23858));
    return sb.toString();
  }

  /**
   * Null yields a fixed table entry instead of a toString call that would throw; otherwise every
   * literal occurrence of one table entry is replaced with another.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(23852);
    }
    return o.toString().replace(StringTable.get(23853), StringTable.get(23854));
  }
}
