package com.velsario.iksdk.core;

import com.velsario.iksdk.core.extensions.EnrolmentDevice;
import com.velsario.iksdk.core.extensions.PinEntryDevice;
import com.velsario.iksdk.core.extensions.PrinterDevice;
import com.velsario.iksdk.core.io.binlist.BinListSdkRepository;
import com.velsario.iksdk.core.io.transactionservice.models.AuthorizeResponse;
import com.velsario.iksdk.core.listeners.CardResultListener;
import com.velsario.iksdk.core.listeners.ProcessPaymentResponseListener;
import com.velsario.iksdk.core.storage.EMVConfigDataSource;
import com.velsario.iksdk.core.transaction.interfaces.SelectAccountCallback;
import com.velsario.iksdk.core.transaction.interfaces.TransactionCanceledListener;
import com.velsario.iksdk.core.transaction.interfaces.TransactionMessageListener;
import com.velsario.iksdk.core.transaction.models.Transaction;

/**
 * Device is the minimum functionality a device should support to be compatible with the VelsaRio SDK.
 * This includes booting up and starting a transaction<br>
 * <code>startTransaction()</code><br>
 *
 * When {@link #startTransaction(Transaction, CardResultListener, BinListSdkRepository, EMVConfigDataSource)} is called,
 * everything from booting up the card reader, accepting the card, to decoding the card data will be handled by the device.
 */
public abstract class Device implements AutoCloseable, SelectAccountCallback {

    /**
     * Sets message listener to receive important events as they occur
     * @param transactionMessageListener
     */
    public abstract void setTransactionMessageListener(TransactionMessageListener transactionMessageListener);

    /**
     * Register listener for a transaction cancelled event
     * @param transactionCanceledListener
     */
    public abstract void setTransactionCanceledListener(TransactionCanceledListener transactionCanceledListener);

    /**
     * Returns the unique ID of the current device
     * @return String
     */
    public abstract String getDeviceId();


    /**
     * Start transaction process
     * When {@link #startTransaction(Transaction, CardResultListener, BinListSdkRepository, EMVConfigDataSource)} is called,
     * everything from booting up the card reader, accepting the card, to decoding the card data will be handled by the device.
     *
     * @param transaction
     * @param cardResultListener
     * @param binListSdkRepository
     * @param emvConfigDataSource
     */
    public abstract void startTransaction(final Transaction transaction, final CardResultListener cardResultListener, BinListSdkRepository binListSdkRepository, EMVConfigDataSource emvConfigDataSource);

    /**
     * Terminate the current transaction
     */
    public abstract void cancelTransaction();

    /**
     * Process and complete the transaction with the new auth response
     */
    public abstract void processPaymentResponse(AuthorizeResponse authorizeResponse, ProcessPaymentResponseListener processPaymentResponseListener);

    /**
     * Signals that the current transaction has completed
     */
    public abstract void transactionComplete();

    /**
     * The KSN is the Key Serial Number of card reader.
     */
    public abstract String getCurrentKSN() throws Exception;

    /**
     * Check if the device supports enrolment
     */
    @Deprecated
    public boolean supportsEnrolment(){
        // True only when the concrete device class implements EnrolmentDevice. Nothing is queried
        // from the hardware.
        return this instanceof EnrolmentDevice;
    }

    /**
     * Check if the device supports PIN entry
     */
    @Deprecated
    public boolean supportsPinEntry(){
        // True only when the concrete device class implements PinEntryDevice.
        return this instanceof PinEntryDevice;
    }

    /**
     * Check if the device supports printing
     */
    public boolean supportsPrinting(){
        // Implementing PrinterDevice is not enough: isPrinterSupported must also return true. The
        // && short-circuits, so the cast runs only after the instanceof check passes.
        return this instanceof PrinterDevice && ((PrinterDevice) this).isPrinterSupported();
    }
}
