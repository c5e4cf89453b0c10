/*
 * Runs a phone-based contactless payment device. Enrolment obtains and loads a DUKPT initial key.
 * Each transaction reads an NFC card, encrypts the EMV data with fresh working keys and hands the
 * result to the caller's listeners. Enrolment runs on the SDK executor through two blocking REST
 * calls, a nonce check, TR-31 unwrapping of the initial key and a final attestation. A transaction
 * lives in the inner DeviceTransaction, held in deviceTransaction: attestation must pass before
 * readCard starts, card results flow through EMVResultListener callbacks to the encrypt-and-report
 * steps, and online PIN entry goes through a separate activity whose result is polled from secure
 * storage. The outer fields nfcReader, transactionMessageListener and selectedApplication are
 * shared with the inner class, and transactionMessageListener is used without null checks, so
 * setTransactionMessageListener must run before startTransaction.
 */
package com.velsario.iksdk.android.device;

import com.payneteasy.tlv.BerTlvParser;
import com.payneteasy.tlv.BerTlv;
import com.payneteasy.tlv.BerTlvBuilder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import at.favre.lib.bytes.Bytes;

import com.google.gson.Gson;
import com.velsario.iksdk.android.attestation.CameraObserver;
import com.velsario.iksdk.android.attestation.DeviceAttestation;
import com.velsario.iksdk.android.attestation.listeners.AttestationResultListener;
import com.velsario.iksdk.android.attestation.listeners.CameraAvailabilityListener;
import com.velsario.iksdk.android.device.entrypoint.Application;
import com.velsario.iksdk.android.device.entrypoint.ApplicationSelector;
import com.velsario.iksdk.android.emv.EMVResultListener;
import com.velsario.iksdk.android.emv.L1Error;
import com.velsario.iksdk.android.emv.L2Error;
import com.velsario.iksdk.android.emv.L3Error;
import com.velsario.iksdk.android.emv.MessageId;
import com.velsario.iksdk.android.emv.ToPEMVError;
import com.velsario.iksdk.android.enums.EMVValue;
import com.velsario.iksdk.android.exceptions.ToPException;
import com.velsario.iksdk.android.top.common.DeviceDataService;
import com.velsario.iksdk.android.top.common.attestation.models.AttestationOutcome;
import com.velsario.iksdk.android.top.common.dukpt.DukptService;
import com.velsario.iksdk.android.top.common.exceptions.DukptMissingKeyException;
import com.velsario.iksdk.android.top.common.rest.deviceservice.DeviceApi;
import com.velsario.iksdk.android.top.common.rest.deviceservice.models.CompleteEnrolmentDetails;
import com.velsario.iksdk.android.top.common.rest.deviceservice.models.CompleteEnrolmentRequest;
import com.velsario.iksdk.android.top.common.rest.deviceservice.models.CompleteEnrolmentResponse;
import com.velsario.iksdk.android.top.common.rest.deviceservice.models.CreateEnrolmentDetails;
import com.velsario.iksdk.android.top.common.rest.deviceservice.models.DeviceDetails;
import com.velsario.iksdk.android.top.common.rest.deviceservice.models.DeviceQualification;
import com.velsario.iksdk.android.top.common.rest.deviceservice.models.EnrolmentRequest;
import com.velsario.iksdk.android.top.common.rest.deviceservice.models.EnrolmentResponse;
import com.velsario.iksdk.android.top.common.rest.toptransactionservice.ToPTransactionApi;
import com.velsario.iksdk.android.top.common.rest.toptransactionservice.models.DiversificationDataRequest;
import com.velsario.iksdk.android.top.common.rest.toptransactionservice.models.DiversificationDataResponse;
import com.velsario.iksdk.android.top.common.storage.PromonFileStorage;
import com.velsario.iksdk.android.top.common.storage.PromonSecureStorage;
import com.velsario.iksdk.core.Device;
import com.velsario.iksdk.core.VelsaRioSDK;
import com.velsario.iksdk.core.apdu.ApduCommand;
import com.velsario.iksdk.core.apdu.ApduEncoder;
import com.velsario.iksdk.core.config.ConfigurationDataSource;
import com.velsario.iksdk.core.emv.EMVResult;
import com.velsario.iksdk.core.emv.EMVTag;
import com.velsario.iksdk.core.enums.CVMResult;
import com.velsario.iksdk.core.enums.DeviceState;
import com.velsario.iksdk.core.enums.TransactionError;
import com.velsario.iksdk.core.exceptions.LoginException;
import com.velsario.iksdk.core.exceptions.top.TopTransactionError;
import com.velsario.iksdk.core.ext.ExceptionUtil;
import com.velsario.iksdk.core.extensions.EnrolmentDevice;
import com.velsario.iksdk.core.extensions.PinEntryDevice;
import com.velsario.iksdk.core.io.binlist.BinListSdkRepository;
import com.velsario.iksdk.core.io.transactionservice.models.AuthorizeResponse;
import com.velsario.iksdk.core.io.transactionservice.models.ConfirmAction;
import com.velsario.iksdk.core.io.transactionservice.models.PaymentResponseStatus;
import com.velsario.iksdk.core.listeners.CardResultListener;
import com.velsario.iksdk.core.listeners.EnrolmentCompleteListener;
import com.velsario.iksdk.core.listeners.PinEntryResultListener;
import com.velsario.iksdk.core.listeners.ProcessPaymentResponseListener;
import com.velsario.iksdk.core.log.Logger;
import com.velsario.iksdk.core.log.audit.AuditLogger;
import com.velsario.iksdk.core.nfc.CardConnectedListener;
import com.velsario.iksdk.core.nfc.CardRemovedListener;
import com.velsario.iksdk.core.nfc.NfcReader;
import com.velsario.iksdk.core.nfc.exceptions.TagLostError;
import com.velsario.iksdk.core.storage.EMVConfigDataSource;
import com.velsario.iksdk.core.transaction.interfaces.TransactionCanceledListener;
import com.velsario.iksdk.core.transaction.interfaces.TransactionMessageListener;
import com.velsario.iksdk.core.transaction.models.PinBlockResult;
import com.velsario.iksdk.core.transaction.models.Transaction;
import com.velsario.iksdk.core.transaction.models.TransactionEncryptedData;
import com.velsario.iksdk.core.transaction.models.TransactionEncryptionType;
import com.velsario.iksdk.core.utils.ByteUtils;
import com.velsario.iksdk.crypto.CryptoUtils;
import com.velsario.iksdk.crypto.tr31.TR31;
import com.velsario.iksdk.crypto.tr31.TR31UnprotectResult;
import com.velsario.iksdk.crypto_top.dukpt.enums.DukptKeyUsage;
import com.velsario.iksdk.crypto_top.dukpt.enums.KeyType;
import com.velsario.iksdk.crypto_top.dukpt.exceptions.DukptInvalidStateException;
import com.velsario.iksdk.crypto_top.dukpt.exceptions.DukptNotInitializedException;
import com.velsario.iksdk.crypto_top.dukpt.models.DukptKey;
import com.velsario.iksdk.crypto_top.dukpt.models.DukptResult;
import com.velsario.iksdk.crypto_top.dukpt.models.DukptWorkingKeySpec;
import com.velsario.iksdk.crypto_top.generickdf.AppKeyDerivation;
import com.velsario.iksdk.crypto_top.generickdf.AppKeyUsage;
import com.velsario.iksdk.pinentry.services.PinStartupService;
import com.velsario.iksdk.pinentry.ui.PinEntryStaticActivity;
import com.sylatix.terminalsdk.objects.DiscretionaryData;
import com.sylatix.terminalsdk.objects.ErrorIndication;
import com.sylatix.terminalsdk.objects.OutcomeParameterSet;
import com.sylatix.terminalsdk.objects.ReaderOutcome;
import com.sylatix.terminalsdk.objects.UserInterfaceData;

import androidx.appcompat.app.AppCompatActivity;

import security.ScreenLockStatus;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import okhttp3.ResponseBody;

import app.strings2.StringTable;

public class ToPDevice extends Device implements PinEntryDevice, EnrolmentDevice {
    private static final String ENROLMENT_NONCE_KEY = null;
    public static final String PIN_BLOCK_KEY = null;
    /**
     * Both locks are static, so every ToPDevice and every DeviceTransaction in the process shares
     * them. cancellationLock guards only the check-and-set of isCancelled in cancel. cleanupLock
     * wraps the whole body of cleanup, so two transactions cleaning up at the same moment wait on
     * each other.
     */
    private static final Object cancellationLock = new Object();
    private static final Object cleanupLock = new Object();
    /**
     * Created once per device and reused by every transaction: initContactlessFactory initializes
     * it again at each start, and waitForCardResponse asks it for a payment manager for each
     * selected card type.
     */
    private final IsoDepFactory isoDepFactory = new IsoDepFactory();
    private final ContactlessPaymentManagerFactory contactlessPaymentManagerFactory = new ContactlessPaymentManagerFactory();
    /**
     * Reused by waitForCardResponse to parse the select response; onResult builds new parsers of
     * its own for the card TLV data.
     */
    private final BerTlvParser berTlvParser = new BerTlvParser();
    private final ToPTransactionApi toPTransactionApi;
    private final PromonFileStorage promonFileStorage;
    private final DeviceAttestation deviceAttestation;
    final Logger logger;
    private final AppCompatActivity activity;
    private final DeviceDataService deviceDataService;
    private final DukptService dukptService;
    private final DeviceApi deviceApi;
    private final String environment;
    private final PromonSecureStorage promonSecureStorage;
    /**
     * Package-private so the inner transaction can reach it; connect, transceive,
     * waitForCardRemoval and close all go through this one reader, and cleanup closes it.
     */
    NfcReader nfcReader;
    /**
     * Set by the host through setTransactionMessageListener and called without a null check by
     * many transaction callbacks, so it has to be set before startTransaction runs.
     */
    TransactionMessageListener transactionMessageListener;
    /**
     * Written by waitForCardResponse once an application is chosen, then read in onResult for the
     * AID and label tags and in both approval paths for the card type.
     */
    Application selectedApplication;
    /**
     * The running transaction, or null when none is running; cancelTransaction, close and
     * transactionComplete set it back to null, and processPaymentResponse answers CANCEL while it
     * is null.
     */
    private DeviceTransaction deviceTransaction;
    /**
     * Shared with DeviceTransaction: setCancellationListener stores it again at several steps, and
     * clearAndRemoveObserver sets it to null during cleanup.
     */
    private TransactionCanceledListener transactionCanceledListener;

