/*
 * Carries encrypted transaction data: ciphertext with its cipher type, a MAC with its type, the
 * plaintext, key serial number and initialization vector. Values are set through the constructor
 * and can be replaced one by one through setters.
 */
package com.velsario.iksdk.core.transaction.models;

public class TransactionEncryptedData {
    private byte[] encryptedData;
    private byte[] ksn;
    private byte[] initializationVector;
    private TransactionEncryptionType transactionEncryptionType;
    private byte[] mac;
    private TransactionMacType transactionMacType;
    private byte[] plaintextData;

    /**
     * Argument order differs from field order: encrypted data, encryption type, MAC type,
     * plaintext, KSN, IV, then MAC, so positional calls must follow this sequence. Arrays are
     * stored by reference, not copied.
     */
    public TransactionEncryptedData(byte[] encryptedData, TransactionEncryptionType transactionEncryptionType, TransactionMacType transactionMacType, byte[] plaintextData, byte[] ksn, byte[] initializationVector, byte[] mac) {
        this.encryptedData = encryptedData;
        this.transactionEncryptionType = transactionEncryptionType;
        this.transactionMacType = transactionMacType;
        this.plaintextData = plaintextData;
        this.ksn = ksn;
        this.initializationVector = initializationVector;
        this.mac = mac;
    }

    /**
     * Each getter returns the stored array itself, so writes into it alter this object.
     */
    public byte[] getEncryptedData() {
        return encryptedData;
    }

    public byte[] getInitializationVector() {
        return initializationVector;
    }

    public byte[] getKsn() {
        return ksn;
    }

    public byte[] getMac() {
        return mac;
    }

    public byte[] getPlainTextData() {
        return plaintextData;
    }

    public TransactionEncryptionType getTransactionEncryptionType() {
        return transactionEncryptionType;
    }

    public TransactionMacType getTransactionMacType() {
        return transactionMacType;
    }

    public void setEncryptedData(byte[] encryptedData) {
        this.encryptedData = encryptedData;
    }

    public void setInitializationVector(byte[] initializationVector) {
        this.initializationVector = initializationVector;
    }

    public void setKsn(byte[] ksn) {
        this.ksn = ksn;
    }

    public void setMac(byte[] mac) {
        this.mac = mac;
    }

    public void setPlainTextData(byte[] plaintextData) {
        this.plaintextData = plaintextData;
    }

    public void setTransactionEncryptionType(TransactionEncryptionType transactionEncryptionType) {
        this.transactionEncryptionType = transactionEncryptionType;
    }

    public void setTransactionMacType(TransactionMacType transactionMacType) {
        this.transactionMacType = transactionMacType;
    }
}
