/*
 * Abstract wire framing that wraps a field's bytes on encode and finds them again on parse.
 */
package framing;

import com.elrora.sdk.msg.Span;

/**
 * How a message field is framed on the wire: encode wraps a field's bytes (a length prefix, or
 * padding to a fixed width), parse finds them again. app.codec.FieldCodec is this type.
 */
public abstract class LengthPrefix {

	/**
	 * Receives the field's bytes and returns them framed as they go on the wire.
	 */
	public abstract byte[] encode(byte[] value);

	/** Returns the bytes the framed field takes, or 0 when the input is too short. */
	public abstract int parse(byte[] bytes, int offset, int len, Span span);
}
