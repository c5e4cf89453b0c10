/*
 * Builds and sends the SDK's SOAP requests. Each static method fills a request envelope with API
 * credentials, usually the stored session details and its own fields. It then points a fresh
 * service object at the endpoint from getURL, sometimes sets a timeout, and returns that object's
 * asynchronous jdeferred Promise. The shared helpers getCredentials, getSessionDetails and getURL
 * read from the EmergeSDK data source and from PersistentHelper storage, so most calls need a
 * session key and a numeric user id to be stored already. Request bodies are either typed objects
 * with an inner request object, or ksoap2 SoapObjects whose properties are appended in call order.
 * Apart from the string table loaded when the class initializes, the class keeps no state; every
 * call creates new request and service objects.
 */
package com.belrirex.sdk.io.soap;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import com.belrirex.sdk.auth.data.soap.apiCredentials;
import com.belrirex.sdk.auth.data.soap.appActivateAdapterRequest;
import com.belrirex.sdk.auth.data.soap.appGetDeviceAuthReqRequest;
import com.belrirex.sdk.auth.data.soap.appGetDeviceCryptoReqRequest;
import com.belrirex.sdk.auth.data.soap.appLoginRequest;
import com.belrirex.sdk.auth.data.soap.appSetDeviceAuthCompletionRequest;
import com.belrirex.sdk.auth.data.soap.bActivateAdapterRequest;
import com.belrirex.sdk.auth.data.soap.bDeviceAuthCompletionRequest;
import com.belrirex.sdk.auth.data.soap.bDeviceAuthReqRequest;
import com.belrirex.sdk.auth.data.soap.bDeviceCryptoReqRequest;
import com.belrirex.sdk.auth.data.soap.bLoginRequest;
import com.belrirex.sdk.auth.data.soap.userSessionDetails;
import com.belrirex.sdk.auth.io.ActivateAdapter;
import com.belrirex.sdk.auth.io.GetDeviceAuth;
import com.belrirex.sdk.auth.io.GetDeviceSessionCryptoKeys;
import com.belrirex.sdk.auth.io.Login;
import com.belrirex.sdk.auth.io.SetDeviceAuthCompletion;
import com.belrirex.sdk.bins.GetBins;
import com.belrirex.sdk.bins.data.soap.appGetBinsRequest;
import com.belrirex.sdk.bins.data.soap.bGetBinsRequest;
import com.belrirex.sdk.bratelor.SendBrateLor;
import com.belrirex.sdk.bratelor.data.appSendBratelorRequest;
import com.belrirex.sdk.datatypes.Transaction;
import com.belrirex.sdk.device.AudioConfigData;
import com.belrirex.sdk.device.GetDeviceConfig;
import com.belrirex.sdk.device.data.VectorconfigFile;
import com.belrirex.sdk.device.data.appAudioConfigDataRequest;
import com.belrirex.sdk.device.data.appGetDeviceConfigRequest;
import com.belrirex.sdk.device.data.appGetDeviceConfigResponse;
import com.belrirex.sdk.device.data.bAudioConfigDataRequest;
import com.belrirex.sdk.device.data.bGetConfigFileVersionsRequest;
import com.belrirex.sdk.device.data.bGetDeviceConfigResponse;
import com.belrirex.sdk.encryption.SHA1;
import com.belrirex.sdk.entry.EmergeSDK;
import com.belrirex.sdk.firmware.GetFirmwareBlob;
import com.belrirex.sdk.firmware.data.appGetFirmwareBlobRequest;
import com.belrirex.sdk.helper.LoggerHelper;
import com.belrirex.sdk.helper.PersistentHelper;
import com.belrirex.sdk.helper.TimeoutHelper;
import com.belrirex.sdk.helper.UserHelper;
import com.belrirex.sdk.masterpass.GetMasterpassUrl;
import com.belrirex.sdk.masterpass.data.appGetMasterpassUrlRequest;
import com.belrirex.sdk.masterpass.data.bGetMasterpassUrlRequest;
import com.belrirex.sdk.offers.GetAdvanceDetail;
import com.belrirex.sdk.offers.GetOffer;
import com.belrirex.sdk.offers.data.soap.appGetAdvanceDetailsRequest;
import com.belrirex.sdk.offers.data.soap.appGetOfferRequest;
import com.belrirex.sdk.offers.data.soap.bGetAdvanceDetailsRequest;
import com.belrirex.sdk.offers.data.soap.bGetOfferRequest;
import com.belrirex.sdk.operators.GetOperator;
import com.belrirex.sdk.operators.RegisterOperator;
import com.belrirex.sdk.operators.UpdateOperator;
import com.belrirex.sdk.operators.data.appGetOperatorsRequest;
import com.belrirex.sdk.operators.data.appRegisterOperatorRequest;
import com.belrirex.sdk.operators.data.appUpdateOperatorRequest;
import com.belrirex.sdk.operators.data.bGetOperatorsRequest;
import com.belrirex.sdk.operators.data.bRegisterOperatorRequest;
import com.belrirex.sdk.operators.data.bUpdateOperatorRequest;
import com.belrirex.sdk.payments.card.PerformCardPurchase;
import com.belrirex.sdk.payments.card.data.soap.appCardPurchaseRequest;
import com.belrirex.sdk.payments.cash.data.soap.bSendBratelorRequest;
import com.belrirex.sdk.payments.cnp.PerformCNPPurchase;
import com.belrirex.sdk.payments.cnp.PerformSendPayCNPPurchase;
import com.belrirex.sdk.payments.cnp.data.appCNPPurchaseRequest;
import com.belrirex.sdk.payments.cnp.data.appSendPayCNPPurchaseRequest;
import com.belrirex.sdk.receipts.RequestPosifyReceipt;
import com.belrirex.sdk.receipts.RequestReceipt;
import com.belrirex.sdk.receipts.RequestSendReceipt;
import com.belrirex.sdk.receipts.data.appRequestPosifyReceiptRequest;
import com.belrirex.sdk.receipts.data.appRequestReceiptRequest;
import com.belrirex.sdk.receipts.data.appSendReceiptRequest;
import com.belrirex.sdk.receipts.data.bRequestPosifyReceiptRequest;
import com.belrirex.sdk.receipts.data.bRequestReceiptRequest;
import com.belrirex.sdk.receipts.data.bSendReceiptRequest;
import com.belrirex.sdk.time.GetTime;
import com.belrirex.sdk.time.data.appGetTimeRequest;
import com.belrirex.sdk.time.data.bGetTimeRequest;
import com.belrirex.sdk.transaction.GetLastSettlements;
import com.belrirex.sdk.transaction.GetTransactionDetail;
import com.belrirex.sdk.transaction.SetTransactionSignature;
import com.belrirex.sdk.transaction.data.soap.BasketItem;
import com.belrirex.sdk.transaction.data.soap.appGetTrxDetailRequest;
import com.belrirex.sdk.transaction.data.soap.appLastSettlementsRequest;
import com.belrirex.sdk.transaction.data.soap.appSetTrxSignatureRequest;
import com.belrirex.sdk.transaction.data.soap.bGetTrxDetailRequest;
import com.belrirex.sdk.transaction.data.soap.bLastSettlementsRequest;
import com.belrirex.sdk.transaction.data.soap.bSetTrxSignatureRequest;
import com.belrirex.sdk.user.GetUserDetails;
import com.belrirex.sdk.user.SubmitMerchantDetailConsent;
import com.belrirex.sdk.user.data.appGetUserDetailsRequest;
import com.belrirex.sdk.user.data.appSubmitConsentRequest;
import com.belrirex.sdk.user.data.bGetUserRequest;
import com.belrirex.sdk.user.data.bSubmitConsentRequest;
import com.belrirex.sdk.version.GetAppVersion;
import com.belrirex.sdk.version.GetConfigFileVersions;
import com.belrirex.sdk.version.data.appGetAppVersionRequest;
import com.belrirex.sdk.version.data.appGetConfigFileVersionsRequest;
import com.belrirex.sdk.version.data.bGetAppVersionRequest;

