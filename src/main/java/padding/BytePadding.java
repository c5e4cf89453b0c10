package padding;

/**
 * Pads a field's bytes to a fixed width with a pad unit (one or more bytes).
 */
public final class BytePadding {

	private BytePadding() {
	}

	/**
	 * padLeft true keeps the data at the start and pads after it; false pads before it (as
	 * "007"). A value longer than the width is an error when strict, else it keeps the width's
	 * bytes on the side the data is aligned to.
	 */
	public static byte[] pad(byte[] value, int width, byte[] unit, boolean padLeft, boolean strict) {
		if (value.length > width) {
			if (strict) {
				throw new IllegalArgumentException(value.length + " bytes do not fit in " + width);
			}
			byte[] cut = new byte[width];
			System.arraycopy(value, padLeft ? 0 : value.length - width, cut, 0, width);
			return cut;
		}
		byte[] out = new byte[width];
		int fill = width - value.length;
		int start = padLeft ? value.length : 0;
		for (int i = 0; i < fill; i++) {
			out[start + i] = unit[i % unit.length];
		}
		System.arraycopy(value, 0, out, padLeft ? 0 : fill, value.length);
		return out;
	}
}
