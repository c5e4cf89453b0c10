/*
 * Holds the JSON body of a card purchase confirmation request: an apiCredentials object plus a
 * BCardPurchaseConfirmRequest, for Gson to serialize. Both fields start null and can be set
 * through chaining methods or plain setters, and equals, hashCode and toString all cover both
 * fields.
 */
package com.belrirex.sdk.payments.card.data.rest;


import com.belrirex.sdk.auth.data.Credentials;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import app.strings2.StringTable;

public class AppCardPurchaseConfirmRequest {
  /**
   * Gson reads and writes the private fields directly under these keys, so renaming a Java field
   * leaves the JSON unchanged, while editing an annotation changes it.
   */
  @SerializedName("apiCredentials")
  private Credentials apiCredentials = null;

  @SerializedName("request")
  private BCardPurchaseConfirmRequest request = null;
  
  private String toIndentedString(Object o) {
    // A null field prints as a fixed table string instead of throwing.
    if (o == null) {
      return StringTable.get(73321);
    }
    return o.toString().replace(StringTable.get(73322), StringTable.get(73323));
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same class, so an instance of a subclass is never equal to this one.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppCardPurchaseConfirmRequest appCardPurchaseConfirmRequest = (AppCardPurchaseConfirmRequest) o;
    return Objects.equals(apiCredentials, appCardPurchaseConfirmRequest.apiCredentials) &&
            Objects.equals(request, appCardPurchaseConfirmRequest.request);
  }

  @Override
  public int hashCode() {
    // Built from the same two fields that equals compares, so equal objects hash alike.
    return Objects.hash(apiCredentials, request);
  }

  @Override
  public String toString() {
    return new StringBuilder(StringTable.get(73324))
            .append(toIndentedString(apiCredentials)).append(StringTable.get(73325)).append(toIndentedString(request)).append(StringTable.get(73326)).toString();
  }

  /**
   * Sets apiCredentials and returns this object.
   */
  public AppCardPurchaseConfirmRequest apiCredentials(Credentials apiCredentialsD) {
    this.apiCredentials = apiCredentialsD;
    return this;
  }
  /**
   * Get apiCredentials
   * @return apiCredentials
   **/
  public Credentials getApiCredentials() {
    return apiCredentials;
  }

  /**
   * Get request
   * @return request
   **/
  public BCardPurchaseConfirmRequest getRequest() {
    return request;
  }
  /**
   * Sets request and returns this object.
   */
  public AppCardPurchaseConfirmRequest request(BCardPurchaseConfirmRequest requestD) {
    this.request = requestD;
    return this;
  }

  /**
   * Sets the <code>apiCredentials</code> property.
   */
  public void setApiCredentials(Credentials apiCredentialsD) {
    this.apiCredentials = apiCredentialsD;
  }

  /**
   * Sets the <code>request</code> property.
   */
  public void setRequest(BCardPurchaseConfirmRequest requestD) {
    this.request = requestD;
  }

}
