/*
 * Runs a PIN entry screen that talks to PinMessengerService through Messenger request and reply
 * pairs, and will not save a PIN block until device attestation has passed. onStart binds the
 * service. Once it connects, a background task fetches credentials, base URL, environment, access
 * token and device id from the service, builds the HTTP configuration and the PinEntryHelper, and
 * then hands the helper to the subclass. Every service call goes through exchangeMessage, which
 * posts the send onto a per-connection HandlerThread and waits up to five seconds for a reply of
 * the expected type. Losing focus, pausing, stopping without a saved PIN, and a sixty-second timer
 * can each report an error to the service.
 */
package com.velsario.iksdk.pinentry.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.ViewCompat;

import com.google.gson.Gson;
import com.velsario.iksdk.android.common.storage.AndroidEncryptedFileStorage;
import com.velsario.iksdk.android.top.common.attestation.models.DeviceHealth;
import com.velsario.iksdk.android.top.common.httpconfig.TopHttpConfiguration;
import com.velsario.iksdk.android.top.common.rest.toptransactionservice.ToPTransactionServiceFactory;
import com.velsario.iksdk.core.auth.SimpleAuthenticatingInterceptor;
import com.velsario.iksdk.core.auth.models.UserProfile;
import com.velsario.iksdk.core.log.ConsoleLogger;
import com.velsario.iksdk.core.transaction.models.PinBlockResult;
import com.velsario.iksdk.pinentry.PinDataService;
import com.velsario.iksdk.pinentry.R;
import com.velsario.iksdk.pinentry.attestation.PinHealthListener;
import com.velsario.iksdk.pinentry.attestation.PinPromonObserver;
import com.velsario.iksdk.pinentry.enums.PinEntryError;
import com.velsario.iksdk.pinentry.exceptions.NfcNotEnabledException;
import com.velsario.iksdk.pinentry.helpers.NfcHelper;
import com.velsario.iksdk.pinentry.helpers.PinEntryHelper;
import com.velsario.iksdk.pinentry.services.PinMessengerService;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Base64;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.strings2.StringTable;
import app.strings2.WindowFlags;

public abstract class PinEntryBaseActivity extends AppCompatActivity implements PinDataService, PinHealthListener {
    /**
     * Static, so every instance shares one cached pool. Blocking service round trips run here
     * instead of on the main thread.
     */
    public final static ExecutorService PinExecutorService = Executors.newCachedThreadPool();
    /**
     * exchangeMessage needs both this and handlerThread, and both exist only between
     * onServiceConnected and onServiceDisconnected.
     */
    Messenger serviceMessenger = null;
    boolean bound;
    PinEntryHelper pinEntryHelper;
    HandlerThread handlerThread;
    /**
     * Completed once by completeAttestation. It holds true only when the service acknowledged the
     * health report and the status was neither severe nor fatal. savePinBlock blocks on it.
     */
    private final CompletableFuture<Boolean> attestationCompleteFuture = new CompletableFuture<>();
    /**
     * Set only after the service acknowledges a saved PIN block. onStop reads it to decide whether
     * to report a cancellation.
     */
    private boolean pinSaved;
    /**
     * Holds the sixty-second timeout task from onCreate, which onDestroy cancels.
     */
    private ScheduledFuture<?> scheduledFuture;
    /**
     * Sends the serialized health report to the service and waits up to 5 seconds for the matching
     * reply. Success requires both that reply and a health status that is neither severe nor
     * fatal. Any other outcome broadcasts PinEntryAttestationFailed before the future is settled.
     */
    private static void completeAttestation(PinEntryBaseActivity pinEntryActivity, DeviceHealth deviceHealth) {
        boolean success = false;
        try {
            // A timeout, a wrong reply type or a send failure throws out of get and into the
            // catch, so success stays false.
            pinEntryActivity.exchangeMessage(PinMessengerService.MESSAGE_TYPE_REQUEST_BROADCAST_HEALTH, deviceHealth.serializeToByteArray(), PinMessengerService.MESSAGE_TYPE_RESPONSE_BROADCAST_HEALTH)
                .get(5, TimeUnit.SECONDS);
            if(!deviceHealth.isHealthStatusSevere() && !deviceHealth.isHealthStatusFatal()) {
                success = true;
            }
        } catch(Exception exception) {
            pinEntryActivity.attestationCompleteFuture.completeExceptionally(exception);
        }

        if(!success) {
            try {
                pinEntryActivity.broadcastPinEntryError(PinEntryError.PinEntryAttestationFailed);
            } catch(Exception exception) {
                // The isDone check keeps the first exception when the health exchange has already
                // failed.
                if(!pinEntryActivity.attestationCompleteFuture.isDone()) {
                    pinEntryActivity.attestationCompleteFuture.completeExceptionally(exception);
                }
            }
        }

        // If the future was already completed exceptionally, complete has no effect, so waiters
        // see that exception instead of false.
        pinEntryActivity.attestationCompleteFuture.complete(success);
    }

