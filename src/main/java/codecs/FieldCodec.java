/*
 * Each subclass pairs encode with decode for one field format. decode reads only the bytes the
 * span marks within the whole message, and format returns the value unchanged unless it is
 * overridden.
 */
package codecs;

import com.elrora.sdk.msg.Span;

/**
 * Turns a field's value, held as a String in the message, into its bytes and back.
 */
public abstract class FieldCodec {

	public abstract byte[] encode(String value);

	/** Decodes the bytes the span marks in msg; null when they are no valid value. */
	public abstract String decode(byte[] msg, Span span);

	/** The value as a message dump shows it. */
	public String format(String value) {
		return value;
	}
}
