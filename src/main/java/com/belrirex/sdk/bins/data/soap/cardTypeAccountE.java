/*
 * ksoap2-serializable record that pairs a card type and an account type with refund, cashback and
 * inquiry flags. The SoapObject constructor reads five named properties on their own. The two text
 * values accept an exact SoapPrimitive or a String. The three flags accept an exact SoapPrimitive
 * parsed as a boolean, or a Boolean object. VectorcardTypeAccountE creates one instance per child
 * record. Indices 0 to 4 follow cardType, accountType, refund, cashback and inquiry in getProperty
 * and getPropertyInfo, and getPropertyCount reports five.
 */
package com.belrirex.sdk.bins.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class cardTypeAccountE
        implements KvmSerializable
{
    public String cardType;
    public String accountType;
    /**
     * The flags are primitives with no initialiser, so each starts false and stays false unless
     * its property parses to true.
     */
    public boolean refundAllowed;
    public boolean cashbackAllowed;
    public boolean inquiryAllowed;

    public cardTypeAccountE(SoapObject ks)
    {
        // Null input leaves the strings null and all flags false.
        if (ks == null) return;

        String nam = StringTable.decode(36292);
        if (ks.hasProperty(nam))
        {
            Object obj = ks.getProperty(nam);

            // Text must be exactly SoapPrimitive or a String; other types, including subclasses of
            // SoapPrimitive, are ignored.
            if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class)))
            {
                SoapPrimitive text = (SoapPrimitive)obj;
                cardType = text.toString();
            }
            else if ((obj != null) && ((obj instanceof String)))
            {
                cardType = ((String)obj);
            }
        }
        // The account type uses the same text rules as the card type above.
        nam = StringTable.decode(36293);
        if (ks.hasProperty(nam))
        {
            Object obj = ks.getProperty(nam);

            if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class)))
            {
                SoapPrimitive text = (SoapPrimitive)obj;
                accountType = text.toString();
            }
            else if ((obj != null) && ((obj instanceof String)))
            {
                accountType = ((String)obj);
            }
        }
        // parseBoolean gives true only for "true" ignoring case, so "True" sets the refund flag
        // while "1", "yes" or "" leave it false. A Boolean value is unboxed as is, and any other
        // type keeps the default.
        nam = StringTable.decode(36294);
        if (ks.hasProperty(nam))
        {
            Object obj = ks.getProperty(nam);

            if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class)))
            {
                SoapPrimitive text = (SoapPrimitive)obj;
                refundAllowed = Boolean.parseBoolean(text.toString());
            }
            else if ((obj != null) && ((obj instanceof Boolean)))
            {
                refundAllowed = ((Boolean)obj);
            }
        }

        // The cashback flag is parsed the same way as the refund flag.
        nam = StringTable.decode(36295);
        if (ks.hasProperty(nam))
        {
            Object obj = ks.getProperty(nam);

            if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class)))
            {
                SoapPrimitive text = (SoapPrimitive)obj;
                cashbackAllowed = Boolean.parseBoolean(text.toString());
            }
            else if ((obj != null) && ((obj instanceof Boolean)))
            {
                cashbackAllowed = ((Boolean)obj);
            }
        }
        // The inquiry flag follows the same parsing rules as the other two flags.
        nam = StringTable.decode(36296);
        if (ks.hasProperty(nam))
        {
            Object obj = ks.getProperty(nam);

            if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class)))
            {
                SoapPrimitive text = (SoapPrimitive)obj;
                inquiryAllowed = Boolean.parseBoolean(text.toString());
            }
            else if ((obj != null) && ((obj instanceof Boolean)))
            {
                inquiryAllowed = ((Boolean)obj);
            }
        }
    }
    /**
     * Empty constructor leaves both strings null and every flag false.
     */
    public cardTypeAccountE() {}

    public Object getProperty(int i)
    {
        switch (i)
        {
            case 0:
                return cardType;
            case 1:
                return accountType;
            case 2:
                // The flags are returned autoboxed as Boolean.
                return refundAllowed;
            case 3:
                return cashbackAllowed;
            case 4:
                return inquiryAllowed;
        }
        // An index outside 0 to 4 returns null.
        return null;
    }

    /**
     * Indices outside 0 to 4 leave propertyInfo unchanged.
     */
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo)
    {
        switch (i)
        {
            case 4:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = StringTable.decode(36297);
                return;
            case 3:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = StringTable.decode(36298);
                return;
            case 2:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = StringTable.decode(36299);
                return;
            case 1:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = StringTable.decode(36300);
                return;
            case 0:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = StringTable.decode(36301);
                return;
        }
    }

    public int getPropertyCount()
    {
        return 5;
    }

    public void setProperty(int i, Object obj) {}
}
