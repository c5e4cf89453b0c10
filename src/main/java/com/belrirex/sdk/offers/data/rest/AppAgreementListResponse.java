/*
 * Wraps the reply's nested response; getResponse() is null when that key is absent.
 */
package com.belrirex.sdk.offers.data.rest;

/**
 * Gson body of the listOutstandingAgreements call.
 */
public class AppAgreementListResponse {
    private BAgreementListResponse response;

    public BAgreementListResponse getResponse() {
        return response;
    }
}