    static {
        // Runs once when the class is loaded, before any constructor or method here calls
        // StringTable.a.
        StringTable.a(ToPDevice.class, 1163);
    }

    /**
     * Builds the device data service and the DUKPT service on top of the given secure storage and
     * device API, so device ID, enrolment state and key state all come from that one storage.
     */
    public ToPDevice(AppCompatActivity activity, DeviceApi deviceApi, ToPTransactionApi toPTransactionApi, PromonSecureStorage promonSecureStorage, PromonFileStorage promonFileStorage,
                     DeviceAttestation deviceAttestation, ConfigurationDataSource configurationDataSource, Logger logger, NfcReader nfcReader) {
        this.activity = activity;
        this.toPTransactionApi = toPTransactionApi;
        this.promonFileStorage = promonFileStorage;
        this.deviceAttestation = deviceAttestation;
        this.logger = logger;
        this.promonSecureStorage = promonSecureStorage;
        deviceDataService = new DeviceDataService(promonSecureStorage);
        dukptService = new DukptService(logger, deviceApi, deviceDataService);
        this.deviceApi = deviceApi;
        this.nfcReader = nfcReader;
        // Read once: every key file read by getInitialKeyId, getKi, getKpv and getKse is named by
        // this value plus a suffix, so a configuration change after construction does not change
        // which files are read.
        environment = configurationDataSource.getConfiguration().getEnvironment();
    }

    /**
     * Joins versionName and versionCode with a fixed separator string. If the package cannot be
     * found, the error is logged and a fixed fallback string is returned instead of throwing, so
     * the enrolment requests still get a version value.
     */
    private String getAppVersion() {
        try {
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            return packageInfo.versionName + StringTable.a(28145) + packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException ex) {
            logger.error(ex);
        }

        return StringTable.a(28146);
    }

    /**
     * Hex-encodes the version string's bytes in the platform default charset and prefixes
     * StringTable.a(28147) while the result is shorter than 30 characters. A five-byte version
     * string gives ten hex characters, so padding is inserted in front. A string of 15 or more
     * bytes already gives 30 or more characters and is returned whole, never cut.
     */
    private String getAppVersionId() {
        StringBuilder str = new StringBuilder(Bytes.from(getAppVersion().getBytes()).encodeHex());
        while (str.length() < 30) {
            str.insert(0, StringTable.a(28147));
        }
        return str.toString();
    }

    /**
     * Collects what the complete-enrolment request reports about the handset. The last field is
     * read from secure storage through fromNullSafe, so a missing entry gives an empty value
     * rather than a null.
     */
    private DeviceDetails getDeviceDetails(Bytes enrolmentSeed) {
        return new DeviceDetails(enrolmentSeed, getDeviceQualification(), getAppVersion(), getAppVersionId(), getDeviceFingerprint(), Build.MANUFACTURER, Build.MODEL, Bytes.fromNullSafe(promonSecureStorage.getBytes(StringTable.a(28148))));
    }

