package pinpad.link;

/**
 * Stand-in for the card reader's SDK (a device, not rebuilt): the reader's application and
 * configuration versions, read from PinpadClient.readApplicationInfo's answer as consecutive
 * 4-byte little-endian numbers (application, configuration, CAPK E, parameters, CAPK D). Missing
 * bytes read as version 0, as on a reader that has none loaded.
 */
public final class ApplicationInfo2 {
    public final int appVersion;
    public final int configVersion;
    public final int capkVersionE;
    public final int paramVersion;
    public final int capkVersionD;

    public ApplicationInfo2(byte[] data) {
        appVersion = intAt(data, 0);
        configVersion = intAt(data, 4);
        capkVersionE = intAt(data, 8);
        paramVersion = intAt(data, 12);
        capkVersionD = intAt(data, 16);
    }

    private static int intAt(byte[] data, int offset) {
        if (data == null || data.length < offset + 4) {
            return 0;
        }
        return TerminalInfo.intAt(offset, data);
    }
}
