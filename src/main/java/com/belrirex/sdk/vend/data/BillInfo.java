/*
 * Holds the details of one bill: a payment reference, an outcome code and text, a type, the
 * customer's name, address, id and contact, a uuid, a responder name and id, a numeric amount, a
 * provider, vendor and product, and two flags. Each of the eighteen fields is bound to a JSON key
 * by a Gson annotation, so the JSON names come from the annotations and not from the Java names.
 * Every field has a chaining method that returns this instance and a void setter, and both write
 * the same field. Equality, hashing and the text form each cover all eighteen fields, so a new
 * field needs adding to all three.
 */
package com.belrirex.sdk.vend.data;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import app.strings2.StringTable;

public class BillInfo {
  @SerializedName("paymentReference")
  private String paymentReference = null;

  @SerializedName("outcomeCode")
  private String outcomeCode = null;

  @SerializedName("outcomeText")
  private String outcomeText = null;

  @SerializedName("type")
  private String type = null;

  @SerializedName("customerFirstName")
  private String customerFirstName = null;

  @SerializedName("customerLastName")
  private String customerLastName = null;

  @SerializedName("customerAddress")
  private String customerAddress = null;

  @SerializedName("customerId")
  private String customerId = null;

  @SerializedName("customerContact")
  private String customerContact = null;

  /**
   * Kept as plain text with no format check, so any string is accepted.
   */
  @SerializedName("uuid")
  private String uuid = null;

  @SerializedName("responderName")
  private String responderName = null;

  @SerializedName("responderId")
  private String responderId = null;

  /**
   * Boxed Long with no default, so a bill without an amount leaves it null, and unboxing it then
   * throws. No unit or scale is applied here; the number is stored and rendered as given.
   */
  @SerializedName("amount")
  private Long amount = null;

  @SerializedName("provider")
  private String provider = null;

  @SerializedName("vendor")
  private String vendor = null;

  @SerializedName("product")
  private String product = null;

  /**
   * Starts false rather than null, and Gson keeps this default when the key is absent because the
   * class has a no-argument constructor. The wrapper type still lets a setter or chaining call
   * store null.
   */
  @SerializedName("acceptUnderpayment")
  private Boolean acceptUnderpayment = false;

  /**
   * Has the same default as acceptUnderpayment: false until set, and null only if null is
   * explicitly stored.
   */
  @SerializedName("acceptOverpayment")
  private Boolean acceptOverpayment = false;

  public BillInfo acceptOverpayment(Boolean acceptOverpayment) {
    this.acceptOverpayment = acceptOverpayment;
    return this;
   }

  public String getVendor() {
    return vendor;
  }

  public BillInfo acceptUnderpayment(Boolean acceptUnderpayment) {
    this.acceptUnderpayment = acceptUnderpayment;
    return this;
   }

  /**
   * Accepts null, which clears the amount; for example, amount(250L) followed by amount(null)
   * leaves the field null.
   */
  public BillInfo amount(Long amount) {
    this.amount = amount;
    return this;
   }

  public String getCustomerFirstName() {
    return customerFirstName;
  }

  public String getProvider() {
    return provider;
  }


  public BillInfo customerAddress(String customerAddress) {
    this.customerAddress = customerAddress;
    return this;
   }

  public String getCustomerLastName() {
    return customerLastName;
  }


  public BillInfo customerContact(String customerContact) {
    this.customerContact = customerContact;
    return this;
   }

  public String getPaymentReference() {
    return paymentReference;
  }


  public BillInfo customerFirstName(String customerFirstName) {
    this.customerFirstName = customerFirstName;
    return this;
   }

  public String getResponderId() {
    return responderId;
  }


  public BillInfo customerId(String customerId) {
    this.customerId = customerId;
    return this;
   }

  public String getOutcomeCode() {
    return outcomeCode;
  }

  public String getResponderName() {
    return responderName;
  }

  /**
   * Returns the wrapper, so a stored null comes back as null, and an if test on it would then
   * throw on unboxing.
   */
  public Boolean isAcceptUnderpayment() {
    return acceptUnderpayment;
  }
  public BillInfo customerLastName(String customerLastName) {
    this.customerLastName = customerLastName;
    return this;
   }

   public BillInfo vendor(String vendor) {
    this.vendor = vendor;
    return this;
   }
  public String getProduct() {
    return product;
  }
  public BillInfo outcomeCode(String outcomeCode) {
    this.outcomeCode = outcomeCode;
    return this;
   }

  /**
   * Works like isAcceptUnderpayment: it can return null after an explicit null was stored.
   */
  public Boolean isAcceptOverpayment() {
    return acceptOverpayment;
  }

  public BillInfo outcomeText(String outcomeText) {
    this.outcomeText = outcomeText;
    return this;
   }

  public String getUuid() {
    return uuid;
  }


  public BillInfo paymentReference(String paymentReference) {
    this.paymentReference = paymentReference;
    return this;
   }

  public String getCustomerId() {
    return customerId;
  }


  public BillInfo product(String product) {
    this.product = product;
    return this;
   }

  public String getCustomerAddress() {
    return customerAddress;
  }
  /**
   * Void counterpart of acceptOverpayment(...); both write the same field, so either one may be
   * used during setup.
   */
  public void setAcceptOverpayment(Boolean acceptOverpayment) {
    this.acceptOverpayment = acceptOverpayment;
  }

  public Long getAmount() {
    return amount;
  }
  public void setAcceptUnderpayment(Boolean acceptUnderpayment) {
    this.acceptUnderpayment = acceptUnderpayment;
  }

  public BillInfo provider(String provider) {
    this.provider = provider;
    return this;
   }