    /**
     * Below Android 8.0 (API 26) the value comes from TelephonyManager.getDeviceId, with a fixed
     * string when the service is unavailable. From 8.0 on it is a Settings.Secure value looked up
     * by key, which is null when that setting does not exist. performEnrolment stores the same
     * value after a successful key load.
     */
    @SuppressLint("HardwareIds")
    private String getDeviceFingerprint() {
        String deviceFingerPrint;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            @SuppressLint("MissingPermission") TelephonyManager tm = (TelephonyManager) activity.getSystemService(StringTable.a(28149));
            deviceFingerPrint = tm != null ? tm.getDeviceId() : StringTable.a(28150);
        } else {
            deviceFingerPrint = Settings.Secure.getString(activity.getContentResolver(), StringTable.a(28151));
        }
        return deviceFingerPrint;
    }

    /**
     * The first flag is always true. The second is true only for the lock types 0 and 11 as
     * ScreenLockStatus reports them. The third comes from ToPDeviceUtils.isDeviceScreenLocked.
     */
    private DeviceQualification getDeviceQualification() {
        int lockType = ScreenLockStatus.of(activity).getLockType();
        return new DeviceQualification(true, lockType == 0 || lockType == 11, ToPDeviceUtils.isDeviceScreenLocked(activity));
    }

    /**
     * Each of the four key readers loads one file named by the environment prefix plus a fixed
     * suffix and turns an IOException into a ToPException. performEnrolment catches that exception
     * and reports it as an enrolment failure; setupDukpt turns it into false.
     */
    private Bytes getInitialKeyId() throws ToPException {
        Bytes keyId;
        try {
            keyId = Bytes.wrap(promonFileStorage.readFile(environment + StringTable.a(28152)));
        } catch (IOException e) {
            throw new ToPException(StringTable.a(28153), e);
        }
        return keyId;
    }

    /**
     * Read from file each time it is needed: twice in performEnrolment and once more in
     * setupDukpt. The value is not kept in a field.
     */
    private Bytes getKi() throws ToPException {
        Bytes ki;
        try {
            ki = Bytes.wrap(promonFileStorage.readFile(environment + StringTable.a(28154)));
        } catch (IOException e) {
            throw new ToPException(StringTable.a(28155), e);
        }
        return ki;
    }

    /**
     * Used together with getKse only to turn the start-enrolment response into
     * CreateEnrolmentDetails.
     */
    private Bytes getKpv() throws ToPException {
        Bytes kpv;
        try {
            kpv = Bytes.wrap(promonFileStorage.readFile(environment + StringTable.a(28156)));
        } catch (IOException e) {
            throw new ToPException(StringTable.a(28157), e);
        }
        return kpv;
    }

    private Bytes getKse() throws ToPException {
        Bytes kse;
        try {
            kse = Bytes.wrap(promonFileStorage.readFile(environment + StringTable.a(28158)));
        } catch (IOException e) {
            throw new ToPException(StringTable.a(28159), e);
        }
        return kse;
    }

    /*
    #########################
    Exposed Public Functions
    #########################
     */

    @Override
    public void cancelTransaction() {
        // DeviceTransaction.cancel notifies the cancellation listener and cleans up. The reference
        // is dropped afterwards, so a late processPaymentResponse answers CANCEL.
        if (deviceTransaction != null) {
            deviceTransaction.cancel();
            deviceTransaction = null;
        }
    }

    @Override
    public void close() {
        // Cleans up without notifying the cancellation listener. It then deletes one
        // secure-storage entry every time, even when no transaction was running.
        if (deviceTransaction != null) {
            deviceTransaction.cleanup();
            deviceTransaction = null;
        }
        promonSecureStorage.deleteData(StringTable.a(28176));
    }

    @Override
    public void enrollDevice(String enrolmentCode, EnrolmentCompleteListener callBack) {
        // performEnrolment blocks on network calls, so it runs on the SDK executor. The callback
        // is invoked on that worker thread or on whichever thread delivers the attestation result.
        VelsaRioSDK.getExecutor().execute(() -> performEnrolment(callBack, enrolmentCode));
    }

    @Override
    public String getDeviceId() {
        return deviceDataService.getDeviceId();
    }

    @Override
    public boolean isEnrolled() {
        // True as soon as DukptService reports a loaded initial key; the stored device ID is not
        // consulted.
        return dukptService.isInitialKeyLoaded();
    }

    @Override
    public void processPaymentResponse(AuthorizeResponse paymentResponse, ProcessPaymentResponseListener processPaymentResponseListener) {
        // With no transaction, the caller gets CANCEL with a null second argument. For a SUCCESS
        // status, the answer arrives later from the SDK executor through processAuthorizeResponse.
        // For any other status, nothing is called here.
        if (deviceTransaction == null) {
            processPaymentResponseListener.paymentResponseProcessed(ConfirmAction.CANCEL, null);
            return;
        }
        if (paymentResponse.getResponseStatus() == PaymentResponseStatus.SUCCESS) {
            deviceTransaction.processAuthorizeResponse(processPaymentResponseListener);
        }
    }

    /**
     * Ignored by this device: onResult always appends a zero account-type byte to the card data.
     */
    @Override
    public void setAccountType(int accountType, boolean set) {
    }

    @Override
    public void setTransactionCanceledListener(TransactionCanceledListener transactionCanceledListener) {
        this.transactionCanceledListener = transactionCanceledListener;
    }

    @Override
    public void setTransactionMessageListener(TransactionMessageListener transactionMessageListener) {
        this.transactionMessageListener = transactionMessageListener;
    }

    @Override
    public void startTransaction(Transaction mTransaction, CardResultListener cardResultListener, BinListSdkRepository binListSdkRepository, EMVConfigDataSource configDataSource) {
        // The DeviceTransaction constructor registers lifecycle observers and the camera listener
        // before startTransaction begins with the NFC and enrolment checks and attestation.
        deviceTransaction = new DeviceTransaction(mTransaction);
        deviceTransaction.startTransaction(cardResultListener);
    }

    @Override
    public void transactionComplete() {
        // Normal end of a transaction: cleanup only, with no cancellation callback.
        if (deviceTransaction != null) {
            deviceTransaction.cleanup();
            deviceTransaction = null;
        }
    }

    @Override
    public void unEnrollDevice() {
        // Clears the stored enrolment data through ToPDeviceUtils; a running transaction object is
        // not touched here.
        ToPDeviceUtils.clearTopData(dukptService, deviceDataService);
    }

    @Override
    public String getCurrentKSN() {
        // No KSN is exposed here; each transaction's KSN travels inside the
        // TransactionEncryptedData built by getTransactionEncryptedData.
        return null;
    }

    /**
     * The steps run in this order. First comes the guard against a concurrent run. Then the code
     * starts the enrolment, opens the response with kpv and kse, and sends device details with ki
     * and the initial key ID. Next it opens the completion with ki and the seed, checks the nonce
     * and loads the initial key. Finally it stores the device ID and fingerprint, then attests.
     * Each failing step reports through onEnrolmentFailed and stops there.
     */
    private void performEnrolment(EnrolmentCompleteListener callBack, String enrolmentCode) {
        // The check and the save sit in one block synchronized on the storage object, so two
        // enrolments in this process cannot both pass. A second caller fails at once while an
        // entry exists under the checked key.
        synchronized (promonSecureStorage) {
            if (promonSecureStorage.getBytes(StringTable.a(28160)) != null) {
                callBack.onEnrolmentFailed(new Exception(StringTable.a(28161)));
                return;
            }
            // Saves 16 random bytes; the finally block at the end of this method deletes a storage
            // entry again.
            promonSecureStorage.saveBytes(StringTable.a(28162), Bytes.random(16).array());
        }

        // An already-loaded initial key blocks a new enrolment; unEnrollDevice has to clear it
        // first.
        if (isEnrolled()) {
            callBack.onEnrolmentFailed(new Exception(StringTable.a(28163)));
            return;
        }

        try {
            // Blocking Retrofit call carrying the enrolment code and the version pair from
            // getAppVersion and getAppVersionId; it is safe to block because this runs on the SDK
            // executor.
            retrofit2.Response<EnrolmentResponse> startEnrolmentResponse = deviceApi.startDeviceEnrolment(enrolmentCode, new EnrolmentRequest(getAppVersion(), getAppVersionId())).execute();
            if (startEnrolmentResponse.isSuccessful() && startEnrolmentResponse.body() != null) {
                // A null result fails the enrolment before the completion request is ever sent.
                CreateEnrolmentDetails createEnrolmentDetails = startEnrolmentResponse.body().getCreateEnrolmentDetails(getKpv(), getKse());
                if (createEnrolmentDetails != null) {
                    DeviceDetails deviceDetails = getDeviceDetails(createEnrolmentDetails.getEnrolmentSeed());
                    String initialKeyId = getInitialKeyId().encodeHex();
                    // encodeHex() may give null here, in which case a fixed fallback identifier is sent.
                    if (initialKeyId == null) {
                        initialKeyId = StringTable.a(28166);
                    }
                    // The enrolment seed goes into the request twice: inside deviceDetails and as
                    // a separate field.
                    CompleteEnrolmentRequest completeEnrolmentRequest = new CompleteEnrolmentRequest(getKi(), initialKeyId, Bytes.from(createEnrolmentDetails.getEnrolmentSeed()), deviceDetails);
                    // The enrolment ID from the first response ties this second call to the first;
                    // both calls use the same enrolment code.
                    retrofit2.Response<CompleteEnrolmentResponse> completeEnrolmentResponse = deviceApi.completeEnrolment(enrolmentCode, createEnrolmentDetails.getEnrolmentId().toString(), completeEnrolmentRequest).execute();
                    if (completeEnrolmentResponse.isSuccessful() && completeEnrolmentResponse.body() != null) {
                        // Opened with ki and the same enrolment seed that came back in the first
                        // response.
                        CompleteEnrolmentDetails completeEnrolmentDetails = completeEnrolmentResponse.body().getEnrolmentDetails(getKi(), createEnrolmentDetails.getEnrolmentSeed());

                        // The server's nonce must equal, by content, the bytes stored under this
                        // key. Any mismatch fails the enrolment before a key is loaded.
                        Bytes merchantSuppliedNonce = Bytes.fromNullSafe(promonSecureStorage.getBytes(StringTable.a(28167)));
                        if (completeEnrolmentDetails.getNonce().equalsContent(merchantSuppliedNonce)) {
                            boolean success = setupDukpt(completeEnrolmentDetails, createEnrolmentDetails.getEnrolmentSeed());
                            if (success) {
                                // Device ID and fingerprint are stored only after the initial key
                                // has loaded, so a failed key load leaves no device identity
                                // behind.
                                deviceDataService.setDeviceId(completeEnrolmentDetails.getDeviceId());
                                deviceDataService.setDeviceFingerprint(getDeviceFingerprint());
                                // Attestation is the last gate. PASSED completes the enrolment.
                                // APP_TOO_OLD fails it but keeps the loaded key. Any other outcome
                                // unenrolls first and then fails.
                                deviceAttestation.startImmediateAttestation(new AttestationResultListener() {
                                    @Override
                                    public void onAttestationComplete(AttestationOutcome outcome) {
                                        if (outcome == AttestationOutcome.PASSED) {
                                            callBack.onEnrolmentComplete();
                                        } else if (outcome == AttestationOutcome.APP_TOO_OLD) {
                                            callBack.onEnrolmentFailed(new Exception(TransactionError.AppNeedsUpdate.getMessage()));
                                        } else {
                                            unEnrollDevice();
                                            callBack.onEnrolmentFailed(new Exception(StringTable.a(10203)));
                                        }
                                    }

                                    @Override
                                    public void onAttestationFailure(Throwable e) {
                                        // A LoginException anywhere in the cause chain is passed
                                        // through and the enrolment data is kept. Any other
                                        // failure unenrolls and replaces the error with a fixed
                                        // message.
                                        if (ExceptionUtil.hasException(e, LoginException.class)) {
                                            callBack.onEnrolmentFailed(e);
                                        } else {
                                            unEnrollDevice();
                                            callBack.onEnrolmentFailed(new Exception(StringTable.a(10204)));
                                        }
                                    }
                                });
                            } else {
                                callBack.onEnrolmentFailed(new Exception(StringTable.a(28168)));
                            }
                        } else {
                            callBack.onEnrolmentFailed(new Exception(StringTable.a(28169)));
                        }
                    } else {
                        // Uses the server's error body as the message, or a fixed text when there
                        // is no body.
                        String error = completeEnrolmentResponse.errorBody() == null ? StringTable.a(28171) : completeEnrolmentResponse.errorBody().string();
                        logger.error(error);
                        callBack.onEnrolmentFailed(new Exception(error));
                    }
                } else {
                    callBack.onEnrolmentFailed(new Exception(StringTable.a(28164)));
                }
            } else {
                ResponseBody errorBody = startEnrolmentResponse.errorBody();
                String error = errorBody == null ? StringTable.a(28173) : errorBody.string();
                // HTTP 401 becomes a LoginException, so the caller can tell an authentication
                // problem from other start failures.
                if (startEnrolmentResponse.code() == 401) {
                    callBack.onEnrolmentFailed(new LoginException(error));
                } else {
                    callBack.onEnrolmentFailed(new Exception(error));
                }
            }
        } catch (Exception se) {
            // This catch covers ToPExceptions from the key files, IOExceptions from the blocking
            // calls and runtime errors alike; each is logged and passed to the callback unchanged.
            logger.error(se);
            callBack.onEnrolmentFailed(se);
        } finally {
            // Runs whenever the try block exits, whether it succeeded, failed or threw.
            promonSecureStorage.deleteData(StringTable.a(28165));
        }
    }

    /**
     * Derives a TR-31 protection key from ki and the enrolment seed, unwraps the server's wrapped
     * initial key with it, and hands the result and the key ID to DukptService. Try-with-resources
     * closes both helpers even when a step throws. Any exception is logged and returned as false,
     * which performEnrolment reports as a failure.
     */
    private boolean setupDukpt(CompleteEnrolmentDetails completeEnrolmentDetails, Bytes enrolmentSeed) {
        try (AppKeyDerivation appKeyDerivation = new AppKeyDerivation(getKi())) {
            try (TR31 tr31 = new TR31(appKeyDerivation.deriveKey(AppKeyUsage.EnrolmentResponseTR31, Bytes.from(enrolmentSeed)))) {
                TR31UnprotectResult tr31UnprotectResult = tr31.unprotect(completeEnrolmentDetails.getWrappedInitialKey());
                return dukptService.loadInitialKey(tr31UnprotectResult, completeEnrolmentDetails.getInitialKeyId());
            }
        } catch (Exception e) {
            logger.error(e);
            return false;
        }
    }

    /*
    #########################
    Device Transaction
    #########################
     */

    public class DeviceTransaction implements CameraAvailabilityListener, AttestationResultListener {
        private static final int PIN_ACTIVITY_REQUEST_CODE = 0;
        /**
         * Turns camera active mode off when this activity stops. The lifecycle comparison skips
         * stop events from other owners, and the observer removes itself, so it acts once.
         */
        private final androidx.lifecycle.DefaultLifecycleObserver activityLifecycleObserver = new androidx.lifecycle.DefaultLifecycleObserver() {

            @Override
            public void onStop(androidx.lifecycle.LifecycleOwner owner) {
                if (owner.getLifecycle().equals(activity.getLifecycle())) {
                    CameraObserver.getInstance(activity.getApplicationContext()).disableActiveMode();
                    activity.getLifecycle().removeObserver(this);
                }
            }
        };
        /**
         * A single thread runs all delayed card re-reads and the 180 s timeout, so these never run
         * at the same time as each other. Cleanup shuts it down; a re-read scheduled after that is
         * dropped.
         */
        final ScheduledExecutorService scheduledExecutorService = new ScheduledThreadPoolExecutor(1, new ThreadPoolExecutor.DiscardPolicy());
        /**
         * Set in onResult from the CVM result and checked again in submitOnlinePinTransaction
         * before the PIN screen is shown.
         */
        boolean onlinePinRequired = false;
        /**
         * Cancels the transaction when the app process pauses, except while the PIN screen is up.
         * pinScreenPresented is true from getEncryptedPinBlock until doAwaitPinEntry has stopped
         * waiting.
         */
        private final androidx.lifecycle.DefaultLifecycleObserver applicationLifecycleObserver = new androidx.lifecycle.DefaultLifecycleObserver() {
            @Override
            public void onPause(androidx.lifecycle.LifecycleOwner owner) {
                if (!pinScreenPresented) {
                    AuditLogger.getInstance().addAuditLogEvent(StringTable.a(23763), StringTable.a(23764), null, false);
                    cancel();
                }
            }
        };
        /**
         * Set only in cancel. readCard, the card callbacks and the PIN and approval steps test it
         * so that work arriving after a cancel is dropped.
         */
        boolean isCancelled;
        private boolean pinScreenPresented;
        private Transaction transaction;
        /**
         * Set only at the end of clearAndRemoveObserver, which cleanup calls only when nfcReader
         * is present. Both cancel and cleanup return early once it is true.
         */
        private boolean isCleanedUp;
        /**
         * Non-null while a card-specific payment manager is running. cancel uses it to stop the
         * card exchange, and the wrapper in waitForCardResponse closes and clears it when the
         * manager reports back.
         */
        private ContactlessPaymentManager paymentManager;
        /**
         * The 180-second timeout scheduled once attestation passes; cleanup cancels it without
         * interrupting.
         */
        private ScheduledFuture<?> scheduledCancellationFuture;
        /**
         * First EMV error of the transaction. setToPEMVError ignores any later error, and cancel
         * logs a STOP outcome only while this is still null.
         */
        private ToPEMVError topEmvError;

        static {
            // Runs once when DeviceTransaction is loaded, before any of its code calls
            // StringTable.a.
            StringTable.a(DeviceTransaction.class, 1081);
        }

        /**
         * Lifecycle observers are added through a main-thread Handler, because androidx Lifecycle
         * accepts observers only on the main thread. Camera active mode is switched on and this
         * transaction listens for camera use, so cameraInUse can cancel it; cleanup removes the
         * camera listener again.
         */
        public DeviceTransaction(Transaction transaction) {
            new Handler(Looper.getMainLooper()).post(() -> registerLifecycleObservers());
            this.transaction = transaction;

            CameraObserver observer = CameraObserver.getInstance(activity);

            observer.enableActiveMode();
            observer.addCameraListener(this);
        }

        /**
         * Writes an audit entry before telling the listener that PIN entry was cancelled.
         */
        private void cancelPinEntry(PinEntryResultListener pinEntryListener) {
            AuditLogger.getInstance().addAuditLogEvent(StringTable.a(72764), StringTable.a(72765), null, false);
            pinEntryListener.onPinEntryCancelled();
        }

        /**
         * Wipes the stored entry and drops the transaction, so loadPinBlockFromStorage and
         * readCard stop at their next check. It also clears the outer cancellation listener and
         * removes the process observer on the main thread. isCleanedUp is set last, after all
         * other steps.
         */
        private void clearAndRemoveObserver() {
            clearStoredData();
            AuditLogger.getInstance().addAuditLogEvent(StringTable.a(72766), StringTable.a(72767), null, true);
            transaction = null;

            transactionCanceledListener = null;

            new Handler(Looper.getMainLooper()).post(() -> removeApplicationObserver());

            isCleanedUp = true;
        }

        /**
         * Deletes one secure-storage entry; called from the card error paths, the submit failures
         * and cleanup.
         */
        final void clearStoredData() {
            promonSecureStorage.deleteData(StringTable.a(72768));
        }

        /**
         * The check-and-set under cancellationLock makes a repeat call, or a call after cleanup,
         * do nothing. A running payment manager is told to cancel; otherwise a STOP outcome is
         * logged if no error was recorded. The listener is notified before cleanup runs, because
         * cleanup sets that listener field to null. Callers include cancelTransaction, the
         * app-pause observer, camera use, attestation results, the 180-second timeout and readCard
         * once the transaction is gone.
         */
        public void cancel() {
            synchronized (cancellationLock) {
                if (isCancelled || isCleanedUp) return;
                isCancelled = true;
            }

            if (paymentManager != null) {
                paymentManager.cancelTransaction();
            } else {
                if (topEmvError == null)
                    logError(L3Error.STOP.getEMVError());
            }

            if (transactionCanceledListener != null)
                transactionCanceledListener.onTransactionCancelled();

            cleanup();
        }

        /**
         * Under cleanupLock, the steps run in this order. It stops the PIN startup service and
         * finishes the PIN activity started with request code 1. It then cancels the timeout,
         * shuts the scheduler and detaches from attestation and the camera. Last, it closes the
         * reader and clears state. An exception in any step inside the try is audit-logged and the
         * steps after it are skipped.
         */
        public void cleanup() {
            synchronized (cleanupLock) {
                if (isCleanedUp) {
                    return;
                }
                activity.stopService(new Intent(activity, PinStartupService.class));
                try {
                    activity.finishActivity(1);
                    if (scheduledCancellationFuture != null) {
                        // Passing false lets a timeout task that is already running finish;
                        // cleanup can itself be running on the scheduler thread when the timeout
                        // has called cancel.
                        scheduledCancellationFuture.cancel(false);
                    }
                    // shutdown, not shutdownNow, so a task already running on the scheduler thread
                    // is not interrupted.
                    scheduledExecutorService.shutdown();
                    deviceAttestation.removeAttestationResultListener(this);
                    CameraObserver cameraObserver = CameraObserver.getInstance(activity.getApplicationContext());
                    cameraObserver.removeCameraListener(this);
                    if (ToPDevice.this.nfcReader != null) {
                        ToPDevice.this.nfcReader.close();
                        clearAndRemoveObserver();
                    }
                } catch (Exception e) {
                    AuditLogger.getInstance().addAuditLogEvent(StringTable.a(72777), StringTable.a(72778), e.getMessage(), false);
                }
            }
        }

        /**
         * Runs on the SDK executor once the PIN activity has started. A private single-thread
         * scheduler polls secure storage every 500 ms, starting after 500 ms, while this thread
         * waits up to 90 s. If the PIN is saved at 2.3 s, the poll at 2.5 s returns it. If nothing
         * arrives within 90 s, get throws a TimeoutException, which is logged and ends as a
         * cancelled entry.
         */
        private void doAwaitPinEntry(PinEntryResultListener pinEntryListener) {

            PinBlockResult pinBlockResult = null;
            ScheduledFuture<?> scheduledFuture = null;
            ScheduledExecutorService pinPollExecutor = Executors.newSingleThreadScheduledExecutor();
            try {
                CompletableFuture<PinBlockResult> pinBlockFuture = new CompletableFuture<>();
                // polls the secure storage for the pin block written by the pin entry screen
                scheduledFuture = pinPollExecutor.scheduleWithFixedDelay(() -> loadPinBlockFromStorage(pinBlockFuture), 500, 500, TimeUnit.MILLISECONDS);
                pinBlockResult = pinBlockFuture.get(90, TimeUnit.SECONDS);
            } catch (Exception e) {
                logger.error(e);
            } finally {
                // The poll is always cancelled and its executor shut down, so polling never
                // outlives this wait.
                if (scheduledFuture != null) {
                    scheduledFuture.cancel(true);
                }
                pinPollExecutor.shutdownNow();
            }

            // A null result, or a result without a PIN block, counts as cancelled; only a present
            // PIN block reaches onPinEntered.
            pinScreenPresented = false;
            if (pinBlockResult != null) {
                if (pinBlockResult.getPinBlock() != null) {
                    AuditLogger.getInstance().addAuditLogEvent(StringTable.a(72770), StringTable.a(72771), null, true);
                    pinEntryListener.onPinEntered(pinBlockResult);
                } else {
                    cancelPinEntry(pinEntryListener);
                }
            } else {
                cancelPinEntry(pinEntryListener);
            }
        }

        /**
         * Waits up to 10 s for the diversification bytes requested in readCard. A timeout, a
         * network failure or an empty body makes get throw, and both callers report
         * UnknownException. It then generates one encryption key and one MAC key for the
         * transaction's owner, both AES-256 and both diversified with the same bytes.
         * requireNonNull throws if cleanup has already dropped the transaction.
         */
        final DukptResult getDukptResult(SecureRandom secureRandom, CompletableFuture<Bytes> diversificationDataFuture) throws Exception {
            DukptResult dukptResult;
            Bytes diversificationBytes = diversificationDataFuture.get(10, TimeUnit.SECONDS);
            dukptResult = dukptService.generateNextWorkingKey(Objects.requireNonNull(transaction).getOwnerId(), new DukptWorkingKeySpec(DukptKeyUsage.DataEncryptionEncrypt, KeyType.AES256, diversificationBytes), new DukptWorkingKeySpec(DukptKeyUsage.MessageAuthenticationGeneration, KeyType.AES256, diversificationBytes));
            // The diversification bytes go through the same mutable().secureWipe call used on working keys in
            // the wipe blocks, and only after both keys have been generated.
            if (diversificationBytes != null) {
                diversificationBytes.mutable().secureWipe(secureRandom);
            }
            return dukptResult;
        }

        /**
         * Computes a MAC over the EMV data with the MAC key, then AES-GCM-encrypts the same data
         * with the encryption key, passing the MAC digest as the second argument of the encryption
         * call. The result carries the ciphertext, KSN, digest and GCM tag. A missing working key
         * throws DukptMissingKeyException before anything is computed.
         */
        final TransactionEncryptedData getTransactionEncryptedData(DukptResult dukptResult, Bytes data) throws DukptMissingKeyException, InvalidKeyException, InvalidAlgorithmParameterException, BadPaddingException, IllegalBlockSizeException {
            DukptKey hmacKey = dukptResult.getKeyForUsage(DukptKeyUsage.MessageAuthenticationGeneration);
            DukptKey encryptionKey = dukptResult.getKeyForUsage(DukptKeyUsage.DataEncryptionEncrypt);

            if (hmacKey == null || encryptionKey == null)
                throw new DukptMissingKeyException();

            Bytes hmacDigest = CryptoUtils.hmacWithAesKey(hmacKey.getKey(), data);
            CryptoUtils.AesGcmEncryptedData aesGcmEncryptedData = CryptoUtils.doAesGcmEncryption(encryptionKey.getKey(), hmacDigest, data);

            return new TransactionEncryptedData(
                    aesGcmEncryptedData.getCipherText().array(),
                    TransactionEncryptionType.AES_256_GCM,
                    null,
                    null,
                    dukptResult.getKsn().array(),
                    hmacDigest.array(),
                    aesGcmEncryptedData.getAuthenticationTag().array()
            );
        }

        /**
         * Shows the PIN screen. An entered PIN joins the already encrypted card data in
         * setTransactionAuthorizeData; a cancelled entry is reported as
         * PinEntryCancelledException.
         */
        final void doOnlinePinEntry(TransactionEncryptedData transactionEncryptedData, CardResultListener cardResultListener) {
            getEncryptedPinBlock(new PinEntryResultListener() {
                @Override
                public void onPinEntered(PinBlockResult pinBlockResult) {
                    setTransactionAuthorizeData(transactionEncryptedData, pinBlockResult, cardResultListener);
                }

                @Override
                public void onPinEntryCancelled() {
                    transactionMessageListener.onError(new TopTransactionError.PinEntryCancelledException());
                }
            });
        }

        /**
         * Runs on the poll thread. A dropped transaction completes the future with null, which
         * doAwaitPinEntry treats as cancelled. A stored entry is parsed as JSON into
         * PinBlockResult using the platform default charset; a parse error completes the future
         * exceptionally. In both cases the entry is deleted after reading, so each entry is
         * consumed once.
         */
        private void loadPinBlockFromStorage(CompletableFuture<PinBlockResult> pinBlockFuture) {
            if (transaction == null) {
                pinBlockFuture.complete(null);
                return;
            }

            String pinBlockKey = StringTable.a(72769);
            byte[] pinBlockString = promonSecureStorage.getBytes(pinBlockKey);
            if (pinBlockString != null) {
                try {
                    Gson gson = new Gson();
                    pinBlockFuture.complete(gson.fromJson(new String(pinBlockString), PinBlockResult.class));
                } catch (Throwable e) {
                    pinBlockFuture.completeExceptionally(e);
                }
                promonSecureStorage.deleteData(pinBlockKey);
            }
        }

        private void registerLifecycleObservers() {
            androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().addObserver(applicationLifecycleObserver);
            activity.getLifecycle().addObserver(activityLifecycleObserver);
        }

        /**
         * Runs on the SDK executor. If the transaction is already cancelled,
         * setCancellationListener notifies the listener and no answer is sent; otherwise the host
         * is always told APPROVE.
         */
        private void notifyPaymentResponse(ProcessPaymentResponseListener processPaymentResponseListener) {
            setCancellationListener(transactionCanceledListener);
            if (isCancelled) {
                return;
            }
            processPaymentResponseListener.paymentResponseProcessed(ConfirmAction.APPROVE, null);
        }

        /**
         * Called on the SDK executor from startTransaction, so initialization overlaps with
         * attestation.
         */
        private void initContactlessFactory() {
            contactlessPaymentManagerFactory.initialize(activity, promonFileStorage, nfcReader, logger);
        }

        private void removeApplicationObserver() {
            androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().removeObserver(applicationLifecycleObserver);
        }

        /**
         * Builds a reader outcome with END_APPLICATION status and logs its text at error level. An
         * L2 error takes precedence and is mapped together with its message ID, plus the status
         * word for STATUS_BYTES. A non-OK L3 error is mapped only when L2 is OK. With both OK,
         * only the status is logged. Any throwable is swallowed.
         */
        private void logError(ToPEMVError emvError) {
            try {
                ReaderOutcome readerOutcome = new ReaderOutcome();
                OutcomeParameterSet outcomeParameterSet = new OutcomeParameterSet();
                outcomeParameterSet.setStatus(OutcomeParameterSet.Status.END_APPLICATION);

                if (emvError.getL2Error() != L2Error.OK) {
                    DiscretionaryData discretionaryData = new DiscretionaryData();
                    ErrorIndication errorIndication = new ErrorIndication();
                    switch (emvError.getL2Error()) {
                        case OK:
                            errorIndication.setL2Error(ErrorIndication.L2_Error_Code.OK);
                            break;
                        case CARD_DATA_MISSING:
                            errorIndication.setL2Error(ErrorIndication.L2_Error_Code.CARD_DATA_MISSING);
                            break;
                        case CAM_FAILED:
                            errorIndication.setL2Error(ErrorIndication.L2_Error_Code.CAM_FAILED);
                            break;
                        case STATUS_BYTES:
                            errorIndication.setL2Error(ErrorIndication.L2_Error_Code.STATUS_BYTES);
                            errorIndication.setStatusWord(emvError.getStatusWord().toShort());
                            break;
                        case PARSING_ERROR:
                            errorIndication.setL2Error(ErrorIndication.L2_Error_Code.PARSING_ERROR);
                            break;
                        case MAX_LIMIT_EXCEEDED:
                            errorIndication.setL2Error(ErrorIndication.L2_Error_Code.MAX_LIMIT_EXCEEDED);
                            break;
                        case CARD_DATA_ERROR:
                            errorIndication.setL2Error(ErrorIndication.L2_Error_Code.CARD_DATA_ERROR);
                            break;
                        case MAGSTRIPE_NOT_SUPPORTED:
                            errorIndication.setL2Error(ErrorIndication.L2_Error_Code.MAGSTRIPE_NOT_SUPPORTED);
                            break;
                        case NO_PPSE:
                            errorIndication.setL2Error(ErrorIndication.L2_Error_Code.NO_PPSE);
                            break;
                        case PPSE_FAULT:
                            errorIndication.setL2Error(ErrorIndication.L2_Error_Code.PPSE_FAULT);
                            break;
                        case EMPTY_CANDIDATE_LIST:
                            errorIndication.setL2Error(ErrorIndication.L2_Error_Code.EMPTY_CANDIDATE_LIST);
                            break;
                        case IDS_READ_ERROR:
                            errorIndication.setL2Error(ErrorIndication.L2_Error_Code.IDS_READ_ERROR);
                            break;
                        case IDS_WRITE_ERROR:
                            errorIndication.setL2Error(ErrorIndication.L2_Error_Code.IDS_WRITE_ERROR);
                            break;
                        case IDS_DATA_ERROR:
                            errorIndication.setL2Error(ErrorIndication.L2_Error_Code.IDS_DATA_ERROR);
                            break;
                        case IDS_NO_MATCHING_AC:
                            errorIndication.setL2Error(ErrorIndication.L2_Error_Code.IDS_NO_MATCHING_AC);
                            break;
                        case TERMINAL_DATA_ERROR:
                            errorIndication.setL2Error(ErrorIndication.L2_Error_Code.TERMINAL_DATA_ERROR);
                            break;
                    }
                    switch (emvError.getMessageId()) {
                        case NA:
                            errorIndication.setMessageId(ErrorIndication.MessageId.NA);
                            break;
                        case CARD_READ_OK:
                            errorIndication.setMessageId(ErrorIndication.MessageId.CARD_READ_OK);
                            break;
                        case TRY_AGAIN:
                            errorIndication.setMessageId(ErrorIndication.MessageId.TRY_AGAIN);
                            break;
                        case APPROVED:
                            errorIndication.setMessageId(ErrorIndication.MessageId.APPROVED);
                            break;
                        case APPROVED_SIGN:
                            errorIndication.setMessageId(ErrorIndication.MessageId.APPROVED_SIGN);
                            break;
                        case DECLINED:
                            errorIndication.setMessageId(ErrorIndication.MessageId.DECLINED);
                            break;
                        case ERROR_OTHER_CARD:
                            errorIndication.setMessageId(ErrorIndication.MessageId.ERROR_OTHER_CARD);
                            break;
                        case INSERT_CARD:
                            errorIndication.setMessageId(ErrorIndication.MessageId.INSERT_CARD);
                            break;
                        case SEE_PHONE:
                            errorIndication.setMessageId(ErrorIndication.MessageId.SEE_PHONE);
                            break;
                        case AUTHORISING_WAIT:
                            errorIndication.setMessageId(ErrorIndication.MessageId.AUTHORISING_WAIT);
                            break;
                        case CLEAR_DISPLAY:
                            errorIndication.setMessageId(ErrorIndication.MessageId.CLEAR_DISPLAY);
                            break;
                        case NOT_ACCEPTED:
                            errorIndication.setMessageId(ErrorIndication.MessageId.NOT_ACCEPTED);
                            break;
                    }

                    discretionaryData.setErrorIndication(errorIndication);
                    readerOutcome.setDiscretionaryData(discretionaryData);

                    // Only ERROR_OTHER_CARD adds a user-interface request, with hold time 13 and
                    // NOT_READY status, and flags that the UI is requested on the outcome.
                    if (emvError.getMessageId() == MessageId.ERROR_OTHER_CARD) {
                        UserInterfaceData userInterfaceData = new UserInterfaceData();
                        userInterfaceData.setHoldTime(13);
                        userInterfaceData.setMessageIdentifier(UserInterfaceData.UIRDMessageID.ERROR_OTHER_CARD);
                        userInterfaceData.setStatus(UserInterfaceData.UIRDStatus.NOT_READY);
                        readerOutcome.setUIRD(userInterfaceData);
                        outcomeParameterSet.setUIRequestedOnOutcomeStatus(true);
                    }

                    outcomeParameterSet.setDiscretionaryDataStatus(true);
                } else if (emvError.getL3Error() != L3Error.OK) {
                    DiscretionaryData discretionaryData = new DiscretionaryData();
                    ErrorIndication errorIndication = new ErrorIndication();
                    switch (emvError.getL3Error()) {
                        case OK:
                            errorIndication.setL3Error(ErrorIndication.L3_Error_Code.OK);
                            break;
                        case TIME_OUT:
                            errorIndication.setL3Error(ErrorIndication.L3_Error_Code.TIME_OUT);
                            break;
                        case STOP:
                            errorIndication.setL3Error(ErrorIndication.L3_Error_Code.STOP);
                            break;
                        case AMOUNT_NOT_PRESENT:
                            errorIndication.setL3Error(ErrorIndication.L3_Error_Code.AMOUNT_NOT_PRESENT);
                            break;
                    }
                    discretionaryData.setErrorIndication(errorIndication);
                    readerOutcome.setDiscretionaryData(discretionaryData);
                    outcomeParameterSet.setDiscretionaryDataStatus(true);
                }
                readerOutcome.setOutcomeParameterSet(outcomeParameterSet);
                logger.error(readerOutcome.toString());
            } catch (Throwable e) {
                // logs are not critical
            }
        }

        /**
         * Logs a TRY_AGAIN outcome with start B and the L1 error code; onError calls it before
         * each L1 re-read.
         */
        final void logRetry(L1Error l1Error) {
            try {
                ReaderOutcome readerOutcome = new ReaderOutcome();
                OutcomeParameterSet outcomeParameterSet = new OutcomeParameterSet();
                outcomeParameterSet.setStatus(OutcomeParameterSet.Status.TRY_AGAIN);
                outcomeParameterSet.setStart(OutcomeParameterSet.Start.B);

                DiscretionaryData discretionaryData = new DiscretionaryData();
                ErrorIndication errorIndication = new ErrorIndication();

                switch (l1Error) {
                    case OK:
                        errorIndication.setL1Error(ErrorIndication.L1_Error_Code.OK);
                        break;
                    case TIMEOUT_ERROR:
                        errorIndication.setL1Error(ErrorIndication.L1_Error_Code.TIMEOUT_ERROR);
                        break;
                    case TRANSMISSION_ERROR:
                        errorIndication.setL1Error(ErrorIndication.L1_Error_Code.TRANSMISSION_ERROR);
                        break;
                    case PROTOCOL_ERROR:
                        errorIndication.setL1Error(ErrorIndication.L1_Error_Code.PROTOCOL_ERROR);
                        break;
                }

                discretionaryData.setErrorIndication(errorIndication);
                readerOutcome.setDiscretionaryData(discretionaryData);
                outcomeParameterSet.setDiscretionaryDataStatus(true);

                readerOutcome.setOutcomeParameterSet(outcomeParameterSet);
                logger.error(readerOutcome.toString());
            } catch (Throwable e) {
                // logs are not critical
            }
        }

        /**
         * Hands the answer to the SDK executor, so the listener is not called on the caller's
         * thread.
         */
        public void processAuthorizeResponse(ProcessPaymentResponseListener processPaymentResponseListener) {
            VelsaRioSDK.getExecutor().submit(() -> notifyPaymentResponse(processPaymentResponseListener));
        }

        /**
         * One card-read attempt. It starts after attestation and is repeated by the scheduler
         * after L1 errors, TryAgain and SeePaymentDevice. Each attempt requests new
         * diversification data and gets a strong SecureRandom, which later overwrites card data
         * and wipes keys. A missing transaction or reader cancels. If no strong random source is
         * available, UnknownException is reported and no card read starts.
         */
        final void readCard(CardResultListener cardResultListener) {
            if (transaction == null || nfcReader == null) {
                cancel();
                return;
            }
            if (isCancelled) {
                return;
            }
            SecureRandom secureRandom;
            try {
                secureRandom = SecureRandom.getInstanceStrong();
            } catch (NoSuchAlgorithmException e) {
                transactionMessageListener.onError(new TopTransactionError.UnknownException());
                return;
            }

            // Filled by the asynchronous request below. The request runs while the card is being
            // read, and getDukptResult waits on it only after the card data is ready.
            final CompletableFuture<Bytes> diversificationDataFuture = new CompletableFuture<>();

            // A response without a body completes the future exceptionally, the same as a network
            // failure; otherwise the future gets the diversification bytes from the body.
            toPTransactionApi.getDiversificationData(transaction.getOwnerId(), new DiversificationDataRequest(StringTable.a(72772), getDeviceId())).enqueue(new retrofit2.Callback<DiversificationDataResponse>() {
                @Override
                public void onFailure(retrofit2.Call<DiversificationDataResponse> call, Throwable t) {
                    diversificationDataFuture.completeExceptionally(t);
                }

                @Override
                public void onResponse(retrofit2.Call<DiversificationDataResponse> call, retrofit2.Response<DiversificationDataResponse> response) {
                    if (response.body() == null) {
                        diversificationDataFuture.completeExceptionally(new ToPException(StringTable.a(23736)));
                        return;
                    }
                    diversificationDataFuture.complete(response.body().getDiversificationBytes());
                }
            });

            EMVResultListener emvResultListener = new EMVResultListener() {
                @Override
                public void onError(ToPEMVError emvError) {
                    // A non-OK L1 error is a link problem. It is logged as a retry, and readCard
                    // runs again 1000 ms later on the single scheduler, with no error recorded and
                    // no prompt to remove the card. For example, a TagLostError in
                    // waitForCardResponse arrives here as TIMEOUT_ERROR and leads to a new attempt
                    // one second later.
                    if (emvError.getL1Error() != L1Error.OK) {
                        logger.error(StringTable.a(23679));
                        logRetry(emvError.getL1Error());
                        scheduledExecutorService.schedule(() -> readCard(cardResultListener), 1000, TimeUnit.MILLISECONDS);
                    } else {
                        // Any other error is recorded once, and the holder is asked to remove the
                        // card. The error is reported only after removal: EMPTY_CANDIDATE_LIST as
                        // CardNotRecognizedException, everything else as CardErrorException.
                        setToPEMVError(emvError);

                        transactionMessageListener.onDeviceStateChange(DeviceState.RemoveCard);
                        nfcReader.waitForCardRemoval(new CardRemovedListener() {
                            @Override
                            public void onCardRemoved() {
                                if (emvError.getL2Error() == L2Error.EMPTY_CANDIDATE_LIST) {
                                    transactionMessageListener.onError(new TopTransactionError.CardNotRecognizedException());
                                } else {
                                    transactionMessageListener.onError(new TopTransactionError.CardErrorException());
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                transactionMessageListener.onError(new TopTransactionError.UnknownException());
                                clearStoredData();
                            }
                        });

                        // Runs right after waitForCardRemoval is called, not after the card has
                        // been removed.
                        clearStoredData();
                    }
                }

                @Override
                public void onResult(EMVResult emvResult, byte[] tlvData, CVMResult cvmResult) {
                    // After a cancel, the card data is overwritten with random bytes and the
                    // result is dropped.
                    if (isCancelled) {
                        if (tlvData != null) {
                            secureRandom.nextBytes(tlvData);
                        }
                        return;
                    }

                    // A result that is not Approved ends with a removal prompt and is resolved
                    // after removal. Declined goes to onDeclined. TryAgain and SeePaymentDevice
                    // re-read after 1000 ms. Anything else becomes an error carrying the result's
                    // message.
                    if (emvResult != EMVResult.Approved) {
                        transactionMessageListener.onDeviceStateChange(DeviceState.RemoveCard);
                        nfcReader.waitForCardRemoval(new CardRemovedListener() {
                            @Override
                            public void onCardRemoved() {
                                if (emvResult == EMVResult.Declined) {
                                    cardResultListener.onDeclined(TransactionError.Declined);
                                } else if (emvResult == EMVResult.TryAgain) {
                                    logger.error(StringTable.a(66721));
                                    scheduledExecutorService.schedule(() -> readCard(cardResultListener), 1000, TimeUnit.MILLISECONDS);
                                } else if (emvResult == EMVResult.SeePaymentDevice) {
                                    transactionMessageListener.onDeviceStateChange(DeviceState.SeePaymentDevice);
                                    scheduledExecutorService.schedule(() -> readCard(cardResultListener), 1000, TimeUnit.MILLISECONDS);
                                } else {
                                    transactionMessageListener.onError(new Exception(emvResult.getMessage()));
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                transactionMessageListener.onError(new TopTransactionError.UnknownException());
                                clearStoredData();
                            }
                        });
                        clearStoredData();
                        return;
                    }

                    // minimum set of tags required
                    BerTlv timeEntry = new BerTlv(EMVTag.TransactionTime.getBerTag(), ByteUtils.getCurrentTimeInBytes());
                    // Default entries built from terminal constants, the selected application and
                    // the CVM result; each is added below only when the card data lacks that tag.
                    BerTlv terminalTypeEntry = new BerTlv(EMVTag.TerminalType.getBerTag(), EMVValue.TerminalType.getBytes());
                    BerTlv posEntryModeEntry = new BerTlv(EMVTag.POSEntryMode.getBerTag(), EMVValue.POSEntryMode.getBytes());
                    BerTlv aidTerminalEntry = new BerTlv(EMVTag.AIDTerminal.getBerTag(), selectedApplication.getAid());
                    BerTlv cardHolderEntry = new BerTlv(EMVTag.CardHolder.getBerTag(), new byte[]{0x2F});
                    BerTlv cvmEntry = new BerTlv(EMVTag.CVM.getBerTag(), cvmResult.getByteResults());
                    BerTlv applicationLabelEntry = null;
                    // The label is ASCII-encoded and added only when the selected application has
                    // one.
                    if (selectedApplication.getApplicationLabel() != null)
                        applicationLabelEntry = new BerTlv(EMVTag.ApplicationLabel.getBerTag(), selectedApplication.getApplicationLabel().getBytes(StandardCharsets.US_ASCII));

                    // parses BER TLV values
                    BerTlvBuilder emvTlvSet = new BerTlvBuilder(new BerTlvParser().parse(tlvData));

                    // setting up tlv values for validation and the adding of default if not present
                    emvTlvSet.addByte(EMVTag.AccountTypeType.getBerTag(), (byte) 0x00);

                    // The set, including the appended account-type byte, is parsed again so the
                    // presence checks see every tag; a tag the card supplied always wins over the
                    // default.
                    List<BerTlv> berTlvList = new BerTlvParser().parse(emvTlvSet.buildArray()).getList();
                    if (!ToPDeviceUtils.isTagPresent(berTlvList, aidTerminalEntry))
                        emvTlvSet.addBerTlv(aidTerminalEntry);
                    if (!ToPDeviceUtils.isTagPresent(berTlvList, timeEntry))
                        emvTlvSet.addBerTlv(timeEntry);
                    if (!ToPDeviceUtils.isTagPresent(berTlvList, terminalTypeEntry))
                        emvTlvSet.addBerTlv(terminalTypeEntry);
                    if (!ToPDeviceUtils.isTagPresent(berTlvList, posEntryModeEntry))
                        emvTlvSet.addBerTlv(posEntryModeEntry);
                    if (!ToPDeviceUtils.isTagPresent(berTlvList, cardHolderEntry))
                        emvTlvSet.addBerTlv(cardHolderEntry);
                    if (!ToPDeviceUtils.isTagPresent(berTlvList, cvmEntry))
                        emvTlvSet.addBerTlv(cvmEntry);
                    if (applicationLabelEntry != null && !ToPDeviceUtils.isTagPresent(berTlvList, applicationLabelEntry))
                        emvTlvSet.addBerTlv(applicationLabelEntry);

                    // The final EMV data; the submit methods wipe it in their finally blocks after
                    // encryption.
                    Bytes finalEmvData = Bytes.wrap(emvTlvSet.buildArray());

                    // The raw card buffer is overwritten as soon as the final set is built; the
                    // submit methods overwrite it once more.
                    secureRandom.nextBytes(tlvData);
                    transactionMessageListener.onDeviceStateChange(DeviceState.RemoveCard);

                    // Only an ONLINE_PIN result leads to PIN entry; every other CVM result takes
                    // the direct approval path.
                    onlinePinRequired = cvmResult == CVMResult.ONLINE_PIN;

                    // Without online PIN, submission starts at once on the SDK executor. The
                    // removal prompt has already been sent, and removal is not awaited.
                    if (!onlinePinRequired) {
                        VelsaRioSDK.getExecutor().submit(() -> submitApprovedTransaction(secureRandom, diversificationDataFuture, finalEmvData, cardResultListener, tlvData));
                        return;
                    }

                    // With online PIN, submission waits until the card is removed, so the PIN
                    // screen only appears after the card has left the field.
                    nfcReader.waitForCardRemoval(new CardRemovedListener() {
                        @Override
                        public void onCardRemoved() {
                            transactionMessageListener.onDeviceStateChange(DeviceState.CardRemoved);
                            VelsaRioSDK.getExecutor().submit(() -> submitOnlinePinTransaction(secureRandom, diversificationDataFuture, finalEmvData, cardResultListener, tlvData));
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            logger.error(StringTable.a(66698), throwable);
                            transactionMessageListener.onError(new TopTransactionError.UnknownException());
                            clearStoredData();
                        }

                        // Encrypts the card data first, then starts PIN entry, so the working keys
                        // are wiped in finally while the PIN screen is still open. The encrypted
                        // data passed on holds the ciphertext, KSN, digest and tag. If
                        // onlinePinRequired has turned false by now, the result is a
                        // CVMMethodNotSupported decline.
                        private void submitOnlinePinTransaction(SecureRandom random, CompletableFuture<Bytes> future, Bytes emvData, CardResultListener listener, byte[] rawTlvData) {
                            DukptResult dukptResult = null;
                            try {
                                dukptResult = getDukptResult(random, future);
                                TransactionEncryptedData data = getTransactionEncryptedData(dukptResult, emvData);
                                if (onlinePinRequired) {
                                    doOnlinePinEntry(data, listener);
                                } else {
                                    listener.onDeclined(TransactionError.CVMMethodNotSupported);
                                }
                            } catch (DukptInvalidStateException | DukptNotInitializedException e) {
                                // DUKPT state errors mean there is no usable initial key and are
                                // reported as DeviceNotEnrolledException. Anything else, including
                                // a diversification timeout, becomes UnknownException.
                                clearStoredData();
                                logger.error(e);
                                transactionMessageListener.onError(new TopTransactionError.DeviceNotEnrolledException());
                            } catch (Exception e) {
                                clearStoredData();
                                logger.error(e);
                                transactionMessageListener.onError(new TopTransactionError.UnknownException());
                            } finally {
                                // wipe key material and card data
                                if (dukptResult != null) {
                                    // Each working key is wiped whether encryption succeeded or
                                    // not. With no DukptResult there are no keys to wipe, but the
                                    // card data is still overwritten.
                                    for (DukptKey key : dukptResult.getWorkingKeys()) {
                                        key.getKey().mutable().secureWipe(random);
                                    }
                                }
                                random.nextBytes(rawTlvData);
                                emvData.mutable().secureWipe(random);
                            }
                        }
                    });
                }

                // Direct approval path: derive the keys, encrypt, report onApproved with the card
                // type, then wipe keys and card data in finally. Errors map as in the online PIN
                // path.
                private void submitApprovedTransaction(SecureRandom random, CompletableFuture<Bytes> future, Bytes emvData, CardResultListener listener, byte[] rawTlvData) {
                    DukptResult dukptResult = null;
                    try {
                        dukptResult = getDukptResult(random, future);
                        listener.onApproved(getTransactionEncryptedData(dukptResult, emvData), selectedApplication.getCardType());
                    } catch (DukptInvalidStateException | DukptNotInitializedException e) {
                        clearStoredData();
                        logger.error(e);
                        transactionMessageListener.onError(new TopTransactionError.DeviceNotEnrolledException());
                    } catch (Exception e) {
                        clearStoredData();
                        logger.error(e);
                        transactionMessageListener.onError(new TopTransactionError.UnknownException());
                    } finally {
                        // wipe key material and card data
                        if (dukptResult != null) {
                            for (DukptKey key : dukptResult.getWorkingKeys()) {
                                key.getKey().mutable().secureWipe(random);
                            }
                        }
                        random.nextBytes(rawTlvData);
                        emvData.mutable().secureWipe(random);
                    }
                }
            };

            // Waits for a card, with 30 passed to connect. On connection the PIN startup service
            // is started (cleanup stops it), and the card exchange begins on the callback's
            // thread. A connect error is ignored after a cancel. Otherwise it is recorded as an L1
            // TRANSMISSION_ERROR and reported as ConnectionErrorException, with no automatic
            // retry.
            nfcReader.connect(30, new CardConnectedListener() {
                @Override
                public void onCardConnected() {
                    activity.startService(new Intent(activity, PinStartupService.class));
                    transactionMessageListener.onDeviceStateChange(DeviceState.ReadingCard);
                    waitForCardResponse(emvResultListener);
                }

                @Override
                public void onError(Throwable throwable) {
                    logger.error(throwable);
                    if (isCancelled) {
                        return;
                    }
                    setToPEMVError(L1Error.TRANSMISSION_ERROR.getEMVError());
                    transactionMessageListener.onError(new TopTransactionError.ConnectionErrorException());
                }
            });

            // PresentCard is sent after connect has returned.
            transactionMessageListener.onDeviceStateChange(DeviceState.PresentCard);
        }

        /**
         * Only the first error is stored and logged; any later one is ignored for the rest of the
         * transaction.
         */
        final void setToPEMVError(ToPEMVError emvError) {
            if (topEmvError == null) {
                topEmvError = emvError;
                logError(emvError);
            }
        }

        /**
         * If the transaction is cancelled, the listener is notified and nothing is shown.
         * Otherwise the PIN activity starts with the amount (0 once the transaction is gone) and
         * request code 1, which cleanup's finishActivity(1) matches. pinScreenPresented stops the
         * app-pause observer from cancelling. One storage entry is deleted before polling starts,
         * and the wait runs on the SDK executor.
         */
        public void getEncryptedPinBlock(PinEntryResultListener pinEntryListener) {
            setCancellationListener(transactionCanceledListener);
            if (isCancelled) {
                return;
            }
            AuditLogger.getInstance().addAuditLogEvent(StringTable.a(72780), StringTable.a(72779), null, true);

            Intent intent = new Intent(activity, PinEntryStaticActivity.class);
            int mAmount = transaction != null ? transaction.getAmount() : 0;
            intent.putExtra(StringTable.a(72781), mAmount);
            activity.startActivityForResult(intent, 1);
            pinScreenPresented = true;

            transactionMessageListener.onDeviceStateChange(DeviceState.EnterPin);
            promonSecureStorage.deleteData(StringTable.a(72782));
            VelsaRioSDK.getExecutor().submit(() -> doAwaitPinEntry(pinEntryListener));
        }

        /**
         * A report that the camera is in use cancels the transaction; a report that it is free
         * does nothing.
         */
        @Override
        public void cameraInUse(boolean cameraInUse) {
            if (cameraInUse) {
                AuditLogger.getInstance().addAuditLogEvent(StringTable.a(72775), StringTable.a(72776), null, false);
                cancel();
            }
        }

        /**
         * Receives later attestation results after startTransaction registers this object. Any
         * outcome other than PASSED, APP_TOO_OLD included, cancels.
         */
        @Override
        public void onAttestationComplete(AttestationOutcome outcome) {
            if (outcome != AttestationOutcome.PASSED) {
                AuditLogger.getInstance().addAuditLogEvent(StringTable.a(72783), StringTable.a(72784), outcome.name(), false);
                cancel();
            }
        }

        /**
         * Any attestation error after the transaction has started cancels it, and the message is
         * kept in the audit log.
         */
        @Override
        public void onAttestationFailure(Throwable e) {
            AuditLogger.getInstance().addAuditLogEvent(StringTable.a(72785), StringTable.a(72786), e.getMessage(), false);
            cancel();
        }

        /**
         * Runs on the SDK executor. A cancel before this point notifies the cancellation listener
         * instead of approving. An exception thrown by the approval listener is logged and
         * reported as UnknownException.
         */
        public void setTransactionAuthorizeData(TransactionEncryptedData transactionEncryptedData, PinBlockResult pinBlockResult, CardResultListener cardResultListener) {
            VelsaRioSDK.getExecutor().submit(() -> {
                setCancellationListener(transactionCanceledListener);
                if (isCancelled) {
                    return;
                }
                try {
                    cardResultListener.onApproved(transactionEncryptedData, selectedApplication.getCardType(), pinBlockResult);
                } catch (Exception e) {
                    logger.error(e);
                    transactionMessageListener.onError(new TopTransactionError.UnknownException());
                }
            });
        }

        /**
         * Sends a SELECT for a fixed name, picks one application from the response, finds a
         * payment manager for its card type and runs the card-specific exchange. A selector error
         * response, no application or no manager ends as an L2 error. A lost tag becomes an L1
         * TIMEOUT_ERROR and other exceptions an L1 TRANSMISSION_ERROR; the caller's onError
         * retries both.
         */
        private void waitForCardResponse(EMVResultListener emvCallback) {
            try {
                if (nfcReader == null) {
                    logger.error(StringTable.a(72773));
                    emvCallback.onError(L1Error.TRANSMISSION_ERROR.getEMVError());
                    return;
                }
                if (isCancelled) {
                    return;
                }
                // transceive blocks until the card answers; the check after it drops the response
                // if a cancel arrived meanwhile.
                byte[] paywaveAidResponse = nfcReader.transceive(ApduEncoder.encodeCommand(ApduCommand.SELECT, StringTable.a(72774), (byte) 0));
                if (isCancelled) {
                    return;
                }
                ApplicationSelector applicationSelector = new ApplicationSelector(berTlvParser, paywaveAidResponse);
                Application application = applicationSelector.getSelectedApplication();

                if (applicationSelector.getErrorResponse() != null) {
                    emvCallback.onError(applicationSelector.getErrorResponse());
                    return;
                }
                if (application == null) {
                    emvCallback.onError(L2Error.EMPTY_CANDIDATE_LIST.getEMVError());
                    return;
                }
                // Stored before the manager is chosen; onResult reads it to build the AID and
                // label tags.
                selectedApplication = application;
                paymentManager = contactlessPaymentManagerFactory.getContactlessPaymentManagerForCardType(application.getCardType());
                if (paymentManager == null) {
                    emvCallback.onError(L2Error.EMPTY_CANDIDATE_LIST.getEMVError());
                    return;
                }
                // The wrapper closes the manager and clears the field before forwarding, so a
                // later cancel does not call cancelTransaction on a finished manager. A failing
                // close is ignored.
                paymentManager.startTransaction(paywaveAidResponse, transaction, new EMVResultListener() {
                    @Override
                    public void onError(ToPEMVError emvError) {
                        try {
                            paymentManager.close();
                            paymentManager = null;
                        } catch (Exception ignored) {

                        }
                        emvCallback.onError(emvError);
                    }

                    @Override
                    public void onResult(EMVResult emvResult, byte[] tlvData, CVMResult cvmResult) {
                        try {
                            paymentManager.close();
                            paymentManager = null;
                        } catch (Exception ignored) {

                        }
                        emvCallback.onResult(emvResult, tlvData, cvmResult);
                    }
                });
            } catch (TagLostError tagLostError) {
                logger.error(tagLostError);
                emvCallback.onError(L1Error.TIMEOUT_ERROR.getEMVError());
            } catch (Exception e) {
                logger.error(e);
                emvCallback.onError(L1Error.TRANSMISSION_ERROR.getEMVError());
            }
        }

        /**
         * Checks run in this order: NFC, then enrolment, then enabling the reader, then
         * initializing the payment factory on the executor, then attestation. Only a PASSED
         * outcome registers this object for later attestation results, starts readCard and
         * schedules the 180-second cancel; the timeout counts from after readCard returns. Early
         * failures report an error without running cleanup.
         */
        public void startTransaction(CardResultListener cardResultListener) {
            // Stores the current cancellation listener again, or notifies it at once if this
            // transaction is already cancelled.
            setCancellationListener(transactionCanceledListener);
            if (!nfcReader.isNfcEnabled()) {
                AuditLogger.getInstance().addAuditLogEvent(StringTable.a(72788), StringTable.a(72787), StringTable.a(72789), false);
                transactionMessageListener.onError(new TopTransactionError.ReaderNotConnectedException());
                return;
            }
            AuditLogger.getInstance().addAuditLogEvent(StringTable.a(72788), StringTable.a(72787), null, true);

            if (!dukptService.isInitialKeyLoaded()) {
                transactionMessageListener.onError(new TopTransactionError.DeviceNotEnrolledException());
                return;
            }

            nfcReader.enableReader();
            VelsaRioSDK.getExecutor().execute(() -> initContactlessFactory());

            deviceAttestation.startImmediateAttestation(new AttestationResultListener() {
                @Override
                public void onAttestationComplete(AttestationOutcome outcome) {
                    if (isCancelled) {
                        return;
                    }

                    if (outcome == AttestationOutcome.APP_TOO_OLD) {
                        transactionMessageListener.onError(new TopTransactionError.UpdateAppException());
                        return;
                    }
                    if (outcome != AttestationOutcome.PASSED) {
                        transactionMessageListener.onError(new TopTransactionError.AttestationRejectedException());
                        return;
                    }
                    deviceAttestation.addAttestationResultListener(DeviceTransaction.this);
                    readCard(cardResultListener);

                    scheduledCancellationFuture = scheduledExecutorService.schedule(DeviceTransaction.this::cancel, 180L, TimeUnit.SECONDS);
                }

                @Override
                public void onAttestationFailure(Throwable e) {
                    transactionMessageListener.onError(new TopTransactionError.GeneralFailureException(StringTable.a(23780), e.getMessage()));
                }
            });
        }

        /**
         * If the transaction is cancelled, the given listener is notified on the SDK executor;
         * otherwise it is stored in the outer field for later steps.
         */
        private void setCancellationListener(TransactionCanceledListener transactionListener) {
            if (isCancelled) {
                VelsaRioSDK.getExecutor().submit(transactionListener::onTransactionCancelled);
            } else {
                transactionCanceledListener = transactionListener;
            }
        }
    }
}
