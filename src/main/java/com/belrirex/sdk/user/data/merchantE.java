/*
 * Converts between a ksoap2 SoapObject and a flat merchant record made of one long, one boolean
 * and sixteen strings. The SoapObject constructor reads the fields in declaration order. Each
 * field is looked up by a key taken from StringTable, and the value may be a SoapPrimitive, whose
 * text is parsed, or a value that already has the right type. ksoap2 then reads the record back by
 * index: getPropertyCount gives the bound, getPropertyInfo gives each index's type and element
 * name, and getProperty gives its value. The keys read in come from StringTable entries 65690 to
 * 65707, and the names written out come from entries 65708 to 65725.
 */
package com.belrirex.sdk.user.data;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

/**
 * Data record for a merchant. It is filled from a SoapObject and exposed to ksoap2 by index. The
 * eighteen fields map to indices 0 to 17 in the order declared here, and getProperty,
 * getPropertyInfo and getPropertyCount must all keep that same order.
 */
public class merchantE implements KvmSerializable {

	/**
	 * Written out at index 0 with type Long.class. It stays 0 when its key is absent, its value is
	 * null, or its value is neither an exact SoapPrimitive nor a Number.
	 */
	public long id;
    /**
     * This flag is read from its own key and written at index 1. No code here links it to id, so
     * reading a value into id leaves this flag false unless its own key supplies true.
     */
    public boolean idSpecified;
    /**
     * Each String field from here to activationCode stays null unless its key holds a non-null
     * SoapPrimitive or String. A field's index is its position in this list, so name is 2 and
     * activationCode is 17.
     */
    public String name;
    public String tradingName;
    public String addrLine1;
    public String addrLine2;
    public String addrCity;
    public String addrRegion;
    public String addrCountry;
    public String addrPostalCode;
    public String vatNumber;
    public String caid;
    public String merchantType;
    public String imageUrl;
    public String image;
    public String email;
    public String phone;
    public String activationCode;

    /**
     * Every field keeps its Java default of 0, false or null, and getProperty returns those
     * defaults until a caller assigns the public fields directly.
     */
    public merchantE() {
    }

