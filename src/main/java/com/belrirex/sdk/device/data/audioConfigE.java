/*
 * Holds a configuration record of 21 values: two strings, nine ints that each have a boolean
 * Specified flag, and one standalone boolean. The SoapObject constructor reads each value by key.
 * It accepts either text nodes, which it parses, or values that already have the matching Java
 * type. getPropertyInfo, getProperty and getPropertyCount then describe the same 21 values by
 * index for serialization, in alphabetical order of field name. Those three methods must change
 * together whenever a field is added or moved.
 */
package com.belrirex.sdk.device.data;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import app.strings2.StringTable;

public class audioConfigE implements KvmSerializable {
    /**
     * Stays null when its key is absent or holds neither a SoapPrimitive nor a String.
     */
    public String comment;
	/**
	 * Each int field is paired with a Specified flag that records whether a value was actually
	 * read. This lets a real 0 be told apart from the default 0 of an absent key.
	 */
	public int audioSelection;
	public boolean audioSelectionSpecified;
	public String deviceModel;
	public int rxSampleRate;
	public boolean rxSampleRateSpecified;
	public int rxBufferSize;
	public boolean rxBufferSizeSpecified;
	public int rxSamplesPerBit;
	public boolean rxSamplesPerBitSpecified;
	public int txSampleRate;
	public boolean txSampleRateSpecified;
	public int txBufferSize;
	public boolean txBufferSizeSpecified;
	public int txByWavEnabled;
	public boolean txByWavEnabledSpecified;
	public int txHeaderBits;
	public boolean txHeaderBitsSpecified;
	/**
	 * Has no Specified partner, so an unread value cannot be told apart from false.
	 */
	public boolean useNewCommsDriver;
	public int rxForcedWiredHeadset;
	public boolean rxForcedWiredHeadsetSpecified;

	/**
	 * Index order is the alphabetical order of the field names, not the order in which the fields
	 * are declared. Ints sit at 0 and at the even indexes 4 to 18, each followed by its flag. The
	 * strings sit at 2 and 3, and the standalone boolean at 20.
	 */
	public void getPropertyInfo(final int index, final Hashtable table,
	        final PropertyInfo info) {
		switch (index) {
			case 0:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = StringTable.decode(75590);
				break;
			case 1:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = StringTable.decode(75589);
				break;
			case 2:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = StringTable.decode(75588);
				break;
			case 3:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = StringTable.decode(75587);
				break;
			case 4:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = StringTable.decode(75586);
				break;
			case 5:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = StringTable.decode(75585);
				break;
			case 6:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = StringTable.decode(75584);
				break;
			case 7:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = StringTable.decode(75583);
				break;
			case 8:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = StringTable.decode(75582);
				break;
			case 9:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = StringTable.decode(75581);
				break;
			case 10:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = StringTable.decode(75580);
				break;
			case 11:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = StringTable.decode(75579);
				break;
			case 12:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = StringTable.decode(75578);
				break;
			case 13:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = StringTable.decode(75577);
				break;
			case 14:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = StringTable.decode(75576);
				break;
			case 15:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = StringTable.decode(75575);
				break;
			case 16:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = StringTable.decode(75574);
				break;
			case 17:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = StringTable.decode(75573);
				break;
			case 18:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = StringTable.decode(75572);
				break;
			case 19:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = StringTable.decode(75571);
				break;
			// Index 20 is the last one, so getPropertyCount returns 21.
			case 20:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = StringTable.decode(75570);
				break;
		}
	}

	/**
	 * Leaves every int at 0, every flag false and both strings null.
	 */
	public audioConfigE() {
	}

