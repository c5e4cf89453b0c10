/*
 * Parses BER-style TLV bytes into a tree. Each node reads its tag and length header with
 * VisaUtils.parseDOL. If the tag's 0x20 bit is set, the node parses the following bytes as
 * consecutive child nodes up to its bound; otherwise it copies its value bytes. tagType 1 marks a
 * node with children, and searchTag walks those children depth first.
 */
package com.velsario.iksdk.android.device.visa.models;

import com.velsario.iksdk.android.device.visa.util.VisaUtils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Vector;

import app.strings2.StringTable;

/*
 * <p>not all tlc are structed</p>
 *
 */
public class TlvData {
	short tag; // tag could be type short; when necessary, 2 bytes code
	public short length;
	/**
	 * Created only for tags with the 0x20 bit set and left null otherwise, so both searchTag
	 * methods test tagType before touching it.
	 */
	public Vector<TlvData> moreTLVs = null;

	static final byte PRIMITIVE = (byte) 0x00; // This TLV object doesn't
												// encode other TLVs
	static final byte CONSTRUCTED = (byte) 0x00;

	byte tagType = PRIMITIVE;
	byte[] value = null;// Value is valid only if tagType is primitive. Otherwise
						// use moreTLVs[] for a ConstructedValue.

	static {
		StringTable.load(TlvData.class, 1413);
	}

	/**
	 * c is where this node's header starts and maxLen the exclusive end for its children; parseDOL
	 * fills tag and length through the two-slot array.
	 */
	public TlvData(byte[] b, short c, short maxLen) {
		short lengthBytes[] = new short[2];
		short o = VisaUtils.parseDOL(b, c, lengthBytes);
		tag = lengthBytes[0];
		length = lengthBytes[1];

		// with a two-byte tag the constructed bit is taken from the first byte
		short firstTagByte = (short) ((tag >> (short) 8) & 0xFF);
		// For a one-byte tag firstTagByte is 0, so the bit test uses the tag itself: 0x6F has 0x20
		// set and gets children, while 0x5A does not.
		if (((firstTagByte != 0 ? firstTagByte : tag) & 0x20) > 0) {
			// This TLV tag is constructed (meaning: it encodes TLV[]).
			tagType = 1;

			c += o;

			moreTLVs = new Vector<TlvData>();

			// Children stop at the smaller of maxLen and the array end, so a declared length
			// larger than the data cannot push reads past b.
			int limit = Math.min(maxLen, b.length);
			while (c < limit) {
				short nextO = VisaUtils.parseDOL(b, c, lengthBytes);
				// A zero header size or a negative length (a short that wrapped) ends the loop
				// rather than re-parsing the same offset.
				if (nextO <= 0 || lengthBytes[1] < 0)
					break;
				TlvData t = new TlvData(b, c,
						(short) Math.min(c + nextO + lengthBytes[1], limit));
				moreTLVs.add(t);
				// Skip the child's header and value, clamped so c never passes limit.
				c = (short) Math.min(c + lengthBytes[1] + nextO, limit);
			}
		} else {
			tagType = PRIMITIVE;
			c += o;
			// The value is length bytes right after the header; copyOfRange pads with zeros if
			// that runs past the end of b.
			value = Arrays.copyOfRange(b, c, c + length);
		}
	}

	/**
	 * Checks this node, then each child in order; when the tag is found below a child it returns
	 * that child, not the deeper node, and null if nothing matches.
	 */
	public TlvData searchTag(short t) { // id di primo TlvData che contiene quel tag; altrimenti null;
		if (tag == t)
			return this;

		if (tagType == 1) {
			Iterator<TlvData> it = moreTLVs.iterator();
			while (it.hasNext()) {
				TlvData t_ = it.next();
				if (t_.searchTag(t) != null)
					return t_;
			}
		}
		return null;

	}

	/**
	 * Same search but only depth levels down; with depth 0 just this node's own tag is compared.
	 */
	public TlvData searchTag(short t, int depth) {
		if (tag == t)
			return this;

		if (tagType == 1 && depth > 0) {
			Iterator<TlvData> it = moreTLVs.iterator();
			while (it.hasNext()) {
				TlvData t_ = it.next();
				if (t_.searchTag(t, depth - 1) != null)
					return t_;
			}
		}
		return null;
	}

	public byte[] getValue() {
		return (value != null ? value : null);
	}

}
