/*
 * Pairs a DeviceHealth snapshot with a complete flag under Gson names; the flag starts false.
 */
package com.velsario.iksdk.android.top.common.attestation.models;

import com.google.gson.annotations.SerializedName;

public class StoredDeviceHealth {

    @SerializedName("complete")
    private boolean complete;

    /**
     * Starts as a fresh DeviceHealth, so getDeviceHealth returns non-null unless setDeviceHealth
     * is given null.
     */
    @SerializedName("deviceHealth")
    private DeviceHealth deviceHealth = new DeviceHealth();

    public DeviceHealth getDeviceHealth() {

        return deviceHealth;
    }

    public boolean isComplete() {

        return complete;
    }

    public void setComplete(boolean complete) {

        this.complete = complete;
    }

    public void setDeviceHealth(DeviceHealth deviceHealth) {

        this.deviceHealth = deviceHealth;
    }
}
