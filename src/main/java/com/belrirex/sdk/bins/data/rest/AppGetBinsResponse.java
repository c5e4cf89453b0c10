/*
 * Gson fills the private fields by reflection through the @SerializedName keys, so renaming a Java
 * field leaves parsing intact but changing a key breaks it; only getters are exposed.
 */
package com.belrirex.sdk.bins.data.rest;

import com.google.gson.annotations.SerializedName;

/**
 * Gson body of the bins call: the response code and description, and the bins themselves. A key
 * missing from the JSON leaves its field null.
 */
public class AppGetBinsResponse {
    @SerializedName("responseCode")
    private String responseCode;
    @SerializedName("responseDesc")
    private String responseDesc;
    @SerializedName("response")
    private BGetBinResponse response;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDesc() {
        return responseDesc;
    }

    public BGetBinResponse getResponse() {
        return response;
    }
}
