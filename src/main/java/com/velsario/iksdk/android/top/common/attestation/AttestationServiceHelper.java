/*
 * Builds the device attestation request, encrypts it and sends it to the attestation API.
 * attestDevice gathers the audit logs and the stored device fingerprint. It then gets verification
 * data from AndroidAttestation, waiting up to 15 seconds, and adds build and app details plus an
 * identifier from encrypted shared preferences. The request is encrypted with the DUKPT result
 * and, after the device ID and user profile are checked, sent in a synchronous Retrofit call.
 * Because both the wait and the network call block, attestDevice belongs on a background thread. A
 * successful response with a body clears the audit logs that were sent, and failures surface as
 * AttestationException.
 */
package com.velsario.iksdk.android.top.common.attestation;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.velsario.iksdk.android.top.common.DeviceDataService;
import com.velsario.iksdk.android.top.common.attestation.listeners.AttestationResultListener;
import com.velsario.iksdk.android.top.common.attestation.models.DeviceHealth;
import com.velsario.iksdk.android.top.common.attestation.models.DeviceVerificationData;
import com.velsario.iksdk.android.top.common.attestation.timestamp.TimestampGenerator;
import com.velsario.iksdk.android.top.common.dukpt.DukptEncryptedData;
import com.velsario.iksdk.android.top.common.exceptions.AttestationException;
import com.velsario.iksdk.android.top.common.exceptions.DukptMissingKeyException;
import com.velsario.iksdk.android.top.common.rest.attestationservice.AttestationApi;
import com.velsario.iksdk.android.top.common.rest.attestationservice.models.AttestationRequest;
import com.velsario.iksdk.android.top.common.rest.attestationservice.models.AttestationResponse;
import com.velsario.iksdk.android.top.common.storage.PromonSecureStorage;
import com.velsario.iksdk.core.VelsaRioSDK;
import com.velsario.iksdk.core.auth.ProfileDataSource;
import com.velsario.iksdk.core.auth.models.UserProfile;
import com.velsario.iksdk.core.config.ConfigurationDataSource;
import com.velsario.iksdk.core.log.audit.AuditLogger;
import com.velsario.iksdk.core.log.data.AuditLogData;
import com.velsario.iksdk.crypto_top.dukpt.models.DukptResult;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import java.util.concurrent.CompletableFuture;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import retrofit2.Response;

import app.strings2.StringTable;

/** Represents an attestation execution */

public class AttestationServiceHelper {

    private final AttestationApi attestationApi;
    private final AndroidAttestation androidAttestation;
    private final ConfigurationDataSource configurationDatasource;
    /**
     * Supplies the profile whose owner is the first argument of the API call.
     */
    private final ProfileDataSource securedProfileDatasource;
    private final Context applicationContext;
    /**
     * Source of the device fingerprint, device ID and timestamp generator.
     */
    private final DeviceDataService deviceDataService;

    private final PromonSecureStorage promonSecureStorage;


    public AttestationServiceHelper(Context applicationContext, PromonSecureStorage promonSecureStorage,
            AttestationApi attestationApi,
            ProfileDataSource securedProfileDatasource,
            ConfigurationDataSource configurationDatasource,
            AndroidAttestation androidAttestation, DeviceDataService deviceDataService) {
        this.applicationContext = applicationContext;
        this.promonSecureStorage = promonSecureStorage;
        this.attestationApi = attestationApi;
        this.securedProfileDatasource = securedProfileDatasource;
        this.configurationDatasource = configurationDatasource;
        this.androidAttestation = androidAttestation;
        this.deviceDataService = deviceDataService;
    }

    /**
     * Throws NameNotFoundException, which attestDevice wraps in AttestationException.
     */
    private String getAppVersion(Context context) throws PackageManager.NameNotFoundException {
        return SourceAppDataHelper.getAppVersion(context);
    }

    private AttestationRequest buildAttestationRequest(
            PromonSecureStorage promonSecureStorage,
            DeviceHealth deviceHealth,
            ArrayList<AuditLogData> auditLogs, String deviceFingerprint,
            Instant keyLoadTimestamp)
            throws PackageManager.NameNotFoundException, InterruptedException, ExecutionException,
            TimeoutException {

        // Blocks for up to 15 seconds; a timeout throws TimeoutException, and an attestation
        // failure arrives as ExecutionException wrapping AttestationException.
        DeviceVerificationData deviceVerificationData = this.getDeviceVerificationData(promonSecureStorage).get(15L, TimeUnit.SECONDS);
        AttestationRequest attestationRequest =
                new AttestationRequest(
                        deviceHealth,
                        deviceVerificationData,
                        auditLogs, deviceFingerprint);

        // Read for every request, but added to the request only when it flags the app as
        // untrusted.
        DeviceHealth.UntrustedSourceAppData untrustedSourceAppData = SourceAppDataHelper.getUntrustedSourceAppData(this.applicationContext);

        String appVersion = getAppVersion(this.applicationContext);
        String osVersion = Build.VERSION.RELEASE;
        // BRAND, not MODEL, is what gets sent as the device type.
        String deviceType = Build.BRAND;
        String board = Build.BOARD;
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String device = Build.DEVICE;
        String product = Build.PRODUCT;

        attestationRequest.setAppVersion(appVersion);
        attestationRequest.setOsVersion(osVersion);
        attestationRequest.setDeviceType(deviceType);
        // add additional device info
        attestationRequest.setBoard(board);
        attestationRequest.setManufacturer(manufacturer);
        attestationRequest.setModel(model);
        attestationRequest.setDevice(device);
        attestationRequest.setProduct(product);

        // Only flagged source-app data is attached; otherwise the device health goes out as given.
        if (untrustedSourceAppData.isAppUntrusted()) {
            attestationRequest.getDeviceHealth().addUntrustedSourceAppData(untrustedSourceAppData);
        }


        // attach `keyLoadTimestamp` to `AttestationRequest` when one was given
        if (keyLoadTimestamp != null) {
            attestationRequest.setKeyLoadTimestamp(keyLoadTimestamp);
        }

        // The attestation timestamp follows the factory generator's clock rather than
        // Instant.now().
        TimestampGenerator timestampGenerator = deviceDataService.getTimestampGenerator();
        attestationRequest.setAttestationTimeStamp(timestampGenerator.getCurrentTimestamp());

        return attestationRequest;
    }

