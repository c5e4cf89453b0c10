package com.belrirex.api.debug;

import com.elrora.sdk.msg.Message;
import com.elrora.sdk.msg.SimpleField;
import com.elrora.sdk.msg.encap.FixedLength;
import com.elrora.sdk.msg.encap.VariableLength;
import com.elrora.sdk.msg.format.FormatBCD;
import com.elrora.sdk.msg.format.FormatBinaryNumber;

import java.io.UnsupportedEncodingException;

import app.strings2.StringTable;

/**
 * Message layout holding two fields in order: a one-byte binary number followed by a BCD field of
 * variable length. Instances copy their layout from the shared template built once in the static
 * block.
 */
public class Checksum extends Message {
	public static final int MAX_LENGTH = 0;
	private static Checksum template;
	static {
		// registers this class with the string table
		StringTable.register(Checksum.class, 2446);
		//New template with a maximum length of 512 bytes
		template = new Checksum(512);

		// If either field cannot be built, the exception is only printed, and the template stays
		// without its fields.
		try {
			//length (in bytes) of the fixed length field
			int readLength = 1;
			SimpleField binaryField = new SimpleField(
					StringTable.get(13938), new FormatBinaryNumber(1), new FixedLength(
							readLength));
			// BCD field of up to 256 units, carried with a 2-unit length prefix; the other
			// arguments are passed through as given.
			SimpleField bcdField = new SimpleField(
					StringTable.get(13939), new FormatBCD(), new VariableLength(
							256, 2, true, StringTable.get(13940)));
			// Fields are added in wire order; swapping these two calls swaps their order in the
			// message.
			template.addField(binaryField);
			template.addField(bcdField);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	public Checksum() {
		super(template);
	}
	/**
	 * Used only by the static block to build the 512-byte template.
	 */
	private Checksum(int maxLength) {
		super(maxLength);
	}
	public static class Field {
		public static final String _CHECKSUM_ID = null;
		public static final String _CHECKSUM = null;

		static {
			// registers this class with the string table
			StringTable.register(Field.class, 2217);
		}
	}
}
