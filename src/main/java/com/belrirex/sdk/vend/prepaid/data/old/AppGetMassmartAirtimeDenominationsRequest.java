/*
 * Request envelope for fetching airtime denominations: it pairs API credentials with a
 * bAirtimeMassmartRequest that carries the session and device details.
 */
package com.belrirex.sdk.vend.prepaid.data.old;

import com.belrirex.sdk.auth.data.Credentials;

public class AppGetMassmartAirtimeDenominationsRequest
{
    private Credentials apiCredentials;
    private bAirtimeMassmartRequest request;

    /**
     * Leaves both fields null until the setters are called.
     */
    public AppGetMassmartAirtimeDenominationsRequest()
    {
    }

    public AppGetMassmartAirtimeDenominationsRequest
    (bAirtimeMassmartRequest request, Credentials apiCredentials)
    {
        this.request = request;
        this.apiCredentials = apiCredentials;
    }

    public Credentials getApiCredentials() {
        return apiCredentials;
    }

    public bAirtimeMassmartRequest getRequest() {
        return request;
    }

    public void setApiCredentials(Credentials apiCredentials) {
        this.apiCredentials = apiCredentials;
    }

    public void setRequest(bAirtimeMassmartRequest request) {
        this.request = request;
    }
}
