/*
 * Holds the JSON reply to a card purchase confirmation: responseCode and responseDesc strings plus
 * a nested BCardPurchaseConfirmResponse. Gson fills the private fields by their @SerializedName
 * keys, and any key missing from the JSON leaves its field null. equals, hashCode and toString
 * each use all three fields, and each property has a getter, a chaining setter and a plain setter.
 */
package com.belrirex.sdk.payments.card.data.rest;


import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import app.strings2.StringTable;

public class AppCardPurchaseConfirmResponse {
  /**
   * The annotation keys, not the field names, must match the server's JSON.
   */
  @SerializedName("responseCode")
  private String responseCode = null;

  @SerializedName("responseDesc")
  private String responseDesc = null;

  @SerializedName("response")
  private BCardPurchaseConfirmResponse response = null;


  private String toIndentedString(Object o) {
    // A null field prints as a fixed table string rather than throwing NullPointerException.
    if (o == null) {
      return StringTable.get(4469);
    }
    return o.toString().replace(StringTable.get(4470), StringTable.get(4471));
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match: a subclass instance is never equal, even with the same three values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppCardPurchaseConfirmResponse appCardPurchaseConfirmResponse = (AppCardPurchaseConfirmResponse) o;
    // Objects.equals is null-safe, so two replies whose fields are all null compare equal.
    return Objects.equals(responseCode, appCardPurchaseConfirmResponse.responseCode) &&
            Objects.equals(responseDesc, appCardPurchaseConfirmResponse.responseDesc) &&
            Objects.equals(response, appCardPurchaseConfirmResponse.response);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal replies hash alike.
    return Objects.hash(responseCode, responseDesc, response);
  }

  @Override
  public String toString() {
    return new StringBuilder(StringTable.get(4472))
            .append(toIndentedString(responseCode)).append(StringTable.get(4473))
            .append(toIndentedString(responseDesc)).append(StringTable.get(4474)).append(toIndentedString(response)).append(StringTable.get(4475)).toString();
  }

  /**
   * Get response
   * @return response
   **/
  public BCardPurchaseConfirmResponse getResponse() {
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
  public AppCardPurchaseConfirmResponse response(BCardPurchaseConfirmResponse response) {
    this.response = response;
    // Returns this so calls chain, e.g. new
    // AppCardPurchaseConfirmResponse().responseCode(c).responseDesc(d).
    return this;
  }

  /**
   * Sets responseCode and returns this object.
   */
  public AppCardPurchaseConfirmResponse responseCode(String responseCode) {
    this.responseCode = responseCode;
    return this;
  }

  /**
   * Sets responseDesc and returns this object.
   */
  public AppCardPurchaseConfirmResponse responseDesc(String responseDesc) {
    this.responseDesc = responseDesc;
    return this;
  }

  /**
   * Sets the <code>response</code> property.
   */
  public void setResponse(BCardPurchaseConfirmResponse response) {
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