    /**
     * Bridges the listener-based AndroidAttestation.attest to a future: success completes it, and
     * failure is logged, then completes it exceptionally with an AttestationException.
     */
    private CompletableFuture<DeviceVerificationData> getDeviceVerificationData(
            PromonSecureStorage promonSecureStorage) {

        CompletableFuture<DeviceVerificationData> future = new CompletableFuture<>();

        this.androidAttestation.attest(
                this.applicationContext.getPackageName(),
                promonSecureStorage,
                this.configurationDatasource,
                new AttestationResultListener() {
                    @Override
                    public void onAttestationComplete(DeviceVerificationData attestation) {
                        future.complete(attestation);
                    }

                    @Override
                    public void onAttestationFailure(Exception exception) {
                        VelsaRioSDK.getInstance()
                                .getLogger()
                                .error(StringTable.a(23680), exception);
                        future.completeExceptionally(new AttestationException(exception));
                    }
                });

        return future;
    }

    public Response<DukptEncryptedData<AttestationResponse>> attestDevice(
            DukptResult dukptResult, DeviceHealth deviceHealth, Instant keyLoadTimestamp)
            throws AttestationException {
        try {
            // The clearing cutoff is fixed before the request is built; for example, logs stamped
            // 10:00 and 10:05 give 10:05, and an empty list gives Instant.MIN.
            ArrayList<AuditLogData> auditLogs = AuditLogger.getInstance().getAuditLogs();
            Instant lastEntryTimeStamp =
                    auditLogs
                            .stream()
                            .map(AuditLogData::getTimestamp)
                            .max(Instant::compareTo)
                            .orElse(Instant.MIN);

            String deviceFingerprint = this.deviceDataService.getDeviceFingerprint();
            // Checked before the slow attestation wait, so a missing fingerprint fails at once.
            if (deviceFingerprint == null) {
                throw new AttestationException(StringTable.a(52498));
            }

            AttestationRequest attestationRequest =
                    this.buildAttestationRequest(promonSecureStorage,
                            deviceHealth, auditLogs, deviceFingerprint, keyLoadTimestamp);

            // Added uniqueIdentifier to attestationRequest
            SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(applicationContext, VelsaRioSDK.getInstance().getLogger());
            // A new helper, built on every call, reopens the encrypted preferences;
            // getEncryptedString catches any failure and returns its default value instead of
            // throwing.
            String identifier = sharedPreferenceHelper.getEncryptedString(StringTable.a(52495));
            attestationRequest.setUniqueIdentifier(identifier);

            // Encryption comes after every field is set, since the encrypted form is what gets
            // sent; key or cipher failures are wrapped below.
            DukptEncryptedData<AttestationRequest> encryptedRequest =
                    DukptEncryptedData.createEncrypted(dukptResult, attestationRequest);

            String deviceId = this.deviceDataService.getDeviceId();
            // Checked only after the request is built and encrypted; the ID is the second argument
            // of the API call.
            if (deviceId == null) {
                throw new AttestationException(StringTable.a(52497));
            }

            UserProfile profile = this.securedProfileDatasource.getUserProfile();
            if (profile == null) {
                throw new AttestationException(StringTable.a(52496));
            }

            // execute() makes a blocking Retrofit call on the current thread, and network errors
            // come out as IOException.
            Response<DukptEncryptedData<AttestationResponse>> response =
                    attestationApi
                            .attestDevice(profile.getOwner(), deviceId, encryptedRequest)
                            .execute();
            // Logs are cleared only when the call succeeds with a body; an unsuccessful response
            // is still returned rather than thrown, so callers must check it.
            if (response.isSuccessful()) {
                if (response.body() != null) {
                    AuditLogger.getInstance().clearAuditLogsBeforeTimestamp(lastEntryTimeStamp);
                }
            }
            return response;
        } catch (InvalidKeyException
                | InvalidAlgorithmParameterException
                | ExecutionException
                | BadPaddingException
                | PackageManager.NameNotFoundException
                | DukptMissingKeyException
                | TimeoutException
                | IllegalBlockSizeException
                | InterruptedException
                | IOException e) {
            // Exceptions from the catch list are wrapped; an AttestationException thrown directly
            // above is not in that list and passes through unwrapped.
            throw new AttestationException(e);
        }
    }
}
