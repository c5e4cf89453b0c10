/*
 * Holds one outgoing ksoap2 request record: an e-mail recipient, start and end date strings,
 * several boolean flags and a nested userSessionDetails. ksoap2 writes it by asking
 * getPropertyCount for the size and then calling getProperty and getPropertyInfo for each index
 * from 0 to 7, so those three methods must keep the same order and types. The SoapObject
 * constructor works the other way, copying named properties of a received record into the same
 * public fields, while setProperty stores nothing.
 */
package com.belrirex.sdk.payments.cash.data.soap;

import com.belrirex.sdk.auth.data.soap.userSessionDetails;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import app.strings2.StringTable;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class bSendBratelorRequest implements KvmSerializable {
    /**
     * Leaves the strings and the nested session null and every boolean false, so values are
     * assigned to the public fields directly.
     */
    public bSendBratelorRequest() {
    }

    @Override
    public Object getProperty(int index) {
        // The index order must match getPropertyInfo. For example, index 3 is sendEmail in both,
        // and boolean fields come back boxed as Boolean.
        switch (index) {
            case 0:
                return emailTo;
            case 1:
                return endDate;
            case 2:
                return endDateSpecified;
            case 3:
                return sendEmail;
            case 4:
                return sendEmailSpecified;
            case 5:
                return startDate;
            case 6:
                return startDateSpecified;
            case 7:
                return userSessionDetails;
        }
        // Indexes outside 0 to 7 return null rather than throwing.
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of cases in getProperty and getPropertyInfo. Adding a field means
        // raising this count and adding a case in both.
        return 8;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        // Fills in the element name and type for one index, and the Hashtable argument is not
        // read. Names come from StringTable entries counting down from 13983 at index 0 to 13976
        // at index 7.
        switch (index) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = StringTable.get(13983);
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = StringTable.get(13982);
                break;
            case 2:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = StringTable.get(13981);
                break;
            case 3:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = StringTable.get(13980);
                break;
            case 4:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = StringTable.get(13979);
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = StringTable.get(13978);
                break;
            case 6:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = StringTable.get(13977);
                break;
            case 7:
                // The nested session is declared with its own class instead of a PropertyInfo
                // constant, so its type comes from that class.
                info.type = userSessionDetails.class;
                info.name = StringTable.get(13976);
                break;
            default:
                // An unknown index leaves info as the caller passed it.
                break;
        }
    }

    @Override
    public void setProperty(int index, Object obj) {
    }

    public String emailTo;
    public String endDate;
    public boolean endDateSpecified;
    public boolean sendEmail;
    public boolean sendEmailSpecified;
    public String startDate;
    public boolean startDateSpecified;
    public com.belrirex.sdk.auth.data.soap.userSessionDetails userSessionDetails;

    /**
     * Fills the fields from a received SOAP record.
     *
     * @param soapObject
     */
    public bSendBratelorRequest(SoapObject soapObject) {
        // A null record gives the same all-default object as the no-argument constructor.
        if (soapObject == null)
            return;
        // Every property is optional, and a missing one leaves its field untouched. A value may
        // arrive as SoapPrimitive or already typed. Null or any other type is ignored.
        if (soapObject.hasProperty(StringTable.get(13968))) {
            Object obj = soapObject.getProperty(StringTable.get(13968));
            // This is an exact class match, so a subclass of SoapPrimitive does not take this branch
            // and is then skipped.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                emailTo = j.toString();
            } else if (obj != null && obj instanceof String) {
                emailTo = (String) obj;
            }
        }
        if (soapObject.hasProperty(StringTable.get(13969))) {
            Object obj = soapObject.getProperty(StringTable.get(13969));
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                endDate = j.toString();
            } else if (obj != null && obj instanceof String) {
                endDate = (String) obj;
            }
        }
        // Boolean.parseBoolean gives true only for the text true in any letter case, so "1" or
        // "yes" sets false without an error.
        if (soapObject.hasProperty(StringTable.get(13970))) {
            Object obj = soapObject.getProperty(StringTable.get(13970));
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                endDateSpecified = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                endDateSpecified = (Boolean) obj;
            }
        }
        if (soapObject.hasProperty(StringTable.get(13971))) {
            Object obj = soapObject.getProperty(StringTable.get(13971));
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                sendEmail = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                sendEmail = (Boolean) obj;
            }
        }
        if (soapObject.hasProperty(StringTable.get(13972))) {
            Object obj = soapObject.getProperty(StringTable.get(13972));
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                sendEmailSpecified = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                sendEmailSpecified = (Boolean) obj;
            }
        }
        // Lookups use StringTable entries 13968 to 13975 in field order, a separate range from the
        // names written by getPropertyInfo.
        if (soapObject.hasProperty(StringTable.get(13973))) {
            Object obj = soapObject.getProperty(StringTable.get(13973));
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                startDate = j.toString();
            } else if (obj != null && obj instanceof String) {
                startDate = (String) obj;
            }
        }
        if (soapObject.hasProperty(StringTable.get(13974))) {
            Object obj = soapObject.getProperty(StringTable.get(13974));
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                startDateSpecified = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                startDateSpecified = (Boolean) obj;
            }
        }
        if (soapObject.hasProperty(StringTable.get(13975))) {
            // The value must be a SoapObject. Anything else throws ClassCastException out of this
            // constructor.
            SoapObject j = (SoapObject) soapObject.getProperty(StringTable.get(13975));
            // The nested record is parsed by the userSessionDetails(SoapObject) constructor, and
            // the new object replaces any earlier value.
            userSessionDetails = new userSessionDetails(j);
        }
    }
}
