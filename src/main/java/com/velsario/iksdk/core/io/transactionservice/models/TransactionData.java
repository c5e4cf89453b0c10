/*
 * Carries an encrypted transaction payload, an optional plaintext part and a nested metadata
 * object that records the encryption type, MAC type, KSN, IV and MAC. AuthorizeRequest.create and
 * ConfirmRequest.create both build it from TransactionEncryptedData, so authorization and
 * confirmation requests share this shape. Every Bytes field is annotated with
 * @JsonAdapter(HexStringTypeAdapter.class), so Gson serializes each one through that adapter.
 */
package com.velsario.iksdk.core.io.transactionservice.models;

import at.favre.lib.bytes.Bytes;

import com.google.gson.annotations.JsonAdapter;
import com.velsario.iksdk.core.transaction.models.TransactionEncryptionType;
import com.velsario.iksdk.core.transaction.models.TransactionMacType;
import com.velsario.iksdk.core.typeadapters.HexStringTypeAdapter;

public class TransactionData {
    @JsonAdapter(HexStringTypeAdapter.class)
    private Bytes encryptedData;
    @JsonAdapter(HexStringTypeAdapter.class)
    private Bytes plaintextData;
    /**
     * The metadata is needed to interpret encryptedData. Both builders always set it when they
     * create a TransactionData, even if IV or MAC is null.
     */
    private TransactionMetadata metaData;

    public TransactionData(Bytes encryptedData, Bytes plaintextData, TransactionMetadata metaData) {
        this.encryptedData = encryptedData;
        this.plaintextData = plaintextData;
        this.metaData = metaData;
    }

    public Bytes getEncryptedData() {
        return encryptedData;
    }

    public TransactionMetadata getMetaData() {
        return metaData;
    }

    public Bytes getPlainTextData() {
        return plaintextData;
    }

    public void setEncryptedData(Bytes encryptedData) {
        this.encryptedData = encryptedData;
    }

    public void setMetaData(TransactionMetadata metaData) {
        this.metaData = metaData;
    }

    public void setPlainTextData(Bytes plainTextData) {
        this.plaintextData = plainTextData;
    }

    /**
     * Holds the encryption and MAC types, copied unchanged from the source, plus the KSN, IV and
     * MAC as Bytes. When AuthorizeRequest builds it, IV and MAC are null if the source lacks them.
     * When ConfirmRequest builds it, only MAC gets that null check.
     */
    public static class TransactionMetadata
    {
        private TransactionEncryptionType encryptionType;
        private TransactionMacType macType;
        @JsonAdapter(HexStringTypeAdapter.class)
        private Bytes ksn;
        @JsonAdapter(HexStringTypeAdapter.class)
        private Bytes iv;
        @JsonAdapter(HexStringTypeAdapter.class)
        private Bytes mac;

        public TransactionMetadata(TransactionEncryptionType encryptionType, TransactionMacType macType, Bytes ksn, Bytes iv, Bytes mac) {
            this.encryptionType = encryptionType;
            this.macType = macType;
            this.ksn = ksn;
            this.iv = iv;
            this.mac = mac;
        }

        public TransactionEncryptionType getEncryptionType() {
            return encryptionType;
        }

        public Bytes getIv() {
            return iv;
        }

        public Bytes getKsn() {
            return ksn;
        }

        public Bytes getMac() {
            return mac;
        }

        public TransactionMacType getMacType() {
            return macType;
        }

        public void setEncryptionType(TransactionEncryptionType encryptionType) {
            this.encryptionType = encryptionType;
        }

        public void setIv(Bytes iv) {
            this.iv = iv;
        }

        public void setKsn(Bytes ksn) {
            this.ksn = ksn;
        }

        public void setMac(Bytes mac) {
            this.mac = mac;
        }

        public void setMacType(TransactionMacType macType) {
            this.macType = macType;
        }
    }
}
