/*
 * Holds a card purchase confirmation response and converts it between public Java fields and
 * ksoap2 SOAP objects. The SoapObject constructor copies each named child into its field, parsing
 * text primitives and casting already typed values, and leaves fields for absent properties at
 * their Java defaults. getPropertyCount, getPropertyInfo and getProperty describe the same twelve
 * properties as indexes 0 to 11, which follow the field declaration order, so the three methods
 * must change together. Names are looked up in StringTable by numeric id.
 */
package com.belrirex.sdk.payments.card.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class bCardPurchaseConfirmResponse implements KvmSerializable {
    /**
     * Declaration order is the index order: rechargePin is 0, amountApproved 2, tranId 8 and
     * responseDesc 11 in both getProperty and getPropertyInfo.
     */
    public String rechargePin;
    public String voucherSerialNr;
    public int amountApproved;
    /**
     * Set only from its own property. The constructor does not change it when amountApproved
     * arrives, so it stays false unless the input carries it.
     */
    public boolean amountApprovedSpecified;
    public String authNr;
    public String authResponseCode;
    public String authResponseDesc;
    public String tenderType;
    public long tranId;
    public String tranType;
    public String responseCode;
    public String responseDesc;

    // Each value arrives either as a raw SOAP primitive or as an already typed object.
    public bCardPurchaseConfirmResponse(SoapObject so) {
        // A null SoapObject returns an object with null strings, zero numbers and false flags, as
        // the no-argument constructor does.
        if (so == null)
            return;
        // Properties are read with ids 76624 to 76635 in field order. Each block is skipped when
        // its property is absent, leaving that field at its default.
        if (so.hasProperty(StringTable.get(76624))) {
            Object obj = so.getProperty(StringTable.get(76624));
            // This matches only the exact SoapPrimitive class. A subclass of it falls through both
            // branches and is ignored.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                this.rechargePin = obj.toString();
            } else if (obj != null && (obj instanceof String)) {
                this.rechargePin = (String) obj;
            }
        }
        if (so.hasProperty(StringTable.get(76625))) {
            Object obj2 = so.getProperty(StringTable.get(76625));
            if (obj2 != null && obj2.getClass().equals(SoapPrimitive.class)) {
                this.voucherSerialNr = obj2.toString();
            } else if (obj2 != null && (obj2 instanceof String)) {
                this.voucherSerialNr = (String) obj2;
            }
        }
        if (so.hasProperty(StringTable.get(76626))) {
            Object obj3 = so.getProperty(StringTable.get(76626));
            if (obj3 != null && obj3.getClass().equals(SoapPrimitive.class)) {
                // Integer.parseInt throws NumberFormatException for text such as 10.00 or abc,
                // which ends the constructor without returning an object.
                this.amountApproved = Integer.parseInt(obj3.toString());
            } else if (obj3 != null && (obj3 instanceof Number)) {
                // intValue narrows any Number. A Long of 5000000000 becomes 705032704 (5000000000
                // minus 4294967296), and a Double of 9.99 becomes 9.
                this.amountApproved = ((Number) obj3).intValue();
            }
        }
        if (so.hasProperty(StringTable.get(76627))) {
            Object obj4 = so.getProperty(StringTable.get(76627));
            if (obj4 != null && obj4.getClass().equals(SoapPrimitive.class)) {
                // Boolean.parseBoolean gives true only for the text true in any letter case. Other
                // text, such as 1, gives false without an error.
                this.amountApprovedSpecified = Boolean.parseBoolean(obj4.toString());
            } else if (obj4 != null && (obj4 instanceof Boolean)) {
                this.amountApprovedSpecified = (Boolean) obj4;
            }
        }
        if (so.hasProperty(StringTable.get(76628))) {
            Object obj5 = so.getProperty(StringTable.get(76628));
            if (obj5 != null && obj5.getClass().equals(SoapPrimitive.class)) {
                this.authNr = obj5.toString();
            } else if (obj5 != null && (obj5 instanceof String)) {
                this.authNr = (String) obj5;
            }
        }
        if (so.hasProperty(StringTable.get(76629))) {
            Object obj6 = so.getProperty(StringTable.get(76629));
            if (obj6 != null && obj6.getClass().equals(SoapPrimitive.class)) {
                this.authResponseCode = obj6.toString();
            } else if (obj6 != null && (obj6 instanceof String)) {
                this.authResponseCode = (String) obj6;
            }
        }
        if (so.hasProperty(StringTable.get(76630))) {
            Object obj7 = so.getProperty(StringTable.get(76630));
            if (obj7 != null && obj7.getClass().equals(SoapPrimitive.class)) {
                this.authResponseDesc = obj7.toString();
            } else if (obj7 != null && (obj7 instanceof String)) {
                this.authResponseDesc = (String) obj7;
            }
        }
        if (so.hasProperty(StringTable.get(76631))) {
            Object obj8 = so.getProperty(StringTable.get(76631));
            if (obj8 != null && obj8.getClass().equals(SoapPrimitive.class)) {
                this.tenderType = obj8.toString();
            } else if (obj8 != null && (obj8 instanceof String)) {
                this.tenderType = (String) obj8;
            }
        }
        if (so.hasProperty(StringTable.get(76632))) {
            Object obj9 = so.getProperty(StringTable.get(76632));
            if (obj9 != null && obj9.getClass().equals(SoapPrimitive.class)) {
                // Long.parseLong accepts the full long range but throws on non-integer text as
                // amountApproved does. A numeric object is converted with longValue, which drops
                // any fraction.
                this.tranId = Long.parseLong(obj9.toString());
            } else if (obj9 != null && (obj9 instanceof Number)) {
                this.tranId = ((Number) obj9).longValue();
            }
        }
        if (so.hasProperty(StringTable.get(76633))) {
            Object obj10 = so.getProperty(StringTable.get(76633));
            if (obj10 != null && obj10.getClass().equals(SoapPrimitive.class)) {
                this.tranType = obj10.toString();
            } else if (obj10 != null && (obj10 instanceof String)) {
                this.tranType = (String) obj10;
            }
        }
        if (so.hasProperty(StringTable.get(76634))) {
            Object obj11 = so.getProperty(StringTable.get(76634));
            if (obj11 != null && obj11.getClass().equals(SoapPrimitive.class)) {
                this.responseCode = obj11.toString();
            } else if (obj11 != null && (obj11 instanceof String)) {
                this.responseCode = (String) obj11;
            }
        }
        if (so.hasProperty(StringTable.get(76635))) {
            Object obj12 = so.getProperty(StringTable.get(76635));
            if (obj12 != null && obj12.getClass().equals(SoapPrimitive.class)) {
                this.responseDesc = obj12.toString();
            } else if (obj12 != null && (obj12 instanceof String)) {
                this.responseDesc = (String) obj12;
            }
        }
    }

    /**
     * Leaves all fields at their defaults so they can be assigned directly before serialization.
     */
    public bCardPurchaseConfirmResponse() {
    }

    @Override
    public Object getProperty(int i) {
        // Returns the field for index i, boxing primitives with valueOf or autoboxing. An index
        // outside 0 to 11 returns null.
        switch (i) {
            case 0:
                return this.rechargePin;
            case 1:
                return this.voucherSerialNr;
            case 2:
                return Integer.valueOf(this.amountApproved);
            case 3:
                return this.amountApprovedSpecified;
            case 4:
                return this.authNr;
            case 5:
                return this.authResponseCode;
            case 6:
                return this.authResponseDesc;
            case 7:
                return this.tenderType;
            case 8:
                return Long.valueOf(this.tranId);
            case 9:
                return this.tranType;
            case 10:
                return this.responseCode;
            case 11:
                return this.responseDesc;
            default:
                return null;
        }
    }

    @Override
    public int getPropertyCount() {
        // Has to equal the number of switch cases. ksoap2 walks indexes 0 to this value minus one,
        // so a higher count would produce null values with unfilled PropertyInfo.
        return 12;
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        // Sets type and name for index i and leaves propertyInfo as it was for other indexes.
        // Names use ids 76647 counting down to 76636, a range separate from the 76624 to 76635 ids
        // the constructor reads.
        switch (i) {
            case 0:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = StringTable.get(76647);
                break;
            case 1:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = StringTable.get(76646);
                break;
            case 2:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = StringTable.get(76645);
                break;
            case 3:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = StringTable.get(76644);
                break;
            case 4:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = StringTable.get(76643);
                break;
            case 5:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = StringTable.get(76642);
                break;
            case 6:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = StringTable.get(76641);
                break;
            case 7:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = StringTable.get(76640);
                break;
            case 8:
                // Long.class matches the Long.valueOf result that getProperty returns for tranId
                // at index 8.
                propertyInfo.type = Long.class;
                propertyInfo.name = StringTable.get(76639);
                break;
            case 9:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = StringTable.get(76638);
                break;
            case 10:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = StringTable.get(76637);
                break;
            case 11:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = StringTable.get(76636);
                break;
        }
    }

    /**
     * Does nothing, so values given to setProperty are discarded. Fields are filled by the
     * SoapObject constructor or by direct assignment.
     */
    @Override
    public void setProperty(int i, Object obj) {
    }
}
