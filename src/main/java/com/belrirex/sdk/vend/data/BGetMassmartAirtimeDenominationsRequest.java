/*
 * Wraps a single session-details object for JSON mapping through Gson, under the key given by its
 * annotation. The getter, the void setter and the chaining method all read or write that one
 * field, and equality, hashing and the text form depend only on it.
 */
package com.belrirex.sdk.vend.data;

import com.belrirex.sdk.auth.data.rest.UserSessionDetails;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import app.strings2.StringTable;

public class BGetMassmartAirtimeDenominationsRequest {
  @SerializedName("userSessionDetails")
  private UserSessionDetails userSessionDetails = null;

  public UserSessionDetails getUserSessionDetails() {
    return userSessionDetails;
  }

  public void setUserSessionDetails(UserSessionDetails userSessionDetails) {
    this.userSessionDetails = userSessionDetails;
  }

  public BGetMassmartAirtimeDenominationsRequest userSessionDetails(UserSessionDetails userSessionDetails) {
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
    BGetMassmartAirtimeDenominationsRequest bGetMassmartAirtimeDenominationsRequest = (BGetMassmartAirtimeDenominationsRequest) o;
    // Delegates to the session-details class's own equals, so two wrappers match exactly when
    // their nested objects match or both are null.
    return Objects.equals(this.userSessionDetails, bGetMassmartAirtimeDenominationsRequest.userSessionDetails);
  }

  @Override
  public int hashCode() {
    return Objects.hash(userSessionDetails);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.get(27159));
    sb.append(toIndentedString(userSessionDetails)).append(StringTable.get(27160));
    return sb.toString();
  }

  /**
   * A null field renders as a fixed table entry rather than throwing.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(27156);
    }
    return o.toString().replace(StringTable.get(27157), StringTable.get(27158));
  }
}
