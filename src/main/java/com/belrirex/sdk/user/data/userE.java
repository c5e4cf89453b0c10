/*
 * Converts between a ksoap2 SoapObject and a user record that holds a nested merchantE. The
 * SoapObject constructor reads fields in declaration order by StringTable keys. It parses
 * SoapPrimitive text into long, int or boolean where the field needs it, and it builds the
 * merchant by passing the nested SoapObject to the merchantE constructor. ksoap2 reads the record
 * back by index through getPropertyCount, getPropertyInfo and getProperty. Each field ending in
 * Specified is read from its own key and never derived from the value it follows.
 */
package com.belrirex.sdk.user.data;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

/**
 * Data record for a user, holding a nested merchantE. It is filled from a SoapObject and exposed
 * to ksoap2 by index. Its 25 fields map to indices 0 to 24 in declaration order. getProperty,
 * getPropertyInfo and getPropertyCount must agree on that order, and the merchant record sits at
 * index 12.
 */
public class userE implements KvmSerializable {

    public String activation;
    /**
     * Dates are kept as the text received, and no date parsing or format check is done here.
     * lastLoginDate and lastModifiedDate below work the same way.
     */
    public String createDate;
    /**
     * Read from a separate key. Storing a createDate does not set this flag, so it stays false
     * unless the SoapObject supplies true for it.
     */
    public boolean createDateSpecified;
    public String email;
    /**
     * Written at index 4 as Long.class. It stays 0 when its key is absent or its value has an
     * unhandled type.
     */
    public long id;
    public boolean idSpecified;
    public String idNumber;
    public String idType;
    public String lastLoginDate;
    public boolean lastLoginDateSpecified;
    public String lastModifiedDate;
    public boolean lastModifiedDateSpecified;
    /**
     * This is the only field whose value is itself KvmSerializable. It is written at index 12 and
     * returned by getProperty as the object itself.
     */
    public merchantE merchant;
    public String mobileNumber;
    public String name;
    /**
     * Held as the received text and returned unchanged by getProperty at index 15, the same way as
     * the other string fields.
     */
    public String password;
    public String profileImageUrl;
    public String secAnswer;
    /**
     * Parsed with Integer.parseInt, so the text must fit in an int. "7" gives 7, while
     * "2147483648" throws NumberFormatException and ends the constructor.
     */
    public int securityQuestionId;
    public boolean securityQuestionIdSpecified;
    public String state;
    public String surname;
    /**
     * Written at index 22 as INTEGER_CLASS. It is parsed from text the same way as
     * securityQuestionId.
     */
    public int userRole;
    public boolean userRoleSpecified;
    /**
     * Stored and written as a string even though its name ends in Id, and it is never parsed to a
     * number.
     */
    public String userTypeId;


    /**
     * Every field keeps its default, and merchant stays null, so getProperty at index 12 returns
     * null.
     */
    public userE() {
    }