  public String getOutcomeText() {
    return outcomeText;
  }
  public void setAmount(Long amount) {
    this.amount = amount;
  }

  public void setCustomerAddress(String customerAddress) {
    this.customerAddress = customerAddress;
  }

  public String getCustomerContact() {
    return customerContact;
  }
  public void setCustomerContact(String customerContact) {
    this.customerContact = customerContact;
  }

  public void setCustomerFirstName(String customerFirstName) {
    this.customerFirstName = customerFirstName;
  }

  public BillInfo responderId(String responderId) {
    this.responderId = responderId;
    return this;
   }
  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }


  public void setCustomerLastName(String customerLastName) {
    this.customerLastName = customerLastName;
  }

  public void setOutcomeCode(String outcomeCode) {
    this.outcomeCode = outcomeCode;
  }

  public void setOutcomeText(String outcomeText) {
    this.outcomeText = outcomeText;
  }

  public BillInfo responderName(String responderName) {
    this.responderName = responderName;
    return this;
   }
  public void setPaymentReference(String paymentReference) {
    this.paymentReference = paymentReference;
  }


  public void setProduct(String product) {
    this.product = product;
  }

  public void setProvider(String provider) {
    this.provider = provider;
  }

  public BillInfo type(String type) {
    this.type = type;
    return this;
   }
  public void setResponderId(String responderId) {
    this.responderId = responderId;
  }

  public void setResponderName(String responderName) {
    this.responderName = responderName;
  }


  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public BillInfo uuid(String uuid) {
    this.uuid = uuid;
    return this;
   }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public void setVendor(String vendor) {
    this.vendor = vendor;
  }

  /**
   * Two instances are equal only when all eighteen fields match under Objects.equals; for example,
   * one with acceptOverpayment false and one with it null differ, because false and null are not
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof keeps subclass instances unequal to this
    // class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BillInfo billInfo = (BillInfo) o;
    return Objects.equals(this.paymentReference, billInfo.paymentReference) &&
        Objects.equals(this.outcomeCode, billInfo.outcomeCode) &&
        Objects.equals(this.outcomeText, billInfo.outcomeText) &&
        Objects.equals(this.type, billInfo.type) &&
        Objects.equals(this.customerFirstName, billInfo.customerFirstName) &&
        Objects.equals(this.customerLastName, billInfo.customerLastName) &&
        Objects.equals(this.customerAddress, billInfo.customerAddress) &&
        Objects.equals(this.customerId, billInfo.customerId) &&
        Objects.equals(this.customerContact, billInfo.customerContact) &&
        Objects.equals(this.uuid, billInfo.uuid) &&
        Objects.equals(this.responderName, billInfo.responderName) &&
        Objects.equals(this.responderId, billInfo.responderId) &&
        Objects.equals(this.amount, billInfo.amount) &&
        Objects.equals(this.provider, billInfo.provider) &&
        Objects.equals(this.vendor, billInfo.vendor) &&
        Objects.equals(this.product, billInfo.product) &&
        Objects.equals(this.acceptUnderpayment, billInfo.acceptUnderpayment) &&
        Objects.equals(this.acceptOverpayment, billInfo.acceptOverpayment);
  }

  @Override
  public int hashCode() {
    // Objects.hash folds the same eighteen values in a fixed order, so equal instances give equal
    // hashes; reordering the arguments changes the hash values but not that rule.
    return Objects.hash(paymentReference, outcomeCode, outcomeText, type, customerFirstName, customerLastName,
        customerAddress, customerId, customerContact, uuid, responderName, responderId, amount, provider, vendor, product, acceptUnderpayment, acceptOverpayment);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Fields are appended in declaration order, each value followed by the next table entry, so
    // the text layout changes if that order changes.
    sb.append(StringTable.get(12440));
    sb.append(toIndentedString(paymentReference)).append(StringTable.get(12441));
    sb.append(toIndentedString(outcomeCode)).append(StringTable.get(12442));
    sb.append(toIndentedString(outcomeText)).append(StringTable.get(12443));
    sb.append(toIndentedString(type)).append(StringTable.get(12444));
    sb.append(toIndentedString(customerFirstName)).append(StringTable.get(12445));
    sb.append(toIndentedString(customerLastName)).append(StringTable.get(12446));
    sb.append(toIndentedString(customerAddress)).append(StringTable.get(12447));
    sb.append(toIndentedString(customerId)).append(StringTable.get(12448));
    sb.append(toIndentedString(customerContact)).append(StringTable.get(12449));
    sb.append(toIndentedString(uuid)).append(StringTable.get(12450));
    sb.append(toIndentedString(responderName)).append(StringTable.get(12451));
    sb.append(toIndentedString(responderId)).append(StringTable.get(12452));
    // The Long renders through Long.toString, so 1500 appears as 1500, and a missing amount uses
    // the null entry.
    sb.append(toIndentedString(amount)).append(StringTable.get(12453));
    sb.append(toIndentedString(provider)).append(StringTable.get(12454));
    sb.append(toIndentedString(vendor)).append(StringTable.get(12455));
    sb.append(toIndentedString(product)).append(StringTable.get(12456));
    // The Boolean flags render as true or false, or as the null entry when null was stored.
    sb.append(toIndentedString(acceptUnderpayment)).append(StringTable.get(12457));
    sb.append(toIndentedString(acceptOverpayment)).append(StringTable.get(12458));
    return sb.toString();
  }

  /**
   * A null argument returns a fixed table entry without calling toString; any other value is
   * converted to text, and every literal occurrence of one entry is replaced by another, with no
   * pattern matching because String.replace takes plain character sequences.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(12437);
    }
    return o.toString().replace(StringTable.get(12438), StringTable.get(12439));
  }
}
