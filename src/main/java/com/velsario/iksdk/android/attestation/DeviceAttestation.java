/*
 * Runs device attestation and delivers the resulting AttestationOutcome, or the error that ended
 * it, as tasks on a shared cached thread pool. With startAttestation, a pool task receives a fresh
 * CompletableFuture. Meanwhile a DeviceHealthPoller checks that future every 500 ms on the single
 * scheduler thread and, once it is done, fans the result out to every registered listener. The
 * listener path instead attaches a completion callback to its own future and notifies only that
 * listener. The listeners and both executors are shared through the one process-wide instance from
 * getInstance.
 */
package com.velsario.iksdk.android.attestation;

import android.content.Context;

import com.google.gson.Gson;
import com.velsario.iksdk.android.attestation.listeners.AttestationResultListener;
import com.velsario.iksdk.android.top.common.DeviceDataService;
import com.velsario.iksdk.android.top.common.attestation.AndroidAttestation;
import com.velsario.iksdk.android.top.common.attestation.AttestationServiceHelper;
import com.velsario.iksdk.android.top.common.attestation.models.AttestationOutcome;
import com.velsario.iksdk.android.top.common.attestation.models.DeviceHealth;
import com.velsario.iksdk.android.top.common.attestation.models.StoredDeviceHealth;
import com.velsario.iksdk.android.top.common.dukpt.DukptService;
import com.velsario.iksdk.android.top.common.httpconfig.TopHttpConfiguration;
import com.velsario.iksdk.android.top.common.rest.attestationservice.AttestationApi;
import com.velsario.iksdk.android.top.common.rest.deviceservice.DeviceApi;
import com.velsario.iksdk.android.top.common.storage.PromonSecureStorage;
import com.velsario.iksdk.android.top.common.storage.PromonSecureStorageImpl;
import com.velsario.iksdk.core.VelsaRioSDK;
import com.velsario.iksdk.pinentry.services.PinMessengerService;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.strings2.StringTable;

/**
 * Runs the device attestation and hands its outcome, or the error that ended it, to the
 * registered result listeners.
 */
public class DeviceAttestation {

    /**
     * Shared by every instance and path: attestation runs and each listener notification are
     * submitted here, so a slow listener does not hold up the others.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * A single thread runs every poller tick, so ticks of all pollers never overlap one another.
     */
    private static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    private static DeviceAttestation deviceAttestationInstance;

    private final Context context;
    private final PromonSecureStorage promonSecureStorage = new PromonSecureStorageImpl();
    private final List<AttestationResultListener> listeners = new CopyOnWriteArrayList<>();

    private DeviceAttestation(Context context) {
        this.context = context;
    }

    public static DeviceAttestation getInstance(Context context) {
        synchronized (DeviceAttestation.class) {
            if (deviceAttestationInstance == null) {
                // Only the first caller's context is used, and it is reduced to the application
                // context so the singleton holds no activity; later callers get the same instance
                // and their context is ignored.
                deviceAttestationInstance = new DeviceAttestation(context.getApplicationContext());
            }
            return deviceAttestationInstance;
        }
    }

    /**
     * Polls one attestation attempt and, once it has ended, hands the result to every
     * registered listener.
     */
    public static class DeviceHealthPoller {

        private final DeviceAttestation deviceAttestation;
        private final CompletableFuture<AttestationOutcome> future;
        /**
         * Set by start and cancelled by the first poll that finds the future done; while it is
         * null, poll does nothing.
         */
        private ScheduledFuture<?> schedule;

        DeviceHealthPoller(DeviceAttestation deviceAttestation, CompletableFuture<AttestationOutcome> future) {
            this.deviceAttestation = deviceAttestation;
            this.future = future;
        }

        public static void runPoll(DeviceHealthPoller poller) {
            poller.poll();
        }

        /**
         * Synchronized with start, so a tick cannot see the schedule half-set and two ticks cannot
         * both dispatch.
         */
        private synchronized void poll() {
            // Keeps returning until the attempt has ended; a cancelled schedule means the result
            // was already delivered.
            if (!future.isDone() || schedule == null || schedule.isCancelled()) {
                return;
            }
            // Cancelled before dispatching, so any later tick returns at the check above and the
            // listeners hear the result once.
            schedule.cancel(false);

            try {
                deviceAttestation.dispatchOutcome(future.get());
            } catch (ExecutionException e) {
                // An exceptional completion reaches get() wrapped in ExecutionException; the cause
                // is passed on, so listeners see the error that attest recorded.
                deviceAttestation.dispatchFailure(e.getCause());
            } catch (Exception e) {
                // Any other failure of get(), such as interruption or cancellation of the future,
                // is handed to the listeners as it is.
                deviceAttestation.dispatchFailure(e);
            }
        }

        private synchronized void start() {
            // No initial delay, then 500 ms between the end of one tick and the start of the next.
            schedule = scheduler.scheduleWithFixedDelay(new PollerTask(this, 1), 0, 500, TimeUnit.MILLISECONDS);
        }
    }

