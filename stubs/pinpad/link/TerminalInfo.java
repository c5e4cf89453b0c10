package pinpad.link;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the card reader's SDK (a device, not rebuilt): the reader's identity block as
 * PinpadClient.readDeviceInfo fills it. Until a reader answers, every field is empty or zero.
 * The short accessors read: ksn(), h() and getSerialNumber() the serial block (profileStore), model() and features
 * the configuration string, version() and firmwareVersion() the application version and builder,
 * deviceName() the system info, deviceType() and i() the hardware version.
 */
public final class TerminalInfo {
    public String profileStore = "";
    public String applicationVersion = "";
    public String applicationBuilder = "";
    public String applicationConfiguration = "";
    public int scriptVersion;
    public int hardwareVersion;
    public int hardwareSubversion;
    public int linkTime;
    public int baudRate;
    public String systemInfo = "";
    public int hwVersion;
    public int hwVersion2;
    public int hwVersion3;
    public int hwVersion4;
    public int width = -1;
    public int height = -1;
    public byte[] appData;

    /** A zero-terminated ASCII string of up to 16 bytes at offset. */
    public static String stringAt(int offset, byte[] data) {
        int end = offset;
        while (end < data.length && end < offset + 16 && data[end] != 0) {
            end++;
        }
        return new String(data, offset, end - offset, StandardCharsets.US_ASCII).trim();
    }

    /** A 4-byte little-endian number at offset. */
    public static int intAt(int offset, byte[] data) {
        return (data[offset] & 0xFF) | (data[offset + 1] & 0xFF) << 8
                | (data[offset + 2] & 0xFF) << 16 | (data[offset + 3] & 0xFF) << 24;
    }

    public int getDeviceType() {
        return hardwareVersion;
    }

    public int deviceType() {
        return getDeviceType();
    }

    public int i() {
        return getDeviceType();
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String ksn() {
        return profileStore;
    }

    public String h() {
        return profileStore;
    }

    public String model() {
        return applicationConfiguration;
    }

    public String getModel() {
        return model();
    }

    public String getKeyId() {
        return ksn();
    }

    public String getSerialNumber() {
        return profileStore;
    }

    public String getFeatures() {
        return applicationConfiguration;
    }

    public String version() {
        return applicationVersion;
    }

    public String firmwareVersion() {
        return applicationBuilder;
    }

    public String getFirmwareVersion() {
        return firmwareVersion();
    }

    public String deviceName() {
        return systemInfo;
    }
}
