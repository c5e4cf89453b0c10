/*
 * Builds the authorization payload from an encrypted transaction and an optional PIN block result,
 * wrapping each byte array in Bytes and grouping them as TransactionData and PinData, each with
 * its own metadata. The static create method is the entry point, because both constructors are
 * private, but setters let callers replace the device id, data, PIN and order id afterwards. Byte
 * fields carry @JsonAdapter(HexStringTypeAdapter.class), so Gson hands them to that adapter when
 * the request is serialized. Enums and strings use Gson's default handling.
 */
package com.velsario.iksdk.core.io.transactionservice.models;

import at.favre.lib.bytes.Bytes;

import com.google.gson.annotations.JsonAdapter;
import com.velsario.iksdk.core.transaction.models.PinBlockEncryptionType;
import com.velsario.iksdk.core.transaction.models.PinBlockFormat;
import com.velsario.iksdk.core.transaction.models.PinBlockResult;
import com.velsario.iksdk.core.transaction.models.TransactionEncryptedData;
import com.velsario.iksdk.core.typeadapters.HexStringTypeAdapter;

public class AuthorizeRequest {
    private String deviceId;
    private TransactionData data;
    private PinData pin;
    /**
     * Has no getter or setter and is only set through create; Gson reads fields directly, so it
     * still ends up in the serialized request.
     */
    private AdditionalTempFields additionalTempFields;

    /**
     * Leaves orderId null. create goes through the five-argument constructor below instead, which
     * stores the order id it is given.
     */
    private AuthorizeRequest(String deviceId, TransactionData data, PinData pin, AdditionalTempFields additionalTempFields) {
        this.deviceId = deviceId;
        this.data = data;
        this.pin = pin;
        this.additionalTempFields = additionalTempFields;
        this.orderId = null;
    }

    /**
     * transaction must be non-null because it is dereferenced straight away. pin may be null, and
     * then the request carries no PinData. For the transaction, plaintext, IV and MAC are
     * null-checked and stay null when absent, while encrypted data and KSN are wrapped without a
     * check. orderId is stored exactly as passed.
     */
    public static AuthorizeRequest create(String deviceId, TransactionEncryptedData transaction, PinBlockResult pin,
                                          AdditionalTempFields additionalTempFields, String orderId) {
        TransactionData data = new TransactionData(
                Bytes.from(transaction.getEncryptedData()),
                transaction.getPlainTextData() != null? Bytes.from(transaction.getPlainTextData()):null,
                new TransactionData.TransactionMetadata(
                        transaction.getTransactionEncryptionType(),
                        transaction.getTransactionMacType(),
                        Bytes.from(transaction.getKsn()),
                        transaction.getInitializationVector() !=null ? Bytes.from(transaction.getInitializationVector()):null,
                        transaction.getMac()!=null ? Bytes.from(transaction.getMac()):null
                )
        );
        // A null pin maps to a null PinData. Otherwise the PIN block and its KSN are wrapped
        // without a null check, and the encryption type and block format are copied unchanged.
        PinData pinData = pin != null ? new PinData(
                Bytes.from(pin.getPinBlock()),
                new PinData.PinBlockMetadata(
                        pin.getPinBlockEncryptionType(),
                        Bytes.from(pin.getKsn()),
                        pin.getPinBlockFormat()
                )
        ) : null;
        return new AuthorizeRequest(deviceId, data, pinData, additionalTempFields, orderId);
    }

    private AuthorizeRequest(String deviceId, TransactionData data, PinData pin, AdditionalTempFields additionalTempFields, String orderId) {
        this.deviceId = deviceId;
        this.data = data;
        this.pin = pin;
        this.additionalTempFields = additionalTempFields;
        this.orderId = orderId;
    }

    /**
     * Has a setter but no getter, so it is written only through create or setOrderId and read only
     * when the request is serialized.
     */
    private String orderId;

    public TransactionData getData() {
        return data;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public PinData getPin() {
        return pin;
    }

    public void setData(TransactionData data) {
        this.data = data;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPin(PinData pin) {
        this.pin = pin;
    }

    /**
     * Pairs the PIN block bytes with metadata that records how the block was encrypted and
     * formatted, so the receiver can interpret it.
     */
    public static class PinData
    {
        @JsonAdapter(HexStringTypeAdapter.class)
        private Bytes pinBlock;
        private PinBlockMetadata metaData;

        public PinData(Bytes pinBlock, PinBlockMetadata metaData) {
            this.pinBlock = pinBlock;
            this.metaData = metaData;
        }

        public PinBlockMetadata getMetaData() {
            return metaData;
        }

        public Bytes getPinBlock() {
            return pinBlock;
        }

        public void setMetaData(PinBlockMetadata metaData) {
            this.metaData = metaData;
        }

        public void setPinBlock(Bytes pinBlock) {
            this.pinBlock = pinBlock;
        }

        /**
         * Holds the PIN encryption type, its KSN and the block format. It has the same role as
         * TransactionMetadata, but for the PIN rather than the transaction payload.
         */
        public static class PinBlockMetadata
        {
            private PinBlockEncryptionType encryptionType;
            @JsonAdapter(HexStringTypeAdapter.class)
            private Bytes ksn;
            private PinBlockFormat pinBlockFormat;

            public PinBlockMetadata(PinBlockEncryptionType encryptionType, Bytes ksn, PinBlockFormat pinBlockFormat) {
                this.encryptionType = encryptionType;
                this.ksn = ksn;
                this.pinBlockFormat = pinBlockFormat;
            }

            public PinBlockEncryptionType getEncryptionType() {
                return encryptionType;
            }

            public Bytes getKsn() {
                return ksn;
            }

            public PinBlockFormat getPinBlockFormat() {
                return pinBlockFormat;
            }

            public void setEncryptionType(PinBlockEncryptionType encryptionType) {
                this.encryptionType = encryptionType;
            }

            public void setKsn(Bytes ksn) {
                this.ksn = ksn;
            }

            public void setPinBlockFormat(PinBlockFormat pinBlockFormat) {
                this.pinBlockFormat = pinBlockFormat;
            }
        }

    }
}
