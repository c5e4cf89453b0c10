/*
 * Holds the result of a request for airtime denominations: a response code, its description and a
 * list of MassmartAirtimeBarcode entries. Gson reads and writes each field under the JSON key in
 * its @SerializedName. Values are set through chaining methods that return this, through plain
 * setters, or through addAirtimeDenominationItem, which creates the list on first use. equals,
 * hashCode and toString all cover the same three fields.
 */
package com.belrirex.sdk.vend.data;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.strings2.StringTable;

public class BGetMassmartAirtimeDenominationsResponse {
  @SerializedName("responseCode")
  private String responseCode = null;

  @SerializedName("responseDesc")
  private String responseDesc = null;

  /**
   * Stays null until it is set or filled during deserialization. The getter and setter pass the
   * same list reference in and out, so editing the list returned by getAirtimeDenomination edits
   * this object.
   */
  @SerializedName("airtimeDenomination")
  private List<MassmartAirtimeBarcode> airtimeDenomination = null;

  public BGetMassmartAirtimeDenominationsResponse responseCode(String responseCode) {
    this.responseCode = responseCode;
    return this;
  }

  /**
   * Get responseCode
   * @return responseCode
  **/
  @ApiModelProperty(value = "")
  public String getResponseCode() {
    return responseCode;
  }

  public void setResponseCode(String responseCode) {
    this.responseCode = responseCode;
  }

  public BGetMassmartAirtimeDenominationsResponse responseDesc(String responseDesc) {
    this.responseDesc = responseDesc;
    return this;
  }

  /**
   * Get responseDesc
   * @return responseDesc
  **/
  @ApiModelProperty(value = "")
  public String getResponseDesc() {
    return responseDesc;
  }

  public void setResponseDesc(String responseDesc) {
    this.responseDesc = responseDesc;
  }

  public BGetMassmartAirtimeDenominationsResponse airtimeDenomination(List<MassmartAirtimeBarcode> airtimeDenomination) {
    this.airtimeDenomination = airtimeDenomination;
    return this;
  }

  /**
   * When the list is still null, creates an ArrayList before appending. A list handed in earlier
   * by airtimeDenomination or setAirtimeDenomination is appended to in place, so the call throws
   * UnsupportedOperationException if that list cannot grow.
   */
  public BGetMassmartAirtimeDenominationsResponse addAirtimeDenominationItem(MassmartAirtimeBarcode airtimeDenominationItem) {
    if (this.airtimeDenomination == null) {
      this.airtimeDenomination = new ArrayList<com.belrirex.sdk.vend.data.MassmartAirtimeBarcode>();
    }
    this.airtimeDenomination.add(airtimeDenominationItem);
    return this;
  }

  /**
   * Get airtimeDenomination
   * @return airtimeDenomination
  **/
  @ApiModelProperty(value = "")
  public List<MassmartAirtimeBarcode> getAirtimeDenomination() {
    return airtimeDenomination;
  }

  public void setAirtimeDenomination(List<MassmartAirtimeBarcode> airtimeDenomination) {
    this.airtimeDenomination = airtimeDenomination;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass is never
    // equal to this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BGetMassmartAirtimeDenominationsResponse bGetMassmartAirtimeDenominationsResponse = (BGetMassmartAirtimeDenominationsResponse) o;
    // Objects.equals treats two nulls as equal. The lists compare element by element and in order
    // through List.equals, so the result depends on MassmartAirtimeBarcode.equals.
    return Objects.equals(this.responseCode, bGetMassmartAirtimeDenominationsResponse.responseCode) &&
        Objects.equals(this.responseDesc, bGetMassmartAirtimeDenominationsResponse.responseDesc) &&
        Objects.equals(this.airtimeDenomination, bGetMassmartAirtimeDenominationsResponse.airtimeDenomination);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal objects get equal hashes.
    // Changing a field after the object is stored in a hash set or as a map key changes its hash.
    return Objects.hash(responseCode, responseDesc, airtimeDenomination);
  }


  @Override
  public java.lang.String toString()  {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    // The text is built from StringTable entries looked up by numeric key. Entry 28230 follows
    // each of the three field values.
    sb.append(StringTable.lookup(28228));
    sb.append(StringTable.lookup(28229)).append(toIndentedString(responseCode)).append(StringTable.lookup(28230));
    sb.append(StringTable.lookup(28231)).append(toIndentedString(responseDesc)).append(StringTable.lookup(28230));
    sb.append(StringTable.lookup(28232)).append(toIndentedString(airtimeDenomination)).append(StringTable.lookup(28230));
    sb.append(StringTable.lookup(28233));
    return sb.toString();
  }

  /**
   * A null value becomes entry 28225 instead of throwing. Any other value has every occurrence of
   * entry 28226 in its own toString replaced by entry 28227, so each list element is first
   * rendered by its own toString.
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return StringTable.lookup(28225);
    }
    return o.toString().replace(StringTable.lookup(28226), StringTable.lookup(28227));
  }
}