    /**
     * Connection callbacks arrive on the main thread. All the blocking setup is pushed onto
     * PinExecutorService so the UI does not stall for up to 5 seconds per request.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            serviceMessenger = new Messenger(service);
            bound = true;

            // The thread name is a StringTable string with this connection's hashCode appended.
            handlerThread = new HandlerThread(StringTable.get(42427) + hashCode());
            // The thread must be started before any exchangeMessage call, because getLooper
            // returns null for a thread that was never started.
            handlerThread.start();

            pinEntryHelper = new PinEntryHelper(PinEntryBaseActivity.this);

            PinExecutorService.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Let's validate this PIN entry request!
                        PinPromonObserver pinPromonObserver = PinPromonObserver.getInstance();
                        // Without an observer, the request is rejected: the error is reported and
                        // the screen closes.
                        if(pinPromonObserver == null) {
                            // We're not allowed to process a PIN entry request
                            broadcastPinEntryError(PinEntryError.PinEntryAttestationFailed);
                            // finish is posted to the main looper because this code runs on an
                            // executor thread.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            });
                            return;
                        }

                        // Bootstrap TopSDK
                        String keystoreCredentials = getKeystoreCredentials();
                        String baseUrl = getDeviceBaseUrl();
                        String environment = getEnvironment();
                        TopHttpConfiguration topHttpConfiguration = new TopHttpConfiguration(getApplicationContext(), keystoreCredentials, environment, baseUrl);

                        // set PromonMobile listener so we get alerted if something's wrong during PIN Entry
                        pinPromonObserver.setListener(PinEntryBaseActivity.this);

                        // otherwise setup PinEntry
                        String accessToken = getAccessToken();
                        // The profile is decoded locally from the token's payload, with no further
                        // service call.
                        UserProfile userProfile = getUserDetailsFromAccessToken(accessToken);
                        pinEntryHelper.setup(new AndroidEncryptedFileStorage(getApplicationContext(), new ConsoleLogger()),
                                ToPTransactionServiceFactory.create(new SimpleAuthenticatingInterceptor(accessToken), topHttpConfiguration),
                                getDeviceVelsarioId(), userProfile);

                        // Called on this executor thread, so the subclass must move any view work
                        // to the main thread itself.
                        onPinEntryHelperReady(pinEntryHelper);
                        showHideProgressIndicator(false);
                    } catch(Exception e) {
                        // Setup failures close the screen without broadcasting an error.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        });
                    }
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            serviceMessenger = null;
            bound = false;

            handlerThread.quitSafely();
            handlerThread = null;
        }
    };

    /**
     * onError is reached only when exchangeMessage fails to send. Replies from the service always
     * go through onReply.
     */
    public interface ReplyCallback {
        void onReply(int whatCode, byte[] data);
        void onError(Throwable cause);
    }

