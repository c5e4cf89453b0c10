/*
 * Three device capability flags, sent nested inside DeviceDetails under deviceQualification.
 */
package com.velsario.iksdk.android.top.common.rest.deviceservice.models;

import com.google.gson.annotations.SerializedName;

public class DeviceQualification {
    /**
     * Primitive booleans cannot be null, so all three keys are always present in the serialized
     * JSON, and each is false when unset.
     */
    @SerializedName("hasNFCReader")
    private boolean hasNFCReader;
    @SerializedName("hasBiometrics")
    private boolean hasBiometrics;
    @SerializedName("isLocked")
    private boolean isLocked;

    public DeviceQualification(boolean hasNFCReader, boolean hasBiometrics, boolean isLocked) {
        this.hasNFCReader = hasNFCReader;
        this.hasBiometrics = hasBiometrics;
        this.isLocked = isLocked;
    }

    public boolean hasBiometrics() {
        return hasBiometrics;
    }

    public boolean hasNFCReader() {
        return hasNFCReader;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setHasBiometrics(boolean hasBiometrics) {
        this.hasBiometrics = hasBiometrics;
    }

    public void setHasNFCReader(boolean hasNFCReader) {
        this.hasNFCReader = hasNFCReader;
    }

    /**
     * Writes the isLocked field, whose JSON key is isLocked; Gson works from the fields and their
     * annotations, not from these accessor names.
     */
    public void setLocked(boolean locked) {
        isLocked = locked;
    }
}
