package com.belrirex.sdk.offers.data.rest;

/**
 * Gson body of the acceptAgreements call. Its callers act on the HTTP reply alone, so none of its
 * content is read.
 */
public class AppAcceptAgreementResponse {
}
