/*
 * Gson model for a JWKS document, keeping each key as a raw JsonObject.
 */
package com.velsario.iksdk.core.auth.models;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The JSON Web Key Set that the issuer publishes at its jwks_uri. Each key is kept as the JSON
 * object it came in, so writing the set back to JSON gives the keys unchanged.
 */
public class OpenIdJwksConfiguration {
    /**
     * There is no accessor, so the list is filled and read only through Gson reflection.
     */
    @SerializedName("keys")
    private List<JsonObject> keys;
}
