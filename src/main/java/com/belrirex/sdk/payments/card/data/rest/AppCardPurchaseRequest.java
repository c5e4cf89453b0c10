/*
 * Holds the JSON body of a card purchase request, pairing apiCredentials with a
 * BCardPurchaseRequest under the keys apiCredentials and request. Both fields start null and can
 * be set by chaining methods or plain setters, and equals, hashCode and toString each cover both.
 */
package com.belrirex.sdk.payments.card.data.rest;


import com.belrirex.sdk.auth.data.Credentials;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import app.strings2.StringTable;

public class AppCardPurchaseRequest {
  /**
   * Gson maps the private fields by these annotation keys rather than by field name.
   */
  @SerializedName("apiCredentials")
  private Credentials apiCredentials = null;

  @SerializedName("request")
  private BCardPurchaseRequest request = null;
  
  private String toIndentedString(Object o) {
    // A null field prints as a fixed table string, so toString does not fail on an unset property.
    if (o == null) {
      return StringTable.get(11601);
    }
    return o.toString().replace(StringTable.get(11602), StringTable.get(11603));
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires an identical runtime class, so a subclass instance never compares equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppCardPurchaseRequest appCardPurchaseRequest = (AppCardPurchaseRequest) o;
    return Objects.equals(apiCredentials, appCardPurchaseRequest.apiCredentials) &&
            Objects.equals(request, appCardPurchaseRequest.request);
  }

  @Override
  public int hashCode() {
    return Objects.hash(apiCredentials, request);
  }

  @Override
  public String toString() {
    return new StringBuilder(StringTable.get(11604))
            .append(toIndentedString(apiCredentials)).append(StringTable.get(11605)).append(toIndentedString(request)).append(StringTable.get(11606)).toString();
  }

  /**
   * Sets apiCredentials and returns this object.
   */
  public AppCardPurchaseRequest apiCredentials(Credentials apiCredentialsD) {
    this.apiCredentials = apiCredentialsD;
    // Returning this lets a request be built in one expression, e.g. new
    // AppCardPurchaseRequest().apiCredentials(c).request(r).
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
  public BCardPurchaseRequest getRequest() {
    return request;
  }
  /**
   * Sets request and returns this object.
   */
  public AppCardPurchaseRequest request(BCardPurchaseRequest requestD) {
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
  public void setRequest(BCardPurchaseRequest requestD) {
    this.request = requestD;
  }

}