import java.util.List;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

import org.ksoap2.serialization.SoapObject;

import app.strings2.StringTable;

/**
 * Every method is static and builds its own request and service objects per call, so two calls in
 * flight share nothing from this class; only the string table and the stored preferences they read
 * are shared.
 */
public class SoapSDKBase {

    public static final String CONTEXT_NAME = null;

    static {
        // Runs once when the class is first initialized, before any static method body runs, so
        // every StringTable.get below can resolve its index; the ids used in this class all lie
        // between 32278 and 32344.
        StringTable.init(SoapSDKBase.class, 331);
    }

    /**
     * Re-reads the API id and hashed password from the SDK data source on every call, so a change
     * in the data source takes effect on the next request. If the first read succeeds and the
     * second throws, apiId stays filled and sha1Password is left as constructed; the request is
     * still built and sent either way.
     */
    public static apiCredentials getCredentials() {
        final apiCredentials credentials = new apiCredentials();

        try {
            credentials.apiId = EmergeSDK.getInstance().getDataSource().getCredentials().getApiId();
            credentials.sha1Password = EmergeSDK.getInstance().getDataSource().getCredentials().getSha1Password();
        } catch (Exception e) {
            // Ignored; the credentials are returned without values
        }
        return credentials;
    }

    /**
     * Returns fixed credentials from the string table, independent of the data source. In this
     * class only getTime uses them, so that call does not depend on any configured merchant
     * credentials.
     */
    public static apiCredentials getWebCredentials() {

        final apiCredentials credentials = new apiCredentials();
        credentials.apiId = StringTable.get(32288);
        credentials.sha1Password = StringTable.get(32289);
        return credentials;
    }

    /**
     * Resolves the endpoint in three steps. A non-empty endpoint persisted in preferences wins.
     * Otherwise the environment's MS server URL from the data source is used, and if reading that
     * throws, a fixed fallback string is returned. For example, with nothing stored and the data
     * source chain throwing, the result is the fixed string.
     */
    public static String getURL(final Context context) {

        final String serverUrl = PersistentHelper.getMSEndpoint(context.getApplicationContext());

        // Only an empty stored value falls back; any non-empty stored value is returned as is,
        // without being checked, and so overrides the environment URL.
        if (serverUrl.isEmpty()) {
            try {
                return EmergeSDK.getInstance().getDataSource().getEnvironment().getMsServerUrl();
            } catch (Exception e) {
                return StringTable.get(32287);
            }
        }
        return serverUrl;
    }

    /**
     * Builds the session block that most requests carry, from stored preferences. Long.parseLong
     * throws NumberFormatException when the stored user id is null, empty or not a decimal long.
     * That exception propagates out of every caller here except setTransactionSignature, which
     * turns it into a null result.
     */
    public static userSessionDetails getSessionDetails() {

        final userSessionDetails sessionDetails = new userSessionDetails();
        sessionDetails.sessionKey = PersistentHelper.getSessionKey(EmergeSDK.getApplicationContext());
        sessionDetails.userId = Long.parseLong(PersistentHelper.getLoggedInUserId(EmergeSDK.getApplicationContext()));

        return sessionDetails;
    }

