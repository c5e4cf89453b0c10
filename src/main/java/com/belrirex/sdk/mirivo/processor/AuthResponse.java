/*
 * Holds the result of a device authentication: a response code, a description, an optional
 * completion response and a list of config versions. Each constructor fills a different subset of
 * these, and the setters let callers change any field later. toString picks its text from the
 * code: on SUCCESS it uses the completion response's own description when one is present, and
 * otherwise the stored description.
 */
package com.belrirex.sdk.mirivo.processor;

import com.belrirex.sdk.auth.data.soap.bDeviceAuthCompletionResponse;
import com.belrirex.sdk.datatypes.DeviceConfigVersion;
import com.belrirex.sdk.device.data.Device.DeviceResponse;

import java.util.ArrayList;
import java.util.List;

import app.strings2.StringTable;

public class AuthResponse {
    /**
     * Every constructor overwrites this UNSET default with its argument, which may itself be null.
     */
    private DeviceResponse responseCode = DeviceResponse.UNSET;
    private String responseDesc;
    private bDeviceAuthCompletionResponse response;
    /**
     * Starts as an empty list and stays so unless the three-argument list constructor or the
     * setter replaces it; MirivoAuthProcessor can pass null here when parsing the version vector
     * throws.
     */
    private List<DeviceConfigVersion> configVersionList = new ArrayList<>();

    public AuthResponse(DeviceResponse responseCode) {
        this.responseDesc = StringTable.decode(51390);
        this.responseCode = responseCode;
    }

    /**
     * The StringTable default is overwritten on the next lines, so the stored description is
     * exactly the argument, null included.
     */
    public AuthResponse(DeviceResponse responseCode, String responseDesc) {
        this.responseDesc = StringTable.decode(51391);
        this.responseCode = responseCode;
        this.responseDesc = responseDesc;
    }

    public AuthResponse(DeviceResponse responseCode, String responseDesc, List<DeviceConfigVersion> configVersionList) {
        this.responseDesc = StringTable.decode(51393);
        this.responseCode = responseCode;
        this.responseDesc = responseDesc;
        this.configVersionList = configVersionList;
    }

    public AuthResponse(DeviceResponse responseCode, String responseDesc, bDeviceAuthCompletionResponse response) {
        this.responseDesc = StringTable.decode(51392);
        this.responseCode = responseCode;
        this.responseDesc = responseDesc;
        this.response = response;
    }

    @Override
    public String toString() {
        // Example: code SUCCESS with no completion response returns fixed StringTable text; code
        // FAIL_SOAP_RESPONSE returns responseDesc even when a completion response is set.
        if (responseCode == DeviceResponse.SUCCESS) {
            if (response != null) {
                return response.responseDesc;
            } else {
                return StringTable.decode(51394);
            }
        } else
            return responseDesc;
    }

    public List<DeviceConfigVersion> getConfigVersionList() {
        return configVersionList;
    }

    public bDeviceAuthCompletionResponse getResponse() {
        return response;
    }

    public DeviceResponse getResponseCode() {
        return responseCode;
    }

    public String getResponseDesc() {
        return responseDesc;
    }

    /**
     * No copy is made, so later changes to the caller's list show through the getter.
     */
    public void setConfigVersionList(List<DeviceConfigVersion> configVersionList) {
        this.configVersionList = configVersionList;
    }

    public void setResponse(bDeviceAuthCompletionResponse response) {
        this.response = response;
    }

    public void setResponseCode(DeviceResponse responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDesc(String responseDesc) {
        this.responseDesc = responseDesc;
    }
}
