package app.codec;

import com.elrora.sdk.msg.Span;

/**
 * Each codec turns one field into its wire bytes and back; parse reports where the field's data
 * lies through span.
 */
public abstract class FieldCodec extends framing.LengthPrefix {

	/**
	 * Implementations may return the given array itself, so callers should not change it
	 * afterwards.
	 */
	public abstract byte[] encode(byte[] value);

	// Returns the number of bytes consumed, or 0 when the input is too short.
	public abstract int parse(byte[] bytes, int offset, int len, Span span);
}
