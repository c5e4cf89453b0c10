/*
 * Singleton that produces DeviceVerificationData for the host app. It first reuses cached JSON
 * from PromonSecureStorage if that data is recent enough. Otherwise it asks the
 * AttestationProvider from the configured options to attest a fresh random nonce. setUp must run
 * before any uncached attestation, since without options the request fails with
 * AttestationSetupException. attest queues the work on the SDK executor, while runAttestation runs
 * it on the caller's thread, and results reach the AttestationResultListener. A successful
 * provider result is saved to storage as JSON before the caller's listener is told.
 */
package com.velsario.iksdk.android.top.common.attestation;

import at.favre.lib.bytes.Bytes;

import com.google.gson.Gson;
import com.velsario.iksdk.android.top.common.attestation.listeners.AttestationResultListener;
import com.velsario.iksdk.android.top.common.attestation.models.AttestationOptions;
import com.velsario.iksdk.android.top.common.attestation.models.DeviceVerificationData;
import com.velsario.iksdk.android.top.common.exceptions.AttestationException;
import com.velsario.iksdk.android.top.common.exceptions.AttestationSetupException;
import com.velsario.iksdk.android.top.common.storage.PromonSecureStorage;
import com.velsario.iksdk.core.VelsaRioSDK;
import com.velsario.iksdk.core.config.ConfigurationDataSource;
import com.velsario.iksdk.core.config.data.Configuration;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;

import app.strings2.StringTable;

/** Runs device attestation and caches successful results in secure storage. */
public class AndroidAttestation {
    private static final String KEY_ATTESTATION_DATA = null;
    /**
     * Set only through setUp on the singleton; while null, every attestation that misses the cache
     * reports a setup failure.
     */
    private AttestationOptions options;

    /**
     * Shared for parsing the cached data and serialising new results.
     */
    private final Gson gson = new Gson();

    static {
        StringTable.a(AndroidAttestation.class, 1138);
    }

    private byte[] generateNonce() {
            byte[] nonce = new byte[16];
        try {
            SecureRandom random = SecureRandom.getInstanceStrong();
            random.nextBytes(nonce);
        }catch (NoSuchAlgorithmException e){
            e.printStackTrace();
        }

        return nonce;
    }

    /**
     * The current time set here is the dataTimestamp that the cache check in attestWithStorage
     * measures age from.
     */
    private DeviceVerificationData generateVerificationData(byte[] nonce, String packageName) {
        DeviceVerificationData verificationData = new DeviceVerificationData();
        verificationData.setDataTimestamp(Instant.now());
        verificationData.setPackageName(packageName);
        verificationData.setNonce(Bytes.from(nonce));

        return verificationData;
    }

    /**
     * Runs on the caller's thread, unlike attest, which hands the same work to the SDK executor.
     */
    public static void runAttestation(AndroidAttestation instance, PromonSecureStorage promonSecureStorage, AttestationResultListener attestationResultListener,
                               ConfigurationDataSource configurationDataSource, String packageName) {
        instance.attestWithStorage(promonSecureStorage, attestationResultListener, configurationDataSource, packageName);
    }

    /**
     * Lazy holder: the JVM creates the instance the first time this class is touched, by
     * getInstance or setUp, and class initialisation makes that creation happen once and
     * thread-safely.
     */
    public static final class InstanceHolder {
        static final AndroidAttestation instance = new AndroidAttestation();

        private InstanceHolder() {
        }
    }

    public static AndroidAttestation getInstance() {
        return InstanceHolder.instance;
    }

    private void attestWithStorage(final PromonSecureStorage promonSecureStorage, final AttestationResultListener attestationResultListener, ConfigurationDataSource configurationDataSource, String packageName) {

        String attestationDataKey = StringTable.a(6677);
        String storedVerificationData = promonSecureStorage.getString(attestationDataKey);
        // Gson returns null for a null string, so a missing cache entry falls through to a fresh
        // attestation.
        DeviceVerificationData verificationData = gson.fromJson(storedVerificationData, DeviceVerificationData.class);
        // Cached attestation data is reused for 1425 minutes
        if (verificationData != null
                && verificationData.getDataTimestamp() != null
                && verificationData
                .getDataTimestamp()
                .plus(Math.round(23.75 * 60), ChronoUnit.MINUTES)
                .isAfter(Instant.now())) {
            attestationResultListener.onAttestationComplete(verificationData);
            return;
        } else {
            // Expired or timestamp-less data is removed before attesting again; for example, data
            // stamped at 10:00 stops being reused at 09:45 the next day.
            promonSecureStorage.deleteData(attestationDataKey);
        }

        // Supplies the Huawei app ID and environment handed to the provider.
        Configuration config = configurationDataSource.getConfiguration();

        // Without setUp there is no provider, so the failure is reported through the listener
        // rather than thrown.
        if (options == null) {
            attestationResultListener.onAttestationFailure(
                    new AttestationSetupException(StringTable.a(6678)));
            return;
        }

        // This one nonce goes both to the provider and, through generateVerificationData, into the
        // verification data object.
        byte[] nonce = generateNonce();

        try {
            // The caller's listener is wrapped: success is saved and forwarded, failure is wrapped
            // in AttestationException, and exceptions thrown synchronously by the provider are
            // wrapped the same way in the catch below.
            options
                    .getProvider()
                    .attest(
                            config.getHuaweiAppId(),
                            config.getEnvironment(),
                            nonce,
                            generateVerificationData(nonce, packageName),
                            new AttestationResultListener() {
                                @Override
                                public void onAttestationComplete(DeviceVerificationData verificationData) {
                                    // Saving happens before the caller is notified; if saving
                                    // throws, the caller's listener is not called.
                                    promonSecureStorage.saveString(StringTable.a(77849), gson.toJson(verificationData));
                                    attestationResultListener.onAttestationComplete(verificationData);
                                }

                                @Override
                                public void onAttestationFailure(Exception exception) {
                                    attestationResultListener.onAttestationFailure(new AttestationException(exception));
                                }
                            });
        } catch (Exception e) {
            attestationResultListener.onAttestationFailure(new AttestationException(e));
        }
    }

    private AndroidAttestation() {
    }

    /**
     * Configures only the singleton; later calls replace the options used by subsequent
     * attestations.
     */
    public static void setUp(AttestationOptions options) {
        InstanceHolder.instance.setOptions(options);
    }

    private void setOptions(AttestationOptions options) {
        this.options = options;
    }

    public void attest(
            final String packageName, final PromonSecureStorage promonSecureStorage, final ConfigurationDataSource configurationDataSource, final AttestationResultListener attestationResultListener) {
        // Returns at once; the listener is later called from an SDK executor thread, not the
        // caller's thread.
        VelsaRioSDK.getExecutor().submit(() -> AndroidAttestation.this.attestWithStorage(promonSecureStorage, attestationResultListener, configurationDataSource, packageName));
    }
}
