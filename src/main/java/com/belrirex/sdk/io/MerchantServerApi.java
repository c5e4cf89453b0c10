/*
 * Retrofit service interface for the merchant server. Each method maps to a POST to a path under
 * AppWS, sending its request object as the body and returning a Call typed with the matching
 * response. Nothing is sent until the caller runs the Call, either synchronously with execute or
 * asynchronously with enqueue. MsApiClient does both, after stamping credentials and session
 * details onto each request. The paths have no leading slash, so they resolve relative to the base
 * URL the Retrofit instance was built with.
 */
package com.belrirex.sdk.io;

import com.belrirex.sdk.auth.data.rest.AppChangePasswordRequest;
import com.belrirex.sdk.auth.data.rest.AppChangePasswordResponse;
import com.belrirex.sdk.auth.data.rest.AppUpdatePasswordRequest;
import com.belrirex.sdk.auth.data.rest.AppUpdatePasswordResponse;
import com.belrirex.sdk.bins.data.rest.AppGetBinsRequest;
import com.belrirex.sdk.bins.data.rest.AppGetBinsResponse;
import com.belrirex.sdk.offers.data.rest.AppAcceptAgreementResponse;
import com.belrirex.sdk.offers.data.rest.AppAgreementListRequest;
import com.belrirex.sdk.offers.data.rest.AppAgreementListResponse;
import com.belrirex.sdk.offers.data.rest.AppGetOfferRequest;
import com.belrirex.sdk.offers.data.rest.AppGetOfferResponse;
import com.belrirex.sdk.offers.data.rest.AppOfferSeenRequest;
import com.belrirex.sdk.offers.data.rest.AppOfferSeenResponse;
import com.belrirex.sdk.offers.data.rest.AppSubmitConsentRequest;
import com.belrirex.sdk.offers.data.rest.AppSubmitConsentResponse;
import com.belrirex.sdk.payments.card.data.rest.AppCardPurchaseConfirmRequest;
import com.belrirex.sdk.payments.card.data.rest.AppCardPurchaseConfirmResponse;
import com.belrirex.sdk.payments.card.data.rest.AppCardPurchaseRequest;
import com.belrirex.sdk.payments.card.data.rest.AppCardPurchaseResponse;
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

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MerchantServerApi {
    /**
     * Marked deprecated but still callable; it posts the older prepaid request type to the barcode
     * endpoint.
     */
    @POST("AppWS/getAirtimeMassmartBarcodes")
    @Deprecated
    Call<AppGetMassmartAirtimeDenominationsResponse> getAirtimeMassmartBarcodes(@Body AppGetMassmartAirtimeDenominationsRequest appRequest);

    /**
     * MsApiClient runs this one synchronously inside a background task rather than enqueuing it,
     * so its response feeds a promise instead of a Callback.
     */
    @POST("AppWS/confirmCardPurchase")
    Call<AppCardPurchaseConfirmResponse> confirmCardPurchase(@Body AppCardPurchaseConfirmRequest appRequest);

    @POST("AppWS/performCardPurchase")
    Call<AppCardPurchaseResponse> performCardPurchase(@Body AppCardPurchaseRequest appRequest);

    /**
     * This path is all lower case, unlike the camel-case paths elsewhere, and must be kept exactly
     * as written.
     */
    @POST("AppWS/querymeternumber")
    Call<AppQueryMeterResponse> queryMeterNumber(@Body AppQueryMeterRequest appRequest);

    @POST("AppWS/querybillreference")
    Call<AppQueryBillResponse> querybillreference(@Body  AppQueryBillRequest appRequest);

    @POST("AppWS/freeutilitiespurchase")
    Call<AppFreeUtilsResponse> freeutilitiespurchase(@Body AppFreeUtilsRequest appRequest);

    /**
     * The wallet lookup reuses AppAcceptAgreementRequest as its body type; MsApiClient fills it
     * with a fresh BAcceptAgreementRequest plus credentials and session details.
     */
    @Deprecated
    @POST("AppWS/getWallet")
    Call<AppGetWalletResponse> getMyWallet(@Body AppAcceptAgreementRequest appRequest);

    @Deprecated
    @POST("AppWS/doWalletPurchase")
    Call<BDoWalletPurchaseResponse> doWalletPurchase(@Body BDoWalletPurchaseRequest appRequest);

    /**
     * The Java method name differs from the endpoint path getOffer; callers go through the method
     * name.
     */
    @POST("AppWS/getOffer")
    Call<AppGetOfferResponse> getCashAdvanceOffer(@Body AppGetOfferRequest appRequest);

    /**
     * Shares its request type with getMyWallet above but is answered with an
     * AppAcceptAgreementResponse.
     */
    @POST("AppWS/acceptAgreements")
    Call<AppAcceptAgreementResponse> acceptAgreements(@Body AppAcceptAgreementRequest appRequest);


    /**
     * The bodies for changePassword and updatePassword are assembled entirely inside MsApiClient
     * from plain strings rather than passed in by callers.
     */
    @POST("AppWS/changePassword")
    Call<AppChangePasswordResponse> changePassword(@Body AppChangePasswordRequest appChangePasswordRequest);


    @POST("AppWS/updatePassword")
    Call<AppUpdatePasswordResponse> updatePassword(@Body AppUpdatePasswordRequest appUpdatePasswordRequest);


    @POST("AppWS/getBins")
    Call<AppGetBinsResponse> getBins(@Body AppGetBinsRequest appGetBinsRequest);

    @POST("AppWS/updateOfferSeen")
    Call<AppOfferSeenResponse> updateOfferSeen(@Body AppOfferSeenRequest appOfferSeenRequest);

    /**
     * MsApiClient exposes this endpoint under the name getListOfOutstandingAgreements.
     */
    @POST("AppWS/listOutstandingAgreements")
    Call<AppAgreementListResponse> listOutstandingAgreements(@Body AppAgreementListRequest appAgreementListRequest);

    @POST("AppWS/submitMerchantDetailConsent")
    Call<AppSubmitConsentResponse> submitMerchantDetailConsent(@Body AppSubmitConsentRequest appSubmitConsentRequest);
}
