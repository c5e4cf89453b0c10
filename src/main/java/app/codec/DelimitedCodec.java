/*
 * Encodes and parses fixed-width fields of size bytes that may be padded with a delimiter byte
 * sequence. When there is no delimiter, encode demands a value of exactly size bytes; otherwise it
 * pads through BytePadding. parse puts the field's data in a Span and strips delimiter copies from
 * one end when delimited is set.
 */
package app.codec;

import com.elrora.sdk.msg.Span;
import com.elrora.sdk.msg.XFormatFailure;

import java.io.UnsupportedEncodingException;

import app.strings2.StringTable;

public final class DelimitedCodec extends FieldCodec {
	public final int size;
	public final boolean padLeft;
	public final boolean delimited;
	public final byte[] delimiter;

	/**
	 * No delimiter and not delimited: encode accepts only values exactly size bytes long, and
	 * parse returns the whole size-byte field as the span.
	 */
	public DelimitedCodec(int size) throws UnsupportedEncodingException {
		this(size, true, null, false, null);
	}

	public DelimitedCodec(int size, boolean padLeft, Character delimiter,
			boolean delimited, String cs) throws UnsupportedEncodingException {
		this.size = size;
		this.padLeft = padLeft;
		this.delimited = delimited;
		if (delimiter != null) {
			// The delimiter is encoded in charset cs, so it can be several bytes long; the parse
			// loops match it only as a whole run.
			this.delimiter = delimiter.toString().getBytes(cs);
		} else {
			this.delimiter = null;
		}
	}

	@Override
	public byte[] encode(byte[] value) {
		int len = size;
		byte[] delim = delimiter;
		if (delim == null) {
			if (value.length != len) {
				throw new XFormatFailure(
						StringTable.get(18784) + value.length + StringTable.get(18785) + len);
			}
			return value;
		}
		boolean lr = true;
		boolean padLeft = this.padLeft;
		return padding.BytePadding.pad(value, len, delim, padLeft, lr);
	}

	@Override
	public int parse(byte[] bytes, int offset, int len, Span span) {
		int skipCnt = 0;
		int totalCount = size;
		if (len < totalCount) {
			return 0;
		}
		if (!delimited) {
			span.offset = offset;
			span.length = totalCount;
			return totalCount;
		}
		boolean padLeft = this.padLeft;
		byte[] delim = delimiter;
		int dataCount;
		// With padLeft false, delimiter copies are stripped from the front of the field; with
		// padLeft true, they are stripped from the back.
		if (!padLeft) {
			// Skip leading delimiter padding.
			while (skipCnt < totalCount) {
				int skipCount = 0;
				while (skipCount < delim.length) {
					if (bytes[offset + skipCnt + skipCount] != delim[skipCount]) {
						break;
					}
					skipCount++;
				}
				if (skipCount != delim.length) {
					break;
				}
				// One whole delimiter copy matched; e.g. size 6, a one-byte delimiter and two
				// leading copies give skipCnt 2 and a 4-byte span.
				skipCnt += delim.length;
			}
			dataCount = totalCount - skipCnt;
		} else {
			// Drop trailing delimiter padding.
			dataCount = totalCount;
			while (dataCount > 0) {
				int dataCnt = 0;
				while (dataCnt < delim.length) {
					if (bytes[offset + dataCount - delim.length + dataCnt] != delim[dataCnt]) {
						break;
					}
					dataCnt++;
				}
				if (dataCnt != delim.length) {
					break;
				}
				dataCount -= delim.length;
			}
		}
		span.offset = offset + skipCnt;
		span.length = dataCount;
		// Consumption stays size even when padding was stripped; only the span shrinks.
		return totalCount;
	}
}
