package pinpad.tlv;

/**
 * Stand-in for the card reader's SDK (a device, not rebuilt): one pixel of an image sent to the
 * reader's colour screen, an ARGB colour packed as two RGB565 bytes, high byte first.
 */
public final class PixelColor {
    private final int argb;

    public PixelColor(int argb) {
        this.argb = argb;
    }

    public byte[] toBytes() {
        int r = (argb >> 16) & 0xFF;
        int g = (argb >> 8) & 0xFF;
        int b = argb & 0xFF;
        int rgb565 = ((r >> 3) << 11) | ((g >> 2) << 5) | (b >> 3);
        return new byte[] { (byte) (rgb565 >> 8), (byte) rgb565 };
    }
}
