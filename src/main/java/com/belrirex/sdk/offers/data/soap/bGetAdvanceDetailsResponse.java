/*
 * Holds one record of flat scalar fields: a long id, date texts, int amounts, boolean flags, a
 * percentage and status text, and a code and description. It exposes them to ksoap2 as 19 indexed
 * properties, in the same index order in getProperty and getPropertyInfo. The SoapObject
 * constructor is the parse path. It looks up each field's element by name and converts an exact
 * SoapPrimitive from its text with the matching parse method; otherwise it accepts one expected
 * Java type. A missing element leaves the Java default, so an absent amount cannot be told apart
 * from a real zero.
 */
package com.belrirex.sdk.offers.data.soap;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class bGetAdvanceDetailsResponse implements KvmSerializable {
	
	/**
	 * This is the only 64-bit field, parsed with Long.parseLong, and it stays 0 when its element
	 * is absent.
	 */
	public long contract_id;
	/**
	 * Each Specified flag is read from its own element, not from whether the matching value was
	 * present. So a record can carry a date text while its flag stays false.
	 */
	public boolean contract_idSpecified;
	/**
	 * Date values are kept as the raw element text, with no parsing or format check.
	 */
	public String created_date;
	public boolean created_dateSpecified;
	public String estimated_last_date;
	public boolean estimated_last_dateSpecified;
	/**
	 * The amounts given_to_merchant, outstanding, repaid_to_date, total_repayable and
	 * balance_brought_forward are whole ints. Text with a fraction, such as "250.50", is rejected
	 * by Integer.parseInt and throws NumberFormatException.
	 */
	public int given_to_merchant;
	public String last_updated_date;
	public boolean last_updated_dateSpecified;
	public int outstanding;
	/**
	 * The percentage is kept as text, so a value such as "12.5" stays exactly as sent, with no
	 * rounding.
	 */
	public String percentage;
	public int repaid_to_date;
	public String start_repayment_date;
	public boolean start_repayment_dateSpecified;
	public String state;
	public int total_repayable;
	/**
	 * This object carries its own code and description, separate from those on the
	 * appGetAdvanceDetailsResponse wrapper that holds it.
	 */
	public String responseCode;
	public String responseDesc;
	public int balance_brought_forward;
	
	@Override
	public Object getProperty(int index) {
		// Primitive fields are boxed on return, so index 0 yields a Long, index 1 a Boolean and
		// index 6 an Integer. Indexes outside 0 to 18 return null.
		switch (index) {
		case 0:
			return contract_id;
		case 1:
			return contract_idSpecified;
		// Text fields return null here when their element was absent, while ints and flags return
		// 0 or false.
		case 2:
			return created_date;
		case 3:
			return created_dateSpecified;
		case 4:
			return estimated_last_date;
		case 5:
			return estimated_last_dateSpecified;
		case 6:
			return given_to_merchant;
		case 7:
			return last_updated_date;
		case 8:
			return last_updated_dateSpecified;
		case 9:
			return outstanding;
		case 10:
			return percentage;
		case 11:
			return repaid_to_date;
		case 12:
			return start_repayment_date;
		case 13:
			return start_repayment_dateSpecified;
		case 14:
			return state;
		case 15:
			return total_repayable;
		case 16:
			return responseCode;
		case 17:
			return responseDesc;
		case 18:
			return balance_brought_forward;
		}

		return null;
	}

	@Override
	public int getPropertyCount() {
		// This matches the 19 cases, 0 through 18, in getProperty and getPropertyInfo; ksoap2
		// walks the indexes below this count.
		return 19;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		// Only type and name are set on info; the properties table is never read.
		switch (index) {
		case 0:
			// contract_id is the only property typed as Long. The flags use BOOLEAN_CLASS, and the
			// int amounts at indexes 6, 9, 11 and 15 use INTEGER_CLASS.
			info.type = Long.class;
			info.name = StringTable.get(53309);
			break;
		case 1:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = StringTable.get(53308);
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = StringTable.get(53307);
			break;
		case 3:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = StringTable.get(53306);
			break;
		case 4:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = StringTable.get(53305);
			break;
		case 5:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = StringTable.get(53304);
			break;
		case 6:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = StringTable.get(53303);
			break;
		case 7:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = StringTable.get(53302);
			break;
		case 8:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = StringTable.get(53301);
			break;
		case 9:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = StringTable.get(53300);
			break;
		case 10:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = StringTable.get(53299);
			break;
		case 11:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = StringTable.get(53298);
			break;
		case 12:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = StringTable.get(53297);
			break;
		case 13:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = StringTable.get(53296);
			break;
		case 14:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = StringTable.get(53295);
			break;
		case 15:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = StringTable.get(53294);
			break;
		case 16:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = StringTable.get(53293);
			break;
		case 17:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = StringTable.get(53292);
			break;
		case 18:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = StringTable.get(53291);
			break;
		default:
			break;
		}
	}

	@Override
	public void setProperty(int index, Object value) {
	}

	public String getInnerText() {
		return null;
	}

	public void setInnerText(String text) {
	}

	public bGetAdvanceDetailsResponse(SoapObject record) {
		// A null record leaves every field at its default: 0, false or null.
		if (record == null) {
			return;
		}
		// Every block below follows one pattern: skip the field if its element is absent, convert
		// an exact SoapPrimitive from its text, or otherwise accept one expected Java type. A null
		// value, or a value of any other type, leaves the default.
		if (record.hasProperty(StringTable.get(53272))) {
			Object value = record.getProperty(StringTable.get(53272));
			if ((value != null)
					&& (value.getClass().equals(
							SoapPrimitive.class))) {
				// SoapPrimitive is parsed as decimal text, so "1500" gives 1500. Non-numeric text
				// throws NumberFormatException and aborts the whole constructor.
				contract_id = Long.parseLong(((SoapPrimitive) value)
						.toString());
			} else if ((value != null)
					&& ((value instanceof Number))) {
				contract_id = ((Integer) value).intValue();
			}
		}
		if (record.hasProperty(StringTable.get(53273))) {
			Object value = record.getProperty(StringTable.get(53273));
			if ((value != null)
					&& (value.getClass().equals(
							SoapPrimitive.class))) {
				// Boolean.parseBoolean is true only for "true" in any letter case. So "TRUE" gives
				// true, while "1" or "yes" gives false without throwing.
				contract_idSpecified = Boolean
						.parseBoolean(((SoapPrimitive) value)
								.toString());
			} else if ((value != null)
					&& ((value instanceof Boolean))) {
				contract_idSpecified = ((Boolean) value).booleanValue();
			}
		}
		if (record.hasProperty(StringTable.get(53274))) {
			Object value = record.getProperty(StringTable.get(53274));
			if ((value != null)
					&& (value.getClass().equals(
							SoapPrimitive.class))) {
				created_date = ((SoapPrimitive) value)
						.toString();
			} else if ((value != null) && ((value instanceof String))) {
				created_date = ((String) value);
			}
		}
		if (record.hasProperty(StringTable.get(53275))) {
			Object value = record.getProperty(StringTable.get(53275));
			if ((value != null)
					&& (value.getClass().equals(
							SoapPrimitive.class))) {
				created_dateSpecified = Boolean
						.parseBoolean(((SoapPrimitive) value)
								.toString());
			} else if ((value != null)
					&& ((value instanceof Boolean))) {
				created_dateSpecified = ((Boolean) value).booleanValue();
			}
		}
		if (record.hasProperty(StringTable.get(53276))) {
			Object value = record.getProperty(StringTable.get(53276));
			if ((value != null)
					&& (value.getClass().equals(
							SoapPrimitive.class))) {
				estimated_last_date = ((SoapPrimitive) value)
						.toString();
			} else if ((value != null) && ((value instanceof String))) {
				estimated_last_date = ((String) value);
			}
		}
		if (record.hasProperty(StringTable.get(53277))) {
			Object value = record.getProperty(StringTable.get(53277));
			if ((value != null)
					&& (value.getClass().equals(
							SoapPrimitive.class))) {
				estimated_last_dateSpecified = Boolean
						.parseBoolean(((SoapPrimitive) value)
								.toString());
			} else if ((value != null)
					&& ((value instanceof Boolean))) {
				estimated_last_dateSpecified = ((Boolean) value)
						.booleanValue();
			}
		}
		if (record.hasProperty(StringTable.get(53278))) {
			Object value = record.getProperty(StringTable.get(53278));
			if ((value != null)
					&& (value.getClass().equals(
							SoapPrimitive.class))) {
				// Text outside the int range, such as "3000000000", throws NumberFormatException.
				// Only a SoapPrimitive or a Number is read, and other types leave 0.
				given_to_merchant = Integer
						.parseInt(((SoapPrimitive) value)
								.toString());
			} else if ((value != null)
					&& ((value instanceof Number))) {
				given_to_merchant = ((Integer) value).intValue();
			}
		}
		if (record.hasProperty(StringTable.get(53279))) {
			Object value = record.getProperty(StringTable.get(53279));
			if ((value != null)
					&& (value.getClass().equals(
							SoapPrimitive.class))) {
				last_updated_date = ((SoapPrimitive) value)
						.toString();
			} else if ((value != null) && ((value instanceof String))) {
				last_updated_date = ((String) value);
			}
		}
		if (record.hasProperty(StringTable.get(53280))) {
			Object value = record.getProperty(StringTable.get(53280));
			if ((value != null)
					&& (value.getClass().equals(
							SoapPrimitive.class))) {
				last_updated_dateSpecified = Boolean
						.parseBoolean(((SoapPrimitive) value)
								.toString());
			} else if ((value != null)
					&& ((value instanceof Boolean))) {
				last_updated_dateSpecified = ((Boolean) value)
						.booleanValue();
			}
		}
		if (record.hasProperty(StringTable.get(53281))) {
			Object value = record.getProperty(StringTable.get(53281));
			if ((value != null)
					&& (value.getClass().equals(
							SoapPrimitive.class))) {
				// This is parsed the same way as given_to_merchant: "1200" gives 1200, while empty
				// or non-numeric text throws NumberFormatException.
				outstanding = Integer
						.parseInt(((SoapPrimitive) value)
								.toString());
			} else if ((value != null)
					&& ((value instanceof Number))) {
				outstanding = ((Integer) value).intValue();
			}
		}
		if (record.hasProperty(StringTable.get(53282))) {
			Object value = record.getProperty(StringTable.get(53282));
			if ((value != null)
					&& (value.getClass().equals(
							SoapPrimitive.class))) {
				percentage = ((SoapPrimitive) value)
						.toString();
			} else if ((value != null) && ((value instanceof String))) {
				percentage = ((String) value);
			}
		}
		if (record.hasProperty(StringTable.get(53283))) {
			Object value = record.getProperty(StringTable.get(53283));
			if ((value != null)
					&& (value.getClass().equals(
							SoapPrimitive.class))) {
				repaid_to_date = Integer
						.parseInt(((SoapPrimitive) value)
								.toString());
			} else if ((value != null)
					&& ((value instanceof Number))) {
				repaid_to_date = ((Integer) value).intValue();
			}
		}
		if (record.hasProperty(StringTable.get(53284))) {
			Object value = record.getProperty(StringTable.get(53284));
			if ((value != null)
					&& (value.getClass().equals(
							SoapPrimitive.class))) {
				start_repayment_date = ((SoapPrimitive) value)
						.toString();
			} else if ((value != null) && ((value instanceof String))) {
				start_repayment_date = ((String) value);
			}
		}
		if (record.hasProperty(StringTable.get(53285))) {
			Object value = record.getProperty(StringTable.get(53285));
			if ((value != null)
					&& (value.getClass().equals(
							SoapPrimitive.class))) {
				start_repayment_dateSpecified = Boolean
						.parseBoolean(((SoapPrimitive) value)
								.toString());
			} else if ((value != null)
					&& ((value instanceof Boolean))) {
				start_repayment_dateSpecified = ((Boolean) value)
						.booleanValue();
			}
		}
		if (record.hasProperty(StringTable.get(53286))) {
			Object value = record.getProperty(StringTable.get(53286));
			if ((value != null)
					&& (value.getClass().equals(
							SoapPrimitive.class))) {
				// The state is stored as text, with no check against a fixed set of values.
				state = ((SoapPrimitive) value)
						.toString();
			} else if ((value != null) && ((value instanceof String))) {
				state = ((String) value);
			}
		}
		// total_repayable, outstanding and repaid_to_date are each read on their own; nothing here
		// checks that they add up.
		if (record.hasProperty(StringTable.get(53287))) {
			Object value = record.getProperty(StringTable.get(53287));
			if ((value != null)
					&& (value.getClass().equals(
							SoapPrimitive.class))) {
				total_repayable = Integer
						.parseInt(((SoapPrimitive) value)
								.toString());
			} else if ((value != null)
					&& ((value instanceof Number))) {
				total_repayable = ((Integer) value).intValue();
			}
		}
		// As with the other text fields, a null value, or one that is neither an exact
		// SoapPrimitive nor a String, leaves this null.
		if (record.hasProperty(StringTable.get(53288))) {
			Object value = record.getProperty(StringTable.get(53288));
			if ((value != null)
					&& (value.getClass().equals(
							SoapPrimitive.class))) {
				responseCode = ((SoapPrimitive) value)
						.toString();
			} else if ((value != null) && ((value instanceof String))) {
				responseCode = ((String) value);
			}
		}
		if (record.hasProperty(StringTable.get(53289))) {
			Object value = record.getProperty(StringTable.get(53289));
			if ((value != null)
					&& (value.getClass().equals(
							SoapPrimitive.class))) {
				responseDesc = ((SoapPrimitive) value)
						.toString();
			} else if ((value != null) && ((value instanceof String))) {
				responseDesc = ((String) value);
			}
		}
		if (record.hasProperty(StringTable.get(53290))) {
			Object value = record.getProperty(StringTable.get(53290));
			if ((value != null)
					&& (value.getClass().equals(
							SoapPrimitive.class))) {
				// Unlike the other amounts, the non-SoapPrimitive case here accepts numeric text in a
				// String rather than a Number. Both branches throw NumberFormatException on
				// non-numeric text.
				balance_brought_forward = Integer
						.parseInt(((SoapPrimitive) value)
								.toString());
			} else if ((value != null)
					&& ((value instanceof String))) {
				balance_brought_forward = Integer.parseInt((String) value);
			}
		}
	}

	/**
	 * Every field stays at its default until it is set directly through the public fields.
	 */
	public bGetAdvanceDetailsResponse() {

	}
}