    /**
     * Each field is read on its own. A missing key, a null value or a value of another type leaves
     * only that field at its default and the constructor moves on, so a partial SoapObject gives a
     * partial record. The one step that can throw is the id parse.
     */
    public merchantE(SoapObject soap) {
        // A null argument gives the same all-default record as the no-argument constructor, and
        // userE relies on this when a merchant key holds null.
        if (soap == null) {
            return;
        }
        // The key is fetched from StringTable by number instead of being written inline. Entries
        // 65690 to 65707 are read in the same order as the fields are declared.
        String key = StringTable.get(65690);
        if(soap.hasProperty(key)){
            Object j = soap.getProperty(key);
            if(j!=null){
                // This is an exact class comparison. A subclass of SoapPrimitive fails it and also
                // fails the instanceof check below, so its value is dropped and the field keeps
                // its default.
                if(j.getClass().equals(SoapPrimitive.class)) {
                    // The text goes through Long.parseLong, so it must be a plain decimal
                    // integer. For example "12345" gives 12345. Text such as "12.0" or "" throws
                    // NumberFormatException out of the constructor, and no later field is read.
                    id = Long.parseLong(((SoapPrimitive)j).toString());
                } else if (j instanceof Number){
                    // Any Number subtype is accepted and narrowed with longValue. For example, a
                    // Double of 7.9 becomes 7 and an Integer of 5 becomes 5L.
                    id = ((Number)j).longValue();
                }
            }
        }

        key = StringTable.get(65691);
        if(soap.hasProperty(key)){
            Object j = soap.getProperty(key);
            if(j!=null){
                // Boolean.parseBoolean never throws. Only the text true, in any letter case, gives
                // true, so "TRUE" gives true and "1", "yes" or "" give false.
                if(j.getClass().equals(SoapPrimitive.class)) {
                    idSpecified = Boolean.parseBoolean(((SoapPrimitive)j).toString());
                } else if (j instanceof Boolean){
                    idSpecified = ((Boolean)j).booleanValue();
                }
            }
        }

        key = StringTable.get(65692);
        if(soap.hasProperty(key)){
            Object j = soap.getProperty(key);
            if(j!=null){
                // The field takes the primitive's toString text with no trimming or checks. Every
                // string field below follows this same two-way pattern.
                if(j.getClass().equals(SoapPrimitive.class)) {
                    name = ((SoapPrimitive)j).toString();
                } else if (j instanceof String){
                    name = (String)j;
                }
            }
        }

        key = StringTable.get(65693);
        if(soap.hasProperty(key)){
            Object j = soap.getProperty(key);
            if(j!=null){
                if(j.getClass().equals(SoapPrimitive.class)) {
                    tradingName = ((SoapPrimitive)j).toString();
                } else if (j instanceof String){
                    tradingName = (String)j;
                }
            }
        }

        key = StringTable.get(65694);
        if(soap.hasProperty(key)){
            Object j = soap.getProperty(key);
            if(j!=null){
                if(j.getClass().equals(SoapPrimitive.class)) {
                    addrLine1 = ((SoapPrimitive)j).toString();
                } else if (j instanceof String){
                    addrLine1 = (String)j;
                }
            }
        }

        key = StringTable.get(65695);
        if(soap.hasProperty(key)){
            Object j = soap.getProperty(key);
            if(j!=null){
                if(j.getClass().equals(SoapPrimitive.class)) {
                    addrLine2 = ((SoapPrimitive)j).toString();
                } else if (j instanceof String){
                    addrLine2 = (String)j;
                }
            }
        }

        key = StringTable.get(65696);
        if(soap.hasProperty(key)){
            Object j = soap.getProperty(key);
            if(j!=null){
                if(j.getClass().equals(SoapPrimitive.class)) {
                    addrCity = ((SoapPrimitive)j).toString();
                } else if (j instanceof String){
                    addrCity = (String)j;
                }
            }
        }

        key = StringTable.get(65697);
        if(soap.hasProperty(key)){
            Object j = soap.getProperty(key);
            if(j!=null){
                if(j.getClass().equals(SoapPrimitive.class)) {
                    addrRegion = ((SoapPrimitive)j).toString();
                } else if (j instanceof String){
                    addrRegion = (String)j;
                }
            }
        }

        key = StringTable.get(65698);
        if(soap.hasProperty(key)){
            Object j = soap.getProperty(key);
            if(j!=null){
                if(j.getClass().equals(SoapPrimitive.class)) {
                    addrCountry = ((SoapPrimitive)j).toString();
                } else if (j instanceof String){
                    addrCountry = (String)j;
                }
            }
        }

        key = StringTable.get(65699);
        if(soap.hasProperty(key)){
            Object j = soap.getProperty(key);
            if(j!=null){
                if(j.getClass().equals(SoapPrimitive.class)) {
                    addrPostalCode = ((SoapPrimitive)j).toString();
                } else if (j instanceof String){
                    addrPostalCode = (String)j;
                }
            }
        }

        key = StringTable.get(65700);
        if(soap.hasProperty(key)){
            Object j = soap.getProperty(key);
            if(j!=null){
                if(j.getClass().equals(SoapPrimitive.class)) {
                    vatNumber = ((SoapPrimitive)j).toString();
                } else if (j instanceof String){
                    vatNumber = (String)j;
                }
            }
        }

        key = StringTable.get(65701);
        if(soap.hasProperty(key)){
            Object j = soap.getProperty(key);
            if(j!=null){
                if(j.getClass().equals(SoapPrimitive.class)) {
                    caid = ((SoapPrimitive)j).toString();
                } else if (j instanceof String){
                    caid = (String)j;
                }
            }
        }

        key = StringTable.get(65702);
        if(soap.hasProperty(key)){
            Object j = soap.getProperty(key);
            if(j!=null){
                if(j.getClass().equals(SoapPrimitive.class)) {
                    merchantType = ((SoapPrimitive)j).toString();
                } else if (j instanceof String){
                    merchantType = (String)j;
                }
            }
        }

        key = StringTable.get(65703);
        if(soap.hasProperty(key)){
            Object j = soap.getProperty(key);
            if(j!=null){
                if(j.getClass().equals(SoapPrimitive.class)) {
                    imageUrl = ((SoapPrimitive)j).toString();
                } else if (j instanceof String){
                    imageUrl = (String)j;
                }
            }
        }

        key = StringTable.get(65704);
        if(soap.hasProperty(key)){
            Object j = soap.getProperty(key);
            if(j!=null){
                if(j.getClass().equals(SoapPrimitive.class)) {
                    image = ((SoapPrimitive)j).toString();
                } else if (j instanceof String){
                    image = (String)j;
                }
            }
        }

        key = StringTable.get(65705);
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

        key = StringTable.get(65706);
        if(soap.hasProperty(key)){
            Object j = soap.getProperty(key);
            if(j!=null){
                if(j.getClass().equals(SoapPrimitive.class)) {
                    phone = ((SoapPrimitive)j).toString();
                } else if (j instanceof String){
                    phone = (String)j;
                }
            }
        }

        key = StringTable.get(65707);
        if(soap.hasProperty(key)){
            Object j = soap.getProperty(key);
            if(j!=null){
                if(j.getClass().equals(SoapPrimitive.class)) {
                    activationCode = ((SoapPrimitive)j).toString();
                } else if (j instanceof String){
                    activationCode = (String)j;
                }
            }
        }

    }