    /**
     * Fields are read one after another in declaration order, and each lookup is independent of
     * the others. The first parse that throws ends the constructor, so every field after it keeps
     * its default. Fields that were already read keep their values in the unfinished object, but
     * the caller never receives that object because the exception propagates.
     */
    public userE(SoapObject soap) {
        // A null SoapObject gives the same record as the no-argument constructor, with merchant
        // left null.
        if (soap == null) {
            return;
        }
        // Keys come from entries 28682 onward, one for each field in declaration order, up to
        // state at 28702. The blocks after state each fetch their own entry numbers instead of
        // reusing the key variable.
        String key = StringTable.get(28682);
        if(soap.hasProperty(key)){
            Object j = soap.getProperty(key);
            if(j!=null){
                // This is an exact class comparison. A subclass of SoapPrimitive fails it and also
                // fails the instanceof check below, so its value is dropped.
                if(j.getClass().equals(SoapPrimitive.class)) {
                    activation = ((SoapPrimitive)j).toString();
                } else if (j instanceof String){
                    activation = (String)j;
                }
            }
        }

        // A null value or a value of an unexpected type is skipped without error, so createDate
        // stays null.
        key = StringTable.get(28683);
        if(soap.hasProperty(key)){
            Object j = soap.getProperty(key);
            if(j!=null){
                if(j.getClass().equals(SoapPrimitive.class)) {
                    createDate = ((SoapPrimitive)j).toString();
                } else if (j instanceof String){
                    createDate = (String)j;
                }
            }
        }

        key = StringTable.get(28684);
        if(soap.hasProperty(key)){
            Object j = soap.getProperty(key);
            if(j!=null){
                // Boolean.parseBoolean only returns true for the text true in any letter case.
                // "True" gives true, and "1" gives false without throwing.
                if(j.getClass().equals(SoapPrimitive.class)) {
                    createDateSpecified = Boolean.parseBoolean(((SoapPrimitive)j).toString());
                } else if (j instanceof Boolean){
                    createDateSpecified = ((Boolean)j).booleanValue();
                }
            }
        }

        key = StringTable.get(28685);
        if(soap.hasProperty(key)){
            Object j = soap.getProperty(key);
            if(j!=null){
                if(j.getClass().equals(SoapPrimitive.class)) {
                    email = ((SoapPrimitive)j).toString();
                } else if (j instanceof String){
                    email = (String)j;
                }
            }
        }

        // id is read after email and before idSpecified. If the id parse throws, email is already
        // set but idSpecified and every later field are never read.
        key = StringTable.get(28686);
        if(soap.hasProperty(key)){
            Object j = soap.getProperty(key);
            if(j!=null){
                if(j.getClass().equals(SoapPrimitive.class)) {
                    // The text must be a plain decimal integer for Long.parseLong. For example
                    // "42" gives 42. Text such as "4.2" or "" throws NumberFormatException, and
                    // every later field, starting with idSpecified, keeps its default.
                    id = Long.parseLong(((SoapPrimitive)j).toString());
                } else if (j instanceof Number){
                    id = (Integer)j;
                }
            }
        }

        key = StringTable.get(28687);
        if(soap.hasProperty(key)){
            Object j = soap.getProperty(key);
            if(j!=null){
                if(j.getClass().equals(SoapPrimitive.class)) {
                    idSpecified = Boolean.parseBoolean(((SoapPrimitive)j).toString());
                } else if (j instanceof Boolean){
                    idSpecified = ((Boolean)j).booleanValue();
                }
            }
        }

        key = StringTable.get(28688);
        if(soap.hasProperty(key)){
            Object j = soap.getProperty(key);
            if(j!=null){
                if(j.getClass().equals(SoapPrimitive.class)) {
                    idNumber = ((SoapPrimitive)j).toString();
                } else if (j instanceof String){
                    idNumber = (String)j;
                }
            }
        }

        key = StringTable.get(28689);
        if(soap.hasProperty(key)){
            Object j = soap.getProperty(key);
            if(j!=null){
                if(j.getClass().equals(SoapPrimitive.class)) {
                    idType = ((SoapPrimitive)j).toString();
                } else if (j instanceof String){
                    idType = (String)j;
                }
            }
        }

        key = StringTable.get(28690);
        if(soap.hasProperty(key)){
            Object j = soap.getProperty(key);
            if(j!=null){
                if(j.getClass().equals(SoapPrimitive.class)) {
                    lastLoginDate = ((SoapPrimitive)j).toString();
                } else if (j instanceof String){
                    lastLoginDate = (String)j;
                }
            }
        }

        key = StringTable.get(28691);
        if(soap.hasProperty(key)){
            Object j = soap.getProperty(key);
            if(j!=null){
                if(j.getClass().equals(SoapPrimitive.class)) {
                    lastLoginDateSpecified = Boolean.parseBoolean(((SoapPrimitive)j).toString());
                } else if (j instanceof Boolean){
                    lastLoginDateSpecified = ((Boolean)j).booleanValue();
                }
            }
        }

        // Handled like createDate: stored as text, with its Specified flag read separately just
        // below.
        key = StringTable.get(28692);
        if(soap.hasProperty(key)){
            Object j = soap.getProperty(key);
            if(j!=null){
                if(j.getClass().equals(SoapPrimitive.class)) {
                    lastModifiedDate = ((SoapPrimitive)j).toString();
                } else if (j instanceof String){
                    lastModifiedDate = (String)j;
                }
            }
        }

        key = StringTable.get(28693);
        if(soap.hasProperty(key)){
            Object j = soap.getProperty(key);
            if(j!=null){
                if(j.getClass().equals(SoapPrimitive.class)) {
                    lastModifiedDateSpecified = Boolean.parseBoolean(((SoapPrimitive)j).toString());
                } else if (j instanceof Boolean){
                    lastModifiedDateSpecified = ((Boolean)j).booleanValue();
                }
            }
        }

        key = StringTable.get(28694);
        // Only the key's presence is checked here, not the value. A present but null value still
        // goes through merchantE(null), so merchant becomes an empty merchantE with default fields
        // rather than null. A value that is not a SoapObject throws ClassCastException. When the
        // key is absent, merchant stays null.
        if (soap.hasProperty(key)) {
            merchant = new merchantE((SoapObject)soap.getProperty(key));
        }

        // From here to state, the fields are plain strings handled like activation. Each stays
        // null when its key is missing.
        key = StringTable.get(28695);
        if(soap.hasProperty(key)){
            Object j = soap.getProperty(key);
            if(j!=null){
                if(j.getClass().equals(SoapPrimitive.class)) {
                    mobileNumber = ((SoapPrimitive)j).toString();
                } else if (j instanceof String){
                    mobileNumber = (String)j;
                }
            }
        }

        key = StringTable.get(28696);
        if(soap.hasProperty(key)){
            Object j = soap.getProperty(key);
            if(j!=null){
                if(j.getClass().equals(SoapPrimitive.class)) {
                    name = ((SoapPrimitive)j).toString();
                } else if (j instanceof String){
                    name = (String)j;
                }
            }
        }

        key = StringTable.get(28697);
        if(soap.hasProperty(key)){
            Object j = soap.getProperty(key);
            if(j!=null){
                if(j.getClass().equals(SoapPrimitive.class)) {
                    password = ((SoapPrimitive)j).toString();
                } else if (j instanceof String){
                    password = (String)j;
                }
            }
        }

        key = StringTable.get(28698);
        if(soap.hasProperty(key)){
            Object j = soap.getProperty(key);
            if(j!=null){
                if(j.getClass().equals(SoapPrimitive.class)) {
                    profileImageUrl = ((SoapPrimitive)j).toString();
                } else if (j instanceof String){
                    profileImageUrl = (String)j;
                }
            }
        }

        key = StringTable.get(28699);
        if(soap.hasProperty(key)){
            Object j = soap.getProperty(key);
            if(j!=null){
                if(j.getClass().equals(SoapPrimitive.class)) {
                    secAnswer = ((SoapPrimitive)j).toString();
                } else if (j instanceof String){
                    secAnswer = (String)j;
                }
            }
        }

        key = StringTable.get(28700);
        if(soap.hasProperty(key)){
            Object j = soap.getProperty(key);
            if(j!=null){
                if(j.getClass().equals(SoapPrimitive.class)) {
                    // Integer.parseInt accepts a leading sign, so "-1" gives -1. Text such as
                    // "1.0", "" or a value with spaces throws NumberFormatException out of the
                    // constructor.
                    securityQuestionId = Integer.parseInt(((SoapPrimitive)j).toString());
                } else if (j instanceof Number){
                    securityQuestionId = (Integer)j;
                }
            }
        }

        key = StringTable.get(28701);
        if(soap.hasProperty(key)){
            Object j = soap.getProperty(key);
            if(j!=null){
                if(j.getClass().equals(SoapPrimitive.class)) {
                    securityQuestionIdSpecified = Boolean.parseBoolean(((SoapPrimitive)j).toString());
                } else if (j instanceof Boolean){
                    securityQuestionIdSpecified = ((Boolean)j).booleanValue();
                }
            }
        }

        // state is the last field read through the shared key variable.
        key = StringTable.get(28702);
        if(soap.hasProperty(key)){
            Object j = soap.getProperty(key);
            if(j!=null){
                if(j.getClass().equals(SoapPrimitive.class)) {
                    state = ((SoapPrimitive)j).toString();
                } else if (j instanceof String){
                    state = (String)j;
                }
            }
        }

        if(soap.hasProperty(StringTable.get(28703))){
            Object j = soap.getProperty(StringTable.get(28704));
            if(j!=null){
                if(j.getClass().equals(SoapPrimitive.class)) {
                    surname = ((SoapPrimitive)j).toString();
                } else if (j instanceof String){
                    surname = (String)j;
                }
            }
        }

        if(soap.hasProperty(StringTable.get(28705))){
            Object j = soap.getProperty(StringTable.get(28706));
            if(j!=null){
                if(j.getClass().equals(SoapPrimitive.class)) {
                    // Parsed in the same way as securityQuestionId. For example, "3" gives
                    // userRole 3, and non-integer text throws.
                    userRole = Integer.parseInt(((SoapPrimitive)j).toString());
                } else if (j instanceof Number){
                    userRole = (Integer)j;
                }
            }
        }

        if(soap.hasProperty(StringTable.get(28707))){
            Object j = soap.getProperty(StringTable.get(28708));
            if(j!=null){
                if(j.getClass().equals(SoapPrimitive.class)) {
                    // Parsed with the same Boolean rule as the other Specified flags, so any text
                    // other than true in some letter case leaves the flag false.
                    userRoleSpecified = Boolean.parseBoolean(((SoapPrimitive)j).toString());
                } else if (j instanceof Boolean){
                    userRoleSpecified = ((Boolean)j).booleanValue();
                }
            }
        }

        if(soap.hasProperty(StringTable.get(28709))){
            Object j = soap.getProperty(StringTable.get(28710));
            if(j!=null){
                if(j.getClass().equals(SoapPrimitive.class)) {
                    // Kept as text, so a numeric-looking value such as "05" keeps its leading
                    // zero.
                    userTypeId = ((SoapPrimitive)j).toString();
                } else if (j instanceof String){
                    userTypeId = (String)j;
                }
            }
        }

    }