    /**
     * Get all the bins for this merchant.
     *
     * @return A promise
     */
    public static Promise getBins() {

        // Builds a two-layer request: the outer appGetBinsRequest carries the API credentials and
        // the inner bGetBinsRequest carries the session and the last-modified date.
        final GetBins bins = new GetBins();
        final appGetBinsRequest binsRequest = new appGetBinsRequest();

        binsRequest.apiCredentials = getCredentials();

        final bGetBinsRequest getBinsRequest = new bGetBinsRequest();
        getBinsRequest.userSessionDetails = getSessionDetails();

        // get the last update time stamp here....
        String lastBinsUpdate = PersistentHelper.getBinListLastUpdateDate(EmergeSDK.getApplicationContext());

        // With no stored last-update date, a fixed default date string from the table is sent, so
        // the field is never null or empty; a stored date is passed through unchanged.
        if(lastBinsUpdate == null || lastBinsUpdate.isEmpty()) {
            lastBinsUpdate = StringTable.get(32282);
        }

        getBinsRequest.lastModifiedDate = lastBinsUpdate;

        binsRequest.request = getBinsRequest;

        bins.url = getURL(EmergeSDK.getApplicationContext());

        // The returned promise comes straight from GetBins; this method itself never writes a new
        // last-update date back to storage.
        return bins.getBinsAsync(binsRequest);
    }

    /**
     * This login should no longer be used.
     * @deprecated
     */
    @Deprecated
    public static Promise login(final String email, final String password, final Boolean shared, final Context context) {

        // The debug line is logged on every call, even when the context turns out to be null.
        LoggerHelper.logDebug(StringTable.get(32290), StringTable.get(32291));

        // A null context returns null instead of a promise and sends nothing, so callers must
        // null-check the result before attaching callbacks.
        if (context == null) {
            return null;
        }

        final Login login = new Login();

        final appLoginRequest request = new appLoginRequest();
        final bLoginRequest param = new bLoginRequest();

        param.email = email;
        param.shared = shared;

        // The password is trimmed and then hashed before sending. A null password throws inside
        // the try block, so it falls back to a fixed string like any hashing failure, and the
        // login is still sent.
        String encPass;
        try{
            encPass = SHA1.encrypt(password.trim());
        }catch(Exception e){
            encPass = StringTable.get(32292);
        }

        param.password = encPass;

        // Unlike most calls here, login adds no session details, so it does not need a stored user
        // id.
        request.apiCredentials = getCredentials();

        request.request = param;

        // The URL comes from the passed context. The timeout set just after it is the
        // login-specific one, applied through setTimeOut rather than the timeOut field the other
        // methods assign.
        login.url = getURL(context);

        //Timeout set
        login.setTimeOut(TimeoutHelper.getSoapLoginTimeout(context));

        return login.loginAsync(request);
    }

    /**
     * Activates the adapter with the given access token.
     *
     * @param accessToken
     *            the access token to send with the request
     * @return A promise
     */

    public static Promise activateAdapter(final String accessToken) {

        // Sends the access token with the stored session. The token is passed through unchanged,
        // and no timeout is set, so the service object's own default applies.
        final ActivateAdapter activateAdapter = new ActivateAdapter();
        final appActivateAdapterRequest request = new appActivateAdapterRequest();
        final bActivateAdapterRequest param = new bActivateAdapterRequest();
        request.apiCredentials = getCredentials();
        param.userSessionDetails=getSessionDetails();
        param.accessToken=accessToken;
        request.request = param;
        activateAdapter.url = getURL(EmergeSDK.getApplicationContext());
        return activateAdapter.activateAdapterAsync(request);
    }

    public static Promise performCNPPurchase(final Transaction transaction,
                                             final String cardNumber, final String cardExpYear, final String cardExpMonth) {

        // The card-not-present body is a ksoap2 SoapObject rather than a typed request, and its
        // properties are serialized in the order they are added. Reordering these addProperty
        // calls therefore changes the element order on the wire.
        final PerformCNPPurchase performCNPPurchase = new PerformCNPPurchase();

        final appCNPPurchaseRequest request = new appCNPPurchaseRequest();
        request.apiCredentials = getCredentials();
        final SoapObject param = new SoapObject();
        param.addProperty(StringTable.get(32293), transaction.amount);
        // Email, mobile number and merchant id come from the stored user profile through
        // UserHelper, not from the transaction.
        param.addProperty(StringTable.get(32294), UserHelper.getEmail(EmergeSDK.getApplicationContext()));
        param.addProperty(StringTable.get(32295), UserHelper.getMobile(EmergeSDK.getApplicationContext()));
        param.addProperty(StringTable.get(32296), UserHelper.getMerchantId(EmergeSDK.getApplicationContext()));

        param.addProperty(StringTable.get(32297), transaction.getTranFullStr());

        param.addProperty(StringTable.get(32298), transaction.userReference);

        // The whole session object is nested as one property, so this call also needs a stored
        // numeric user id.
        param.addProperty(StringTable.get(32299), getSessionDetails());

        param.addProperty(StringTable.get(32300), cardNumber);

        param.addProperty(StringTable.get(32301), cardExpYear);
        param.addProperty(StringTable.get(32302), cardExpMonth);

        // Each basket item adds another property under the same name, producing repeated elements
        // after the card fields. For example, three items give three repeated entries. The basket
        // must be non-null; an empty basket adds no entries.
        for (BasketItem item : transaction.basket) {
            param.addProperty(StringTable.get(32303),item.getSoapBasket());
        }

        request.request = param;
        performCNPPurchase.url = getURL(EmergeSDK.getApplicationContext());

        return performCNPPurchase.performCNPPurchaseAsync(request);
    }

