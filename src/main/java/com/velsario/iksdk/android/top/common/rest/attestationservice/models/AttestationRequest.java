/*
 * Holds the attestation payload that Gson writes as JSON, with each field mapped to the key named
 * in its SerializedName. The constructor fills only device health, verification data, audit logs
 * and fingerprint. Every other field stays null until its setter is called. The key load time is
 * written through InstantTypeAdapter, while the data timestamp is a plain string whose format the
 * caller decides.
 */
package com.velsario.iksdk.android.top.common.rest.attestationservice.models;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.velsario.iksdk.android.top.common.attestation.models.DeviceHealth;
import com.velsario.iksdk.android.top.common.attestation.models.DeviceVerificationData;
import com.velsario.iksdk.core.log.data.AuditLogData;
import com.velsario.iksdk.core.typeadapters.InstantTypeAdapter;

import java.time.Instant;
import java.util.ArrayList;

public class AttestationRequest {

    @SerializedName("appVersion")
    private String appVersion;

    /**
     * The Java name differs from the JSON key dataTimestamp; changing the annotation changes the
     * wire format, while renaming the field does not.
     */
    @SerializedName("dataTimestamp")
    private String attestationTimeStamp;

    /**
     * Holds the caller's list itself, not a copy, so changes the caller makes to it later still
     * show up when the request is serialized.
     */
    @SerializedName("auditLogs")
    private ArrayList<AuditLogData> auditLogs;

    @SerializedName("board")
    private String board;

    @SerializedName("device")
    private String device;

    @SerializedName("deviceHealth")
    private DeviceHealth deviceHealth;

    @SerializedName("deviceType")
    private String deviceType;

    @SerializedName("fingerprint")
    private String fingerprint;

    /**
     * Serialized by InstantTypeAdapter instead of Gson's reflective default, so that adapter alone
     * decides how the Instant appears in JSON.
     */
    @JsonAdapter(InstantTypeAdapter.class)
    @SerializedName("keyLoadTimestamp")
    private Instant keyLoadTimestamp;

    @SerializedName("manufacturer")
    private String manufacturer;

    @SerializedName("model")
    private String model;

    @SerializedName("osVersion")
    private String osVersion;

    @SerializedName("product")
    private String product;

    /**
     * Its getter and setter use different names from both this field and its JSON key, so
     * searching by field name will miss them.
     */
    @SerializedName("deviceVerificationData")
    private DeviceVerificationData deviceVerificationData;

    @SerializedName("uniqueIdentifier")
    private String uniqueIdentifier;


    /**
     * Takes the four values gathered for the check; app, build and timing details must be added
     * through the setters before sending.
     */
    public AttestationRequest(DeviceHealth deviceHealth, DeviceVerificationData deviceVerificationData, ArrayList<AuditLogData> auditLogData, String fingerprint) {
        this.deviceHealth = deviceHealth;
        this.deviceVerificationData = deviceVerificationData;
        this.auditLogs = auditLogData;
        this.fingerprint = fingerprint;
    }


    public String getAppVersion() {
        return this.appVersion;
    }

    public String getAttestationTimeStamp() {
        return this.attestationTimeStamp;
    }

    public ArrayList<AuditLogData> getAuditLogs() {
        return this.auditLogs;
    }

    public String getBoard() {
        return this.board;
    }

    public String getDevice() {
        return this.device;
    }

    public DeviceHealth getDeviceHealth() {
        return this.deviceHealth;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public String getFingerprint() {
        return this.fingerprint;
    }

    public Instant getKeyLoadTimestamp() {
        return this.keyLoadTimestamp;
    }

    public String getManufacturer() {
        return this.manufacturer;
    }

    public String getModel() {
        return this.model;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public String getProduct() {
        return this.product;
    }

    /**
     * Returns the value serialized under deviceVerificationData, despite the different accessor
     * name.
     */
    public DeviceVerificationData getSafetyNetAttestationData() {
        return this.deviceVerificationData;
    }

    public String getUniqueIdentifier() {
        return this.uniqueIdentifier;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAttestationTimeStamp(String attestationTimeStamp) {
        this.attestationTimeStamp = attestationTimeStamp;
    }

    public void setAuditLogs(ArrayList<AuditLogData> auditLogs) {
        this.auditLogs = auditLogs;
    }

    public void setBoard(String board) {
        this.board = board;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDeviceHealth(DeviceHealth deviceHealth) {
        this.deviceHealth = deviceHealth;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public void setKeyLoadTimestamp(Instant keyLoadTimestamp) {
        this.keyLoadTimestamp = keyLoadTimestamp;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    /**
     * Sets the value serialized under deviceVerificationData.
     */
    public void setSafetyNetAttestationData(DeviceVerificationData deviceVerificationData) {
        this.deviceVerificationData = deviceVerificationData;
    }

    public void setUniqueIdentifier(String uniqueIdentifier) {
        this.uniqueIdentifier = uniqueIdentifier;
    }
}
