/*
 * Sends requests to the merchant server for the app. Each request is stamped with API credentials
 * and the current user session, then sent through the shared MerchantServerApi taken from the
 * EmergeSDK singleton. The constructor reads the credentials, session key and user id once, so a
 * client keeps that snapshot for its whole life and a new client is needed after the session
 * changes. Most calls enqueue the Retrofit Call and report only through the caller's Callback.
 * confirmCardPurchase instead runs its call on an AsyncTask and settles the client's single
 * Deferred, returning that Deferred's promise.
 */
package com.belrirex.sdk.io;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.belrirex.sdk.auth.data.Credentials;
import com.belrirex.sdk.auth.data.rest.AppChangePasswordRequest;
import com.belrirex.sdk.auth.data.rest.AppChangePasswordResponse;
import com.belrirex.sdk.auth.data.rest.AppUpdatePasswordRequest;
import com.belrirex.sdk.auth.data.rest.AppUpdatePasswordResponse;
import com.belrirex.sdk.auth.data.rest.BChangePasswordRequest;
import com.belrirex.sdk.auth.data.rest.BUpdatePasswordRequest;
import com.belrirex.sdk.auth.data.rest.UserSessionDetails;
import com.belrirex.sdk.bins.data.rest.AppGetBinsRequest;
import com.belrirex.sdk.bins.data.rest.AppGetBinsResponse;
import com.belrirex.sdk.config.EmergeConfigurationDataSource;
import com.belrirex.sdk.data.BusinessRequest;
import com.belrirex.sdk.entry.EmergeSDK;
import com.belrirex.sdk.offers.data.rest.AppAcceptAgreementResponse;
import com.belrirex.sdk.offers.data.rest.AppAgreementListRequest;
import com.belrirex.sdk.offers.data.rest.AppAgreementListResponse;
import com.belrirex.sdk.offers.data.rest.AppGetOfferRequest;
import com.belrirex.sdk.offers.data.rest.AppGetOfferResponse;
import com.belrirex.sdk.offers.data.rest.AppOfferSeenRequest;
import com.belrirex.sdk.offers.data.rest.AppOfferSeenResponse;
import com.belrirex.sdk.offers.data.rest.AppSubmitConsentRequest;
import com.belrirex.sdk.offers.data.rest.AppSubmitConsentResponse;
import com.belrirex.sdk.offers.data.rest.BAcceptAgreementRequest;
import com.belrirex.sdk.payments.card.data.rest.AppCardPurchaseConfirmRequest;
import com.belrirex.sdk.payments.card.data.rest.AppCardPurchaseConfirmResponse;
import com.belrirex.sdk.vend.data.AppAcceptAgreementRequest;
import com.belrirex.sdk.vend.data.AppFreeUtilsRequest;
import com.belrirex.sdk.vend.data.AppFreeUtilsResponse;
import com.belrirex.sdk.vend.data.AppQueryBillRequest;
import com.belrirex.sdk.vend.data.AppQueryBillResponse;
import com.belrirex.sdk.vend.data.AppQueryMeterRequest;
import com.belrirex.sdk.vend.data.AppQueryMeterResponse;
import com.belrirex.sdk.vend.prepaid.data.old.AppGetMassmartAirtimeDenominationsRequest;
import com.belrirex.sdk.vend.prepaid.data.old.AppGetMassmartAirtimeDenominationsResponse;
import com.belrirex.sdk.vend.wallet.data.AppGetWalletResponse;
import com.belrirex.sdk.vend.wallet.data.BDoWalletPurchaseRequest;
import com.belrirex.sdk.vend.wallet.data.BDoWalletPurchaseResponse;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

import retrofit2.Call;
import retrofit2.Callback;

import org.jdeferred.Deferred;

import app.strings2.StringTable;

public class MsApiClient {
    private String serverUrl;
    /**
     * sha1Password and appId are copied from the configuration by setEnvironment and are read only
     * to seed apiCredentials in the constructor.
     */
    private String sha1Password;
    private String appId;
    private MerchantServerApi serverApi;
    /**
     * Snapshot of the session key and user id, attached by reference to every outgoing inner
     * request.
     */
    private UserSessionDetails userSessionDetails;
    private Credentials apiCredentials;
    /**
     * One Deferred per client, created in the constructor; confirmCardPurchase settles it and
     * hands out its promise.
     */
    private Deferred deferred;

