/*
 * Serializable container that groups API credentials, a business request and a bins request body
 * into one object. Each setter stores the reference it is given as is and each getter returns it,
 * so fields stay null until set and callers share the same instances.
 */
package com.belrirex.sdk.bins.data.rest;

import com.belrirex.sdk.auth.data.Credentials;
import com.belrirex.sdk.data.BusinessRequest;

import java.io.Serializable;

public class AppGetBinsRequest implements Serializable {

    private Credentials apiCredentials;
    private BusinessRequest businessRequest;
    /**
     * Body of the bins call, which itself carries the client IP, last-modified date and session
     * details.
     */
    private BGetBinsRequest request;

    public Credentials getApiCredentials() {
        return this.apiCredentials;
    }

    public BusinessRequest getBusinessRequest(){
        return this.businessRequest;
    }

    public BGetBinsRequest getRequest() {
        return this.request;
    }

    public void setApiCredentials(Credentials apiCredentials) {
        this.apiCredentials = apiCredentials;
    }

    public void setBusinessRequest(BusinessRequest businessRequest){
        this.businessRequest = businessRequest;
    }
    public void setRequest(BGetBinsRequest request) {
        this.request = request;
    }

}
