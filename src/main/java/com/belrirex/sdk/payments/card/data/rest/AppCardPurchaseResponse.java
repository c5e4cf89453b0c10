/*
 * Holds the JSON reply to a card purchase: responseCode and responseDesc strings plus a nested
 * BCardPurchaseResponse. Gson fills the private fields by their @SerializedName keys, and a key
 * absent from the JSON leaves its field null, so any getter can return null. equals, hashCode and
 * toString each use all three fields.
 */
package com.belrirex.sdk.payments.card.data.rest;


import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import app.strings2.StringTable;

public class AppCardPurchaseResponse {
  /**
   * Changing an annotation key changes the JSON this class matches; changing a field name does
   * not.
   */
  @SerializedName("responseCode")
  private String responseCode = null;

  @SerializedName("responseDesc")
  private String responseDesc = null;

  @SerializedName("response")
  private BCardPurchaseResponse response = null;
  
  private String toIndentedString(Object o) {
    if (o == null) {
      // An unset field prints as a fixed table string instead of throwing.
      return StringTable.get(51518);
    }
    return o.toString().replace(StringTable.get(51519), StringTable.get(51520));
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match, so a subclass instance is never equal, even with identical values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppCardPurchaseResponse appCardPurchaseResponse = (AppCardPurchaseResponse) o;
    // Null-safe comparison: two replies with all fields null are equal.
    return Objects.equals(responseCode, appCardPurchaseResponse.responseCode) &&
            Objects.equals(responseDesc, appCardPurchaseResponse.responseDesc) &&
            Objects.equals(response, appCardPurchaseResponse.response);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, which keeps hashes consistent with equality.
    return Objects.hash(responseCode, responseDesc, response);
  }

  @Override
  public String toString() {
    return new StringBuilder(StringTable.get(51521))
            .append(toIndentedString(responseCode)).append(StringTable.get(51522))
            .append(toIndentedString(responseDesc)).append(StringTable.get(51523)).append(toIndentedString(response)).append(StringTable.get(51524)).toString();
  }

  /**
   * Get response
   * @return response
   **/
  public BCardPurchaseResponse getResponse() {
    return response;
  }

  /**
   * Get responseCode
   * @return responseCode
   **/
  public String getResponseCode() {
    return responseCode;
  }

  /**
   * Get responseDesc
   * @return responseDesc
   **/
  public String getResponseDesc() {
    return responseDesc;
  }

  /**
   * Sets response and returns this object.
   */
  public AppCardPurchaseResponse response(BCardPurchaseResponse response) {
    this.response = response;
    // Returns this so setters chain, e.g. new
    // AppCardPurchaseResponse().responseCode(c).response(r).
    return this;
  }

  /**
   * Sets responseCode and returns this object.
   */
  public AppCardPurchaseResponse responseCode(String responseCode) {
    this.responseCode = responseCode;
    return this;
  }

  /**
   * Sets responseDesc and returns this object.
   */
  public AppCardPurchaseResponse responseDesc(String responseDesc) {
    this.responseDesc = responseDesc;
    return this;
  }

  /**
   * Sets the <code>response</code> property.
   */
  public void setResponse(BCardPurchaseResponse response) {
    this.response = response;
  }

  /**
   * Sets the <code>responseCode</code> property.
   */
  public void setResponseCode(String responseCode) {
    this.responseCode = responseCode;
  }

  /**
   * Sets the <code>responseDesc</code> property.
   */
  public void setResponseDesc(String responseDesc) {
    this.responseDesc = responseDesc;
  }

}