	public audioConfigE(final SoapObject soapObject) {
		super();
		// A null node gives the same defaults as the no-argument constructor.
		if (soapObject == null) {
			return;
		}
		final String audioSelectionKey = StringTable.decode(75548);
		if (soapObject.hasProperty(audioSelectionKey)) {
			final Object obj = soapObject.getProperty(audioSelectionKey);
			// The class check is exact, so subclasses of SoapPrimitive fall through to the Number
			// test. Integer.parseInt throws NumberFormatException on text that is not a decimal
			// int, such as "12.5", and that exception leaves the constructor.
			if ((obj != null) && obj.getClass().equals(SoapPrimitive.class)) {
				this.audioSelection = (Integer.parseInt(((SoapPrimitive) obj).toString()));
				this.audioSelectionSpecified = true;
			} else if ((obj != null) && (obj instanceof Number)) {
				// Unboxes a value that arrived already typed instead of as text, and marks it as
				// specified just as the text branch does.
				this.audioSelection = ((Integer) obj);
				this.audioSelectionSpecified = true;
			}
		}
		// Each explicit Specified key is read after its value, so it has the last word. A value of
		// "8000" with a flag of "false" keeps 8000 but ends with the flag false. A flag of "true"
		// with no value gives 0 with the flag true.
		final String audioSelectionSpecifiedKey = StringTable.decode(75549);
		if (soapObject.hasProperty(audioSelectionSpecifiedKey)) {
			final Object obj = soapObject.getProperty(audioSelectionSpecifiedKey);
			// Boolean.parseBoolean returns true only for "true" in any letter case, so any other
			// text, such as "1" or "yes", sets the flag to false.
			if ((obj != null) && obj.getClass().equals(SoapPrimitive.class)) {
				this.audioSelectionSpecified = (Boolean.parseBoolean(((SoapPrimitive) obj).toString()));
			} else if ((obj != null) && (obj instanceof Boolean)) {
				this.audioSelectionSpecified = (Boolean) obj;
			}
		}
		// Strings follow a separate rule: only an exact SoapPrimitive or a String is taken, and
		// there is no flag to set.
		final String commentKey = StringTable.decode(75550);
		if (soapObject.hasProperty(commentKey)) {
			final Object obj = soapObject.getProperty(commentKey);
			if ((obj != null) && obj.getClass().equals(SoapPrimitive.class)) {
				this.comment = ((SoapPrimitive) obj).toString();
			} else if ((obj != null) && (obj instanceof String)) {
				this.comment = (String) obj;
			}
		}
		// Another string, with the same rule as comment. A present key that holds a nested record
		// leaves deviceModel null.
		final String deviceModelKey = StringTable.decode(75551);
		if (soapObject.hasProperty(deviceModelKey)) {
			final Object obj = soapObject.getProperty(deviceModelKey);
			if ((obj != null) && obj.getClass().equals(SoapPrimitive.class)) {
				this.deviceModel = ((SoapPrimitive) obj).toString();
			} else if ((obj != null) && (obj instanceof String)) {
				this.deviceModel = (String) obj;
			}
		}
		// From here each int follows the same two steps: read the value, which sets its flag to
		// true, then read the explicit flag, which may override it.
		final String rxBufferSizeKey = StringTable.decode(75552);
		if (soapObject.hasProperty(rxBufferSizeKey)) {
			final Object obj = soapObject.getProperty(rxBufferSizeKey);
			if ((obj != null) && obj.getClass().equals(SoapPrimitive.class)) {
				this.rxBufferSize = (Integer.parseInt(((SoapPrimitive) obj).toString()));
				this.rxBufferSizeSpecified = true;
			} else if ((obj != null) && (obj instanceof Number)) {
				this.rxBufferSize = ((Integer) obj);
				this.rxBufferSizeSpecified = true;
			}
		}
		// This flag is cleared only by an explicit non-true value under this key. The default
		// false is kept only when neither key yields a value.
		final String rxBufferSizeSpecifiedKey = StringTable.decode(75553);
		if (soapObject.hasProperty(rxBufferSizeSpecifiedKey)) {
			final Object obj = soapObject.getProperty(rxBufferSizeSpecifiedKey);
			if ((obj != null) && obj.getClass().equals(SoapPrimitive.class)) {
				this.rxBufferSizeSpecified = (Boolean.parseBoolean(((SoapPrimitive) obj).toString()));
			} else if ((obj != null) && (obj instanceof Boolean)) {
				this.rxBufferSizeSpecified = (Boolean) obj;
			}
		}
		// Read in alphabetical order with the rest, so it comes before rxSampleRate, even though
		// it is declared last among the fields.
		final String rxForcedWiredHeadsetKey = StringTable.decode(75554);
		if (soapObject.hasProperty(rxForcedWiredHeadsetKey)) {
			final Object obj = soapObject.getProperty(rxForcedWiredHeadsetKey);
			if ((obj != null) && obj.getClass().equals(SoapPrimitive.class)) {
				this.rxForcedWiredHeadset = (Integer.parseInt(((SoapPrimitive) obj).toString()));
				this.rxForcedWiredHeadsetSpecified = true;
			} else if ((obj != null) && (obj instanceof Number)) {
				this.rxForcedWiredHeadset = ((Integer) obj);
				this.rxForcedWiredHeadsetSpecified = true;
			}
		}
		final String rxForcedWiredHeadsetSpecifiedKey = StringTable.decode(75555);
		if (soapObject.hasProperty(rxForcedWiredHeadsetSpecifiedKey)) {
			final Object obj = soapObject.getProperty(rxForcedWiredHeadsetSpecifiedKey);
			if ((obj != null) && obj.getClass().equals(SoapPrimitive.class)) {
				this.rxForcedWiredHeadsetSpecified = (Boolean.parseBoolean(((SoapPrimitive) obj).toString()));
			} else if ((obj != null) && (obj instanceof Boolean)) {
				this.rxForcedWiredHeadsetSpecified = (Boolean) obj;
			}
		}
		// Takes the value as given: the parse does no range check, so zero and negative numbers
		// are stored unchanged.
		final String rxSampleRateKey = StringTable.decode(75556);
		if (soapObject.hasProperty(rxSampleRateKey)) {
			final Object obj = soapObject.getProperty(rxSampleRateKey);
			if ((obj != null) && obj.getClass().equals(SoapPrimitive.class)) {
				this.rxSampleRate = (Integer.parseInt(((SoapPrimitive) obj).toString()));
				this.rxSampleRateSpecified = true;
			} else if ((obj != null) && (obj instanceof Number)) {
				this.rxSampleRate = ((Integer) obj);
				this.rxSampleRateSpecified = true;
			}
		}
		final String rxSampleRateSpecifiedKey = StringTable.decode(75557);
		if (soapObject.hasProperty(rxSampleRateSpecifiedKey)) {
			final Object obj = soapObject.getProperty(rxSampleRateSpecifiedKey);
			if ((obj != null) && obj.getClass().equals(SoapPrimitive.class)) {
				this.rxSampleRateSpecified = (Boolean.parseBoolean(((SoapPrimitive) obj).toString()));
			} else if ((obj != null) && (obj instanceof Boolean)) {
				this.rxSampleRateSpecified = (Boolean) obj;
			}
		}
		// A value of "16" gives rxSamplesPerBit 16 with its flag true, unless the following flag
		// key then clears it.
		final String rxSamplesPerBitKey = StringTable.decode(75558);
		if (soapObject.hasProperty(rxSamplesPerBitKey)) {
			final Object obj = soapObject.getProperty(rxSamplesPerBitKey);
			if ((obj != null) && obj.getClass().equals(SoapPrimitive.class)) {
				this.rxSamplesPerBit = (Integer.parseInt(((SoapPrimitive) obj).toString()));
				this.rxSamplesPerBitSpecified = true;
			} else if ((obj != null) && (obj instanceof Number)) {
				this.rxSamplesPerBit = ((Integer) obj);
				this.rxSamplesPerBitSpecified = true;
			}
		}
		final String rxSamplesPerBitSpecifiedKey = StringTable.decode(75559);
		if (soapObject.hasProperty(rxSamplesPerBitSpecifiedKey)) {
			final Object obj = soapObject.getProperty(rxSamplesPerBitSpecifiedKey);
			if ((obj != null) && obj.getClass().equals(SoapPrimitive.class)) {
				this.rxSamplesPerBitSpecified = (Boolean.parseBoolean(((SoapPrimitive) obj).toString()));
			} else if ((obj != null) && (obj instanceof Boolean)) {
				this.rxSamplesPerBitSpecified = (Boolean) obj;
			}
		}
		// The tx group repeats the rx pattern: each value sets its flag, and its explicit flag key
		// is read directly afterwards.
		final String txBufferSizeKey = StringTable.decode(75560);
		if (soapObject.hasProperty(txBufferSizeKey)) {
			final Object obj = soapObject.getProperty(txBufferSizeKey);
			if ((obj != null) && obj.getClass().equals(SoapPrimitive.class)) {
				this.txBufferSize = (Integer.parseInt(((SoapPrimitive) obj).toString()));
				this.txBufferSizeSpecified = true;
			} else if ((obj != null) && (obj instanceof Number)) {
				this.txBufferSize = ((Integer) obj);
				this.txBufferSizeSpecified = true;
			}
		}
		final String txBufferSizeSpecifiedKey = StringTable.decode(75561);
		if (soapObject.hasProperty(txBufferSizeSpecifiedKey)) {
			final Object obj = soapObject.getProperty(txBufferSizeSpecifiedKey);
			if ((obj != null) && obj.getClass().equals(SoapPrimitive.class)) {
				this.txBufferSizeSpecified = (Boolean.parseBoolean(((SoapPrimitive) obj).toString()));
			} else if ((obj != null) && (obj instanceof Boolean)) {
				this.txBufferSizeSpecified = (Boolean) obj;
			}
		}
		// Stored as an int with its own flag, not as a boolean, so any integer text such as "2" is
		// kept as it is.
		final String txByWavEnabledKey = StringTable.decode(75562);
		if (soapObject.hasProperty(txByWavEnabledKey)) {
			final Object obj = soapObject.getProperty(txByWavEnabledKey);
			if ((obj != null) && obj.getClass().equals(SoapPrimitive.class)) {
				this.txByWavEnabled = (Integer.parseInt(((SoapPrimitive) obj).toString()));
				this.txByWavEnabledSpecified = true;
			} else if ((obj != null) && (obj instanceof Number)) {
				this.txByWavEnabled = ((Integer) obj);
				this.txByWavEnabledSpecified = true;
			}
		}
		final String txByWavEnabledSpecifiedKey = StringTable.decode(75563);
		if (soapObject.hasProperty(txByWavEnabledSpecifiedKey)) {
			final Object obj = soapObject.getProperty(txByWavEnabledSpecifiedKey);
			if ((obj != null) && obj.getClass().equals(SoapPrimitive.class)) {
				this.txByWavEnabledSpecified = (Boolean.parseBoolean(((SoapPrimitive) obj).toString()));
			} else if ((obj != null) && (obj instanceof Boolean)) {
				this.txByWavEnabledSpecified = (Boolean) obj;
			}
		}
		// Text with spaces around it, such as " 8", makes Integer.parseInt throw, because the text
		// is parsed without trimming.
		final String txHeaderBitsKey = StringTable.decode(75564);
		if (soapObject.hasProperty(txHeaderBitsKey)) {
			final Object obj = soapObject.getProperty(txHeaderBitsKey);
			if ((obj != null) && obj.getClass().equals(SoapPrimitive.class)) {
				this.txHeaderBits = (Integer.parseInt(((SoapPrimitive) obj).toString()));
				this.txHeaderBitsSpecified = true;
			} else if ((obj != null) && (obj instanceof Number)) {
				this.txHeaderBits = ((Integer) obj);
				this.txHeaderBitsSpecified = true;
			}
		}
		final String txHeaderBitsSpecifiedKey = StringTable.decode(75565);
		if (soapObject.hasProperty(txHeaderBitsSpecifiedKey)) {
			final Object obj = soapObject.getProperty(txHeaderBitsSpecifiedKey);
			if ((obj != null) && obj.getClass().equals(SoapPrimitive.class)) {
				this.txHeaderBitsSpecified = (Boolean.parseBoolean(((SoapPrimitive) obj).toString()));
			} else if ((obj != null) && (obj instanceof Boolean)) {
				this.txHeaderBitsSpecified = (Boolean) obj;
			}
		}
		// The last int of the record. Its flag key follows straight after, so the override rule
		// holds here too.
		final String txSampleRateKey = StringTable.decode(75566);
		if (soapObject.hasProperty(txSampleRateKey)) {
			final Object obj = soapObject.getProperty(txSampleRateKey);
			if ((obj != null) && obj.getClass().equals(SoapPrimitive.class)) {
				this.txSampleRate = (Integer.parseInt(((SoapPrimitive) obj).toString()));
				this.txSampleRateSpecified = true;
			} else if ((obj != null) && (obj instanceof Number)) {
				this.txSampleRate = ((Integer) obj);
				this.txSampleRateSpecified = true;
			}
		}
		// Once this block runs, every int and flag pair has been settled. A pair whose keys are
		// both absent stays at 0 and false.
		final String txSampleRateSpecifiedKey = StringTable.decode(75567);
		if (soapObject.hasProperty(txSampleRateSpecifiedKey)) {
			final Object obj = soapObject.getProperty(txSampleRateSpecifiedKey);
			if ((obj != null) && obj.getClass().equals(SoapPrimitive.class)) {
				this.txSampleRateSpecified = (Boolean.parseBoolean(((SoapPrimitive) obj).toString()));
			} else if ((obj != null) && (obj instanceof Boolean)) {
				this.txSampleRateSpecified = (Boolean) obj;
			}
		}
		// Parsed like the flags above, but with no Specified partner. If no value is taken,
		// useNewCommsDriver keeps its default of false.
		if (soapObject.hasProperty(StringTable.decode(75568))) {
			final Object obj = soapObject.getProperty(StringTable.decode(75569));
			if ((obj != null) && obj.getClass().equals(SoapPrimitive.class)) {
				this.useNewCommsDriver = (Boolean.parseBoolean(((SoapPrimitive) obj).toString()));
			} else if ((obj != null) && (obj instanceof Boolean)) {
				this.useNewCommsDriver = (Boolean) obj;
			}
		}
	}

