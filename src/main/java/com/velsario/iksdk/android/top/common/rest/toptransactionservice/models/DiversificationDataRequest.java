/*
 * Gson request body holding a `type` and a `deviceId`. The `@SerializedName` keys fix the JSON
 * field names, so renaming the Java fields leaves the wire format unchanged.
 */
package com.velsario.iksdk.android.top.common.rest.toptransactionservice.models;

import com.google.gson.annotations.SerializedName;

/**
 * DTO object for a POST request for diversification data
 */
public class DiversificationDataRequest {

    @SerializedName("type")
    private String type;

    @SerializedName("deviceId")
    private String deviceId;


    public DiversificationDataRequest(String type, String deviceId) {
        this.type = type;
        this.deviceId = deviceId;
    }


    public String getDeviceId() {
        return deviceId;
    }

    public String getType() {
        return type;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
