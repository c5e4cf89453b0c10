/*
 * Acts as a bound service that answers request messages from a client process, each reply carrying
 * one fixed response code and an optional byte array. onBind builds the HTTP configuration, device
 * data service, attestation helper and DUKPT service around one shared secure storage and hands
 * them to a fresh IncomingHandler wrapped in a Messenger. The handler either reads a value and
 * sends it back, or writes into secure storage. A BROADCAST_HEALTH request must arrive before
 * SAVE_PIN_BLOCK, because only then is the supplied PIN block stored rather than a fixed value.
 */
package com.velsario.iksdk.pinentry.services;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.velsario.iksdk.android.top.common.DeviceDataService;
import com.velsario.iksdk.android.top.common.attestation.AndroidAttestation;
import com.velsario.iksdk.android.top.common.attestation.AttestationServiceHelper;
import com.velsario.iksdk.android.top.common.attestation.models.AttestationOutcome;
import com.velsario.iksdk.android.top.common.attestation.models.DeviceHealth;
import com.velsario.iksdk.android.top.common.dukpt.DukptEncryptedData;
import com.velsario.iksdk.android.top.common.dukpt.DukptService;
import com.velsario.iksdk.android.top.common.exceptions.AttestationException;
import com.velsario.iksdk.android.top.common.httpconfig.TopHttpConfiguration;
import com.velsario.iksdk.android.top.common.rest.attestationservice.AttestationApi;
import com.velsario.iksdk.android.top.common.rest.attestationservice.models.AttestationResponse;
import com.velsario.iksdk.android.top.common.rest.deviceservice.DeviceApi;
import com.velsario.iksdk.android.top.common.storage.PromonSecureStorage;
import com.velsario.iksdk.android.top.common.storage.PromonSecureStorageImpl;
import com.velsario.iksdk.core.VelsaRioSDK;
import com.velsario.iksdk.core.auth.TokenResultListener;
import com.velsario.iksdk.core.auth.models.TokenDetails;
import com.velsario.iksdk.core.auth.models.UserProfile;
import com.velsario.iksdk.core.exceptions.LoginException;
import com.velsario.iksdk.core.httpconfig.HttpConfiguration;
import com.velsario.iksdk.core.log.audit.AuditLogger;
import com.velsario.iksdk.crypto_top.dukpt.enums.DukptKeyUsage;
import com.velsario.iksdk.crypto_top.dukpt.enums.KeyType;
import com.velsario.iksdk.crypto_top.dukpt.models.DukptKey;
import com.velsario.iksdk.crypto_top.dukpt.models.DukptResult;
import com.velsario.iksdk.crypto_top.dukpt.models.DukptWorkingKeySpec;
import com.velsario.iksdk.pinentry.enums.PinEntryError;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import retrofit2.Response;
import app.strings2.StringTable;

/**
 * A service that handles incoming messages for PIN entry and provides the requested details through
 * Messages.
 * <br>
 * Requests and the responses they are answered with:
 * <ul>
 *     <li>MESSAGE_TYPE_REQUEST_GET_DEVICE_ID - returned via MESSAGE_TYPE_RESPONSE_GET_DEVICE_ID</li>
 *     <li>MESSAGE_TYPE_REQUEST_GET_ACCESS_TOKEN - returned via MESSAGE_TYPE_RESPONSE_GET_ACCESS_TOKEN</li>
 *     <li>MESSAGE_TYPE_REQUEST_GET_BASE_URL - returned via MESSAGE_TYPE_RESPONSE_GET_BASE_URL</li>
 *     <li>MESSAGE_TYPE_REQUEST_GET_CREDENTIALS - returned via MESSAGE_TYPE_RESPONSE_GET_CREDENTIALS</li>
 *     <li>MESSAGE_TYPE_REQUEST_GET_ENVIRONMENT - returned via MESSAGE_TYPE_RESPONSE_GET_ENVIRONMENT</li>
 *     <li>MESSAGE_TYPE_REQUEST_BROADCAST_HEALTH - returned via MESSAGE_TYPE_RESPONSE_BROADCAST_HEALTH</li>
 *     <li>MESSAGE_TYPE_REQUEST_SAVE_PIN_BLOCK - returned via MESSAGE_TYPE_RESPONSE_SAVE_PIN_BLOCK</li>
 *     <li>MESSAGE_TYPE_REQUEST_BROADCAST_ERROR - returned via MESSAGE_TYPE_RESPONSE_BROADCAST_ERROR</li>
 * </ul>
 */