    public static Promise performSendPayCNPPurchase(final Transaction transaction,
                                                    final String sendPayCode, final String mobileNumber, final String clientName
            , final String merchantName, final boolean isReversal) throws Exception {

        // Follows the same SoapObject pattern as performCNPPurchase, but reads no user profile
        // fields and puts the session block first, ahead of the amount.
        final PerformSendPayCNPPurchase performSendPayCNPPurchase = new PerformSendPayCNPPurchase();

        final appSendPayCNPPurchaseRequest request = new appSendPayCNPPurchaseRequest();
        request.apiCredentials = getCredentials();
        final SoapObject param = new SoapObject();
        param.addProperty(StringTable.get(32336), getSessionDetails());

        param.addProperty(StringTable.get(32337), transaction.amount);
        param.addProperty(StringTable.get(32338), clientName);
        param.addProperty(StringTable.get(32339), mobileNumber);
        param.addProperty(StringTable.get(32340), sendPayCode);
        // The reversal flag is added as a boolean property. The next property pairs a fixed name
        // with a fixed value from the string table, so it is identical on every call.
        param.addProperty(StringTable.get(32341), isReversal);
        param.addProperty(StringTable.get(32342), StringTable.get(32343));

        // Unlike performCardPurchase, the basket is added here for every transaction type.
        for (BasketItem item : transaction.basket) {
            param.addProperty(StringTable.get(32344),item.getSoapBasket());
        }

        request.request = param;
        performSendPayCNPPurchase.url = getURL(EmergeSDK.getApplicationContext());

        return performSendPayCNPPurchase.performSendPayCNPPurchaseAsync(request);
    }

    public static Promise performCardPurchase(final Transaction transaction, final String terminalId, final String batchNumber,
                                               final String stan, final String authCode, final String rrn, final String cardName,
                                               final String cardTrackData, final String pan, final String cardExpirationDate, String deviceSerial) {

        // Logged on entry, before any request field is built.
        LoggerHelper.logDebug(StringTable.get(32304), StringTable.get(32305));

        final PerformCardPurchase performCardPurchase = new PerformCardPurchase();

        final appCardPurchaseRequest request = new appCardPurchaseRequest();
        request.apiCredentials = getCredentials();
        final SoapObject param = new SoapObject();
        // The amount and the amount tendered are both taken from the transaction as they are. The
        // profile fields and the card PAN and expiry date follow.
        param.addProperty(StringTable.get(32306), transaction.amount);
        param.addProperty(StringTable.get(32307), transaction.amountTendered);
        param.addProperty(StringTable.get(32308), UserHelper.getEmail(EmergeSDK.getApplicationContext()));
        param.addProperty(StringTable.get(32309), UserHelper.getMobile(EmergeSDK.getApplicationContext()));
        param.addProperty(StringTable.get(32310), UserHelper.getMerchantId(EmergeSDK.getApplicationContext()));
        param.addProperty(StringTable.get(32311), pan);
        param.addProperty(StringTable.get(32312), cardExpirationDate);

        param.addProperty(StringTable.get(32313), transaction.getTranFullStr());
        // Only airtime, gaming card, utilities and bill payment transactions carry a denomination
        // id. The check compares full type strings, so a transaction whose full string matches
        // none of the four sends no denomination property at all.
        if (transaction.getTranFullStr().equals(Transaction.Type.TYPE_AIRTIME.getFullStr()) ||
                transaction.getTranFullStr().equals(Transaction.Type.TYPE_GAMING_CARD.getFullStr()) ||
                transaction.getTranFullStr().equals(Transaction.Type.TYPE_UTILITIES.getFullStr()) ||
                transaction.getTranFullStr().equals(Transaction.Type.TYPE_BILL_PAYMENTS.getFullStr()) ){
            param.addProperty(StringTable.get(32314), transaction.airtimeDenominationId);
        }

        param.addProperty(StringTable.get(32315), transaction.txRef);
        param.addProperty(StringTable.get(32316), transaction.userReference);
        // vat_included is converted with String.valueOf, so a true flag is sent as the text true
        // and false as false.
        param.addProperty(StringTable.get(32317), String.valueOf(transaction.vat_included));

        param.addProperty(StringTable.get(32318), getSessionDetails());
        // Terminal id, batch number, STAN, auth code and RRN are passed through unchanged from the
        // caller, and a null value is added as a null property.
        param.addProperty(StringTable.get(32319), terminalId);
        param.addProperty(StringTable.get(32320), batchNumber);

        param.addProperty(StringTable.get(32321), stan);
        param.addProperty(StringTable.get(32322), authCode);
        param.addProperty(StringTable.get(32323), rrn);

        // Track data is attached only for the chip-and-PIN and magstripe payment types, and only
        // when it is non-empty; both branches add it under the same name. Other payment types send
        // no track data from this block, and a null or empty value is skipped rather than sent
        // blank.
        if (Transaction.PaymentType.parseType(transaction.paymentType.getIntType()) == Transaction.PaymentType.CHIPANDPIN) {

            if (cardTrackData != null && !cardTrackData.isEmpty()) {
                param.addProperty(StringTable.get(32324), cardTrackData);
            }

        } else if (Transaction.PaymentType.parseType(transaction.paymentType.getIntType()) == Transaction.PaymentType.MAGSTRIPE) {

            if (cardTrackData != null && !cardTrackData.isEmpty()) {
                param.addProperty(StringTable.get(32324), cardTrackData);
            }
        }

        // The basket is attached only for card, gaming card, gaming wallet, airtime, utilities and
        // bill payment types. The type is parsed here from the short type string, whereas the
        // denomination check above uses the full string. Other types send no basket items even
        // when the basket is non-empty, and the basket is only read inside this branch.
        if(Transaction.Type.parseShortString(transaction.tranType) == Transaction.Type.TYPE_CARD
                || Transaction.Type.parseShortString(transaction.tranType) == Transaction.Type.TYPE_GAMING_CARD
                ||Transaction.Type.parseShortString(transaction.tranType) == Transaction.Type.TYPE_GAMING_WALLET
                ||Transaction.Type.parseShortString(transaction.tranType) == Transaction.Type.TYPE_AIRTIME
                ||Transaction.Type.parseShortString(transaction.tranType) == Transaction.Type.TYPE_UTILITIES
                ||Transaction.Type.parseShortString(transaction.tranType) == Transaction.Type.TYPE_BILL_PAYMENTS){
            for (BasketItem item : transaction.basket) {
                param.addProperty(StringTable.get(32325),item.getSoapBasket());
            }
        }

        // The device model comes from Build.MODEL and the serial from the caller; the serial is
        // not checked and may be null.
        param.addProperty(StringTable.get(32326),Build.MODEL);
        param.addProperty(StringTable.get(32327),deviceSerial);

        // The OS version text joins the release name, a fixed separator, the API level and a fixed
        // suffix. For example, release 11 on API level 30 gives 11, then the separator, then 30,
        // then the suffix.
        String osVersion = Build.VERSION.RELEASE + StringTable.get(32328) + Build.VERSION.SDK_INT + StringTable.get(32329);
        param.addProperty(StringTable.get(32330),osVersion);


        // A refund adds the transaction's tranId and always labels it with the card short type,
        // whatever the transaction's own type is. It also adds the track data under the same name
        // when that is non-empty.
        if (transaction.requestRefund) {

            param.addProperty(StringTable.get(32331), transaction.tranId);
            param.addProperty(StringTable.get(32332), Transaction.Type.TYPE_CARD.getShortStr());

            if (cardTrackData != null && !cardTrackData.isEmpty()) {
                param.addProperty(StringTable.get(32324), cardTrackData);
            }
        }

        request.request = param;

        // The URL comes from the application context, and no timeout is set for this call.
        performCardPurchase.url = getURL(EmergeSDK.getApplicationContext());


        LoggerHelper.logDebug(StringTable.get(32333), StringTable.get(32334));
        // The request holds card data and credentials, so only its type is logged
        LoggerHelper.logDebug(StringTable.get(32335), request.getClass().getSimpleName());

        // The promise comes straight from PerformCardPurchase; this method does not inspect or
        // wait for the result.
        return performCardPurchase.performCardPurchaseAsync(request);
    }

