package tlv;

/**
 * Stand-in for the card reader's SDK (a device, not rebuilt): a BER-TLV tag, held as its whole
 * tag bytes read as one big-endian number (0x9F02 is 40706).
 */
public final class TlvTag {
    private final int number;

    public TlvTag(int number) {
        this.number = number;
    }

    public TlvTag(String hexName) {
        this(Integer.parseInt(hexName.trim(), 16));
    }

    public int number() {
        return number;
    }

    public int getTagNumber() {
        return number;
    }

    public int getNumber() {
        return number;
    }

    public int getId() {
        return number;
    }

    public String toHex() {
        return getHexName();
    }

    /** The tag bytes, most significant first, without leading zero bytes. */
    public byte[] getBytes() {
        int size = number > 0xFFFFFF ? 4 : number > 0xFFFF ? 3 : number > 0xFF ? 2 : 1;
        byte[] out = new byte[size];
        for (int i = 0; i < size; i++) {
            out[i] = (byte) (number >> (8 * (size - 1 - i)));
        }
        return out;
    }

    public String getHexName() {
        StringBuilder sb = new StringBuilder();
        for (byte b : getBytes()) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /** Bit 6 of the first tag byte marks a constructed (nested) value. */
    public boolean isConstructed() {
        return (getBytes()[0] & 0x20) != 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TlvTag && ((TlvTag) o).number == number;
    }

    @Override
    public int hashCode() {
        return number;
    }

    @Override
    public String toString() {
        return getHexName();
    }
}
