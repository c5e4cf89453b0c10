/*
 * Manages the DUKPT key state kept in SecureStorage: deriving working keys, loading or replacing
 * the initial key, clearing data and recording when a key was last loaded. Each operation opens
 * its own Dukpt over the shared secureStorage inside try-with-resources. When derivation throws
 * DukptOperationCeasedException, the service fetches a TR-31 wrapped initial key from the device
 * API and unwraps it with the current update key. It then installs that key and retries derivation
 * once. A successful load or update stores the current time.
 */
package com.velsario.iksdk.android.top.common.dukpt;

import at.favre.lib.bytes.Bytes;

import com.velsario.iksdk.android.top.common.DeviceDataService;
import com.velsario.iksdk.android.top.common.rest.deviceservice.DeviceApi;
import com.velsario.iksdk.android.top.common.rest.deviceservice.models.DukptInitialKeyDetails;
import com.velsario.iksdk.core.VelsaRioSDK;
import com.velsario.iksdk.core.log.Logger;
import com.velsario.iksdk.core.storage.SecureStorage;
import com.velsario.iksdk.crypto.tr31.TR31;
import com.velsario.iksdk.crypto.tr31.TR31UnprotectResult;
import com.velsario.iksdk.crypto.tr31.enums.ModeOfUse;
import com.velsario.iksdk.crypto.tr31.enums.TR31KeyUsage;
import com.velsario.iksdk.crypto_top.dukpt.Dukpt;
import com.velsario.iksdk.crypto_top.dukpt.enums.KeyType;
import com.velsario.iksdk.crypto_top.dukpt.exceptions.DukptOperationCeasedException;
import com.velsario.iksdk.crypto_top.dukpt.models.DukptResult;
import com.velsario.iksdk.crypto_top.dukpt.models.DukptWorkingKeySpec;

import java.time.Instant;

import retrofit2.Response;
import app.strings2.StringTable;

public class DukptService {

    private static final String KEY_LOAD_TIMESTAMP = null;
    private final Logger logger;
    private final SecureStorage secureStorage = VelsaRioSDK.getInstance().getSecureStorage();
    private final DeviceApi deviceApi;
    private final DeviceDataService deviceDataService;

    static {
        StringTable.initForClass(DukptService.class, 1282);
    }

    public DukptService(Logger logger, DeviceApi deviceApi, DeviceDataService deviceDataService) {
        this.logger = logger;
        this.deviceApi = deviceApi;
        this.deviceDataService = deviceDataService;
    }

    /**
     * The retry passes false, so a second DukptOperationCeasedException is rethrown rather than
     * recursing again. The first Dukpt is already closed when the catch runs, so updateInitialKey
     * works on fresh instances.
     */
    private DukptResult generateNextWorkingKeyInternal(boolean attemptInitialKeyUpdate, String authToken, DukptWorkingKeySpec... workingKeySpecs)
            throws Exception {
        try (Dukpt dukpt = new Dukpt(secureStorage)) {
            return dukpt.generateNextWorkingKey(workingKeySpecs);
        } catch (DukptOperationCeasedException e) {
            if (attemptInitialKeyUpdate && updateInitialKey(authToken)) {
                return generateNextWorkingKeyInternal(false, authToken, workingKeySpecs);
            }
            throw e;
        }
    }

    private void updateKeyLoadTimestamp() {
        // The time is saved as Instant.toString text, which is what Instant.parse reads back in
        // getKeyLoadTimestamp.
        secureStorage.saveString(StringTable.decode(31179), Instant.now().toString());
    }

    public void clearData() {
        try (Dukpt dukpt = new Dukpt(secureStorage)) {
            dukpt.clearDukptData();
        } catch (Exception e) {
            // Failures are only logged, so the caller cannot tell whether the data was cleared.
            logger.error(e);
        }
    }

    public DukptResult generateNextWorkingKey(String authToken, DukptWorkingKeySpec... workingKeySpecs)
            throws Exception {
        return generateNextWorkingKeyInternal(true, authToken, workingKeySpecs);
    }