    public static void runStartWithFuture(DeviceAttestation deviceAttestation, Context context, CompletableFuture<AttestationOutcome> future) {
        deviceAttestation.attest(context, future);
    }

    public static void runStartWithListener(DeviceAttestation deviceAttestation, AttestationResultListener listener) {
        CompletableFuture<AttestationOutcome> future = new CompletableFuture<>();
        // The callback runs on whichever thread completes the future, so the listener call is
        // moved onto the pool rather than run there.
        future.whenComplete((outcome, throwable) -> {
            if (throwable == null) {
                executor.submit(new ListenerTask(1, listener, outcome));
            } else {
                executor.submit(new ListenerTask(2, listener, throwable));
            }
        });
        // Uses the singleton's application context; the listener path has no context parameter of
        // its own.
        deviceAttestation.attest(deviceAttestation.context, future);
    }

    public static void notifyFailure(AttestationResultListener listener, Throwable throwable) {
        listener.onAttestationFailure(throwable);
    }

    public static void notifyOutcome(AttestationResultListener listener, AttestationOutcome outcome) {
        listener.onAttestationComplete(outcome);
    }

    /**
     * Sends the device health the shield observer stored to the attestation service, as the PIN
     * service does for its own process, and completes with the service's verdict. The platform's
     * verification data alone is no verdict: with no answer from the service the attempt fails.
     */
    private void attest(Context context, CompletableFuture<AttestationOutcome> future) {
        // Every service is rebuilt on each attempt from the SDK singleton, so configuration
        // changes made since the last attempt are picked up.
        try {
            VelsaRioSDK sdk = VelsaRioSDK.getInstance();
            TopHttpConfiguration httpConfiguration = new TopHttpConfiguration(context, sdk.getConfigurationDataSource());
            DeviceDataService deviceDataService = new DeviceDataService(promonSecureStorage);
            DukptService dukptService = new DukptService(sdk.getLogger(),
                    sdk.getRetrofitBuilder(null, httpConfiguration, null).create(DeviceApi.class), deviceDataService);
            AttestationServiceHelper attestationServiceHelper = new AttestationServiceHelper(context, promonSecureStorage,
                    sdk.getRetrofitBuilder(null, httpConfiguration, null).create(AttestationApi.class), sdk.getProfileDataSource(),
                    sdk.getConfigurationDataSource(), AndroidAttestation.getInstance(), deviceDataService);
            // Gson gives null for a missing stored value, and the stored object may lack its
            // health part; both fall back to an empty DeviceHealth below.
            StoredDeviceHealth stored = new Gson().fromJson(promonSecureStorage.getString(StringTable.get(67124)), StoredDeviceHealth.class);
            DeviceHealth deviceHealth = stored == null || stored.getDeviceHealth() == null
                    ? new DeviceHealth() : stored.getDeviceHealth();
            // The future is completed with the result of the attest call; any exception thrown
            // while building services or attesting lands in the catch below.
            future.complete(PinMessengerService.IncomingHandler.attestDevice(dukptService, attestationServiceHelper, deviceHealth).getResult());
        } catch (Exception e) {
            // Every failure reaches the caller through the future, never as a thrown exception.
            future.completeExceptionally(e);
        }
    }

    private void dispatchOutcome(AttestationOutcome outcome) {
        // The list is copy-on-write, so a listener added or removed during dispatch does not
        // disturb this loop, which works on a snapshot.
        for (AttestationResultListener listener : listeners) {
            executor.submit(new ListenerTask(1, listener, outcome));
        }
    }

    private void dispatchFailure(Throwable throwable) {
        for (AttestationResultListener listener : listeners) {
            executor.submit(new ListenerTask(2, listener, throwable));
        }
    }

    public void addAttestationResultListener(AttestationResultListener listener) {
        // Guards against registering the same listener twice, which would make it hear each result
        // twice.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAttestationResultListener(AttestationResultListener listener) {
        listeners.remove(listener);
    }

    /**
     * Starts an attestation whose result goes to the registered listeners. Throws IOException
     * when the attempt can't be started.
     */
    public void startAttestation() throws IOException {
        CompletableFuture<AttestationOutcome> future = new CompletableFuture<>();
        try {
            // Both the submit and the poller's scheduling are inside the try, so a refusal from
            // either executor becomes an IOException.
            executor.submit(new CameraOrAttestationTask(this, context, 1, future));
            // The poller is what delivers the result; without it the completed future would reach
            // no listener.
            new DeviceHealthPoller(this, future).start();
        } catch (RejectedExecutionException e) {
            throw new IOException(e);
        }
    }

    /** Starts an attestation whose result goes to the given listener alone. */
    public void startImmediateAttestation(AttestationResultListener listener) {
        executor.submit(new ListenerTask(3, this, listener));
    }
}