    /*
     * This method requests the receipt for the specified transaction.
     */

    public static Promise requestReceipt(long tranId, String tranType, boolean reprintReceipt,String deviceType, Context context) {
        // Builds a two-layer typed request. The reprint flag and deviceType are passed straight
        // through, and the caller's context supplies both the URL and the general SOAP timeout.
        final appRequestReceiptRequest request = new appRequestReceiptRequest();
        final bRequestReceiptRequest param = new bRequestReceiptRequest();

        final RequestReceipt receipt = new RequestReceipt();

        request.apiCredentials = getCredentials();

        param.userSessionDetails = getSessionDetails();
        param.tranType = tranType;
        param.tranId = tranId;
        param.reprintReceipt=reprintReceipt;
        param.deviceType=deviceType;
        request.request = param;

        // The timeout assigned next is the general SOAP timeout, read through the same context as
        // the URL.
        receipt.url = getURL(context);

        //Timeout
        receipt.timeOut = TimeoutHelper.getGeneralSoapTimeout(context);

        return receipt.getRequestReceiptAsync(request);
    }

    /*
     * This method requests the Posify receipt for the specified transaction.
     */

    public static Promise requestPosifyReceipt(long tranId, String tranType, boolean reprintReceipt, Context context) {
        // Mirrors requestReceipt but sets no deviceType field and uses the Posify receipt service.
        final appRequestPosifyReceiptRequest request = new appRequestPosifyReceiptRequest();
        final bRequestPosifyReceiptRequest param = new bRequestPosifyReceiptRequest();

        final RequestPosifyReceipt receipt = new RequestPosifyReceipt();

        request.apiCredentials = getCredentials();

        param.userSessionDetails = getSessionDetails();
        param.tranType = tranType;
        param.tranId = tranId;
        // The reprint flag is set after param is attached. It still takes effect because
        // request.request holds a reference to the same object, not a copy.
        request.request = param;
        param.reprintReceipt=reprintReceipt;

        receipt.url = getURL(context);

        //Timeout
        receipt.timeOut = TimeoutHelper.getGeneralSoapTimeout(context);

        return receipt.getRequestPosifyReceiptAsync(request);
    }

    /**
     * Parses the transaction id from a string with Long.parseLong. Null or non-numeric input
     * throws NumberFormatException before anything is sent.
     */
    public static Promise requestSendReceipt(String email, String mobileNumber, String tranId, String tranType, String user_role, Context context) {
        final appSendReceiptRequest request = new appSendReceiptRequest();
        final bSendReceiptRequest param = new bSendReceiptRequest();

        final RequestSendReceipt receipt = new RequestSendReceipt();

        request.apiCredentials = getCredentials();

        param.userSessionDetails = getSessionDetails();
        param.tranType = tranType;
        param.tranId = Long.parseLong(tranId);


        // Exactly one destination is filled in. A non-empty email wins and the mobile number is
        // set to null; otherwise email is null and the mobile number is used as given, even if it
        // is also null or empty. For example, email a with mobile b sends only a.
        if (email != null && !email.isEmpty()) {
            param.email = email;
            param.mobileNumber=null;
        } else {
            param.email = null;
            param.mobileNumber=mobileNumber;
        }

        // A null or empty role leaves user_role as constructed instead of overwriting it.
        if(user_role != null && !user_role.isEmpty()) {
            param.user_role = user_role;
        }

        request.request = param;

        receipt.url = getURL(context);

        //Timeout
        receipt.timeOut = TimeoutHelper.getGeneralSoapTimeout(context);

        return receipt.sendReceiptAsync(request);
    }

    public static Promise sendBratelor(String emailTo, boolean sendEmail) {

        // The recipient and the flag also go to the service object's constructor along with two
        // null arguments; the same values are repeated in the request body below.
        final SendBrateLor sendBratelor = new SendBrateLor(emailTo, sendEmail, null, null);

        final appSendBratelorRequest request = new appSendBratelorRequest();
        request.apiCredentials = getCredentials();

        final bSendBratelorRequest param = new bSendBratelorRequest();

        param.userSessionDetails = getSessionDetails();
        param.emailTo = emailTo;
        param.sendEmail = sendEmail;

        request.request = param;

        sendBratelor.url = getURL(EmergeSDK.getApplicationContext());

        //Timeout
        sendBratelor.timeOut = TimeoutHelper.getSoapAuthTimeout(EmergeSDK.getApplicationContext());

        // Uses the auth timeout from the application context, not the general SOAP timeout that
        // the receipt calls use.
        return sendBratelor.sendBratelorAsync(request);
    }

