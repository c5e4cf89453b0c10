package pinpad.link;

/**
 * Stand-in for the card reader's SDK (a device, not rebuilt): the key slot status that
 * PinpadClient.readKeyStatus reads. keyVersion() is the key index, encryptedKeyVersion() the key
 * address.
 */
public final class KeyStatus {
    public final int keyIndex;
    public final boolean present;
    public final boolean v2only;
    public final boolean secure;
    public final boolean external;
    public final int address;

    public KeyStatus(int keyIndex, boolean present, boolean v2only, boolean secure, boolean external, int address) {
        this.keyIndex = keyIndex;
        this.present = present;
        this.v2only = v2only;
        this.secure = secure;
        this.external = external;
        this.address = address;
    }

    public int keyVersion() {
        return keyIndex;
    }

    public int encryptedKeyVersion() {
        return address;
    }
}
