/*
 * Encodes and decodes a bitmap-driven message: a message type field, then fields whose presence is
 * flagged by bits in a primary bitmap, all wrapped in an encapsulation. Definitions are indexed so
 * that array position equals bit number. pack sets a bit for each present field, renders the
 * bitmaps into the value map and then packs every present field in index order. unpack reads the
 * type, decodes each bitmap as it is reached and only unpacks fields whose bit is set. Values live
 * in a FieldValues map keyed by field name, which also holds the bitmap strings and bit arrays.
 */
package com.elrora.sdk.msg;

import com.elrora.sdk.msg.encap.AEncapsulation;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import app.strings2.StringTable;

public class BitmapMessage {
	/**
	 * Per-instance values keyed by field name; packing or unpacking with this map also adds bitmap
	 * entries to it.
	 */
	protected FieldValues field_values;
	protected final int max_length;

	// fields to deal with bitmaps 
	protected final BitmapField primaryBitmap;
	protected final IField msgType;
	/**
	 * Position in this array is the bit number of that field; null slots are positions with no
	 * field.
	 */
	protected final IField[] field_definitions; 

	private final AEncapsulation msgEncapsulation;

	public BitmapMessage(int max_length, AEncapsulation msgEncapsulation, BitmapField primaryBitmap, IField msgType, IField[] field_definitions) {
		field_values = new FieldValues();
		this.max_length = max_length;
		this.msgEncapsulation = msgEncapsulation;
		this.primaryBitmap 	= primaryBitmap;
		this.msgType 		= msgType;
		this.field_definitions = field_definitions;
	}

	/**
	 * Shares the definitions, bitmaps and encapsulation with the original but starts with no field
	 * values.
	 */
	public BitmapMessage(BitmapMessage the_original) {
		field_values 	= new FieldValues();
		max_length 		= the_original.max_length;
		msgEncapsulation = the_original.msgEncapsulation;
		primaryBitmap 	= the_original.primaryBitmap;
		msgType 		= the_original.msgType;
		field_definitions = the_original.field_definitions;
	}

	/**
	 * A null value removes the field, so it is then treated as absent and its bit stays clear when
	 * packing.
	 */
	public void setField(String field_name, String field_value) {
		if (field_value == null) {
			field_values.remove(field_name);
		}
		else {
			field_values.put(field_name, field_value);
		}
	}

	public void setRepeatField(String field_name, ArrayList<? extends BitmapMessage> field_value) {
		if (field_value == null) {
			field_values.remove(field_name);
		}
		else {
			field_values.put(field_name, field_value);
		}
	}

	/**
	 * Stores the bytes as a String decoded with the character set named by a string-table entry;
	 * an unsupported name is rethrown as XFormatFailure.
	 */
	public void setRawField(String field_name, byte[] field_value) {
		if (field_value == null) {
			field_values.remove(field_name);
		}
		else {
			try {
				String as_string = new String(field_value, StringTable.get(5393));
				field_values.put(field_name, as_string);
			} catch (UnsupportedEncodingException e) {
				throw new XFormatFailure(StringTable.get(5394), e);
			}
		}
	}

	public String getField(String field_name) {
		String return_value = (String)field_values.get(field_name);
		return return_value;
	}

	public byte[] getRawField(String field_name) {
		String field_value = (String)field_values.get(field_name);
		if (field_value == null) {
			return null;
		}

		try {
			byte[] return_value =  field_value.getBytes(StringTable.get(5388));
			return return_value;
		} catch (UnsupportedEncodingException e) {
			throw new XFormatFailure(StringTable.get(5389), e);
		}
	}

	/**
	 * Only the stored value's list type is checked, not its element type; a non-list value throws
	 * XFormatFailure.
	 */
	@SuppressWarnings("unchecked")
	public <T extends BitmapMessage> ArrayList<T> getRepeatField(String field_name, Class<T> field_template) {
		Object tmp_list = field_values.get(field_name);

		if (tmp_list == null) {
			return null;
		}

		if (tmp_list instanceof ArrayList) {
			return (ArrayList<T>)tmp_list;
		}
		else {
			throw new XFormatFailure(StringTable.get(5390)+field_name+StringTable.get(5391));
		}
	}

	public Set<Map.Entry<String,Object>> getFields() {
		return field_values.entrySet();
	}

	public void copyField(String field_name, BitmapMessage src) {
		setField(field_name, src.getField(field_name));
	}

	public void clearField(String field_name) {
		field_values.remove(field_name);
	}

	public void clearAllFields() {
		field_values.clear();
	}

	public boolean isFieldSet(String field_name) {
		return field_values.containsKey(field_name);
	}

