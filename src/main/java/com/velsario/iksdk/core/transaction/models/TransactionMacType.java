/*
 * MAC algorithms for transaction data, serialized by Gson under the annotated lowercase names.
 */
package com.velsario.iksdk.core.transaction.models;

import com.google.gson.annotations.SerializedName;

public enum TransactionMacType {
    @SerializedName("aes-128-cbc")AES_128_CBC,
    @SerializedName("aes-256-cbc")AES_256_CBC,
    @SerializedName("aes-256-ecb")AES_256_ECB,
}