    /**
     * Order matters here: setEnvironment must run before apiCredentials is built, because it fills
     * sha1Password and appId, which would otherwise still be null when copied in.
     */
    public MsApiClient() {
        EmergeSDK sdk = EmergeSDK.getInstance();
        this.serverApi = sdk.getServerApi();
        setEnvironment(sdk.getDataSource());
        deferred = new DeferredObject<AppCardPurchaseConfirmResponse, Exception, Object>();

        apiCredentials = new Credentials();
        apiCredentials.setSha1Password(sha1Password);
        apiCredentials.setApiId(appId);

        userSessionDetails = new UserSessionDetails();
        // Both session values are read from the data source at construction time, not per request.
        userSessionDetails.setSessionKey(sdk.getDataSource().sessionDetails().getSessionKey());
        userSessionDetails.setUserId(sdk.getDataSource().sessionDetails().getUserId());
        // the session key is a credential and is kept out of the log
        Log.d(StringTable.get(68369),
                StringTable.get(68367) + StringTable.get(68368)
                + userSessionDetails.getUserId());
    }

    /**
     * Looks up an SSLContext for the protocol named in StringTable and keeps no reference to it; a
     * missing algorithm is swallowed.
     */
    public static void initializeSSLContext(Context context) {
        try {
            SSLContext.getInstance(StringTable.get(68370));
        } catch (NoSuchAlgorithmException e) {
            // ignored
        }
    }