    public static Promise getAppVersion() {

        // The oS field is a fixed string from the table, the same on every call, and no timeout is
        // set.
        final GetAppVersion getAppVersion = new GetAppVersion();

        final appGetAppVersionRequest request = new appGetAppVersionRequest();
        final bGetAppVersionRequest param = new bGetAppVersionRequest();

        request.apiCredentials = getCredentials();
        param.userSessionDetails = getSessionDetails();
        param.oS = StringTable.get(32278);
        request.request = param;

        getAppVersion.url = getURL(EmergeSDK.getApplicationContext());

        return getAppVersion.getAppVersionAsync(request);
    }

    /**
     * Get the config files list.
     */
    public static Promise getConfigFileVersions() {

        // Sends only credentials and session, and uses the auth timeout from the application
        // context.
        final GetConfigFileVersions getConfigFileVersions = new GetConfigFileVersions();

        final appGetConfigFileVersionsRequest request = new appGetConfigFileVersionsRequest();
        final bGetConfigFileVersionsRequest param = new bGetConfigFileVersionsRequest();

        param.userSessionDetails = getSessionDetails();
        request.apiCredentials = getCredentials();
        request.request = param;

        getConfigFileVersions.url = getURL(EmergeSDK.getApplicationContext());
        //Timeout
        getConfigFileVersions.timeOut = TimeoutHelper.getSoapAuthTimeout(EmergeSDK.getApplicationContext());

        return getConfigFileVersions.getConfigFileVersionsAsync(request);
    }

    /**
     * Get the device config; resolves an empty response when no names are given.
     *
     * @param configFileNames
     *            - (The configFileNames to get the details for)
     */
    public static Promise getDeviceConfig(List<String> configFileNames) {

        // A null or empty list short-circuits to an already-resolved promise. No request is sent
        // and no credentials or session details are read, yet callers still receive the same
        // response type.
        if (configFileNames != null && configFileNames.size() > 0) {
            // The list is also handed to the service object's constructor, in addition to being
            // written into the body below.
            final GetDeviceConfig getDeviceConfig = new GetDeviceConfig(configFileNames);

            final appGetDeviceConfigRequest request = new appGetDeviceConfigRequest();

            request.apiCredentials = getCredentials();

            final SoapObject param = new SoapObject();

            // Each file name becomes a repeated property under the same name, in list order, ahead
            // of the session block. For example, two names produce two entries followed by the
            // session.
            for (String fileName : configFileNames) {
                param.addProperty(StringTable.get(32283),fileName);
            }

            param.addProperty(StringTable.get(32284),getSessionDetails());
            request.request = param;

            getDeviceConfig.url = getURL(EmergeSDK.getApplicationContext());
            //TimeOut
            getDeviceConfig.timeOut = TimeoutHelper.getSoapAuthTimeout(EmergeSDK.getApplicationContext());

            return getDeviceConfig.getDeviceConfigAsync(request);
        } else {

            // The files field is set to an empty VectorconfigFile rather than left null, so
            // callers can iterate it without a null check. The deferred object is resolved before
            // its promise is returned, so jdeferred runs callbacks attached later right away.
            final DeferredObject deferrer = new DeferredObject();

            appGetDeviceConfigResponse emptyResponse = new appGetDeviceConfigResponse();
            bGetDeviceConfigResponse param = new bGetDeviceConfigResponse();

            param.files = new VectorconfigFile();

            emptyResponse.response = param;

            deferrer.resolve(emptyResponse);

            return deferrer.promise();
        }
    }

    /**
     * Get the firmware blob
     *
     * @param blobId
     *            - (The blob ID to get the details of)
     */
    public static Promise getFirmwareBlob(final String blobId) {
        // Builds a SoapObject body with the session block first and the blob id second; the id is
        // sent as given, and no timeout is set.
        final GetFirmwareBlob gfb = new GetFirmwareBlob();

        final appGetFirmwareBlobRequest request = new appGetFirmwareBlobRequest();
        SoapObject record = new SoapObject();

        userSessionDetails usd = getSessionDetails();

        record.addProperty(StringTable.get(32285), usd);
        record.addProperty(StringTable.get(32286), blobId);

        request.apiCredentials = getCredentials();
        request.request = record;

        gfb.url = getURL(EmergeSDK.getApplicationContext());

        return gfb.getFirmwareBlobAsync(request);
    }

    public static Promise getAudioConfigData(Context context) throws Exception {
        // The context must be non-null. getSystemService is called with a name from the string
        // table and the result is cast to AudioManager, so any other service type would fail the
        // cast.
        final AudioConfigData audioConfigData = new AudioConfigData();
        final appAudioConfigDataRequest request = new appAudioConfigDataRequest();
        request.apiCredentials = getCredentials();

        final bAudioConfigDataRequest param = new bAudioConfigDataRequest();
        // The phone model comes from Build.MODEL.
        param.phoneModel = Build.MODEL;

        AudioManager audioManager = (AudioManager) context.getSystemService(StringTable.get(32279));

        // The receive and transmit fields are read with the same two property keys, so rxBuffer
        // always equals txBuffer and rxRate equals txRate. AudioManager.getProperty returns null
        // for a property the device does not provide, and that null is sent as is.
        param.rxBuffer = audioManager.getProperty(StringTable.get(32280));
        param.rxRate = audioManager.getProperty(StringTable.get(32281));
        param.txBuffer = audioManager.getProperty(StringTable.get(32280));
        param.txRate = audioManager.getProperty(StringTable.get(32281));

        request.request = param;
        audioConfigData.url = getURL(EmergeSDK.getApplicationContext());

        return audioConfigData.audioConfigDataAsync(request);
    }


