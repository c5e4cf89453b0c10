/*
 * Opens the server's complete-enrolment reply. metadata is split into segments: segment 1 is the
 * GCM IV and segment 2 the authentication tag, and data is decrypted under a key derived for
 * response encryption. The plaintext is then given an HMAC under a response-sign key and is
 * accepted only if that MAC equals the IV, after which it is parsed as CompleteEnrolmentDetails.
 */
package com.velsario.iksdk.android.top.common.rest.deviceservice.models;

import at.favre.lib.bytes.Bytes;

import com.google.gson.Gson;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.velsario.iksdk.core.typeadapters.HexStringTypeAdapter;
import com.velsario.iksdk.crypto.CryptoUtils;
import com.velsario.iksdk.crypto_top.generickdf.AppKeyDerivation;
import com.velsario.iksdk.crypto_top.generickdf.AppKeyUsage;

import java.nio.charset.StandardCharsets;

import app.strings2.StringTable;

public class CompleteEnrolmentResponse {
    @SerializedName("data")
    @JsonAdapter(HexStringTypeAdapter.class)
    private Bytes data;

    @SerializedName("metadata")
    private String metadata;

    public CompleteEnrolmentResponse(Bytes data, String metadata) {
        this.data = data;
        this.metadata = metadata;
    }

    public CompleteEnrolmentDetails getEnrolmentDetails(Bytes derivationKey, Bytes enrolmentMessageCounter) throws Exception {

        try (AppKeyDerivation appKeySigner = new AppKeyDerivation(derivationKey)) {
            // Segment 0 is not read. Metadata with fewer than three segments throws
            // ArrayIndexOutOfBoundsException, and a null metadata throws NullPointerException.
            String[] metadataSegments = metadata.split(StringTable.get(42136));
            final Bytes iv = Bytes.parseHex(metadataSegments[1]);
            final Bytes authenticationTag = Bytes.parseHex(metadataSegments[2]);

            final Bytes decryptedOutput = CryptoUtils.doAesGcmDecryption(
                    appKeySigner.deriveKey(AppKeyUsage.EnrolmentResponseEncrypt, enrolmentMessageCounter),
                    iv,
                    new CryptoUtils.AesGcmEncryptedData(data, authenticationTag));

            // the IV segment doubles as the HMAC signature of the plaintext
            Bytes mac = CryptoUtils.hmacWithAesKey(
                    appKeySigner.deriveKey(AppKeyUsage.EnrolmentResponseSign, enrolmentMessageCounter),
                    decryptedOutput);

            // A MAC mismatch returns null rather than throwing, so callers must check for null;
            // exceptions from key derivation or decryption are not caught and propagate.
            if (iv.equalsContent(mac)) {
                return new Gson().fromJson(decryptedOutput.encodeCharset(StandardCharsets.UTF_8), CompleteEnrolmentDetails.class);
            } else {
                return null;
            }
        }
    }

    public void setData(Bytes data) {
        this.data = data;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }
}