public class PinMessengerService  extends Service {

    /**
     * Each response code is its request code plus one, for example request 12 is answered with 13.
     * A client has to match replies by these values, so changing one side of a pair without the
     * other breaks that client.
     */
    public static final int MESSAGE_TYPE_REQUEST_GET_DEVICE_ID = 12;
    public static final int MESSAGE_TYPE_RESPONSE_GET_DEVICE_ID = 13;
    public static final int MESSAGE_TYPE_REQUEST_GET_ACCESS_TOKEN = 10;
    public static final int MESSAGE_TYPE_RESPONSE_GET_ACCESS_TOKEN = 11;
    public static final int MESSAGE_TYPE_REQUEST_GET_BASE_URL = 8;
    public static final int MESSAGE_TYPE_RESPONSE_GET_BASE_URL = 9;
    public static final int MESSAGE_TYPE_REQUEST_GET_CREDENTIALS = 18;
    public static final int MESSAGE_TYPE_RESPONSE_GET_CREDENTIALS = 19;
    public static final int MESSAGE_TYPE_REQUEST_GET_ENVIRONMENT = 16;
    public static final int MESSAGE_TYPE_RESPONSE_GET_ENVIRONMENT = 17;
    public static final int MESSAGE_TYPE_REQUEST_BROADCAST_HEALTH = 6;
    public static final int MESSAGE_TYPE_RESPONSE_BROADCAST_HEALTH = 7;
    public static final int MESSAGE_TYPE_REQUEST_SAVE_PIN_BLOCK = 2;
    public static final int MESSAGE_TYPE_RESPONSE_SAVE_PIN_BLOCK = 3;
    public static final int MESSAGE_TYPE_REQUEST_BROADCAST_ERROR = 4;
    public static final int MESSAGE_TYPE_RESPONSE_BROADCAST_ERROR = 5;

    static {
        // Runs once when the class loads, so the class is registered with StringTable before any
        // StringTable.get call in this file executes.
        StringTable.initClass(PinMessengerService.class, 339);
    }

    /**
     * A single storage instance per service object, given to both DeviceDataService and the
     * handler in onBind, so every reader and writer here uses the same store.
     */
    private final PromonSecureStorage promonSecureStorage;

    public PinMessengerService() {
        promonSecureStorage = new PromonSecureStorageImpl();
    }

    /**
     * The no-argument Handler constructor binds it to the Looper of the creating thread, which is
     * the main thread when onBind runs, so requests are handled one at a time there.
     */
    public static class IncomingHandler extends Handler {

        private final DukptService dukptService;
        private final AttestationServiceHelper attestationServiceHelper;
        private final DeviceDataService deviceDataService;
        private final HttpConfiguration httpConfiguration;
        private final PromonSecureStorage promonSecureStorage;
        /**
         * Starts false, becomes true only once a BROADCAST_HEALTH payload has been deserialized
         * and acknowledged, and is never reset, so it lasts for the life of this handler instance.
         */
        private boolean healthDataReceived;


        /**
         * Narrows the static variant's Exception to AttestationException: it passes
         * AttestationException through unchanged and wraps anything else, so callers need to catch
         * only one type.
         */
        private AttestationResponse attestDevice(final DeviceHealth deviceHealth) throws AttestationException {
            try {
                return attestDevice(dukptService, attestationServiceHelper, deviceHealth);
            } catch (AttestationException e) {
                throw e;
            } catch (Exception e) {
                throw new AttestationException(e);
            }
        }

