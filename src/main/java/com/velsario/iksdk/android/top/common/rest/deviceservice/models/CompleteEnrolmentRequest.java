/*
 * Seals DeviceDetails for the complete-enrolment call: the details are turned into JSON, given an
 * HMAC under one derived key, and AES-GCM encrypted under another. data holds the ciphertext, and
 * metadata joins the enrolment key ID, the hex HMAC tag and the hex GCM tag with a separator.
 */
package com.velsario.iksdk.android.top.common.rest.deviceservice.models;

import at.favre.lib.bytes.Bytes;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.velsario.iksdk.core.typeadapters.HexStringTypeAdapter;
import com.velsario.iksdk.crypto.CryptoUtils;
import com.velsario.iksdk.crypto_top.generickdf.AppKeyDerivation;
import com.velsario.iksdk.crypto_top.generickdf.AppKeyUsage;

import app.strings2.StringTable;

public class CompleteEnrolmentRequest {

    @SerializedName("data")
    @JsonAdapter(HexStringTypeAdapter.class)
    private final Bytes data;

    @SerializedName("metadata")
    private final String metadata;

    public CompleteEnrolmentRequest(Bytes derivationKey, String enrolmentKeyId, Bytes enrollmentMessageCounter,
                             DeviceDetails deviceDetails) throws Exception {
        String separator = StringTable.get(3140);

        // Both keys come from this AppKeyDerivation with the same counter but separate AppKeyUsage
        // values; try-with-resources closes it once both are derived, even if a step throws.
        try (AppKeyDerivation appKeySigner = new AppKeyDerivation(derivationKey)) {
            final Bytes deviceDetailsJson = Bytes.from(new GsonBuilder().disableHtmlEscaping().create().toJson(deviceDetails));
            final Bytes signatureTag = CryptoUtils.hmacWithAesKey(
                    appKeySigner.deriveKey(AppKeyUsage.EnrolmentRequestSign, enrollmentMessageCounter),
                    deviceDetailsJson);

            // The HMAC tag goes in the argument position where CompleteEnrolmentResponse passes
            // its IV, so the tag also serves as the encryption nonce.
            final CryptoUtils.AesGcmEncryptedData aesGcmEncryptedData = CryptoUtils.doAesGcmEncryption(
                    appKeySigner.deriveKey(AppKeyUsage.EnrolmentRequestEncrypt, enrollmentMessageCounter),
                    signatureTag, deviceDetailsJson
            );

            data = aesGcmEncryptedData.getCipherText();
            metadata = enrolmentKeyId + separator + signatureTag.encodeHex() + separator + aesGcmEncryptedData.getAuthenticationTag().encodeHex();
        }
    }

    public Bytes getData() {
        return data;
    }

    public String getMetadata() {
        return metadata;
    }
}