    /**
     * Get the offer details.
     *
     */
    public static Promise getOffer() throws Exception {
        // Sends only credentials and session, with no timeout set, so the service object's default
        // applies.
        final GetOffer getOffer = new GetOffer();

        final appGetOfferRequest request = new appGetOfferRequest();

        request.apiCredentials = getCredentials();

        final bGetOfferRequest param = new bGetOfferRequest();
        param.userSessionDetails = getSessionDetails();

        request.request = param;

        getOffer.url = getURL(EmergeSDK.getApplicationContext());
        return getOffer.getOfferAsync(request);
    }

    public static Promise getDeviceSessionCryptoKeys(final String caInBase64, final String saInBase64) {
        // The two base64 values go both to the service object's constructor and into the request
        // body, alongside the stored session.
        final GetDeviceSessionCryptoKeys gdsck = new GetDeviceSessionCryptoKeys(caInBase64, saInBase64);

        final appGetDeviceCryptoReqRequest request = new appGetDeviceCryptoReqRequest();
        request.apiCredentials = getCredentials();

        final bDeviceCryptoReqRequest bDeviceReq = new bDeviceCryptoReqRequest();
        bDeviceReq.caInBase64 = caInBase64;
        bDeviceReq.saInBase64 = saInBase64;
        bDeviceReq.userSessionDetails = getSessionDetails();

        request.request = bDeviceReq;

        gdsck.url = getURL(EmergeSDK.getApplicationContext());

        return gdsck.getDeviceSessionCryptoKeysAsync(request);
    }

    public static Promise getDeviceAuth(String kapvInBase64, String deviceId, String deviceType) {

        // The kapv value is given to the service object's constructor as well as to the request
        // body. Device id and type are passed through unchanged, and the auth timeout is used.
        final GetDeviceAuth gda = new GetDeviceAuth(kapvInBase64);

        final appGetDeviceAuthReqRequest request = new appGetDeviceAuthReqRequest();
        final bDeviceAuthReqRequest param = new bDeviceAuthReqRequest();

        param.kapvInBase64 = kapvInBase64;
        param.deviceId = deviceId;
        param.deviceType = deviceType;
        param.userSessionDetails = getSessionDetails();

        request.apiCredentials = getCredentials();
        request.request = param;

        gda.url = getURL(EmergeSDK.getApplicationContext());
        //Timeout
        gda.timeOut = TimeoutHelper.getSoapAuthTimeout(EmergeSDK.getApplicationContext());

        return gda.getDeviceAuthAsync(request);
    }

    public static Promise setDeviceAuthCompletion(boolean completionSuccessful) {

        // Reports the boolean outcome together with the session; no timeout is set here.
        final SetDeviceAuthCompletion sdac = new SetDeviceAuthCompletion();
        final appSetDeviceAuthCompletionRequest request = new appSetDeviceAuthCompletionRequest();
        final bDeviceAuthCompletionRequest param = new bDeviceAuthCompletionRequest();

        request.apiCredentials = getCredentials();
        param.userSessionDetails = getSessionDetails();

        param.completionSuccessful = completionSuccessful;
        request.request = param;

        sdac.url = getURL(EmergeSDK.getApplicationContext());

        return sdac.setDeviceAuthCompletionAsync(request);
    }

    public static Promise getTime() throws Exception {

        // The only call in this class that uses the fixed web credentials and sends no session
        // details, so it works even before any user id is stored. No fields of the inner request
        // are set here.
        final GetTime getTime = new GetTime();

        final appGetTimeRequest request = new appGetTimeRequest();

        request.apiCredentials = getWebCredentials();

        final bGetTimeRequest param = new bGetTimeRequest();

        request.request = param;

        getTime.url = getURL(EmergeSDK.getApplicationContext());

        return getTime.getTimeAsync(request);
    }

    public static Promise setTransactionSignature(long tranId, final String signature, final Context context) {

        // Any failure here yields a null promise
        try{
            // Every Exception in this block, including a session-details parse failure or a
            // failure reading the URL or timeout from the context, is caught and returns null.
            // Callers must therefore check for null instead of catching an exception.
            final appSetTrxSignatureRequest request = new appSetTrxSignatureRequest();
            final bSetTrxSignatureRequest param = new bSetTrxSignatureRequest();
            final SetTransactionSignature ts = new SetTransactionSignature();
            request.apiCredentials = getCredentials();
            param.userSessionDetails = getSessionDetails();
            param.tranId = tranId;
            param.signature = signature;
            request.request = param;
            ts.url = getURL(context);
            //Timeout
            ts.timeOut = TimeoutHelper.getGeneralSoapTimeout(context);
            return ts.setTrxSignatureAsync(request);
        }catch(Exception e){
            return null;
        }
    }

    public static Promise getLastSettlements() throws Exception {
        // Sends only credentials and session; a failure from getSessionDetails propagates through
        // the declared throws clause.
        final GetLastSettlements gls = new GetLastSettlements();

        final appLastSettlementsRequest request = new appLastSettlementsRequest();
        request.apiCredentials = getCredentials();

        final bLastSettlementsRequest lastSettlementsReq = new bLastSettlementsRequest();
        lastSettlementsReq.userSessionDetails = (getSessionDetails());

        request.request = (lastSettlementsReq);

        gls.url = getURL(EmergeSDK.getApplicationContext());

        return gls.getLastSettlementsAsync(request);
    }

    public static Promise getAdvanceDetail() throws Exception {
        // Same shape as getLastSettlements, with the advance-details service and no timeout.
        final GetAdvanceDetail getAdvanceDetail = new GetAdvanceDetail();

        final appGetAdvanceDetailsRequest request = new appGetAdvanceDetailsRequest();
        request.apiCredentials = getCredentials();

        final bGetAdvanceDetailsRequest getAdvDetailReq = new bGetAdvanceDetailsRequest();
        getAdvDetailReq.userSessionDetails = (getSessionDetails());

        request.request = (getAdvDetailReq);

        getAdvanceDetail.url = getURL(EmergeSDK.getApplicationContext());

        return getAdvanceDetail.getAdvanceDetailsAsync(request);
    }