        /**
         * Sends the device health to the attestation service under the next DUKPT working keys and
         * returns its decrypted answer; the working keys are wiped afterwards. DeviceAttestation
         * runs the same step for the app's own process.
         */
        public static AttestationResponse attestDevice(final DukptService dukptService,
                                                       final AttestationServiceHelper attestationServiceHelper,
                                                       final DeviceHealth deviceHealth) throws Exception {
            // Stays null if a precondition fails before key generation, so the finally block wipes
            // keys only when keys were actually derived.
            DukptResult dukptResult = null;
            try {

                // Without a loaded initial key, no working keys can be derived, so the method
                // fails before any network call.
                if (!dukptService.isInitialKeyLoaded()) {
                    throw new AttestationException(StringTable.get(4456));
                }

                // The profile owner is passed to key generation, so attestation requires a
                // signed-in profile.
                UserProfile userProfile = VelsaRioSDK.getInstance().getProfileDataSource().getUserProfile();
                if (userProfile == null) {
                    throw new AttestationException(StringTable.get(4455));
                }
                final String owner = userProfile.getOwner();
                // Derives four AES-256 working keys, two for MAC generate and verify and two for
                // encrypt and decrypt. The same result both protects the request and opens the
                // response, so all four come from one call.
                dukptResult = dukptService.generateNextWorkingKey(owner,
                        new DukptWorkingKeySpec(DukptKeyUsage.MessageAuthenticationGeneration, KeyType.AES256, null),
                        new DukptWorkingKeySpec(DukptKeyUsage.DataEncryptionEncrypt, KeyType.AES256, null),
                        new DukptWorkingKeySpec(DukptKeyUsage.MessageAuthenticationVerification, KeyType.AES256, null),
                        new DukptWorkingKeySpec(DukptKeyUsage.DataEncryptionDecrypt, KeyType.AES256, null));

                Response<DukptEncryptedData<AttestationResponse>> response = attestationServiceHelper.attestDevice(
                        dukptResult,
                        deviceHealth,
                        dukptService.getKeyLoadTimestamp());

                // A 401 is wrapped as a LoginException, so callers can tell an expired session
                // from other failures. Any other unsuccessful status, or a successful one with an
                // empty body, becomes a generic AttestationException.
                if (!response.isSuccessful() || response.body() == null) {
                    if (response.code() == 401) {
                        throw new AttestationException(new LoginException(response.message()));
                    }
                    throw new AttestationException(StringTable.get(4454));
                }
                // Decryption finishes before the finally block runs, so the working keys are still
                // intact here and are wiped only after the result exists.
                return response.body().decrypt(dukptResult, AttestationResponse.class);
            } finally {
                if (dukptResult != null) {
                    // Wipe the working keys once they are no longer needed
                    for (DukptKey key : dukptResult.getWorkingKeys()) {
                        // Wipes through the mutable view of each key, so the key material is
                        // cleared in place whether the method returns or throws.
                        key.getKey().mutable().wipe();
                    }
                }
            }
        }

        public IncomingHandler(final AttestationServiceHelper attestationServiceHelper,
                               final DukptService dukptService,
                               final PromonSecureStorage promonSecureStorage,
                               final HttpConfiguration httpConfiguration,
                               final DeviceDataService deviceDataService) {
            this.attestationServiceHelper = attestationServiceHelper;
            this.dukptService = dukptService;
            this.promonSecureStorage = promonSecureStorage;
            this.deviceDataService = deviceDataService;
            this.httpConfiguration = httpConfiguration;
        }

