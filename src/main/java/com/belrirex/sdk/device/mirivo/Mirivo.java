/*
 * Keeps one Mirivo per process behind getInstance and tracks the reader's progress in the static
 * currentState: select, init, open session, auth, card and close, falling back to standby on a
 * disconnect or a failed handshake. Pairing is read live from PinpadManager rather than stored. A
 * caller selects a connector, opens a session and runs doAuth before doDeviceConfig and the card
 * transaction, since those read devInfo and the auth processor's config versions that the earlier
 * steps fill in.
 */
package com.belrirex.sdk.device.mirivo;

import android.content.Context;

import com.belrirex.sdk.datatypes.Transaction;
import com.belrirex.sdk.device.data.Device;
import com.belrirex.sdk.interfaces.onPinpadDisconnectIf;
import com.belrirex.sdk.io.soap.SoapSDKBase;
import com.belrirex.sdk.mirivo.connectivity.AbstractConnector;
import com.belrirex.sdk.mirivo.processor.MirivoAuthProcessor;
import com.belrirex.sdk.mirivo.processor.PrintProcessor;
import com.belrirex.sdk.mirivo.processor.TransProcessor;
import com.belrirex.sdk.datatypes.DeviceConfigVersion;
import com.velsario.iksdk.mirivo.data.BluPadType;
import com.velsario.iksdk.mirivo.data.ResultCallback;
import com.velsario.iksdk.mirivo.device.PinpadManager;

import java.util.ArrayList;
import java.util.List;

import org.jdeferred.Deferred;
import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

import pinpad.link.TerminalInfo;

/**
 * The Bluetooth card reader (BluPad) as EmergeSDK drives it: the connector picked in pairing, the
 * session with the pinpad, and the auth, transaction, device-config and print processors that run
 * over it. One instance per application.
 */
public class Mirivo implements onPinpadDisconnectIf {
    private static Mirivo instance;
    /**
     * Static, so getCurrentState reads it without an instance; every setState writes here.
     */
    private static Device.state currentState = Device.state.STANDBY;
    public static Device.subTypes deviceSubType = Device.subTypes.UNDEFINED;

    /**
     * Set by the handshake in openSession and read by doAuth and doCardTransaction, which need it
     * filled first.
     */
    public TerminalInfo devInfo;

    private final Context applicationContext;
    private AbstractConnector connector;
    private onPinpadDisconnectIf disconnectCallback;
    private TransProcessor transProcessor;
    /**
     * One processor per Mirivo, so the config versions from the last doAuth remain available to
     * doDeviceConfig.
     */
    private final MirivoAuthProcessor authProcessor = new MirivoAuthProcessor();

    private Mirivo(Context context) {
        // Keeping only the application context lets the singleton outlive the activity that first
        // asked for it.
        applicationContext = context.getApplicationContext();
    }

    /**
     * Synchronized, so two threads asking at once still get one instance; later calls ignore their
     * context argument.
     */
    public static synchronized Mirivo getInstance(Context context) {
        if (instance == null) {
            instance = new Mirivo(context);
        }
        return instance;
    }

    public static boolean getIsPaired() {
        return PinpadManager.Companion.isPinpadConnected();
    }

    public static Device.state getCurrentState() {
        return currentState;
    }

    public void setState(Device.state state) {
        currentState = state;
    }

    /** The reader chosen in pairing; the next openSession connects through it. */
    public void doDeviceSelect(AbstractConnector connector) {
        this.connector = connector;
        setState(Device.state.SELECT);
    }

