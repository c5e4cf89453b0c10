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

import zr.a_2;
import zr.o_2;

public interface MerchantServerApi {
    @o_2("AppWS/getAirtimeMassmartBarcodes")
    @Deprecated
    Call<AppGetMassmartAirtimeDenominationsResponse> getAirtimeMassmartBarcodes(@a_2 AppGetMassmartAirtimeDenominationsRequest appRequest);

    @o_2("AppWS/confirmCardPurchase")
    Call<AppCardPurchaseConfirmResponse> confirmCardPurchase(@a_2 AppCardPurchaseConfirmRequest appRequest);

    @o_2("AppWS/performCardPurchase")
    Call<AppCardPurchaseResponse> performCardPurchase(@a_2 AppCardPurchaseRequest appRequest);

    @o_2("AppWS/querymeternumber")
    Call<AppQueryMeterResponse> queryMeterNumber(@a_2 AppQueryMeterRequest appRequest);

    @o_2("AppWS/querybillreference")
    Call<AppQueryBillResponse> querybillreference(@a_2  AppQueryBillRequest appRequest);

    @o_2("AppWS/freeutilitiespurchase")
    Call<AppFreeUtilsResponse> freeutilitiespurchase(@a_2 AppFreeUtilsRequest appRequest);

    @Deprecated
    @o_2("AppWS/getWallet")
    Call<AppGetWalletResponse> getMyWallet(@a_2 AppAcceptAgreementRequest appRequest);

    @Deprecated
    @o_2("AppWS/doWalletPurchase")
    Call<BDoWalletPurchaseResponse> doWalletPurchase(@a_2 BDoWalletPurchaseRequest appRequest);

    @o_2("AppWS/getOffer")
    Call<AppGetOfferResponse> getCashAdvanceOffer(@a_2 AppGetOfferRequest appRequest);

    @o_2("AppWS/acceptAgreements")
    Call<AppAcceptAgreementResponse> acceptAgreements(@a_2 AppAcceptAgreementRequest appRequest);


    @o_2("AppWS/changePassword")
    Call<AppChangePasswordResponse> changePassword(@a_2 AppChangePasswordRequest appChangePasswordRequest);


    @o_2("AppWS/updatePassword")
    Call<AppUpdatePasswordResponse> updatePassword(@a_2 AppUpdatePasswordRequest appUpdatePasswordRequest);


    @o_2("AppWS/getBins")
    Call<AppGetBinsResponse> getBins(@a_2 AppGetBinsRequest appGetBinsRequest);

    @o_2("AppWS/updateOfferSeen")
    Call<AppOfferSeenResponse> updateOfferSeen(@a_2 AppOfferSeenRequest appOfferSeenRequest);

    @o_2("AppWS/listOutstandingAgreements")
    Call<AppAgreementListResponse> listOutstandingAgreements(@a_2 AppAgreementListRequest appAgreementListRequest);

    @o_2("AppWS/submitMerchantDetailConsent")
    Call<AppSubmitConsentResponse> submitMerchantDetailConsent(@a_2 AppSubmitConsentRequest appSubmitConsentRequest);
}
