/*
 * Retrofit declarations for a two-step purchase. One POST authorizes a payment for an owner and
 * returns an AuthorizeResponse, and a second POST confirms a payment by its ID. Each step has a v1
 * form under a CDP path segment and a v2 form without it, and both versions share the same request
 * and response models.
 */
package com.velsario.iksdk.core.io.transactionservice;

import com.velsario.iksdk.core.io.transactionservice.models.AuthorizeRequest;
import com.velsario.iksdk.core.io.transactionservice.models.AuthorizeResponse;
import com.velsario.iksdk.core.io.transactionservice.models.ConfirmRequest;
import com.velsario.iksdk.core.io.transactionservice.models.ConfirmResponse;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Path;
import retrofit2.http.POST;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host root and drops any path
 * part of the base URL.
 */
public interface TransactionApi {

    /**
     * Authorize a purchase
     */
    @POST(value = "/payment/v1/owners/{ownerId}/payments/CDP")
    Call<AuthorizeResponse> doPurchase(@Path("ownerId") String ownerId,
                                       @Body AuthorizeRequest authorizeRequest);

    /**
     * Confirm purchase
     */
    @POST(value = "/payment/v1/owners/{ownerId}/payments/CDP/{paymentId}/confirm")
    Call<ConfirmResponse> confirmPurchase(@Path("ownerId") String ownerId,
                                          @Path("paymentId") String paymentId,
                                          @Body ConfirmRequest confirmRequest);

    /**
     * Authorize a purchase
     */
    @POST(value = "/payment/v2/owners/{ownerId}/payments")
    Call<AuthorizeResponse> doPurchaseV2(@Path("ownerId") String ownerId,
                                       @Body AuthorizeRequest authorizeRequest);

    /**
     * Confirm purchase
     */
    @POST(value = "/payment/v2/owners/{ownerId}/payments/{paymentId}/confirm")
    Call<ConfirmResponse> confirmPurchaseV2(@Path("ownerId") String ownerId,
                                          @Path("paymentId") String paymentId,
                                          @Body ConfirmRequest confirmRequest);
}
