/*
 * Field codec that turns hex text into raw bytes and reads a span of bytes back as hex.
 */
package encoding;

import com.elrora.sdk.msg.Span;

import codecs.FieldCodec;
import valuecodec.RawHex;

/**
 * A binary field whose value is held as hex text ("9F02" is the two bytes 9F 02), as the TLV
 * tags and values are set.
 */
public final class RawCodec extends FieldCodec {

	@Override
	public byte[] encode(String value) {
		return RawHex.fromHex(value);
	}

	@Override
	public String decode(byte[] msg, Span span) {
		// Only span.length bytes from span.offset are read, so the rest of the message buffer is
		// ignored.
		return RawHex.toHex(msg, span.offset, span.length);
	}
}
