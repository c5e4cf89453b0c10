/*
 * Frames a value behind a length prefix and parses such frames back into a Span. A lengthFieldSize
 * of -1 selects a variable prefix: one byte for lengths up to 127, otherwise a count byte followed
 * by big-endian length bytes. Any other size gives a fixed prefix of that many bytes, holding the
 * length either as big-endian binary or as decimal text in charset. parse returns the prefix plus
 * payload length, or 0 while the declared payload is not fully present.
 */
package app.codec;

import com.elrora.sdk.msg.Span;
import com.elrora.sdk.msg.XFormatFailure;

import java.io.UnsupportedEncodingException;

import app.strings2.StringTable;

public final class LengthPrefixCodec extends FieldCodec {
	public final int lengthFieldSize;
	public final boolean binaryLength;
	public final int maxLength;
	public final String charset;

	public LengthPrefixCodec(int maxLength, int length, boolean binaryLength,
			String charSetName) {
		this.maxLength = maxLength;
		this.lengthFieldSize = length;
		this.binaryLength = binaryLength;
		this.charset = charSetName;
	}

	@Override
	public byte[] encode(byte[] bytes) {
		String charSetName = charset;
		int maxLen = maxLength;
		int length = bytes.length;
		// Values longer than maxLength are rejected before any prefix is built.
		if (length > maxLen) {
			throw new XFormatFailure(StringTable.get(18043));
		}
		int lengthLen = lengthFieldSize;
		if (lengthLen == -1) {
			// Short form: one length byte; long form: 0x80 | count, then the length bytes.
			int len = 1;
			int value = length;
			if (value > 127) {
				while (value > 0) {
					len++;
					value >>= 8;
				}
			}
			int totalCount = bytes.length;
			byte[] result = new byte[len + totalCount];
			value = length;
			if (value > 127) {
				int len1 = len - 1;
				// 127 + len equals 0x80 plus the count of length bytes; e.g. 300 bytes gives len
				// 3, header 0x82, then 0x01 0x2C.
				result[0] = (byte) (127 + len);
				int i = 0;
				while (i < len1) {
					result[(len1 - i)] = (byte) (value & 255);
					value >>= 8;
					i++;
				}
			} else {
				result[0] = (byte) value;
			}
			System.arraycopy(bytes, 0, result, len, bytes.length);
			return result;
		}
		byte[] result = new byte[length + lengthLen];
		if (!binaryLength) {
			String len;
			len = Integer.toString(bytes.length);
			try {
				byte[] lenBytes = len.getBytes(charSetName);
				byte[] padChar = StringTable.get(18041).getBytes(charSetName);
				boolean lr = false;
				byte[] padded = padding.BytePadding.pad(lenBytes, lengthLen, padChar, lr, lr);
				System.arraycopy(padded, 0, result, 0, lengthLen);
			} catch (UnsupportedEncodingException e) {
				throw new XFormatFailure(StringTable.get(18042), e);
			}
		} else {
			int value = bytes.length;
			int i = 0;
			while (i < lengthLen) {
				result[lengthLen - 1 - i] = (byte) (value & 255);
				value >>= 8;
				// Higher prefix bytes stay zero from allocation, so stopping early still leaves a
				// big-endian length; e.g. lengthLen 2 and 300 bytes give 0x01 0x2C.
				if (value == 0) {
					break;
				}
				i++;
			}
		}
		length = bytes.length;
		System.arraycopy(bytes, 0, result, lengthLen, length);
		return result;
	}

	@Override
	public int parse(byte[] payload, int offset, int len, Span span) {
		int lengthLen = lengthFieldSize;
		if (lengthLen == -1) {
			if (len < 1) {
				return 0;
			}
			int first = payload[offset] & 255;
			int length;
			if (first > 127) {
				int lenlen = 127 & payload[offset];
				if (len - 1 < lenlen) {
					return 0;
				}
				int value = 0;
				int totalCount = 0;
				while (totalCount < lenlen) {
					value = (value << 8) + (255 & payload[(offset + 1 + totalCount)]);
					totalCount++;
				}
				// A negative value, as when the length bytes set the int's sign bit, returns 0
				// like too-short input.
				if (value < 0 || len - 1 - lenlen < value) {
					return 0;
				}
				span.offset = offset + lenlen + 1;
				span.length = value;
				length = value + lenlen + 1;
			} else {
				if (len - 1 < first) {
					return 0;
				}
				span.offset = offset + 1;
				// first is at most 127 here, so the signed byte equals it.
				span.length = payload[offset];
				length = payload[offset] + 1;
			}
			return length;
		}
		if (len < lengthLen) {
			return 0;
		}
		int length = 0;
		if (binaryLength) {
			int i = offset;
			while (i < offset + lengthLen) {
				length = (length << 8) + (255 & payload[i]);
				i++;
			}
		} else {
			try {
				String strLen = new String(payload, offset, lengthLen, charset);
				length = Integer.parseInt(strLen);
			} catch (UnsupportedEncodingException e) {
				throw new XFormatFailure(StringTable.get(18044), e);
			}
		}
		int totalCount = lengthLen;
		// Negative lengths and payloads longer than the bytes left after the prefix both return 0.
		if (length < 0 || len - totalCount < length) {
			return 0;
		}
		span.offset = offset + totalCount;
		span.length = length;
		return length + totalCount;
	}
}