    /**
     * Instances are constructed inside exchangeMessage's runnable, which runs on handlerThread.
     * The no-argument Handler constructor binds to the current thread's looper, so replies are
     * handled on handlerThread.
     */
    public static class ReplyHandler extends Handler {
        private final ReplyCallback callback;

        public ReplyHandler(ReplyCallback callback) {
            this.callback = callback;
        }

        @Override
        public void handleMessage(Message message) {
            // The payload is read under a StringTable key and is null when the reply carries no
            // such entry.
            this.callback.onReply(message.what, message.getData().getByteArray(StringTable.get(27912)));
        }
    }

    @Override
    public void onComplete(DeviceHealth deviceHealth) {
        // completeAttestation blocks for up to 5 seconds, so it runs on the executor instead of
        // the caller's thread.
        PinExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                completeAttestation(PinEntryBaseActivity.this, deviceHealth);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // An NFC adapter that is turned off is not treated as an error.
            NfcHelper.lockNfcReader(this);
        } catch(NfcNotEnabledException nfcNotEnabledException) {
            // Ignore.
        }

        // Start timer
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        // After sixty seconds, the timeout is reported (ignoring any failure to reach the service)
        // and the screen closes, unless onDestroy cancels the task first.
        scheduledFuture = scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                try {
                    broadcastPinEntryError(PinEntryError.PinEntryTimeout);
                } catch(Exception e) {
                    // Ignore
                }
                finish();
            }
        },60, TimeUnit.SECONDS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // cancel(true) also interrupts the task if it is already running.
        scheduledFuture.cancel(true);

        try {
            // pinEntryHelper is still null if the service never connected. The resulting exception
            // is swallowed here along with any close failure.
            pinEntryHelper.close();
        } catch(Exception e) {
            // Ignore
        }

        PinPromonObserver pinPromonObserver = PinPromonObserver.getInstance();
        if(pinPromonObserver != null) {
            pinPromonObserver.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The isFinishing check keeps deliberate finishes, such as accept or timeout, from also
        // reporting a lost-focus error.
        if(!isFinishing()) {
            try {
                broadcastPinEntryError(PinEntryError.PinEntryLostFocus);
            } catch (Exception e) {
                // Ignore
            }
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Intent intent = new Intent(this, PinMessengerService.class);
        // BIND_AUTO_CREATE starts the service if it is not already running. The connection
        // callback then drives the rest of setup.
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onStop() {
        super.onStop();

        showHideProgressIndicator(false);

        // If the PIN was not saved, report the entry as cancelled
        if(!pinSaved) {
            try {
                broadcastPinEntryError(PinEntryError.PinEntryCancelled);
            } catch (Exception e) {
                // Ignore
            }
        }

        // The bound guard stops a second unbind, which Android rejects with
        // IllegalArgumentException. onServiceDisconnected also clears the flag.
        if(bound) {
            unbindService(serviceConnection);
            bound = false;
        }
    }

    private void blockScreenshots() {
        // FLAG_SECURE blocks screenshots and screen recording of the window while the PIN is
        // shown.
        WindowFlags.setFlags(getWindow(), WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    private void hideSystemUI() {
        Window window = getWindow();
        WindowInsetsControllerCompat windowInsetsController = ViewCompat.getWindowInsetsController(window.getDecorView());
        if (windowInsetsController != null) {
            // Hides both the status bar and the navigation bar. A null controller leaves the bars
            // visible.
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus can return repeatedly, so the bars and the secure flag are applied again each
        // time.
        if(hasFocus) {
            hideSystemUI();
            blockScreenshots();
        } else {
            if(!isFinishing()) {
                try {
                    broadcastPinEntryError(PinEntryError.PinEntryLostFocus);
                } catch (Exception e) {
                    // Ignore
                }
                finish();
            }
        }
    }

    // ------------------------------------ OVERRIDES ---------------------------------------
    @Override
    public String getPanToken() throws Exception {
        // Returns a fixed StringTable string without asking the service.
        return StringTable.get(35990);
    }

    @Override
    public void savePinBlock(PinBlockResult pinBlock) throws Exception {

        // Wait around until attestation passed
        try {
            // A false result, a timeout, an interruption or an exceptional completion all return
            // quietly without saving. pinSaved stays false, so onStop later reports the entry as
            // cancelled.
            if(attestationCompleteFuture.get(5, TimeUnit.SECONDS) == false) {
                return;
            }
        } catch (Throwable disregard) {
            return;
        }

        // The pin block is serialized to JSON with Gson and sent as bytes in the platform default
        // charset.
        CompletableFuture<byte[]> result = exchangeMessage(PinMessengerService.MESSAGE_TYPE_REQUEST_SAVE_PIN_BLOCK, new Gson().toJson(pinBlock).getBytes(), PinMessengerService.MESSAGE_TYPE_RESPONSE_SAVE_PIN_BLOCK);
        result.get(5, TimeUnit.SECONDS);
        // Reached only when the acknowledgement of the expected type arrives within 5 seconds.
        // Otherwise get throws and the flag stays false.
        pinSaved = true;
    }

    @Override
    public void broadcastPinEntryError(PinEntryError error) throws Exception {
        // Throws on a timeout or a mismatched reply. Every caller in these files catches and
        // ignores that.
        CompletableFuture<byte[]> result = exchangeMessage(PinMessengerService.MESSAGE_TYPE_REQUEST_BROADCAST_ERROR, error.toByteArray(), PinMessengerService.MESSAGE_TYPE_RESPONSE_BROADCAST_ERROR);
        result.get(5, TimeUnit.SECONDS);
    }

    public abstract void onPinEntryHelperReady(PinEntryHelper pinEntryHelper);

    public abstract void showHideProgressIndicator(boolean show);

    // ----------------------------------------------------------------------------------------

    private CompletableFuture<byte[]> exchangeMessage(int messageId, byte[] data, int expectedReplyId) {
        // Returns at once. The send is posted to handlerThread, and the caller's get does the
        // waiting. Calling this before onServiceConnected throws a NullPointerException, because
        // handlerThread is still null.
        CompletableFuture<byte[]> future = new CompletableFuture<>();
        new Handler(this.handlerThread.getLooper()).post(new Runnable() {
            @Override
            public void run() {
                Message message = Message.obtain();
                message.what = messageId;
                // With null data, the message carries only its what code and no bundle.
                if(data != null) {
                    Bundle bundle = new Bundle();
                    bundle.putByteArray(StringTable.get(35988), data);
                    message.setData(bundle);
                }

                ReplyCallback replyCallback = new ReplyCallback() {
                    @Override
                    public void onReply(int resultCode, byte[] data) {
                        // A reply of any other type fails the future with a bare Exception instead
                        // of passing the data through.
                        if(resultCode != expectedReplyId) {
                            future.completeExceptionally(new Exception());
                            return;
                        }
                        future.complete(data);
                    }

                    @Override
                    public void onError(Throwable cause) {
                        future.completeExceptionally(cause);
                    }
                };
                // replyTo lets the service answer this one request. Each call gets its own handler
                // and callback, so concurrent requests do not share completion state.
                message.replyTo = new Messenger(new ReplyHandler(replyCallback));
                try {
                    serviceMessenger.send(message);
                } catch(RemoteException remoteException) {
                    // A failed send settles the future right away, so the caller does not wait out
                    // the full 5 seconds.
                    replyCallback.onError(remoteException);
                }
            }
        });

        return future;
    }

    final String getAccessToken() throws ExecutionException, InterruptedException, TimeoutException {
        CompletableFuture<byte[]> result = exchangeMessage(PinMessengerService.MESSAGE_TYPE_REQUEST_GET_ACCESS_TOKEN, null, PinMessengerService.MESSAGE_TYPE_RESPONSE_GET_ACCESS_TOKEN);
        // The reply bytes are decoded with the platform default charset. A reply without a payload
        // would make new String throw a NullPointerException.
        byte[] data = result.get(5, TimeUnit.SECONDS);
        return new String(data);
    }

    final String getDeviceBaseUrl() throws ExecutionException, InterruptedException, TimeoutException {
        CompletableFuture<byte[]> result = exchangeMessage(PinMessengerService.MESSAGE_TYPE_REQUEST_GET_BASE_URL, null, PinMessengerService.MESSAGE_TYPE_RESPONSE_GET_BASE_URL);
        byte[] data = result.get(5, TimeUnit.SECONDS);
        return new String(data);
    }

    /**
     * Takes the second segment after splitting, Base64-decodes it and parses it as UserProfile
     * JSON. Fewer than two segments throws ArrayIndexOutOfBoundsException, and characters outside
     * the basic and URL-safe Base64 alphabets throw IllegalArgumentException.
     */
    final UserProfile getUserDetailsFromAccessToken(String token) {
        // The separator is a StringTable string passed to split, which treats it as a regular
        // expression.
        String[] tokenSegments = token.split(StringTable.get(35987));
        String body = tokenSegments[1];
        // Mapping '-' to '+' and '_' to '/' lets the basic decoder accept URL-safe input, and that
        // decoder does not require '=' padding.
        String decoded = new String(Base64.getDecoder().decode(body.replace('-', '+').replace('_', '/').getBytes()));
        return new Gson().fromJson(decoded, UserProfile.class);
    }

    final String getKeystoreCredentials() throws ExecutionException, InterruptedException, TimeoutException {
        CompletableFuture<byte[]> result = exchangeMessage(PinMessengerService.MESSAGE_TYPE_REQUEST_GET_CREDENTIALS, null, PinMessengerService.MESSAGE_TYPE_RESPONSE_GET_CREDENTIALS);
        byte[] data = result.get(5, TimeUnit.SECONDS);
        return new String(data);
    }

    final String getDeviceVelsarioId() throws Exception {
        CompletableFuture<byte[]> result = exchangeMessage(PinMessengerService.MESSAGE_TYPE_REQUEST_GET_DEVICE_ID, null, PinMessengerService.MESSAGE_TYPE_RESPONSE_GET_DEVICE_ID);
        byte[] data = result.get(5, TimeUnit.SECONDS);
        return new String(data);
    }

    final String getEnvironment() throws ExecutionException, InterruptedException, TimeoutException {
        CompletableFuture<byte[]> result = exchangeMessage(PinMessengerService.MESSAGE_TYPE_REQUEST_GET_ENVIRONMENT, null, PinMessengerService.MESSAGE_TYPE_RESPONSE_GET_ENVIRONMENT);
        byte[] data = result.get(5, TimeUnit.SECONDS);
        return new String(data);
    }

    private DecimalFormat getDisplayMoneyFormatter() {
        // The symbols are fixed to '.' and ',' so the output does not depend on the device locale.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
        symbols.setDecimalSeparator('.');
        symbols.setGroupingSeparator(',');
        DecimalFormat moneyFormat = new DecimalFormat();
        // Exactly two fraction digits, so 100.5 becomes "100.50".
        moneyFormat.setMinimumFractionDigits(2);
        moneyFormat.setMaximumFractionDigits(2);
        moneyFormat.setDecimalFormatSymbols(symbols);
        return moneyFormat;
    }

    public String formatTransactionAmountToString(int transactionAmount) {
        DecimalFormat formatter = getDisplayMoneyFormatter();
        // The amount is taken in hundredths: 123456 becomes 1234.56, which the formatter renders
        // as "1,234.56".
        double transactionAmountDouble = ((double) transactionAmount / 100.0d);
        // The StringTable format string receives the currency character and the formatted number
        // as its two arguments.
        return String.format(StringTable.get(35989),
                getString(R.string.currency_char),
                formatter.format(transactionAmountDouble));
    }
}
