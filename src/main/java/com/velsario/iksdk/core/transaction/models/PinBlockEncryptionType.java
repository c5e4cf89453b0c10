/*
 * PIN block cipher choices; Gson reads and writes them under the annotated lowercase names, not
 * the constant names.
 */
package com.velsario.iksdk.core.transaction.models;

import com.google.gson.annotations.SerializedName;

public enum PinBlockEncryptionType {
    @SerializedName("aes-128-ecb")
    AES_128_ECB,
    @SerializedName("aes-196-ecb")
    AES_192_ECB,
    @SerializedName("aes-256-ecb")
    AES_256_ECB,
    @SerializedName("tdea-128-ecb")
    TDEA_128_ECB,
}