    /**
     * Connects to the selected reader and runs its handshake on a worker thread. Resolves with
     * true once the reader answered (at once when it is already connected); rejects when no
     * reader was selected or the handshake failed.
     */
    public Promise openSession(onPinpadDisconnectIf callback) {
        final Deferred deferred = new DeferredObject();
        // Stored even when the reader is already paired, so a later disconnect reaches the newest
        // caller.
        disconnectCallback = callback;
        // Already connected: resolves at once with no handshake, leaving devInfo and the state
        // unchanged.
        if (getIsPaired()) {
            deferred.resolve(true);
            return deferred.promise();
        }
        if (connector == null) {
            deferred.reject(new IllegalStateException("No card reader selected"));
            return deferred.promise();
        }
        setState(Device.state.INIT);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // One-element arrays let the anonymous callback set results that this thread reads
                // as soon as init returns.
                final boolean[] connected = {false};
                final Throwable[] failure = {null};
                try {
                    PinpadManager manager = PinpadManager.Companion.init(connector, new ResultCallback<BluPadType>() {
                        @Override
                        public void onSuccess(BluPadType type) {
                            // For example, BLUPAD50 gives subTypes.BLUPAD50; any type other than
                            // these two gives UNDEFINED.
                            deviceSubType = type == BluPadType.BLUPAD5000 ? Device.subTypes.BLUPAD5000
                                    : type == BluPadType.BLUPAD50 ? Device.subTypes.BLUPAD50 : Device.subTypes.UNDEFINED;
                            connected[0] = true;
                        }

                        @Override
                        public void onFailure(String message, Throwable throwable) {
                            // A failure with no throwable is wrapped, so the rejection still
                            // carries the message.
                            failure[0] = throwable != null ? throwable : new Exception(message);
                        }
                    });
                    if (connected[0]) {
                        // The device info is read before the disconnect listener and OPENSESSION,
                        // so devInfo is filled by the time the promise resolves.
                        devInfo = manager.getPinPad().readDeviceInfo();
                        manager.addPinpadListener(Mirivo.this::onPinpadDisconnect);
                        setState(Device.state.OPENSESSION);
                        deferred.resolve(true);
                        return;
                    }
                } catch (Exception e) {
                    failure[0] = e;
                }
                // Reached after a failed handshake or an exception: the state returns to STANDBY
                // and the promise rejects with the recorded cause.
                setState(Device.state.STANDBY);
                deferred.reject(failure[0]);
            }
        }).start();
        return deferred.promise();
    }

    public Boolean closeSession() {
        // Releases the pinpad manager without checking for an open session and always returns
        // true.
        PinpadManager.Companion.release();
        setState(Device.state.CLOSESESSION);
        return true;
    }

    public Boolean isSessionOpen() {
        return getIsPaired();
    }

    @Override
    public void onPinpadDisconnect() {
        setState(Device.state.STANDBY);
        if (disconnectCallback != null) {
            disconnectCallback.onPinpadDisconnect();
        }
    }

    /** Authenticates the connected reader (its serial number and type) with the merchant server. */
    public Promise doAuth() {
        setState(Device.state.AUTH);
        // Sends the BLUPAD type name whichever subtype is connected.
        return authProcessor.doAuth(devInfo.getSerialNumber(), Device.types.BLUPAD.name());
    }

    /**
     * Fetches the config files whose versions the last doAuth answered; none when it answered no
     * list (the auth processor keeps null until an auth succeeds, and after a list it could not read).
     */
    public Promise doDeviceConfig(Context context, boolean isRefund) {
        List<String> names = new ArrayList<>();
        List<DeviceConfigVersion> versions = authProcessor.getConfigVersions();
        // A null list reads as empty, so no files are requested. For example, versions of types A
        // and B request files A and B, in that order.
        for (DeviceConfigVersion version : versions != null ? versions : new ArrayList<DeviceConfigVersion>()) {
            names.add(version.type);
        }
        return SoapSDKBase.getDeviceConfig(names);
    }

    public Promise doCardTransaction(Transaction transaction, String latitude, String longitude,
                                     String serviceVersion, boolean backlight) {
        setState(Device.state.CARD);
        // A new processor per transaction, kept so that doCardTransactionCancel reaches the one in
        // progress.
        transProcessor = new TransProcessor();
        return transProcessor.doCardTransaction(transaction, devInfo, latitude, longitude, serviceVersion, backlight);
    }

    public boolean doCardTransactionCancel() {
        // False when no transaction was started on this instance; otherwise whatever the processor
        // returns for the cancel.
        return transProcessor != null && transProcessor.performExternalCancelTransaction();
    }

    public Promise doPrintReceipt(int count, long merchantId, String paymentCode, boolean duplicate, Context context) {
        // A new PrintProcessor per call; the reader's state is neither read nor changed.
        return new PrintProcessor().printReceipt(count, merchantId, paymentCode, duplicate, context);
    }
}
