/*
 * Checks and opens the server's enrolment reply. data must carry a valid RSA signature under the
 * server's public key before it is decrypted with the app's private key and parsed as
 * CreateEnrolmentDetails.
 */
package com.velsario.iksdk.android.top.common.rest.deviceservice.models;

import at.favre.lib.bytes.Bytes;

import com.google.gson.Gson;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.velsario.iksdk.core.typeadapters.HexStringTypeAdapter;
import com.velsario.iksdk.crypto.CryptoUtils;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public class EnrolmentResponse {
    @SerializedName("data")
    @JsonAdapter(HexStringTypeAdapter.class)
    private final Bytes data;

    @SerializedName("signature")
    @JsonAdapter(HexStringTypeAdapter.class)
    private final Bytes signature;

    public EnrolmentResponse(Bytes data, Bytes signature) {
        this.data = data;
        this.signature = signature;
    }

    /**
     * The signature is verified over the encrypted data, so nothing is decrypted unless the check
     * passes. A failed check returns null instead of throwing, so callers must check for null.
     */
    public CreateEnrolmentDetails getCreateEnrolmentDetails(Bytes X509ServerPublicKey, Bytes PKCS8AppPrivateKey) throws IllegalBlockSizeException, InvalidKeyException, InvalidKeySpecException, BadPaddingException, SignatureException {
        if (CryptoUtils.verifyRsaSignature(X509ServerPublicKey, data, signature)) {
            Bytes decryptedText = CryptoUtils.decryptWithRsaKey(PKCS8AppPrivateKey, data);
            // The decrypted bytes are read as UTF-8 JSON; Gson ignores unknown keys, and any key
            // that is missing leaves its field null.
            return new Gson().fromJson(decryptedText.encodeCharset(StandardCharsets.UTF_8), CreateEnrolmentDetails.class);
        } else {
            return null;
        }
    }

}
