/*
 * Both fields are written only by deserialization, so a missing agreements key gives a null list
 * rather than an empty one.
 */
package com.belrirex.sdk.offers.data.rest;

import java.util.List;

/**
 * The business part of the outstanding-agreements reply: its description, and the
 * agreements still to accept.
 */
public class BAgreementListResponse {
    private String responseDesc;
    private List<Agreement> agreements;

    public String getResponseDesc() {
        return responseDesc;
    }

    public List<Agreement> getAgreements() {
        return agreements;
    }
}