    public Instant getKeyLoadTimestamp() {
        String key = StringTable.decode(31180);
        // A missing entry yields null; a stored value that Instant.parse cannot read throws
        // DateTimeParseException.
        if (secureStorage.getString(key) == null) {
            return null;
        }
        return Instant.parse(secureStorage.getString(key));
    }

    public boolean isInitialKeyLoaded() {
        try (Dukpt dukpt = new Dukpt(secureStorage)) {
            return dukpt.isInitialKeyLoaded();
        } catch (Exception e) {
            // Any failure to open or query Dukpt is reported the same way as having no key loaded.
            logger.error(e);
            return false;
        }
    }

    /**
     * Returns false for a key not valid for deriving other keys as an initial DUKPT key; the
     * unwrapped key goes through the same mutable().secureWipe() call on every exit path.
     */
    public boolean loadInitialKey(TR31UnprotectResult unprotectResult, Bytes kcv) {
        // All three conditions must hold: a valid unwrap, usage InitialDUKPTKey and mode
        // DeriveOtherKeys. A valid key with any other mode is wiped and refused.
        if (!unprotectResult.isValid() || unprotectResult.getAllowedKeyUsage() != TR31KeyUsage.InitialDUKPTKey ||
                unprotectResult.getAllowedModeOfUse() != ModeOfUse.DeriveOtherKeys) {
            unprotectResult.getKey().mutable().secureWipe();
            return false;
        }

        try (Dukpt dukpt = new Dukpt(secureStorage)) {
            dukpt.loadInitialKey(unprotectResult.getKey(), KeyType.AES256, kcv);
            // The timestamp is written only after Dukpt accepts the key, so a failed load keeps
            // the previous timestamp.
            updateKeyLoadTimestamp();
            return true;
        } catch (Exception e) {
            logger.error(e);
        } finally {
            unprotectResult.getKey().mutable().secureWipe();
        }
        return false;
    }

    public boolean updateInitialKey(String authToken) {
        try {
            String initialKeyId;
            // The current initial key ID is read in its own Dukpt, which is closed before the
            // network call, and is sent hex-encoded.
            try (Dukpt dukptInitialKeyId = new Dukpt(secureStorage)) {
                initialKeyId = dukptInitialKeyId.getInitialKeyId().encodeHex();
            }
            final String deviceId = deviceDataService.getDeviceId();
            // Retrofit's execute() is synchronous, so this blocks the calling thread until the
            // server responds or the call fails.
            Response<DukptInitialKeyDetails> response = deviceApi.updateDukptInitialKey(authToken, deviceId, initialKeyId, new Object()).execute();
            try (Dukpt dukpt = new Dukpt(secureStorage)) {
                // The update key is fetched from DUKPT state even when the response turns out to
                // be unsuccessful.
                try (TR31 tr31 = new TR31(dukpt.getDukptUpdateKey(KeyType.AES256))) {
                    if (response.isSuccessful() && response.body() != null) {
                        DukptInitialKeyDetails dukptInitialKeyDetails = response.body();
                        TR31UnprotectResult unprotectResult = tr31.unprotect(dukptInitialKeyDetails.getWrappedInitialKey());

                        // This applies the same acceptance rule as loadInitialKey.
                        if (!unprotectResult.isValid() || unprotectResult.getAllowedKeyUsage() != TR31KeyUsage.InitialDUKPTKey ||
                                unprotectResult.getAllowedModeOfUse() != ModeOfUse.DeriveOtherKeys) {
                            unprotectResult.getKey().mutable().secureWipe();
                            return false;
                        }

                        try {
                            // If the update throws, the finally block wipes the key and the outer
                            // catch returns false.
                            dukpt.updateInitialKey(unprotectResult.getKey(), KeyType.AES256, dukptInitialKeyDetails.getInitialKeyId());
                            updateKeyLoadTimestamp();
                            return true;
                        } finally {
                            unprotectResult.getKey().mutable().secureWipe();
                        }
                    } else {
                        logger.error(StringTable.decode(31181));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e);
        }
        return false;
    }
}