        @Override
        public void handleMessage(final Message msg) {
            // A request with no reply target is dropped before the switch, so even SAVE_PIN_BLOCK
            // and BROADCAST_ERROR then cause no storage write.
            if (msg.replyTo == null) {
                return;
            }
            switch (msg.what) {
                case MESSAGE_TYPE_REQUEST_GET_DEVICE_ID:
                    try {
                        String deviceId = deviceDataService.getDeviceId();
                        // When there is no device ID, a null payload makes sendMessage omit the
                        // bundle entry, and the reply carries only its response code.
                        sendMessage(msg.replyTo, MESSAGE_TYPE_RESPONSE_GET_DEVICE_ID,
                                deviceId != null ? deviceId.getBytes() : null);
                    } catch (RemoteException e) {
                        //Do nothing
                    }
                    break;

                case MESSAGE_TYPE_REQUEST_GET_ACCESS_TOKEN:
                    // The token arrives through a callback, so the reply is sent from the listener
                    // and not before break. handleMessage returns before the client gets an
                    // answer.
                    VelsaRioSDK.getInstance().getAuthentication().getToken(new TokenResultListener() {

                        @Override
                        public void onTokenAcquired(final TokenDetails tokenDetails) {
                            try {
                                sendMessage(msg.replyTo, MESSAGE_TYPE_RESPONSE_GET_ACCESS_TOKEN,
                                        tokenDetails.getIdToken().getBytes());
                            } catch (RemoteException e) {
                                //Do nothing
                            }
                        }

                        @Override
                        public void onError(final Throwable error) {
                            VelsaRioSDK.getInstance().getLogger().error(error);
                            // On failure no reply is sent. A fixed value is written to secure
                            // storage under a fixed key and the error is logged.
                            promonSecureStorage.saveBytes(StringTable.get(8172),
                                    StringTable.get(8171).getBytes());
                        }
                    });
                    break;

                case MESSAGE_TYPE_REQUEST_GET_BASE_URL:

                    try {
                        String baseUrl = httpConfiguration.getBaseUrl();
                        // A base URL that cannot be read causes no reply. Instead the fixed value
                        // is written under the same key that SAVE_PIN_BLOCK stores the PIN block
                        // under.
                        sendMessage(msg.replyTo, MESSAGE_TYPE_RESPONSE_GET_BASE_URL, baseUrl.getBytes());
                    } catch (RemoteException e) {
                        //Do nothing
                    } catch (IOException e) {
                        VelsaRioSDK.getInstance().getLogger().error(e);
                        promonSecureStorage.saveBytes(StringTable.get(4462),
                                StringTable.get(4461).getBytes());
                    }
                    break;

                case MESSAGE_TYPE_REQUEST_GET_CREDENTIALS:
                    try {
                        final String keystoreCredentials = VelsaRioSDK.getInstance().getConfigurationDataSource()
                                .getConfiguration().getKeystoreCredentials();
                        // The string is encoded with the platform default charset, so the client
                        // must decode it with the same charset.
                        sendMessage(msg.replyTo, MESSAGE_TYPE_RESPONSE_GET_CREDENTIALS, keystoreCredentials.getBytes());
                    } catch (RemoteException e) {
                        //Do nothing
                    }
                    break;

                case MESSAGE_TYPE_REQUEST_GET_ENVIRONMENT:
                    try {
                        final String environment = VelsaRioSDK.getInstance().getConfigurationDataSource()
                                .getConfiguration().getEnvironment();
                        sendMessage(msg.replyTo, MESSAGE_TYPE_RESPONSE_GET_ENVIRONMENT, environment.getBytes());
                    } catch (RemoteException e) {
                        //Do nothing
                    }
                    break;

                case MESSAGE_TYPE_REQUEST_BROADCAST_HEALTH:
                    try {
                        // Request payloads are read under one StringTable key, while sendMessage
                        // writes replies under a different one.
                        byte[] bytes = msg.getData().getByteArray(StringTable.get(4460));

                        // A payload that fails to deserialize throws IOException or
                        // ClassNotFoundException and is handled in the catch below. No attestation
                        // is queued, no reply is sent, and the flag stays false.
                        final DeviceHealth deviceHealth = DeviceHealth.deserializeFromByteArray(bytes);

                        //Run asynchronously
                        VelsaRioSDK.getExecutor().submit(() -> {
                            try {
                                AttestationOutcome attestationOutcome = attestDevice(deviceHealth)
                                        .getResult();
                                // Any outcome other than PASSED records a fixed value under a
                                // fixed storage key. An exception thrown during attestation leads
                                // to the same write.
                                if (attestationOutcome != AttestationOutcome.PASSED) {
                                    promonSecureStorage.saveBytes(StringTable.get(4458),
                                            StringTable.get(4457).getBytes());
                                }

                                // HARD_LOCK also clears DUKPT data and the stored device ID, so
                                // later attestation fails the initial-key check until the device
                                // is provisioned again.
                                if (attestationOutcome == AttestationOutcome.HARD_LOCK) {
                                    //De-provision flagged device
                                    dukptService.clearData();
                                    deviceDataService.deleteDeviceId();
                                }
                            } catch (AttestationException e) {
                                VelsaRioSDK.getInstance().getLogger().error(e);
                                promonSecureStorage.saveBytes(StringTable.get(4458),
                                        StringTable.get(4457).getBytes());
                            }
                        });
                        sendMessage(msg.replyTo, MESSAGE_TYPE_RESPONSE_BROADCAST_HEALTH);
                        // Set only after the acknowledgement is sent, so a RemoteException leaves
                        // the flag false. The flag records receipt of health data, not a passed
                        // attestation.
                        healthDataReceived = true;

                    } catch (RemoteException e) {
                        //Do nothing
                    } catch (IOException | ClassNotFoundException | AttestationException e) {
                        VelsaRioSDK.getInstance().getLogger().error(e);
                        promonSecureStorage.saveBytes(StringTable.get(4462),
                                StringTable.get(4461).getBytes());
                    }
                    break;

                case MESSAGE_TYPE_REQUEST_SAVE_PIN_BLOCK:
                    byte[] pinBlockBytes = msg.getData().getByteArray(StringTable.get(4460));
                    // Before any health broadcast, the client's bytes are discarded and the fixed
                    // value is written into the PIN block slot. The acknowledgement is sent either
                    // way.
                    if (healthDataReceived) {
                        promonSecureStorage.saveBytes(StringTable.get(4462), pinBlockBytes);
                    } else {
                        promonSecureStorage.saveBytes(StringTable.get(4462),
                                StringTable.get(4461).getBytes());
                    }
                    try {
                        sendMessage(msg.replyTo, MESSAGE_TYPE_RESPONSE_SAVE_PIN_BLOCK);
                    } catch (RemoteException e) {
                        //Do nothing
                    }
                    break;

                case MESSAGE_TYPE_REQUEST_BROADCAST_ERROR:
                    byte[] errorBytes = msg.getData().getByteArray(StringTable.get(4460));
                    // The decoded error is written to the audit log, and the PIN block slot is
                    // then overwritten with the fixed value, replacing any block saved earlier.
                    PinEntryError pinEntryError = PinEntryError.fromByteArray(errorBytes);
                    AuditLogger.getInstance().addAuditLogEvent(StringTable.get(4463), pinEntryError.toString(), null, false);
                   promonSecureStorage.saveBytes(StringTable.get(4462),
                            StringTable.get(4461).getBytes());
                    try {
                        sendMessage(msg.replyTo, MESSAGE_TYPE_RESPONSE_BROADCAST_ERROR);
                    } catch (RemoteException e) {
                        //Do nothing
                    }
                    break;

                default:
                    // Codes not listed above go to the base Handler implementation and get no
                    // reply.
                    super.handleMessage(msg);
            }
        }