	/**
	 * Ints and booleans come back autoboxed as Integer and Boolean. The index order must stay the
	 * same as in getPropertyInfo, or values would be paired with the wrong names and types.
	 */
	public Object getProperty(final int i) {
		switch (i) {
			// Returns the stored value even when its flag is false, so the caller must check the
			// flag at the next odd index to tell a real 0 from an absent value.
			case 0:
				return this.audioSelection;
			case 1:
				return this.audioSelectionSpecified;
			case 2:
				return this.comment;
			case 3:
				return this.deviceModel;
			case 4:
				return this.rxBufferSize;
			case 5:
				return this.rxBufferSizeSpecified;
			case 6:
				return this.rxForcedWiredHeadset;
			case 7:
				return this.rxForcedWiredHeadsetSpecified;
			case 8:
				return this.rxSampleRate;
			case 9:
				return this.rxSampleRateSpecified;
			case 10:
				return this.rxSamplesPerBit;
			case 11:
				return this.rxSamplesPerBitSpecified;
			case 12:
				return this.txBufferSize;
			case 13:
				return this.txBufferSizeSpecified;
			case 14:
				return this.txByWavEnabled;
			case 15:
				return this.txByWavEnabledSpecified;
			case 16:
				return this.txHeaderBits;
			case 17:
				return this.txHeaderBitsSpecified;
			case 18:
				return this.txSampleRate;
			case 19:
				return this.txSampleRateSpecified;
			// The standalone boolean has no flag, so index 20 is its only entry.
			case 20:
				return this.useNewCommsDriver;
			// Any index outside 0 to 20 returns null.
			default:
				return null;
		}
	}

	/**
	 * Must match the highest index handled, 20, plus one.
	 */
	public int getPropertyCount() {
		return 21;
	}

	/**
	 * Values arrive only through the SoapObject constructor, so writes by index are ignored.
	 */
	public void setProperty(final int index, final Object value) {
		// Not implemented
	}

	/**
	 * Always returns null, and setInnerText ignores its argument, so the record has no text
	 * content of its own.
	 */
	public String getInnerText() {
		return null;
	}

	public void setInnerText(final String s) {
	}
}