    /*
         * This method is used to get details on a selected transaction
         */
    public static Promise getTransactionDetail(final long tranId, final String tranType, final Context context) {
        // The tranId and type are passed through unchanged. The caller's context supplies both the
        // URL and the general SOAP timeout.
        final appGetTrxDetailRequest request = new appGetTrxDetailRequest();
        final bGetTrxDetailRequest param = new bGetTrxDetailRequest();

        final GetTransactionDetail getTransactionDetail = new GetTransactionDetail();

        request.apiCredentials = getCredentials();

        param.userSessionDetails = getSessionDetails();

        param.tranId = tranId;
        param.tranType = tranType;

        request.request = param;

        getTransactionDetail.url = getURL(context);

        //Timeout
        getTransactionDetail.timeOut = TimeoutHelper.getGeneralSoapTimeout(context);

        return getTransactionDetail.getTrxDetailAsync(request);
    }

    /**
     * Get operators
     * @return A promise
     */
    public static Promise getOperators() throws Exception {
        // Sends only credentials and session, with the URL from the application context and no
        // timeout.
        GetOperator getOperator = new GetOperator();

        appGetOperatorsRequest request = new appGetOperatorsRequest();
        request.apiCredentials = getCredentials();

        bGetOperatorsRequest param = new bGetOperatorsRequest();
        param.userSessionDetails = getSessionDetails();

        request.request = param;

        getOperator.url = getURL(EmergeSDK.getApplicationContext());

        return getOperator.getOperatorsAsync(request);
    }

    /**
     * Update operators
     * @return A promise
     */
    public static Promise updateOperator(String name, String surname, String password, String email, String mobileNumber, int image_set, int deleteOprerator) throws Exception{
        // Every field is assigned even when null, except the password, which is only set when
        // non-null. A null password therefore leaves that field as constructed.
        UpdateOperator updateOperator = new UpdateOperator();

        appUpdateOperatorRequest request = new appUpdateOperatorRequest();
        request.apiCredentials = getCredentials();

        bUpdateOperatorRequest param = new bUpdateOperatorRequest();
        param.userSessionDetails = getSessionDetails();
        param.name= name;
        param.surname =surname;
        if(password != null) {
            param.password = password;
        }
        param.email=email;
        // image_set and deleteOprerator are passed through as the caller's ints, with no range
        // check here.
        param.image_set=image_set;
        param.mobileNumber=mobileNumber;
        param.deleteOprerator=deleteOprerator;

        request.request = param;

        updateOperator.url = getURL(EmergeSDK.getApplicationContext());

        return updateOperator.updateOperatorAsync(request);
    }

    /**
     * Register operators
     * @return A promise
     */
    public static Promise registerOperator( String name, String surname, String email, String password, String mobileNumber, String invitationMessage, int image_set) throws Exception{
        // The caller's fields are passed through unchanged, while userRole is always set to 0,
        // whatever the caller wants.
        RegisterOperator registerOperator = new RegisterOperator();

        appRegisterOperatorRequest request = new appRegisterOperatorRequest();
        request.apiCredentials = getCredentials();

        bRegisterOperatorRequest param = new bRegisterOperatorRequest();
        param.userSessionDetails = getSessionDetails();
        param.name= name;
        param.surname =surname;
        param.email = email;
        param.password = password;
        param.mobileNumber=mobileNumber;
        param.userRole = 0;
        param.invitationMessage=invitationMessage;
        param.image_set=image_set;

        request.request = param;

        registerOperator.url = getURL(EmergeSDK.getApplicationContext());

        return registerOperator.registerOperatorAsync(request);
    }

    /**
     * Get the Masterpass URL
     * @return A promise
     */
    public static Promise getMasterpassUrl() throws Exception{
        // Sends only credentials and session, and the URL comes from the application context.
        GetMasterpassUrl getMasterpassUrl = new GetMasterpassUrl();

        appGetMasterpassUrlRequest request = new appGetMasterpassUrlRequest();
        request.apiCredentials = getCredentials();

        bGetMasterpassUrlRequest param = new bGetMasterpassUrlRequest();
        param.userSessionDetails = getSessionDetails();


        request.request = param;

        getMasterpassUrl.url = getURL(EmergeSDK.getApplicationContext());

        return getMasterpassUrl.getMasterpassUrlAsync(request);
    }
    /**
     * Get user details
     *
     * @return A promise
     */
    public static Promise getUserDetails() {
        // Sends only credentials and session; unlike most neighbouring methods it declares no
        // checked exception.
        final GetUserDetails getUserDetails = new GetUserDetails();

        final appGetUserDetailsRequest request = new appGetUserDetailsRequest();
        request.apiCredentials = getCredentials();

        final bGetUserRequest param = new bGetUserRequest();
        param.userSessionDetails = getSessionDetails();

        request.request = param;

        getUserDetails.url = getURL(EmergeSDK.getApplicationContext());

        return getUserDetails.getUserDetailsAsync(request);
    }

    /**
     * Submit Merchant Detail Consent
     *
     * @return A promise
     */
    public static Promise submitMerchantDetailConsent() throws Exception {
        // Sends only credentials and session. The consent request carries no other field, so the
        // call itself is the submission.
        final SubmitMerchantDetailConsent submitMerchantDetailConsent = new SubmitMerchantDetailConsent();

        final appSubmitConsentRequest request = new appSubmitConsentRequest();
        request.apiCredentials = getCredentials();

        final bSubmitConsentRequest param = new bSubmitConsentRequest();
        param.userSessionDetails = getSessionDetails();

        request.request = param;

        submitMerchantDetailConsent.url = getURL(EmergeSDK.getApplicationContext());

        return submitMerchantDetailConsent.submitMerchantDetailConsentAsync(request);
    }
}
