package valuecodec;

/** Hex text of bytes and back, upper case, two digits a byte. */
public final class RawHex {

	private RawHex() {
	}

	public static String toHex(byte[] bytes, int offset, int length) {
		StringBuilder out = new StringBuilder(length * 2);
		for (int i = offset; i < offset + length; i++) {
			out.append(Character.forDigit((bytes[i] >> 4) & 0x0F, 16)).append(Character.forDigit(bytes[i] & 0x0F, 16));
		}
		return out.toString().toUpperCase();
	}

	public static String toHex(byte[] bytes) {
		return toHex(bytes, 0, bytes.length);
	}

	/** An odd number of digits is read as if a leading 0 were there. */
	public static byte[] fromHex(String hex) {
		if (hex.length() % 2 != 0) {
			hex = "0" + hex;
		}
		byte[] out = new byte[hex.length() / 2];
		for (int i = 0; i < out.length; i++) {
			int hi = Character.digit(hex.charAt(2 * i), 16);
			int lo = Character.digit(hex.charAt(2 * i + 1), 16);
			if (hi < 0 || lo < 0) {
				throw new IllegalArgumentException("not hex: " + hex);
			}
			out[i] = (byte) ((hi << 4) | lo);
		}
		return out;
	}
}
