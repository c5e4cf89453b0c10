/*
 * Plain request body carrying the app version and version ID, mapped to JSON by Gson.
 */
package com.velsario.iksdk.android.top.common.rest.deviceservice.models;

import com.google.gson.annotations.SerializedName;

public class EnrolmentRequest {
    @SerializedName("appVersion")
    private String appVersion;
    @SerializedName("appVersionId")
    private String appVersionId;


    /**
     * Values are stored as given; under default settings Gson leaves out any null value when
     * writing the JSON.
     */
    public EnrolmentRequest(String appVersion, String appVersionId) {
        this.appVersion = appVersion;
        this.appVersionId = appVersionId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppVersionId() {
        return appVersionId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAppVersionId(String appVersionId) {
        this.appVersionId = appVersionId;
    }
}
