/*
 * Describes one airtime entry: an id, a service provider, a type, a barcode, a description, an
 * amount, and creation and last-modified timestamps. Gson reads and writes each field under the
 * JSON key in its @SerializedName. Instances are the elements of the airtimeDenomination list in
 * BGetMassmartAirtimeDenominationsResponse, whose equals, hashCode and toString call the ones
 * here. Every field starts null and is set by a chaining method that returns this or by a plain
 * setter, so new MassmartAirtimeBarcode().id(1).amount(10) builds a value in one expression.
 */
package com.belrirex.sdk.vend.data;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

import app.strings2.StringTable;

public class MassmartAirtimeBarcode {
  /**
   * Boxed Integer rather than int, so an id missing from the JSON stays null instead of becoming
   * 0.
   */
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("airtimeServiceProvider")
  private String airtimeServiceProvider = null;

  @SerializedName("airtimeType")
  private String airtimeType = null;

  @SerializedName("barcode")
  private String barcode = null;

  @SerializedName("description")
  private String description = null;

  /**
   * Boxed as well, so an absent amount is null. Unboxing it to int without a null check throws
   * NullPointerException.
   */
  @SerializedName("amount")
  private Integer amount = null;

  /**
   * Both timestamps are ThreeTen backport OffsetDateTime values, which keep the offset they were
   * parsed with. This matters for equals below.
   */
  @SerializedName("createDate")
  private OffsetDateTime createDate = null;

  @SerializedName("lastModifiedDate")
  private OffsetDateTime lastModifiedDate = null;

  /**
   * Like every chaining method in this class, stores the reference it is given and returns this
   * same instance, not a copy.
   */
  public MassmartAirtimeBarcode id(Integer id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(value = "")
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public MassmartAirtimeBarcode airtimeServiceProvider(String airtimeServiceProvider) {
    this.airtimeServiceProvider = airtimeServiceProvider;
    return this;
  }

  /**
   * Get airtimeServiceProvider
   * @return airtimeServiceProvider
  **/
  @ApiModelProperty(value = "")
  public String getAirtimeServiceProvider() {
    return airtimeServiceProvider;
  }

  public void setAirtimeServiceProvider(String airtimeServiceProvider) {
    this.airtimeServiceProvider = airtimeServiceProvider;
  }

  public MassmartAirtimeBarcode airtimeType(String airtimeType) {
    this.airtimeType = airtimeType;
    return this;
  }

  /**
   * Get airtimeType
   * @return airtimeType
  **/
  @ApiModelProperty(value = "")
  public String getAirtimeType() {
    return airtimeType;
  }

  public void setAirtimeType(String airtimeType) {
    this.airtimeType = airtimeType;
  }

  /**
   * The barcode is held as a String, so leading zeros and non-digit characters pass through
   * unchanged.
   */
  public MassmartAirtimeBarcode barcode(String barcode) {
    this.barcode = barcode;
    return this;
  }

  /**
   * Get barcode
   * @return barcode
  **/
  @ApiModelProperty(value = "")
  public String getBarcode() {
    return barcode;
  }

  public void setBarcode(String barcode) {
    this.barcode = barcode;
  }

  public MassmartAirtimeBarcode description(String description) {
    this.description = description;
    return this;
  }

  /**
   * Get description
   * @return description
  **/
  @ApiModelProperty(value = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public MassmartAirtimeBarcode amount(Integer amount) {
    this.amount = amount;
    return this;
  }

  /**
   * Get amount
   * @return amount
  **/
  @ApiModelProperty(value = "")
  public Integer getAmount() {
    return amount;
  }

  public void setAmount(Integer amount) {
    this.amount = amount;
  }

  public MassmartAirtimeBarcode createDate(OffsetDateTime createDate) {
    this.createDate = createDate;
    return this;
  }

  /**
   * Get createDate
   * @return createDate
  **/
  @ApiModelProperty(value = "")
  public OffsetDateTime getCreateDate() {
    return createDate;
  }

  public void setCreateDate(OffsetDateTime createDate) {
    this.createDate = createDate;
  }

  public MassmartAirtimeBarcode lastModifiedDate(OffsetDateTime lastModifiedDate) {
    this.lastModifiedDate = lastModifiedDate;
    return this;
  }

  /**
   * Get lastModifiedDate
   * @return lastModifiedDate
  **/
  @ApiModelProperty(value = "")
  public OffsetDateTime getLastModifiedDate() {
    return lastModifiedDate;
  }

  public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
    this.lastModifiedDate = lastModifiedDate;
  }


  /**
   * Returns true at once for the same reference, false for null or for any other runtime class,
   * and otherwise compares field by field.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MassmartAirtimeBarcode massmartAirtimeBarcode = (MassmartAirtimeBarcode) o;
    // All eight fields must match under Objects.equals, where two nulls count as equal.
    // OffsetDateTime.equals compares the local date-time and the offset, so the same instant
    // written as 10:00+00:00 in one object and 12:00+02:00 in the other makes the objects unequal.
    return Objects.equals(this.id, massmartAirtimeBarcode.id) &&
        Objects.equals(this.airtimeServiceProvider, massmartAirtimeBarcode.airtimeServiceProvider) &&
        Objects.equals(this.airtimeType, massmartAirtimeBarcode.airtimeType) &&
        Objects.equals(this.barcode, massmartAirtimeBarcode.barcode) &&
        Objects.equals(this.description, massmartAirtimeBarcode.description) &&
        Objects.equals(this.amount, massmartAirtimeBarcode.amount) &&
        Objects.equals(this.createDate, massmartAirtimeBarcode.createDate) &&
        Objects.equals(this.lastModifiedDate, massmartAirtimeBarcode.lastModifiedDate);
  }

  @Override
  public int hashCode() {
    // Objects.hash takes the same eight fields in the same order, which keeps hashCode consistent
    // with equals. Every instance whose fields are all null gets the same hash.
    return Objects.hash(id, airtimeServiceProvider, airtimeType, barcode, description, amount, createDate, lastModifiedDate);
  }


  @Override
  public java.lang.String toString()  {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    // The text is assembled from StringTable entries 38227 to 38237. Entry 38229 follows each of
    // the eight field values.
    sb.append(StringTable.lookup(38227));
    sb.append(StringTable.lookup(38228)).append(toIndentedString(id)).append(StringTable.lookup(38229));
    sb.append(StringTable.lookup(38230)).append(toIndentedString(airtimeServiceProvider)).append(StringTable.lookup(38229));
    sb.append(StringTable.lookup(38231)).append(toIndentedString(airtimeType)).append(StringTable.lookup(38229));
    sb.append(StringTable.lookup(38232)).append(toIndentedString(barcode)).append(StringTable.lookup(38229));
    sb.append(StringTable.lookup(38233)).append(toIndentedString(description)).append(StringTable.lookup(38229));
    sb.append(StringTable.lookup(38234)).append(toIndentedString(amount)).append(StringTable.lookup(38229));
    sb.append(StringTable.lookup(38235)).append(toIndentedString(createDate)).append(StringTable.lookup(38229));
    sb.append(StringTable.lookup(38236)).append(toIndentedString(lastModifiedDate)).append(StringTable.lookup(38229));
    sb.append(StringTable.lookup(38237));
    return sb.toString();
  }

  /**
   * A null field renders as entry 38224 rather than throwing. Other values have each occurrence of
   * entry 38225 in their toString replaced by entry 38226, so the two timestamps appear in
   * OffsetDateTime's own text form.
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return StringTable.lookup(38224);
    }
    return o.toString().replace(StringTable.lookup(38225), StringTable.lookup(38226));
  }
}
