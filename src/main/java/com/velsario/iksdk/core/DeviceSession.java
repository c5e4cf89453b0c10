/*
 * Keeps one process-wide session around a `Device` and a `TransactionApi`. `create` uses an atomic
 * flag so a second call before `close` fails, and it caches the session in a static field guarded
 * by `LOCK`. A `CardTransactionOrchestrator` is built lazily on first request. `close` cancels
 * that orchestrator, closes the device, and then clears the static instance and the open flag.
 * Capability queries pass straight through to the `Device`.
 */
package com.velsario.iksdk.core;

import com.velsario.iksdk.core.exceptions.DuplicateDeviceSessionException;
import com.velsario.iksdk.core.exceptions.EnrolmentNotSupportedException;
import com.velsario.iksdk.core.extensions.EnrolmentDevice;
import com.velsario.iksdk.core.extensions.PairedDevice;
import com.velsario.iksdk.core.extensions.PrinterDevice;
import com.velsario.iksdk.core.io.transactionservice.TransactionApi;
import com.velsario.iksdk.core.log.Logger;
import com.velsario.iksdk.core.transaction.CardTransactionOrchestrator;
import com.velsario.iksdk.core.transaction.TransactionOrchestrator;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import app.strings2.StringTable;

public class DeviceSession implements AutoCloseable {
    private final TransactionApi transactionApi;
    private final Device device;
    private final Logger logger;

    /**
     * guarded by LOCK
     */
    protected static DeviceSession instance;

    /**
     * Set by `create` and cleared by `close`; `compareAndSet` lets only one of several concurrent
     * `create` calls proceed.
     */
    private static final AtomicBoolean deviceSessionOpen = new AtomicBoolean(false);
    /**
     * Shared by `create` and `close` so that replacing and clearing the static instance do not
     * interleave.
     */
    private static final Object LOCK = new Object();

    /**
     * Volatile so the double-checked creation in `getTransactionOrchestrator` hands other threads
     * a fully constructed object.
     */
    private volatile TransactionOrchestrator transactionOrchestrator;

    private DeviceSession(Device device, TransactionApi transactionApi, Logger logger) {
        this.device = device;
        this.transactionApi = transactionApi;
        this.logger = logger;
    }

    /**
     * Errors from closing the device are logged rather than rethrown, so `close` still goes on to
     * reset the static state.
     */
    private void closeDevice() {
        try {
            device.close();
        } catch ( Exception ex) {
            logger.error(StringTable.get(74759), ex);
        }
    }

    /**
     * The orchestrator is null when it was never requested, and then there is nothing to cancel. A
     * cancellation failure is logged so that the device is still closed afterwards.
     */
    private void closeTransactionOrchestrator() {
        if (transactionOrchestrator == null) {
            return;
        }

        try {
            transactionOrchestrator.cancelTransaction();
        } catch (Exception ex) {
            logger.error(StringTable.get(74760), ex);
        }
    }

    public static DeviceSession create(Device device, TransactionApi transactionApi, Logger logger) {
        // Succeeds only when no session is open; calling `create` twice without a `close` in
        // between throws `DuplicateDeviceSessionException`.
        if (!deviceSessionOpen.compareAndSet(false, true)) {
            throw new DuplicateDeviceSessionException();
        }

        // Create a new session if no sessions exist, or if the device being sessioned
        // is different from the current cached session
        if (instance == null || !Objects.equals(device.getDeviceId(), instance.device.getDeviceId())) {
            // The device-ID check is repeated under `LOCK` because another thread may have changed
            // `instance` since the unsynchronised test.
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DeviceSession(device, transactionApi, logger);
                } else if (!Objects.equals(device.getDeviceId(), instance.device.getDeviceId())) {
                    // Closing the previous session cancels its orchestrator and closes its device
                    // before the new session takes its place.
                    instance.close();
                    instance = new DeviceSession(device, transactionApi, logger);
                }
            }
        }

        // When the cached session has the same device ID, it is returned as is, and the
        // `transactionApi` and `logger` passed to this call are not used.
        return instance;
    }

    public String getDeviceId() {
        return device.getDeviceId();
    }

    /**
     * Unlike `getPairedDevice` and `getPrinter`, which return null, this method throws when the
     * capability is missing.
     */
    public EnrolmentDevice getEnrolmentDevice() throws EnrolmentNotSupportedException {
        if(!supportsEnrolment())
            throw new EnrolmentNotSupportedException();

        return (EnrolmentDevice) device;
    }

    public PairedDevice getPairedDevice() {
        return device instanceof PairedDevice ? (PairedDevice)device : null;
    }

    public String getKSN() throws Exception {
        return device.getCurrentKSN();
    }

    /**
     * Returns null when the device is not a `PrinterDevice` or reports that its printer is
     * unsupported.
     */
    public PrinterDevice getPrinter() {
        if(!supportsPrinting())
            return null;

        PrinterDevice printerDevice = (PrinterDevice) device;

        return printerDevice.isPrinterSupported() ? printerDevice : null;
    }

    /**
     * Built on first call from this session's device, API and logger. Synchronising on `this`
     * ensures concurrent first calls share one orchestrator, which is reused until the session
     * closes.
     */
    public TransactionOrchestrator getTransactionOrchestrator() {
        if (transactionOrchestrator == null) {
            synchronized(this) {
                if (transactionOrchestrator == null) {
                    transactionOrchestrator = new CardTransactionOrchestrator(device, transactionApi, logger);
                }
            }
        }

        return transactionOrchestrator;
    }

    public boolean supportsEnrolment(){
        return device.supportsEnrolment();
    }

    public boolean supportsPrinting() {
        return device.supportsPrinting();
    }

    @Override
    public void close() {
        // The orchestrator is cancelled before the device is closed. The `finally` block resets
        // the static state even if an `Error` escapes.
        synchronized (LOCK) {
            try {
                closeTransactionOrchestrator();
                closeDevice();
            } finally {
                instance = null;
                deviceSessionOpen.set(false);
            }
        }
    }
}
