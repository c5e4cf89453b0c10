/*
 * Wraps a payload in a JSON-serializable envelope protected by keys from a DukptResult, and
 * unwraps it. createEncrypted serializes the payload to JSON and computes an HMAC over it with the
 * MAC-generation key. It then AES-GCM encrypts the JSON with the encryption key, passing that HMAC
 * into the cipher call. decrypt needs a DukptResult for the same KSN, and it parses the JSON only
 * after both GCM decryption and a recomputed HMAC match.
 */
package com.velsario.iksdk.android.top.common.dukpt;

import at.favre.lib.bytes.Bytes;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.velsario.iksdk.android.top.common.exceptions.DukptInvalidKsnException;
import com.velsario.iksdk.android.top.common.exceptions.DukptInvalidSignatureException;
import com.velsario.iksdk.android.top.common.exceptions.DukptMissingKeyException;
import com.velsario.iksdk.core.typeadapters.HexStringTypeAdapter;
import com.velsario.iksdk.crypto.CryptoUtils;
import com.velsario.iksdk.crypto_top.dukpt.enums.DukptKeyUsage;
import com.velsario.iksdk.crypto_top.dukpt.models.DukptKey;
import com.velsario.iksdk.crypto_top.dukpt.models.DukptResult;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import app.strings2.StringTable;

public class DukptEncryptedData<T> {

    /**
     * One Gson instance serves both directions, with HTML escaping turned off, so characters such
     * as < or & stay unescaped inside the JSON the HMAC covers.
     */
    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * Holds the ciphertext only, because the GCM tag is kept in metadata; the adapter writes these
     * bytes as a hex string.
     */
    @SerializedName("data")
    @JsonAdapter(HexStringTypeAdapter.class)
    private final Bytes data;
    @SerializedName("metadata")
    private final String metadata;

    /**
     * Instances come only from createEncrypted or from Gson filling the two fields.
     */
    private DukptEncryptedData(Bytes data, String metadata) {
        this.data = data;
        this.metadata = metadata;
    }

    public static <P> DukptEncryptedData<P> createEncrypted(DukptResult dukptResult, P payload)
            throws DukptMissingKeyException, InvalidKeyException, InvalidAlgorithmParameterException, BadPaddingException, IllegalBlockSizeException {
        DukptKey authKey = dukptResult.getKeyForUsage(DukptKeyUsage.MessageAuthenticationGeneration);
        DukptKey encryptKey = dukptResult.getKeyForUsage(DukptKeyUsage.DataEncryptionEncrypt);

        // A result that lacks either key usage is rejected before the payload is serialized.
        if (authKey == null || encryptKey == null) {
            throw new DukptMissingKeyException();
        }

        final Bytes plainText = Bytes.from(gson.toJson(payload));

        final Bytes hmac = CryptoUtils.hmacWithAesKey(authKey.getKey(), plainText);
        final CryptoUtils.AesGcmEncryptedData encryptedData = CryptoUtils.doAesGcmEncryption(encryptKey.getKey(), hmac, plainText);

        Bytes encryptedByteData = encryptedData.getCipherText();

        // The order KSN, HMAC, tag is what decrypt reads back at indexes 0, 1 and 2.
        String meta = dukptResult.getKsn().encodeHex() + StringTable.decode(50952) + hmac.encodeHex() + StringTable.decode(50952) + encryptedData.getAuthenticationTag().encodeHex();

        return new DukptEncryptedData<>(encryptedByteData, meta);
    }

    public T decrypt(DukptResult dukptResult, Class<T> expectedObjectClass) throws DukptInvalidKsnException, DukptMissingKeyException,
            IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException, InvalidKeyException, DukptInvalidSignatureException {

        // metadata holds the KSN, the HMAC and the authentication tag
        String[] metaParts = metadata.split(StringTable.decode(50953));

        // The KSN is checked first, so a result for another transaction fails with
        // DukptInvalidKsnException before any key lookup or decryption.
        if (!metaParts[0].equals(dukptResult.getKsn().encodeHex())) {
            throw new DukptInvalidKsnException();
        }

        DukptKey authKey = dukptResult.getKeyForUsage(DukptKeyUsage.MessageAuthenticationVerification);
        DukptKey decryptKey = dukptResult.getKeyForUsage(DukptKeyUsage.DataEncryptionDecrypt);

        if (authKey == null || decryptKey == null) {
            throw new DukptMissingKeyException();
        }

        // If the metadata splits into fewer than three parts, these index reads throw
        // ArrayIndexOutOfBoundsException.
        Bytes hmac = Bytes.parseHex(metaParts[1]);
        Bytes tag = Bytes.parseHex(metaParts[2]);

        final CryptoUtils.AesGcmEncryptedData encryptedData = new CryptoUtils.AesGcmEncryptedData(data, tag);
        // The stored HMAC is passed back in as the same second argument createEncrypted used,
        // together with the stored tag.
        Bytes decryptedPayloadJson = CryptoUtils.doAesGcmDecryption(decryptKey.getKey(), hmac, encryptedData);

        Bytes hmacVerification = CryptoUtils.hmacWithAesKey(authKey.getKey(), decryptedPayloadJson);

        if (!hmacVerification.equalsContent(hmac)) {
            throw new DukptInvalidSignatureException();
        }

        String decryptedPayloadJsonString = decryptedPayloadJson.encodeUtf8();

        // Class<T> carries no generic type arguments, so a parameterized payload comes back with
        // Gson's default element types.
        return gson.fromJson(decryptedPayloadJsonString, expectedObjectClass);
    }
}