	/**
	 * Pack the fields listed in 'values' into a byte[] according to the
	 * message definition
	 */
	public byte[] pack(FieldValues values) {
		byte[] data = new byte[max_length];
		byte[] tmp = null;
		int length = 0;

		/* Insert the 'Message Type Indicator'? */
		if (values.containsKey(msgType.getName()) == false) {
			throw new XFormatFailure(StringTable.get(5392));
		}

		// The message type is required and packed first, so its bytes start the payload.
		tmp = msgType.pack(values);
		System.arraycopy(tmp, 0, data, 0, tmp.length);
		length += tmp.length;

		/*
		 * Build the bitmap(s).
		 */

		/* Initialize the bitmap(s). */
		primaryBitmap.clearBitmap(values);

		// Clearing first resets bits left by an earlier pack of the same values, including chained
		// bitmaps. The index i is the bit number, so with a primary offset of 1, a present
		// definition 3 sets array element 3 - 1 = 2. Bits past the primary's range go to its
		// chained bitmap, and an index below the offset throws. Bitmap definitions are skipped
		// because their own presence comes from packBitmap.
		for (int i=0; i < field_definitions.length; i++) {
			if (field_definitions[i] != null) {
				/* Ignore all bitmap fields. */
				if (!(field_definitions[i] instanceof BitmapField)) {
					if (values.containsKey(field_definitions[i].getName())) {
						primaryBitmap.setField(i, values);
					}
				}
			}
		}

		// Writes each bitmap's hex string into values under its name, so the next loop finds and
		// packs the bitmap fields; an empty chained bitmap is removed so it is left out.
		primaryBitmap.packBitmap(values);

		/* For all fields listed in 'values' ... */
		for (IField field : field_definitions) {
			if (field != null) {
				// Fields are appended in index order; their total must fit max_length or arraycopy
				// throws IndexOutOfBoundsException.
				if (values.containsKey(field.getName())) {
					tmp = field.pack(values);
					System.arraycopy(tmp, 0, data, length, tmp.length);
					length += tmp.length;
				}
			}
		}

		// Trims the buffer to the bytes actually used before encapsulating.
		byte[] tmp_data = new byte[length];
		System.arraycopy(data, 0, tmp_data, 0, length);

		// wrap the packed data in the message encapsulation
		return msgEncapsulation.pack(tmp_data);
	}

	/**
	 * Pack this message's fields into a byte[] according to the
	 * included message definition.
	 */
	public byte[] pack() {
		return this.pack(field_values);
	}

	/**
	 * Initialize this message using the provided data array.
	 * Data is unpacked directly into this message's field definition.
	 *
	 * @param data Array containing message data (in its packed format).
	 * @param offset Offset into 'data' at which to begin unpacking.
	 * @param length Length of 'data'.
	 *  
	 * @return Number of bytes consumed.
	 */
	public int unpack(byte[] data, int offset, int length) {
		return this.unpack(data, offset, length, field_values);
	}

	public int unpack(byte[] data, int offset, int length, FieldValues fields) {
		FieldData tmp = new FieldData();
		int data_eaten = 0; /* Number of bytes processed from the encapsulated data.	 */

		/* Number of bytes consumed by the whole encapsulated message. */
		int total_eaten = msgEncapsulation.unpack(data, offset, length, tmp);
		// The encapsulation reports the payload's offset and length in tmp; total_eaten counts the
		// whole encapsulated message and is what a successful unpack returns.
		offset = tmp.offset;
		length = tmp.length;

		int eaten = msgType.unpack(data, offset+data_eaten, length+data_eaten, fields);
		// A return of 0 from any field means the data could not be parsed, and unpack returns 0
		// keeping whatever values were already stored.
		if (eaten == 0) {
			return 0;
		}

		data_eaten += eaten;

		for(int field_number=0; field_number < this.field_definitions.length; field_number++) {
			IField field = this.field_definitions[field_number];

			if (field_number > 0) {
				if (field == null) {
					// A set bit with no definition at that index cannot be parsed, so it throws.
					if (primaryBitmap.isFieldSet(field_number, fields)) {
						throw new XFormatFailure(StringTable.get(5402)+field_number);
					}
				}
			}

			if(field != null) {
				// Bitmap fields are always read. unpackBitmap then turns the hex string into the
				// bit array that isFieldSet reads, so each bitmap must come before the indexes it
				// governs.
				if(field instanceof BitmapField || primaryBitmap.isFieldSet(field_number, fields)) {
					eaten = field.unpack(data, offset+data_eaten, length-data_eaten, fields);
					if(eaten == 0) {
						return 0;
					}

					if(field instanceof BitmapField) {
						((BitmapField)field).unpackBitmap(fields);
					}

					data_eaten += eaten;
				}
			}
		}

		return total_eaten;
	}

	@Override
	public String toString() {
		return toString(StringTable.get(5395), field_values);
	}

	public String toString(String prefix) {
		return toString(prefix, field_values);
	}

	public String toString(FieldValues values) {
		return toString(StringTable.get(5396), values);
	}

	public String toString(String prefix, FieldValues values) {
		StringBuffer buf = new StringBuffer();
		String tmp = msgType.describe(prefix, values);

		// Without a type value, the type is described using a placeholder value from the string
		// table, so the output still starts with a type line.
		if (tmp == null) {
			FieldValues tmp_values = new FieldValues();
			tmp_values.put(msgType.getName(), StringTable.get(5397));
			tmp = msgType.describe(prefix, tmp_values);
		}

		buf.append(tmp);

		for(int i=0; i<this.field_definitions.length; i++) {
			IField field = this.field_definitions[i];
			if(field != null) {
				tmp = field.describe(prefix, values);
				if(tmp != null) {
					String suffix = StringTable.get(5398);
					String field_number;
					// Field numbers of one, two, and three or more digits get different leading
					// strings from the string table.
					if(i < 10) {
						field_number = StringTable.get(5399)+i+suffix;
					}
					else if(i < 100) {
						field_number = StringTable.get(5400)+i+suffix;
					}
					else {
						field_number = StringTable.get(5401)+i+suffix;
					}

					buf.append(field_number);
					buf.append(tmp);
				}
			}
		}

		return buf.toString();
	}
}
