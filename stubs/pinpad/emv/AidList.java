package pinpad.emv;

/**
 * Stand-in for the card reader's SDK (a device, not rebuilt): the application ids the reader
 * holds; partial when the reader had more than it sent.
 */
public final class AidList {
    public final boolean partial;
    public final AidEntry[] entries;

    public AidList(boolean partial, AidEntry[] entries) {
        this.partial = partial;
        this.entries = entries;
    }
}
