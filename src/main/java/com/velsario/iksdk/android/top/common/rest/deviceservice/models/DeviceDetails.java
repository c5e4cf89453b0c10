/*
 * Describes the device and app to the server during enrolment. CompleteEnrolmentRequest turns an
 * instance into JSON, then both computes an HMAC over those bytes and encrypts them. Each
 * SerializedName fixes a JSON key, so renaming one changes the signed payload. The GsonBuilder
 * there does not call serializeNulls, so any null field is dropped from the JSON rather than
 * written as null.
 */
package com.velsario.iksdk.android.top.common.rest.deviceservice.models;

import at.favre.lib.bytes.Bytes;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.velsario.iksdk.core.typeadapters.HexStringTypeAdapter;

public class DeviceDetails {
    /**
     * Written through HexStringTypeAdapter; CreateEnrolmentDetails carries a seed under the same
     * JSON name and type.
     */
    @SerializedName("enrolmentSeed")
    @JsonAdapter(HexStringTypeAdapter.class)
    private Bytes enrolmentSeed;
    /**
     * Serialized as a nested JSON object holding the three DeviceQualification flags.
     */
    @SerializedName("deviceQualification")
    private DeviceQualification deviceQualification;
    /**
     * appVersion and appVersionId use the same JSON names as in EnrolmentRequest.
     */
    @SerializedName("appVersion")
    private String appVersion;
    @SerializedName("appVersionId")
    private String appVersionId;
    @SerializedName("fingerprint")
    private String fingerprint;
    @SerializedName("manufacturer")
    private String manufacturer;
    @SerializedName("model")
    private String model;
    /**
     * Like enrolmentSeed, converted by HexStringTypeAdapter; CompleteEnrolmentDetails also has a
     * nonce field of this name.
     */
    @SerializedName("nonce")
    @JsonAdapter(HexStringTypeAdapter.class)
    private Bytes nonce;

    /**
     * Stores each argument as given with no checks, so nulls are accepted and only show up as
     * missing keys in the JSON.
     */
    public DeviceDetails(Bytes enrolmentSeed, DeviceQualification deviceQualification, String appVersion, String appVersionId, String fingerprint, String manufacturer, String model, Bytes nonce) {
        this.enrolmentSeed = enrolmentSeed;
        this.deviceQualification = deviceQualification;
        this.appVersion = appVersion;
        this.appVersionId = appVersionId;
        this.fingerprint = fingerprint;
        this.manufacturer = manufacturer;
        this.model = model;
        this.nonce = nonce;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppVersionId() {
        return appVersionId;
    }

    public DeviceQualification getDeviceQualification() {
        return deviceQualification;
    }

    public Bytes getEnrolmentSeed() {
        return enrolmentSeed;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public Bytes getNonce() {
        return nonce;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAppVersionId(String appVersionId) {
        this.appVersionId = appVersionId;
    }

    public void setDeviceQualification(DeviceQualification deviceQualification) {
        this.deviceQualification = deviceQualification;
    }

    public void setEnrolmentSeed(Bytes enrolmentSeed) {
        this.enrolmentSeed = enrolmentSeed;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNonce(Bytes nonce) {
        this.nonce = nonce;
    }
}
