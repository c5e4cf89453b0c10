package pinpad.security;

/**
 * Stand-in for the card reader's SDK (a device, not rebuilt): the reader's certificate, kept as
 * the bytes the reader sent.
 */
public final class TerminalCertificate {
    public final byte[] encoded;

    private TerminalCertificate(byte[] encoded) {
        this.encoded = encoded;
    }

    public static TerminalCertificate parse(byte[] data) {
        return new TerminalCertificate(data == null ? new byte[0] : data.clone());
    }
}
