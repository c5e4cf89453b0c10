/*
 * Gson response body that exposes the returned diversification value as a `Bytes` object instead
 * of a raw string.
 */
package com.velsario.iksdk.android.top.common.rest.toptransactionservice.models;

import at.favre.lib.bytes.Bytes;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.velsario.iksdk.core.typeadapters.HexStringTypeAdapter;

public class DiversificationDataResponse {

    /**
     * The adapter is attached to the field itself, so the hex-string conversion works even with
     * the default Gson made by `GsonConverterFactory.create()`, with no registration needed.
     */
    @JsonAdapter(HexStringTypeAdapter.class)
    @SerializedName("diversificationBytes")
    private Bytes diversificationBytes;

    public DiversificationDataResponse(Bytes diversificationBytes) {
        this.diversificationBytes = diversificationBytes;
    }

    public Bytes getDiversificationBytes() {
        return diversificationBytes;
    }

    public void setDiversificationBytes(Bytes diversificationBytes) {
        this.diversificationBytes = diversificationBytes;
    }

}
