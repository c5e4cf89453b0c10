/*
 * Holds one ksoap2 reply record: an e-mail result flag, start and end date strings, a main e-mail
 * address, card and cash totals as longs, a response code and description, and boolean companion
 * flags. When the object is written, ksoap2 walks indexes 0 to 12 through getPropertyCount,
 * getProperty and getPropertyInfo, which must stay in step. The SoapObject constructor reads a
 * received record into the same public fields by property name, converting text to boolean or long
 * as each field needs. A missing or unusable property leaves its field at its default.
 */
package com.belrirex.sdk.payments.cash.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import app.strings2.StringTable;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class bSendBratelorResponse implements KvmSerializable {
    /**
     * Strings start null, both totals start at 0 and every boolean starts false.
     */
    public bSendBratelorResponse() {
    }

    @Override
    public Object getProperty(int index) {
        // Index order must match getPropertyInfo, so index 7 is totalCard and index 9 is totalCash
        // in both. The long totals are returned boxed as Long.
        switch (index) {
            case 0:
                return emailSent;
            case 1:
                return emailSentSpecified;
            case 2:
                return endDate;
            case 3:
                return endDateSpecified;
            case 4:
                return mainEmail;
            case 5:
                return startDate;
            case 6:
                return startDateSpecified;
            case 7:
                return totalCard;
            case 8:
                return totalCardSpecified;
            case 9:
                return totalCash;
            case 10:
                return totalCashSpecified;
            case 11:
                return responseCode;
            case 12:
                return responseDesc;
        }
        // Any index outside 0 to 12 returns null.
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the case count of getProperty and getPropertyInfo, which both end at index
        // 12.
        return 13;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        // Sets the element name and type for one index and ignores the Hashtable argument. Names
        // run down from StringTable entry 36971 at index 0 to 36959 at index 12.
        switch (index) {
            case 0:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = StringTable.get(36971);
                break;
            case 1:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = StringTable.get(36970);
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = StringTable.get(36969);
                break;
            case 3:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = StringTable.get(36968);
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = StringTable.get(36967);
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = StringTable.get(36966);
                break;
            case 6:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = StringTable.get(36965);
                break;
            case 7:
                // The totals use Long.class instead of a PropertyInfo constant, matching the long
                // fields that getProperty boxes.
                info.type = Long.class;
                info.name = StringTable.get(36964);
                break;
            case 8:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = StringTable.get(36963);
                break;
            case 9:
                info.type = Long.class;
                info.name = StringTable.get(36962);
                break;
            case 10:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = StringTable.get(36961);
                break;
            case 11:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = StringTable.get(36960);
                break;
            case 12:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = StringTable.get(36959);
                break;
            default:
                // An unknown index leaves info unchanged.
                break;
        }
    }

    @Override
    public void setProperty(int index, Object obj) {
    }

    public boolean emailSent;
    public boolean emailSentSpecified;
    /**
     * Both date fields are plain strings on read and on write, holding whatever text the record
     * carries.
     */
    public String endDate;
    public boolean endDateSpecified;
    public String mainEmail;
    public String startDate;
    public boolean startDateSpecified;
    public long totalCard;
    public boolean totalCardSpecified;
    public long totalCash;
    public boolean totalCashSpecified;
    public String responseCode;
    public String responseDesc;

    /**
     * Fills the fields from a received SOAP record.
     *
     * @param soapObject
     */
    public bSendBratelorResponse(SoapObject soapObject) {
        // A null record returns an object equal to the no-argument result, with no exception.
        if (soapObject == null)
            return;
        // A missing property keeps its default. A value is taken from SoapPrimitive or from an already
        // typed object. Null or any other type is skipped and the field keeps its earlier value.
        if (soapObject.hasProperty(StringTable.get(36946))) {
            // Lookups use StringTable entries 36946 to 36958 in field order, a range apart from
            // the names getPropertyInfo writes.
            Object obj = soapObject.getProperty(StringTable.get(36946));
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                // Boolean.parseBoolean is true only for the text true in any case, so "1", "yes"
                // or empty text all give false without an error.
                emailSent = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                emailSent = (Boolean) obj;
            }
        }
        if (soapObject.hasProperty(StringTable.get(36947))) {
            Object obj = soapObject.getProperty(StringTable.get(36947));
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                emailSentSpecified = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                emailSentSpecified = (Boolean) obj;
            }
        }
        // Date strings are kept as received text, with no date parsing or format check here.
        if (soapObject.hasProperty(StringTable.get(36948))) {
            Object obj = soapObject.getProperty(StringTable.get(36948));
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                endDate = j.toString();
            } else if (obj != null && obj instanceof String) {
                endDate = (String) obj;
            }
        }
        if (soapObject.hasProperty(StringTable.get(36949))) {
            Object obj = soapObject.getProperty(StringTable.get(36949));
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                endDateSpecified = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                endDateSpecified = (Boolean) obj;
            }
        }
        if (soapObject.hasProperty(StringTable.get(36950))) {
            Object obj = soapObject.getProperty(StringTable.get(36950));
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                // The address is stored as received, with no format check.
                mainEmail = j.toString();
            } else if (obj != null && obj instanceof String) {
                mainEmail = (String) obj;
            }
        }
        if (soapObject.hasProperty(StringTable.get(36951))) {
            Object obj = soapObject.getProperty(StringTable.get(36951));
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                startDate = j.toString();
            } else if (obj != null && obj instanceof String) {
                startDate = (String) obj;
            }
        }
        if (soapObject.hasProperty(StringTable.get(36952))) {
            Object obj = soapObject.getProperty(StringTable.get(36952));
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                startDateSpecified = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                startDateSpecified = (Boolean) obj;
            }
        }
        if (soapObject.hasProperty(StringTable.get(36953))) {
            Object obj = soapObject.getProperty(StringTable.get(36953));
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                // The text is parsed with Long.parseLong into the long field. For
                // example, "1500" gives 1500. Non-numeric text throws NumberFormatException out of
                // this constructor.
                totalCard = Long.parseLong(j.toString());
            } else if (obj != null && obj instanceof Number) {
                // Any other Number is narrowed by longValue, so a Double 12.9 becomes 12 and the
                // fraction is lost.
                totalCard = ((Number) obj).longValue();
            }
        }
        if (soapObject.hasProperty(StringTable.get(36954))) {
            Object obj = soapObject.getProperty(StringTable.get(36954));
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                // Parsed the same way as the other flags, whether or not totalCard itself was
                // present or parsed.
                totalCardSpecified = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                totalCardSpecified = (Boolean) obj;
            }
        }
        if (soapObject.hasProperty(StringTable.get(36955))) {
            Object obj = soapObject.getProperty(StringTable.get(36955));
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                // Same parse as totalCard. Text such as "12.50", empty text or a number beyond the
                // long range throws NumberFormatException and aborts the rest of the constructor,
                // so later fields stay at their defaults.
                totalCash = Long.parseLong(j.toString());
            } else if (obj != null && obj instanceof Number) {
                // Integer, Long or Double values are all accepted through Number and converted by
                // longValue.
                totalCash = ((Number) obj).longValue();
            }
        }
        if (soapObject.hasProperty(StringTable.get(36956))) {
            Object obj = soapObject.getProperty(StringTable.get(36956));
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                totalCashSpecified = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                totalCashSpecified = (Boolean) obj;
            }
        }

        if (soapObject.hasProperty(StringTable.get(36957))) {
            Object obj = soapObject.getProperty(StringTable.get(36957));
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                // The code is copied as text without any check of its value.
                responseCode = j.toString();
            } else if (obj != null && obj instanceof String) {
                responseCode = (String) obj;
            }
        }

        if (soapObject.hasProperty(StringTable.get(36958))) {
            Object obj = soapObject.getProperty(StringTable.get(36958));
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                // responseDesc is read last, so a parse error in either total leaves both
                // responseCode and responseDesc unset.
                responseDesc = j.toString();
            } else if (obj != null && obj instanceof String) {
                responseDesc = (String) obj;
            }
        }
    }
}
