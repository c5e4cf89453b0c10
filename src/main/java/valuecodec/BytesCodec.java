package valuecodec;

import com.elrora.sdk.msg.Span;

import java.nio.charset.StandardCharsets;

import codecs.FieldCodec;

/**
 * A binary field: each char of the value is one byte (ISO-8859-1), as Message2's raw fields hold
 * them. A dump shows the bytes in hex.
 */
public final class BytesCodec extends FieldCodec {

	@Override
	public byte[] encode(String value) {
		return value.getBytes(StandardCharsets.ISO_8859_1);
	}

	@Override
	public String decode(byte[] msg, Span span) {
		return new String(msg, span.offset, span.length, StandardCharsets.ISO_8859_1);
	}

	@Override
	public String format(String value) {
		return RawHex.toHex(encode(value));
	}
}
