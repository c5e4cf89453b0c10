/*
 * Holds the result of completing enrolment: the inherited initial key ID and wrapped initial key,
 * plus a device ID and a nonce. Gson maps all of them to JSON names, and CompleteEnrolmentResponse
 * builds an instance from its decrypted, MAC-checked JSON.
 */
package com.velsario.iksdk.android.top.common.rest.deviceservice.models;

import at.favre.lib.bytes.Bytes;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.velsario.iksdk.core.typeadapters.HexStringTypeAdapter;

public class CompleteEnrolmentDetails extends DukptInitialKeyDetails {

    @SerializedName("deviceId")
    private String deviceId;
    /**
     * Read and written through HexStringTypeAdapter rather than Gson's default handling of Bytes.
     */
    @SerializedName("nonce")
    @JsonAdapter(HexStringTypeAdapter.class)
    private Bytes nonce;

    public CompleteEnrolmentDetails(String deviceId, Bytes initialKeyId, String wrappedInitialKey, Bytes nonce) {
        super(initialKeyId, wrappedInitialKey);
        this.deviceId = deviceId;
        this.nonce = nonce;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Bytes getNonce() {
        return nonce;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setNonce(Bytes nonce) {
        this.nonce = nonce;
    }
}