    /**
     * This is the index-to-value side of the ksoap2 mapping. Primitive fields are autoboxed, so
     * index 0 returns a Long and index 1 returns a Boolean. Any index outside 0 to 17 falls
     * through the switch and returns null.
     */
    @Override
    public Object getProperty(int ii) {

        switch (ii) {
            case 0:
                return id;
            case 1:
                return idSpecified;
            case 2:
                return name;
            case 3:
                return tradingName;
            case 4:
                return addrLine1;
            case 5:
                return addrLine2;
            case 6:
                return addrCity;
            case 7:
                return addrRegion;
            case 8:
                return addrCountry;
            case 9:
                return addrPostalCode;
            case 10:
                return vatNumber;
            case 11:
                return caid;
            case 12:
                return merchantType;
            case 13:
                return imageUrl;
            case 14:
                return image;
            case 15:
                return email;
            case 16:
                return phone;
            case 17:
                return activationCode;
        }
        return null;
    }

    /**
     * The count must equal the number of cases in getProperty and getPropertyInfo. ksoap2 walks
     * indices from 0 up to this value, so a larger count would ask for indices that return null
     * and leave the PropertyInfo unfilled.
     */
    @Override
    public int getPropertyCount() {
        return 18;
    }

    /**
     * The body is empty, so writes by index change nothing. Fields are set only through the
     * SoapObject constructor or by direct assignment to the public fields.
     */
    @Override
    public void setProperty(int arg0, Object arg1) {
    }

    /**
     * Fills in the type and name for one index, and ns is not read. Names come from StringTable
     * counting down, from 65725 at index 0 to 65708 at index 17. An index outside that range
     * leaves info as it was passed in.
     */
    @Override
    public void getPropertyInfo(int ii, Hashtable ns, PropertyInfo info) {

        switch (ii) {
            case 0:
                // Long.class is set directly, with no PropertyInfo constant, which matches the
                // boxed Long that getProperty returns for index 0.
                info.type = (Long.class);
                info.name = StringTable.get(65725);
                break;
            case 1:
                info.type = (PropertyInfo.BOOLEAN_CLASS);
                info.name = StringTable.get(65724);
                break;
            case 2:
                // Indices 2 to 17 are all declared as strings, in the same order as the String
                // fields are declared.
                info.type = (PropertyInfo.STRING_CLASS);
                info.name = StringTable.get(65723);
                break;
            case 3:
                info.type = (PropertyInfo.STRING_CLASS);
                info.name = StringTable.get(65722);
                break;
            case 4:
                info.type = (PropertyInfo.STRING_CLASS);
                info.name = StringTable.get(65721);
                break;
            case 5:
                info.type = (PropertyInfo.STRING_CLASS);
                info.name = StringTable.get(65720);
                break;
            case 6:
                info.type = (PropertyInfo.STRING_CLASS);
                info.name = StringTable.get(65719);
                break;
            case 7:
                info.type = (PropertyInfo.STRING_CLASS);
                info.name = StringTable.get(65718);
                break;
            case 8:
                info.type = (PropertyInfo.STRING_CLASS);
                info.name = StringTable.get(65717);
                break;
            case 9:
                info.type = (PropertyInfo.STRING_CLASS);
                info.name = StringTable.get(65716);
                break;
            case 10:
                info.type = (PropertyInfo.STRING_CLASS);
                info.name = StringTable.get(65715);
                break;
            case 11:
                info.type = (PropertyInfo.STRING_CLASS);
                info.name = StringTable.get(65714);
                break;
            case 12:
                info.type = (PropertyInfo.STRING_CLASS);
                info.name = StringTable.get(65713);
                break;
            case 13:
                info.type = (PropertyInfo.STRING_CLASS);
                info.name = StringTable.get(65712);
                break;
            case 14:
                info.type = (PropertyInfo.STRING_CLASS);
                info.name = StringTable.get(65711);
                break;
            case 15:
                info.type = (PropertyInfo.STRING_CLASS);
                info.name = StringTable.get(65710);
                break;
            case 16:
                info.type = (PropertyInfo.STRING_CLASS);
                info.name = StringTable.get(65709);
                break;
            case 17:
                info.type = (PropertyInfo.STRING_CLASS);
                info.name = StringTable.get(65708);
                break;
        }
    }
}
