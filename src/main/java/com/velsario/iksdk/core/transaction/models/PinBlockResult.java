/*
 * Holds an encrypted PIN block together with the key serial number and the cipher and format
 * needed to interpret it; everything is set by the constructor and may be replaced by setters.
 */
package com.velsario.iksdk.core.transaction.models;

public class PinBlockResult {
    private byte[] pinBlock;
    private byte[] ksn;
    private PinBlockEncryptionType pinBlockEncryptionType;
    private PinBlockFormat pinBlockFormat;

    /**
     * The byte arrays are kept by reference, so a caller changing an array afterwards changes what
     * the getters return.
     */
    public PinBlockResult(byte[] pinBlock, byte[] ksn, PinBlockEncryptionType pinBlockEncryptionType, PinBlockFormat pinBlockFormat) {
        this.pinBlock = pinBlock;
        this.ksn = ksn;
        this.pinBlockEncryptionType = pinBlockEncryptionType;
        this.pinBlockFormat = pinBlockFormat;
    }

    public byte[] getKsn() {
        return ksn;
    }

    public byte[] getPinBlock() {
        return pinBlock;
    }

    public PinBlockEncryptionType getPinBlockEncryptionType() {
        return pinBlockEncryptionType;
    }

    public PinBlockFormat getPinBlockFormat() {
        return pinBlockFormat;
    }

    public void setKsn(byte[] ksn) {
        this.ksn = ksn;
    }

    public void setPinBlock(byte[] pinBlock) {
        this.pinBlock = pinBlock;
    }

    public void setPinBlockEncryptionType(PinBlockEncryptionType pinBlockEncryptionType) {
        this.pinBlockEncryptionType = pinBlockEncryptionType;
    }

    public void setPinBlockFormat(PinBlockFormat pinBlockFormat) {
        this.pinBlockFormat = pinBlockFormat;
    }
}
