/*
 * Ciphers for transaction data encryption, covering AES in GCM and CFB modes and TDEA; Gson maps
 * each constant to the lowercase name in its annotation.
 */
package com.velsario.iksdk.core.transaction.models;

import com.google.gson.annotations.SerializedName;

public enum TransactionEncryptionType {
    @SerializedName("aes-128-gcm")
    AES_128_GCM,
    @SerializedName("aes-196-gcm")
    AES_192_GCM,
    @SerializedName("aes-256-gcm")
    AES_256_GCM,
    @SerializedName("aes-128-cfb")
    AES_128_CFB,
    @SerializedName("aes-196-cfb")
    AES_192_CFB,
    @SerializedName("aes-256-cfb")
    AES_256_CFB,
    @SerializedName("tdea-128-ecb")
    TDEA_128_ECB,
    @SerializedName("tdea-192-cbc-dhuk")
    TDEA_192_CBC_DHUK,
}
