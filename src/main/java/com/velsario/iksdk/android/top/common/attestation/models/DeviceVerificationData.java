/*
 * Carries the inputs of one device verification: a timestamp, a nonce, the app package name and up
 * to three JWS token strings, each mapped to a JSON key by Gson. It holds no logic: every field
 * starts null and is set independently through its setter.
 */
package com.velsario.iksdk.android.top.common.attestation.models;

import at.favre.lib.bytes.Bytes;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.velsario.iksdk.core.typeadapters.HexStringTypeAdapter;
import com.velsario.iksdk.core.typeadapters.InstantTypeAdapter;

import java.time.Instant;

public class DeviceVerificationData {

    @JsonAdapter(InstantTypeAdapter.class)
    @SerializedName("dataTimestamp")
    private Instant dataTimestamp;

    /**
     * The nonce is a Bytes value converted to and from JSON through HexStringTypeAdapter instead
     * of Gson's default object mapping.
     */
    @JsonAdapter(HexStringTypeAdapter.class)
    @SerializedName("nonce")
    private Bytes nonce;

    @SerializedName("packageName")
    private String packageName;

    /**
     * The three JWS fields are plain strings held as given; nothing here parses or checks them,
     * and any of them can stay null.
     */
    @SerializedName("playIntegrityJws")
    private String playIntegrityJws;

    @SerializedName("safetyDetectJws")
    private String safetyDetectJws;

    @SerializedName("safetyNetJws")
    private String safetyNetJws;

    public Instant getDataTimestamp() {

        return dataTimestamp;
    }

    public Bytes getNonce() {

        return nonce;
    }

    public String getPackageName() {

        return packageName;
    }

    public String getPlayIntegrityJws() {

        return playIntegrityJws;
    }

    public String getSafetyDetectJws() {

        return safetyDetectJws;
    }

    public String getSafetyNetJws() {

        return safetyNetJws;
    }

    public void setDataTimestamp(Instant dataTimestamp) {

        this.dataTimestamp = dataTimestamp;
    }

    public void setNonce(Bytes nonce) {

        this.nonce = nonce;
    }

    public void setPackageName(String packageName) {

        this.packageName = packageName;
    }

    public void setPlayIntegrityJws(String playIntegrityJws) {

        this.playIntegrityJws = playIntegrityJws;
    }

    public void setSafetyDetectJws(String safetyDetectJws) {

        this.safetyDetectJws = safetyDetectJws;
    }

    public void setSafetyNetJws(String safetyNetJws) {

        this.safetyNetJws = safetyNetJws;
    }
}