        /**
         * Sends an acknowledgement that carries only the response code.
         */
        private void sendMessage(final Messenger replyTo, final int type) throws RemoteException {
            sendMessage(replyTo, type, null);
        }

        private void sendMessage(final Messenger replyTo, final int type, final byte[] content) throws RemoteException {
            // Message.obtain takes a message from the system pool, and getData creates its bundle
            // on first access. Null content leaves the bundle empty.
            final Message message = Message.obtain();
            message.what = type;
            if (content != null) {
                message.getData().putByteArray(StringTable.get(4459), content);
            }
            replyTo.send(message);
        }

    }

    @Override
    public IBinder onBind(final Intent intent) {



        try {
            // Each bind builds new collaborators and a new handler, so healthDataReceived starts
            // false for that binder.
            final VelsaRioSDK ikSDK = VelsaRioSDK.getInstance();
            final TopHttpConfiguration httpConfiguration = new TopHttpConfiguration(getApplicationContext(),
                    ikSDK.getConfigurationDataSource());
            final DeviceDataService deviceDataService = new DeviceDataService(promonSecureStorage);
            // Both REST clients are created from the same httpConfiguration, so attestation and
            // device calls share one base URL and HTTP setup.
            final AttestationServiceHelper attestationServiceHelper = new AttestationServiceHelper(this,
                    promonSecureStorage,
                    ikSDK.getRetrofitBuilder(null, httpConfiguration, null)
                            .create(AttestationApi.class),
                    ikSDK.getProfileDataSource(),
                    ikSDK.getConfigurationDataSource(),
                    AndroidAttestation.getInstance(),
                    deviceDataService);
            final DukptService dukptService = new DukptService(ikSDK.getLogger(),
                    ikSDK.getRetrofitBuilder(null, httpConfiguration, null)
                            .create(DeviceApi.class), deviceDataService);
            final Messenger mMessenger = new Messenger(new IncomingHandler(attestationServiceHelper,
                    dukptService,
                    promonSecureStorage,
                    httpConfiguration,
                    deviceDataService));
            return mMessenger.getBinder();

        } catch (IOException | CertificateException | NoSuchAlgorithmException | UnrecoverableKeyException |
                 KeyStoreException | KeyManagementException e) {
        }
        // Reached only when one of the listed exceptions is thrown while building the
        // collaborators, in which case the bind gets no binder.
        return null;
    }
    @Override
    public void onRebind(Intent intent) {
        // Only delegates to the base class and does no work of its own.
        super.onRebind(intent);
    }
}
