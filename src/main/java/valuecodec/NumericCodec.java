package valuecodec;

import com.elrora.sdk.msg.Span;

import codecs.FieldCodec;

/**
 * A decimal number held in size bytes, unsigned big-endian (a count or an index on the wire).
 */
public final class NumericCodec extends FieldCodec {
	public final int size;

	public NumericCodec(int size) {
		this.size = size;
	}

	@Override
	public byte[] encode(String value) {
		long number = Long.parseLong(value.trim());
		if (number < 0 || (size < 8 && number >> (8 * size) != 0)) {
			throw new IllegalArgumentException(value + " does not fit in " + size + " bytes");
		}
		byte[] out = new byte[size];
		for (int i = size - 1; i >= 0; i--) {
			out[i] = (byte) number;
			number >>= 8;
		}
		return out;
	}

	@Override
	public String decode(byte[] msg, Span span) {
		if (span.length <= 0 || span.length > 8) {
			return null;
		}
		long number = 0;
		for (int i = span.offset; i < span.offset + span.length; i++) {
			number = (number << 8) | (msg[i] & 0xFF);
		}
		return Long.toString(number);
	}
}
