package pinpad.emv;

/**
 * Stand-in for the card reader's SDK (a device, not rebuilt): one application record the reader
 * reports (card type, chip and emulation counts).
 */
public final class AppRecord {
    public final int card;
    public final int icc;
    public final int emu;

    public AppRecord(int card, int icc, int emu) {
        this.card = card;
        this.icc = icc;
        this.emu = emu;
    }
}
