/*
 * Converts a card purchase confirmation request between public Java fields and ksoap2 SOAP
 * objects. The SoapObject constructor copies each named child property into its field. It parses
 * text primitives and casts values that already have a Java type, and properties absent from the
 * input leave their fields at Java defaults. For output, ksoap2 asks getPropertyCount for the
 * total and then calls getPropertyInfo and getProperty for each index, so each of the eighteen
 * indexes 0 to 17 has to mean the same field in all three methods. Property names come from
 * StringTable by numeric id rather than being written inline.
 */
package com.belrirex.sdk.payments.card.data.soap;

import com.belrirex.sdk.auth.data.soap.userSessionDetails;
import com.belrirex.sdk.payments.data.VectortransactionBasketE;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class bCardPurchaseConfirmRequest implements KvmSerializable {
    /**
     * Fields are declared in serialization index order: reverse is index 0, amount is 7,
     * transactionBasket is 14 and vatIncluded is 17 in both getProperty and getPropertyInfo. A new
     * field needs matching cases in both switches and a higher getPropertyCount.
     */
    public boolean reverse;
    public String deviceInfo;
    /**
     * Read and written as its own boolean at index 2. Nothing in this class sets it when reverse
     * is set, so it stays false unless the input or a caller supplies it.
     */
    public boolean reverseSpecified;
    public String encryptedTrxData;
    public String encryptedTrxDataInfo;
    public String signature;
    public String plainTrxData;
    public int amount;
    public String email;
    public long merchantId;
    public String mobileNr;
    public long originalTranId;
    public String originalTranType;
    public String tranDescription;
    public VectortransactionBasketE transactionBasket;
    public String userRef;
    public userSessionDetails userSessionDetails;
    public boolean vatIncluded;

    // Each value arrives either as a raw SOAP primitive or as an already typed object.
    public bCardPurchaseConfirmRequest(SoapObject so) {
        // A null SoapObject yields the same all-default object as the no-argument constructor:
        // false booleans, zero numbers and null references.
        if (so == null)
            return;
        // Each block runs only when its property is present, so a missing property leaves the
        // field untouched. The name ids 1716 to 1733 are read in field declaration order.
        if (so.hasProperty(StringTable.get(1716))) {
            Object obj = so.getProperty(StringTable.get(1716));
            // This matches only the exact SoapPrimitive class. A subclass of it is neither parsed here
            // nor accepted by the instanceof branch below.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                // Boolean.parseBoolean yields true only for the text true in any letter case, so a
                // value such as 1 or yes becomes false rather than raising an error.
                this.reverse = Boolean.parseBoolean(obj.toString());
            } else if (obj != null && (obj instanceof Boolean)) {
                this.reverse = (Boolean) obj;
            }
        }
        if (so.hasProperty(StringTable.get(1717))) {
            Object obj2 = so.getProperty(StringTable.get(1717));
            if (obj2 != null && obj2.getClass().equals(SoapPrimitive.class)) {
                this.deviceInfo = obj2.toString();
            } else if (obj2 != null && (obj2 instanceof String)) {
                this.deviceInfo = (String) obj2;
            }
        }
        if (so.hasProperty(StringTable.get(1718))) {
            Object obj3 = so.getProperty(StringTable.get(1718));
            if (obj3 != null && obj3.getClass().equals(SoapPrimitive.class)) {
                this.reverseSpecified = Boolean.parseBoolean(obj3.toString());
            } else if (obj3 != null && (obj3 instanceof Boolean)) {
                this.reverseSpecified = (Boolean) obj3;
            }
        }
        if (so.hasProperty(StringTable.get(1719))) {
            Object obj4 = so.getProperty(StringTable.get(1719));
            if (obj4 != null && obj4.getClass().equals(SoapPrimitive.class)) {
                this.encryptedTrxData = obj4.toString();
            } else if (obj4 != null && (obj4 instanceof String)) {
                this.encryptedTrxData = (String) obj4;
            }
        }
        if (so.hasProperty(StringTable.get(1720))) {
            Object obj5 = so.getProperty(StringTable.get(1720));
            if (obj5 != null && obj5.getClass().equals(SoapPrimitive.class)) {
                this.encryptedTrxDataInfo = obj5.toString();
            } else if (obj5 != null && (obj5 instanceof String)) {
                this.encryptedTrxDataInfo = (String) obj5;
            }
        }

        if (so.hasProperty(StringTable.get(1721))) {
            Object obj6 = so.getProperty(StringTable.get(1721));
            if (obj6 != null && obj6.getClass().equals(SoapPrimitive.class)) {
                this.signature = obj6.toString();
            } else if (obj6 != null && (obj6 instanceof String)) {
                this.signature = (String) obj6;
            }
        }

        if (so.hasProperty(StringTable.get(1722))) {
            Object obj7 = so.getProperty(StringTable.get(1722));
            if (obj7 != null && obj7.getClass().equals(SoapPrimitive.class)) {
                this.plainTrxData = obj7.toString();
            } else if (obj7 != null && (obj7 instanceof String)) {
                this.plainTrxData = (String) obj7;
            }
        }
        if (so.hasProperty(StringTable.get(1723))) {
            Object obj8 = so.getProperty(StringTable.get(1723));
            if (obj8 != null && obj8.getClass().equals(SoapPrimitive.class)) {
                // Integer.parseInt throws NumberFormatException for text like 12.50, or like
                // 3000000000, which is above the int maximum of 2147483647. The exception leaves
                // the constructor, so no object is returned.
                this.amount = Integer.parseInt(obj8.toString());
            } else if (obj8 != null && (obj8 instanceof Number)) {
                this.amount = (Integer) obj8;
            }
        }
        if (so.hasProperty(StringTable.get(1724))) {
            Object obj9 = so.getProperty(StringTable.get(1724));
            if (obj9 != null && obj9.getClass().equals(SoapPrimitive.class)) {
                this.email = obj9.toString();
            } else if (obj9 != null && (obj9 instanceof String)) {
                this.email = (String) obj9;
            }
        }
        if (so.hasProperty(StringTable.get(1725))) {
            Object obj10 = so.getProperty(StringTable.get(1725));
            if (obj10 != null && obj10.getClass().equals(SoapPrimitive.class)) {
                // Long.parseLong fails on non-integer text as amount does but covers the long
                // range. The Number branch takes any numeric type through longValue, so a Double
                // of 7.9 is stored as 7.
                this.merchantId = Long.parseLong(obj10.toString());
            } else if (obj10 != null && (obj10 instanceof Number)) {
                this.merchantId = ((Number) obj10).longValue();
            }
        }

        if (so.hasProperty(StringTable.get(1726))) {
            Object obj11 = so.getProperty(StringTable.get(1726));
            if (obj11 != null && obj11.getClass().equals(SoapPrimitive.class)) {
                this.mobileNr = obj11.toString();
            } else if (obj11 != null && (obj11 instanceof String)) {
                this.mobileNr = (String) obj11;
            }
        }
        if (so.hasProperty(StringTable.get(1727))) {
            Object obj12 = so.getProperty(StringTable.get(1727));
            if (obj12 != null && obj12.getClass().equals(SoapPrimitive.class)) {
                // Parsed by the same rules as merchantId.
                this.originalTranId = Long.parseLong(obj12.toString());
            } else if (obj12 != null && (obj12 instanceof Number)) {
                this.originalTranId = ((Number) obj12).longValue();
            }
        }
        if (so.hasProperty(StringTable.get(1728))) {
            Object obj13 = so.getProperty(StringTable.get(1728));
            if (obj13 != null && obj13.getClass().equals(SoapPrimitive.class)) {
                this.originalTranType = obj13.toString();
            } else if (obj13 != null && (obj13 instanceof String)) {
                this.originalTranType = (String) obj13;
            }
        }
        if (so.hasProperty(StringTable.get(1729))) {
            Object obj14 = so.getProperty(StringTable.get(1729));
            if (obj14 != null && obj14.getClass().equals(SoapPrimitive.class)) {
                this.tranDescription = obj14.toString();
            } else if (obj14 != null && (obj14 instanceof String)) {
                this.tranDescription = (String) obj14;
            }
        }
        if (so.hasProperty(StringTable.get(1730))) {
            // Unlike the scalar fields, this has no type or null check. A value that is not a
            // SoapObject throws ClassCastException, and a null value is passed straight to the
            // VectortransactionBasketE constructor.
            SoapObject soap = (SoapObject) so.getProperty(StringTable.get(1730));
            this.transactionBasket = new VectortransactionBasketE(soap);
        }
        if (so.hasProperty(StringTable.get(1731))) {
            Object obj15 = so.getProperty(StringTable.get(1731));
            if (obj15 != null && obj15.getClass().equals(SoapPrimitive.class)) {
                this.userRef = obj15.toString();
            } else if (obj15 != null && (obj15 instanceof String)) {
                this.userRef = (String) obj15;
            }
        }
        if (so.hasProperty(StringTable.get(1732))) {
            // As with the basket, a value that is not a SoapObject throws ClassCastException here.
            SoapObject soap2 = (SoapObject) so.getProperty(StringTable.get(1732));
            this.userSessionDetails = new userSessionDetails(soap2);
        }
        if (so.hasProperty(StringTable.get(1733))) {
            Object obj16 = so.getProperty(StringTable.get(1733));
            if (obj16 != null && obj16.getClass().equals(SoapPrimitive.class)) {
                this.vatIncluded = Boolean.parseBoolean(obj16.toString());
            } else if (obj16 != null && (obj16 instanceof Boolean)) {
                this.vatIncluded = (Boolean) obj16;
            }
        }
    }

    /**
     * Leaves every field at its default. All fields are public, so they can be assigned directly
     * before the object is serialized.
     */
    public bCardPurchaseConfirmRequest() {
    }

    @Override
    public Object getProperty(int i) {
        // Returns the field for index i, boxing primitives so ksoap2 can handle them as objects.
        // Any index outside 0 to 17 returns null.
        switch (i) {
            case 0:
                return this.reverse;
            case 1:
                return this.deviceInfo;
            case 2:
                return this.reverseSpecified;
            case 3:
                return this.encryptedTrxData;
            case 4:
                return this.encryptedTrxDataInfo;
            case 5:
                return this.signature;
            case 6:
                return this.plainTrxData;
            case 7:
                // Integer.valueOf and Long.valueOf box the numeric fields explicitly, while the
                // boolean cases rely on autoboxing. Both give the wrapper types that
                // getPropertyInfo declares for these indexes.
                return Integer.valueOf(this.amount);
            case 8:
                return this.email;
            case 9:
                return Long.valueOf(this.merchantId);
            case 10:
                return this.mobileNr;
            case 11:
                return Long.valueOf(this.originalTranId);
            case 12:
                return this.originalTranType;
            case 13:
                return this.tranDescription;
            case 14:
                return this.transactionBasket;
            case 15:
                return this.userRef;
            case 16:
                return this.userSessionDetails;
            case 17:
                return this.vatIncluded;
            default:
                return null;
        }
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of cases in getProperty and getPropertyInfo. ksoap2 walks indexes
        // 0 up to this value minus one, so a larger count would emit indexes that return null and
        // leave their PropertyInfo unfilled.
        return 18;
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        // Fills only type and name for index i, and leaves propertyInfo unchanged for an index
        // with no case. The names here use ids 1751 counting down to 1734, a separate range from
        // the 1716 to 1733 ids the constructor reads.
        switch (i) {
            case 0:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = StringTable.get(1751);
                break;
            case 1:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = StringTable.get(1750);
                break;
            case 2:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = StringTable.get(1749);
                break;
            case 3:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = StringTable.get(1748);
                break;
            case 4:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = StringTable.get(1747);
                break;
            case 5:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = StringTable.get(1746);
                break;
            case 6:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = StringTable.get(1745);
                break;
            case 7:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = StringTable.get(1744);
                break;
            case 8:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = StringTable.get(1743);
                break;
            case 9:
                // Long.class matches the Long that getProperty returns for index 9. Index 11 uses
                // the same type for originalTranId.
                propertyInfo.type = Long.class;
                propertyInfo.name = StringTable.get(1742);
                break;
            case 10:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = StringTable.get(1741);
                break;
            case 11:
                propertyInfo.type = Long.class;
                propertyInfo.name = StringTable.get(1740);
                break;
            case 12:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = StringTable.get(1739);
                break;
            case 13:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = StringTable.get(1738);
                break;
            case 14:
                // The basket is declared as PropertyInfo.VECTOR_CLASS, while getProperty index 14
                // returns the VectortransactionBasketE field itself. That field is null unless the
                // input or a caller set it.
                propertyInfo.type = PropertyInfo.VECTOR_CLASS;
                propertyInfo.name = StringTable.get(1737);
                break;
            case 15:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = StringTable.get(1736);
                break;
            case 16:
                // The declared type is the userSessionDetails class, matching the nested object
                // returned for index 16.
                propertyInfo.type = userSessionDetails.class;
                propertyInfo.name = StringTable.get(1735);
                break;
            case 17:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = StringTable.get(1734);
                break;
        }
    }

    /**
     * Does nothing, so values passed through setProperty are dropped. Fields are filled by the
     * SoapObject constructor or by direct assignment.
     */
    @Override
    public void setProperty(int i, Object obj) {
    }
}