    /**
     * Builds an OkHttp client builder that logs full request and response bodies and sets the
     * connect, read, write and whole-call timeouts to 60 seconds each.
     */
    private OkHttpClient.Builder getTLSClient() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();

        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.addInterceptor(httpLoggingInterceptor);
        builder.callTimeout(60, TimeUnit.SECONDS);
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);

        // OkHttp tries these specs in order: first the modern cipher suites limited to TLS 1.2,
        // then the broader compatible TLS set, and finally CLEARTEXT, which is what permits plain
        // http URLs at all.
        ArrayList<ConnectionSpec> connectionSpecs = new ArrayList<ConnectionSpec>();
        connectionSpecs.add(new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2)
                .build());
        connectionSpecs.add(ConnectionSpec.COMPATIBLE_TLS);
        connectionSpecs.add(ConnectionSpec.CLEARTEXT);
        builder.connectionSpecs(connectionSpecs);

        // Delegates to the platform's default HttpsURLConnection hostname verifier instead of
        // OkHttp's built-in one.
        builder.hostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        });

        return builder;

    }

    private void setEnvironment(EmergeConfigurationDataSource config) {
        sha1Password = config.getCredentials().getSha1Password();
        appId = config.getCredentials().getApiId();
        serverUrl = config.getEnvironment().getMsServerUrl();
    }

    /**
     * These static accessors let the anonymous AsyncTask in confirmCardPurchase reach this
     * instance's fields through MsApiClient.this.
     */
    public static MerchantServerApi getServerApi(MsApiClient msApiClient)
    {
        return msApiClient.serverApi;
    }

    public static Deferred getDeferred(MsApiClient msApiClient){
        return msApiClient.deferred;
    }

    /**
     * Follows the pattern shared by the enqueue methods: session details go onto the inner request
     * and credentials onto the wrapper, and the asynchronous result arrives only through callback.
     */
    @Deprecated
    public void getAirtimeMassmartBarcodes(AppGetMassmartAirtimeDenominationsRequest appobj, Callback<AppGetMassmartAirtimeDenominationsResponse> callback) throws IOException {

        appobj.getRequest().setUserSessionDetails(userSessionDetails);
        appobj.setApiCredentials(apiCredentials);

        serverApi.getAirtimeMassmartBarcodes(appobj).enqueue(callback);
    }


    /**
     * Returns the promise at once, before the network call finishes; the promise later resolves
     * with the response body or rejects with the IOException. It comes from this client's single
     * Deferred, which can settle only once, so each confirmation should use a fresh MsApiClient.
     */
    public Promise confirmCardPurchase(final AppCardPurchaseConfirmRequest appobj)
    {
        appobj.setApiCredentials(apiCredentials);

        appobj.getRequest().setUserSessionDetails(userSessionDetails);

        // AsyncTask runs onPreExecute and onPostExecute on the UI thread and doInBackground on a
        // worker thread, which keeps the blocking execute call off the UI thread.
        new AsyncTask<Void, Void, AppCardPurchaseConfirmResponse>() {
            @Override
            protected void onPreExecute() {

                Log.i(StringTable.get(30266), StringTable.get(30267));
            }

            @Override
            protected AppCardPurchaseConfirmResponse doInBackground(Void... params) {

                AppCardPurchaseConfirmResponse response = null;

                try {

                    Call<AppCardPurchaseConfirmResponse> call = getServerApi(MsApiClient.this).confirmCardPurchase(appobj);
                    // execute blocks until the server answers; body() is the converted response,
                    // which Retrofit provides only for a successful HTTP status.
                    response = call.execute().body();

                    Log.i(StringTable.get(30262), StringTable.get(30261) + response.toString());
                } catch (IOException exception) {

                    // A transport failure rejects the Deferred from the worker thread, and the
                    // method then returns null to onPostExecute.
                    getDeferred(MsApiClient.this).reject(exception);
                }

                return response;
            }

            @Override
            protected void onPostExecute(AppCardPurchaseConfirmResponse response) {

                // Only a non-null body resolves the Deferred, and that happens here on the UI
                // thread.
                if (response == null) {

                    Exception exception = new Exception(StringTable.get(30265));
                } else {

                    Log.i(StringTable.get(30264), StringTable.get(30263) + response.toString());
                    getDeferred(MsApiClient.this).resolve(response);
                }
            }
        }.execute();

        return deferred.promise();
    }

    /**
     * Credentials go on the wrapper and session details on its inner request, so the caller must
     * have set the inner request before calling.
     */
    public void queryMeterNumber(final AppQueryMeterRequest appobj, Callback<AppQueryMeterResponse> callback) throws IOException {

        appobj.setApiCredentials(apiCredentials);

        appobj.getRequest().setUserSessionDetails(userSessionDetails);


        serverApi.queryMeterNumber(appobj).enqueue(callback);
    }

    public void queryBillReference(final AppQueryBillRequest appobj, Callback<AppQueryBillResponse> callback) throws IOException {

        appobj.getRequest().setUserSessionDetails(userSessionDetails);
        appobj.setApiCredentials(apiCredentials);

        serverApi.querybillreference(appobj).enqueue(callback);
    }

    public void freeUtilitiesPurchase(final AppFreeUtilsRequest appobj, Callback<AppFreeUtilsResponse> callback) throws IOException {

        appobj.getRequest().setUserSessionDetails(userSessionDetails);
        appobj.setApiCredentials(apiCredentials);

        serverApi.freeutilitiespurchase(appobj).enqueue(callback);
    }

    /**
     * Builds its own body, an AppAcceptAgreementRequest wrapping a new BAcceptAgreementRequest,
     * because that is the type the wallet endpoint takes. If serverApi is null, nothing is sent
     * and cb is never called.
     */
    @Deprecated
    public void getMyWallet(Callback<AppGetWalletResponse> cb) throws IOException{

        AppAcceptAgreementRequest appobj = new AppAcceptAgreementRequest();
        appobj.setRequest(new BAcceptAgreementRequest());
        appobj.setApiCredentials(apiCredentials);
        appobj.getRequest().setUserSessionDetails(userSessionDetails);

        if (serverApi != null) {
            serverApi.getMyWallet(appobj).enqueue(cb);
        }
    }

    /**
     * Stamps credentials and the session snapshot onto the caller's request and enqueues it; the
     * result comes only through cb.
     */
    public void doWalletPurchase(BDoWalletPurchaseRequest appobj, Callback<BDoWalletPurchaseResponse> cb) throws IOException{

        appobj.setApiCredentials(apiCredentials);
        appobj.getRequest().setUserSessionDetails(userSessionDetails);

        appobj.getRequest().getOriginalTranType();

        serverApi.doWalletPurchase(appobj).enqueue(cb);
    }


    /**
     * A null request or a null serverApi makes this a silent no-op: callback is never invoked, so
     * a caller must not wait on a reply in that case.
     */
    public void getCashAdvanceOffer(AppGetOfferRequest getOfferRequest, Callback<AppGetOfferResponse> callback) { if (getOfferRequest != null) {
        getOfferRequest.setApiCredentials(apiCredentials);
        getOfferRequest.getRequest().setUserSessionDetails(userSessionDetails);

        if (serverApi != null) {
            serverApi.getCashAdvanceOffer(getOfferRequest).enqueue(callback);
        }
    }
    }

    /**
     * Same guarded pattern as getCashAdvanceOffer: credentials go on the wrapper and the session
     * on the inner request, and a null request or a null serverApi sends nothing.
     */
    public void acceptAgreements(AppAcceptAgreementRequest acceptAgreementRequest, Callback<AppAcceptAgreementResponse> callback) throws IOException {
        if (acceptAgreementRequest != null) {
            acceptAgreementRequest.setApiCredentials(apiCredentials);
            acceptAgreementRequest.getRequest().setUserSessionDetails(userSessionDetails);

            if (serverApi != null) {
                serverApi.acceptAgreements(acceptAgreementRequest).enqueue(callback);
            }
        }
    }

    /**
     * Builds the whole request itself from credentials, an empty BusinessRequest, and an inner
     * request holding newPassword and the session snapshot.
     */
    public void changePassword(String newPassword, Callback<AppChangePasswordResponse> callback) {

        AppChangePasswordRequest changePasswordRequest = new AppChangePasswordRequest();
        changePasswordRequest.setApiCredentials(apiCredentials);
        changePasswordRequest.setBusinessRequest(new BusinessRequest());
        BChangePasswordRequest passwordRequest = new BChangePasswordRequest();
        passwordRequest.setNewPassword(newPassword);
        passwordRequest.setUserSessionDetails(userSessionDetails);
        changePasswordRequest.setRequest(passwordRequest);

        if (serverApi != null) {
            serverApi.changePassword(changePasswordRequest).enqueue(callback);
        }
    }

    /**
     * inviteCode is sent in the inner request's password field and newPassword in its newPassword
     * field; credentials, an empty BusinessRequest and the session are attached as in
     * changePassword.
     */
    public void updatePassword(String inviteCode, String newPassword, Callback<AppUpdatePasswordResponse> callback) {

        AppUpdatePasswordRequest updatePasswordRequest = new AppUpdatePasswordRequest();
        updatePasswordRequest.setApiCredentials(apiCredentials);
        updatePasswordRequest.setBusinessRequest(new BusinessRequest());
        BUpdatePasswordRequest passwordRequest = new BUpdatePasswordRequest();
        passwordRequest.setPassword(inviteCode);
        passwordRequest.setNewPassword(newPassword);
        passwordRequest.setUserSessionDetails(userSessionDetails);
        updatePasswordRequest.setRequest(passwordRequest);

        if (serverApi != null) {
            serverApi.updatePassword(updatePasswordRequest).enqueue(callback);
        }
    }

    /**
     * If the request or serverApi is null, the call is skipped and callback never fires.
     */
    public void getListOfOutstandingAgreements(AppAgreementListRequest appAgreementListRequest, Callback<AppAgreementListResponse> callback) throws Exception {

        if (appAgreementListRequest != null) {
            appAgreementListRequest.setApiCredentials(apiCredentials);
            appAgreementListRequest.getRequest().setUserSessionDetails(userSessionDetails);
            if(serverApi != null) {
                serverApi.listOutstandingAgreements(appAgreementListRequest).enqueue(callback);
            }
        }
    }

    /**
     * Only the request is null-checked here; serverApi is used directly.
     */
    public void getBins(AppGetBinsRequest appGetBinsRequest, Callback<AppGetBinsResponse> callback) {
        if(appGetBinsRequest != null){
            appGetBinsRequest.setApiCredentials(apiCredentials);
            appGetBinsRequest.getRequest().setUserSessionDetails(userSessionDetails);
            serverApi.getBins(appGetBinsRequest).enqueue(callback);
        }
    }

    /**
     * When either the request or serverApi is null, nothing is sent and callback is not called.
     */
    public void updateOfferSeen(AppOfferSeenRequest appOfferSeenRequest, Callback<AppOfferSeenResponse> callback)
    {
        if(appOfferSeenRequest != null) {
            appOfferSeenRequest.setApiCredentials(apiCredentials);
            appOfferSeenRequest.getRequest().setUserSessionDetails(userSessionDetails);
            if (serverApi != null) {
                serverApi.updateOfferSeen(appOfferSeenRequest).enqueue(callback);
            }
        }
    }

    /**
     * Follows the same guarded stamping as updateOfferSeen, so a null request or a null serverApi
     * leaves callback uncalled.
     */
    public void submitMerchantDetailConsent(AppSubmitConsentRequest submitDetailConsentRequest, Callback<AppSubmitConsentResponse> callback) {
        if (submitDetailConsentRequest != null) {
            submitDetailConsentRequest.setApiCredentials(apiCredentials);
            submitDetailConsentRequest.getRequest().setUserSessionDetails(userSessionDetails);
            if (serverApi != null) {
                serverApi.submitMerchantDetailConsent(submitDetailConsentRequest).enqueue(callback);
            }
        }
    }
}
