/*
 * Creates a secure pay link for the signed-in user and hands the payment URL back through a
 * ResponseListener. createSendPayLink checks for a user profile on the caller's thread, then moves
 * the blocking HTTP call onto the SDK executor. There doCreateSendPayLink builds the request, runs
 * it synchronously and maps the outcome to a listener callback. The Configuration read at
 * construction supplies the base URL and the success and fail URLs for every request.
 */
package com.velsario.iksdk.core.io.ecommservice.paymentservice.impl;

import com.velsario.iksdk.core.VelsaRioSDK;
import com.velsario.iksdk.core.auth.models.UserProfile;
import com.velsario.iksdk.core.config.ConfigurationDataSource;
import com.velsario.iksdk.core.config.data.Configuration;
import com.velsario.iksdk.core.io.ecommservice.EcommApi;
import com.velsario.iksdk.core.io.ecommservice.models.Client;
import com.velsario.iksdk.core.io.ecommservice.models.PayLinkDetails;
import com.velsario.iksdk.core.io.ecommservice.models.SendPayLinkRequest;
import com.velsario.iksdk.core.io.ecommservice.models.SendPayLinkResponse;
import com.velsario.iksdk.core.io.ecommservice.paymentservice.PaymentDatasource;
import com.velsario.iksdk.core.listeners.ResponseListener;
import com.velsario.iksdk.core.log.Logger;

import java.io.IOException;

import retrofit2.HttpException;
import retrofit2.Response;

import app.strings2.StringTable;

public class DefaultPaymentDatasource implements PaymentDatasource {
    /**
     * Not final because it is assigned inside a try; if reading it throws, the failure is logged
     * and construction still completes.
     */
    private String baseUrl;
    private final Configuration configuration;
    private final Logger logger;

    public DefaultPaymentDatasource(ConfigurationDataSource configurationDataSource,
                                    Logger logger) {
        this.logger = logger;
        // The configuration object is kept so each request can read its success and fail URLs.
        this.configuration = configurationDataSource.getConfiguration();
        try {
            this.baseUrl = configuration.getSecurePayBaseUrl();
        } catch (Exception e) {
            this.logger.error(StringTable.get(52007), e);
        }
    }

    /**
     * Looked up from the SDK singleton at call time, so it reflects whoever is signed in when a
     * link is requested.
     */
    private UserProfile getUserProfile() {
        return VelsaRioSDK.getInstance().getProfileDataSource().getUserProfile();
    }

    @Override
    public void createSendPayLink(PayLinkDetails payLinkDetails,
                                  final ResponseListener<String> responseListener) {
        UserProfile currentUserProfile = getUserProfile();
        // Rejected before any background work is queued, so in this case the listener is called
        // synchronously on the caller's thread.
        if (currentUserProfile == null) {
            responseListener.onError(StringTable.get(52017));
            return;
        }

        // run on a background thread
        VelsaRioSDK.getExecutor().submit(() -> doCreateSendPayLink(payLinkDetails, currentUserProfile, responseListener));
    }

    /**
     * Runs on an executor thread, where execute() blocks until the server replies; each branch
     * reports through onSuccess with the URL or through onError with a message.
     */
    private void doCreateSendPayLink(PayLinkDetails payLinkDetails, UserProfile currentUserProfile,
                                     final ResponseListener<String> responseListener) {
        Response<SendPayLinkResponse> response;
        try {
            // The app name and version from the link details travel inside the request as its
            // client descriptor.
            Client client = new Client(payLinkDetails.getAppName(), payLinkDetails.getAppVersion());

            SendPayLinkRequest sendPayLinkRequest = new SendPayLinkRequest(
                    payLinkDetails.getAmount(), configuration.getSuccessUrl(),
                    configuration.getFailUrl(), payLinkDetails.getCustomReference(), client);

            // The owner from the captured profile fills the path, and a Retrofit instance for
            // baseUrl is requested on every call.
            response = VelsaRioSDK.getInstance().getRetrofitBuilder(null, null, baseUrl)
                    .create(EcommApi.class)
                    .createSendPayLink(currentUserProfile.getOwner(), sendPayLinkRequest)
                    .execute();

            // A 2xx reply whose body lacks a payment URL is still reported as an error, so
            // onSuccess only receives a non-null URL.
            if (response.isSuccessful() && response.body() != null) {
                if (response.body().getPaymentUrl() == null) {
                    responseListener.onError(StringTable.get(52008));
                } else {
                    responseListener.onSuccess(response.body().getPaymentUrl());
                }

            } else if (response.code() == 401) {
                // For a 401 the listener gets the HTTP status message itself rather than a table
                // string, and the log records the code and message.
                responseListener.onError(response.message());
                logger.error(StringTable.get(52010), new Exception(String.format(StringTable.get(52009),  response.code(), response.message())));

            } else {
                responseListener.onError(StringTable.get(52011));
                // Other non-2xx replies log the status code with the raw error body text, but only
                // when a body exists.
                if (response.errorBody() != null) {
                    logger.error(StringTable.get(52012), new Exception(String.format(StringTable.get(52009), response.code(), response.errorBody().string())));
                }

            }
        } catch (Exception e) {

            // The exception type only picks the listener message; all three branches log under the
            // same text with the exception attached.
            if (e instanceof IOException) {
                responseListener.onError(StringTable.get(52014));
                logger.error(StringTable.get(52013), e);

            } else if (e instanceof HttpException) {
                responseListener.onError(StringTable.get(52015));
                logger.error(StringTable.get(52013), e);

            } else {
                responseListener.onError(StringTable.get(52016));
                logger.error(StringTable.get(52013), e);

            }
        }
    }
}
