package pinpad.emv;

/**
 * Stand-in for the card reader's SDK (a device, not rebuilt): one application id the reader lists
 * or is offered, with its application data and option byte.
 */
public final class AidEntry {
    private final byte[] aid;
    private final byte[] data;
    private final int options;

    public AidEntry(byte[] aid, byte[] data, int options) {
        this.aid = aid;
        this.data = data;
        this.options = options;
    }

    public byte[] getAid() {
        return aid;
    }

    public byte[] getData() {
        return data;
    }

    public int getOptions() {
        return options;
    }
}