    /**
     * Primitive fields come back boxed: a Long at index 4, an Integer at 18 and 22, and a Boolean
     * at 2, 5, 9, 11, 19 and 23. Index 12 returns the merchantE reference, which may be null. Any
     * index outside 0 to 24 returns null.
     */
    @Override
    public Object getProperty(int ii) {

        switch (ii) {
            case 0:
                return activation;
            case 1:
                return createDate;
            case 2:
                return createDateSpecified;
            case 3:
                return email;
            case 4:
                return id;
            case 5:
                return idSpecified;
            case 6:
                return idNumber;
            case 7:
                return idType;
            case 8:
                return lastLoginDate;
            case 9:
                return lastLoginDateSpecified;
            case 10:
                return lastModifiedDate;
            case 11:
                return lastModifiedDateSpecified;
            case 12:
                return merchant;
            case 13:
                return mobileNumber;
            case 14:
                return name;
            case 15:
                return password;
            case 16:
                return profileImageUrl;
            case 17:
                return secAnswer;
            case 18:
                return securityQuestionId;
            case 19:
                return securityQuestionIdSpecified;
            case 20:
                return state;
            case 21:
                return surname;
            case 22:
                return userRole;
            case 23:
                return userRoleSpecified;
            case 24:
                return userTypeId;
        }
        return null;
    }

