/*
 * Holds an initial key ID and a wrapped initial key. It is the base class of
 * CompleteEnrolmentDetails, so Gson reads and writes these two keys for that subclass too.
 */
package com.velsario.iksdk.android.top.common.rest.deviceservice.models;

import androidx.annotation.Keep;

import at.favre.lib.bytes.Bytes;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.velsario.iksdk.core.typeadapters.HexStringTypeAdapter;

@Keep
public class DukptInitialKeyDetails {
    @SerializedName("initialKeyId")
    @JsonAdapter(HexStringTypeAdapter.class)
    private Bytes initialKeyId;
    @SerializedName("wrappedInitialKey")
    private String wrappedInitialKey;

    public DukptInitialKeyDetails(Bytes initialKeyId, String wrappedInitialKey) {
        this.initialKeyId = initialKeyId;
        this.wrappedInitialKey = wrappedInitialKey;
    }

    public Bytes getInitialKeyId() {
        return initialKeyId;
    }

    public String getWrappedInitialKey() {
        return wrappedInitialKey;
    }

    public void setInitialKeyId(Bytes initialKeyId) {
        this.initialKeyId = initialKeyId;
    }

    public void setWrappedInitialKey(String wrappedInitialKey) {
        this.wrappedInitialKey = wrappedInitialKey;
    }
}
