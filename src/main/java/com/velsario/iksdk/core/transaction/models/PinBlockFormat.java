/*
 * PIN block formats, serialized by Gson as "ISO-0" or "ISO-4".
 */
package com.velsario.iksdk.core.transaction.models;

import com.google.gson.annotations.SerializedName;

public enum PinBlockFormat {
    @SerializedName("ISO-0")
    ISO_0,
    @SerializedName("ISO-4")
    ISO_4
}