    /**
     * The value 25 must equal the number of cases in getProperty and getPropertyInfo. ksoap2 uses
     * it as the upper bound when it walks the indices.
     */
    @Override
    public int getPropertyCount() {
        return 25;
    }

    /**
     * The body is empty, so writes by index have no effect. The record changes only through the
     * SoapObject constructor or direct field assignment.
     */
    @Override
    public void setProperty(int arg0, Object arg1) {
    }

    /**
     * Names come from StringTable counting down, from 28735 at index 0 to 28711 at index 24. ns is
     * not read, and an index outside 0 to 24 leaves info as it was passed in.
     */
    @Override
    public void getPropertyInfo(int ii, Hashtable ns, PropertyInfo info) {

        switch (ii) {
            case 0:
                info.type = (PropertyInfo.STRING_CLASS);
                info.name = StringTable.get(28735);
                break;
            case 1:
                info.type = (PropertyInfo.STRING_CLASS);
                info.name = StringTable.get(28734);
                break;
            case 2:
                info.type = (PropertyInfo.BOOLEAN_CLASS);
                info.name = StringTable.get(28733);
                break;
            case 3:
                info.type = (PropertyInfo.STRING_CLASS);
                info.name = StringTable.get(28732);
                break;
            case 4:
                // Long.class matches the boxed long that getProperty returns for id at index 4.
                info.type = (Long.class);
                info.name = StringTable.get(28731);
                break;
            case 5:
                info.type = (PropertyInfo.BOOLEAN_CLASS);
                info.name = StringTable.get(28730);
                break;
            case 6:
                info.type = (PropertyInfo.STRING_CLASS);
                info.name = StringTable.get(28729);
                break;
            case 7:
                info.type = (PropertyInfo.STRING_CLASS);
                info.name = StringTable.get(28728);
                break;
            case 8:
                info.type = (PropertyInfo.STRING_CLASS);
                info.name = StringTable.get(28727);
                break;
            case 9:
                info.type = (PropertyInfo.BOOLEAN_CLASS);
                info.name = StringTable.get(28726);
                break;
            case 10:
                info.type = (PropertyInfo.STRING_CLASS);
                info.name = StringTable.get(28725);
                break;
            case 11:
                info.type = (PropertyInfo.BOOLEAN_CLASS);
                info.name = StringTable.get(28724);
                break;
            case 12:
                // Declaring merchantE.class marks this element as a nested record. ksoap2 then
                // describes it through merchantE's own getPropertyInfo and getProperty, using that
                // class's separate StringTable names.
                info.type = (merchantE.class);
                info.name = StringTable.get(28723);
                break;
            case 13:
                info.type = (PropertyInfo.STRING_CLASS);
                info.name = StringTable.get(28722);
                break;
            case 14:
                info.type = (PropertyInfo.STRING_CLASS);
                info.name = StringTable.get(28721);
                break;
            case 15:
                info.type = (PropertyInfo.STRING_CLASS);
                info.name = StringTable.get(28720);
                break;
            case 16:
                info.type = (PropertyInfo.STRING_CLASS);
                info.name = StringTable.get(28719);
                break;
            case 17:
                info.type = (PropertyInfo.STRING_CLASS);
                info.name = StringTable.get(28718);
                break;
            case 18:
                // securityQuestionId here and userRole at index 22 are both declared
                // INTEGER_CLASS, which matches their int fields and the Integer boxes returned by
                // getProperty.
                info.type = (PropertyInfo.INTEGER_CLASS);
                info.name = StringTable.get(28717);
                break;
            case 19:
                info.type = (PropertyInfo.BOOLEAN_CLASS);
                info.name = StringTable.get(28716);
                break;
            case 20:
                info.type = (PropertyInfo.STRING_CLASS);
                info.name = StringTable.get(28715);
                break;
            case 21:
                info.type = (PropertyInfo.STRING_CLASS);
                info.name = StringTable.get(28714);
                break;
            case 22:
                info.type = (PropertyInfo.INTEGER_CLASS);
                info.name = StringTable.get(28713);
                break;
            case 23:
                info.type = (PropertyInfo.BOOLEAN_CLASS);
                info.name = StringTable.get(28712);
                break;
            case 24:
                info.type = (PropertyInfo.STRING_CLASS);
                info.name = StringTable.get(28711);
                break;
        }
    }
}
