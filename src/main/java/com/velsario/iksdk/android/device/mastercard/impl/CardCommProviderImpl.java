/*
 * Adapts an NFC reader to the card communication interface a payment kernel calls. sendReceive
 * sends one command, times it and turns reader failures into L1RSPException codes. waitForCard
 * reads the shared TransactionStatusService. If DisplayImpl has set SeePhone, it first waits for
 * the card to leave the field. It then polls the reader until a card is connected while the status
 * is Running, and sets CardLost whenever the status is Running but no card is connected.
 */
package com.velsario.iksdk.android.device.mastercard.impl;

import static com.velsario.iksdk.android.device.mastercard.impl.TransactionStatusService.MastercardTransactionStatus.CardLost;
import static com.velsario.iksdk.android.device.mastercard.impl.TransactionStatusService.MastercardTransactionStatus.Running;
import static com.velsario.iksdk.android.device.mastercard.impl.TransactionStatusService.MastercardTransactionStatus.SeePhone;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;


import app.strings2.StringTable;

import com.velsario.iksdk.core.log.Logger;
import com.velsario.iksdk.core.nfc.CardRemovedListener;
import com.velsario.iksdk.core.nfc.NfcReader;
import com.velsario.iksdk.core.nfc.exceptions.TagLostError;
import com.sylatix.terminalsdk.exception.L1RSPException;
import com.sylatix.terminalsdk.listeners.CardCommunicationProvider;
import com.sylatix.terminalsdk.objects.ErrorIndication;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicReference;

public class CardCommProviderImpl implements CardCommunicationProvider {

    private final NfcReader nfcReader;
    private final TransactionStatusService transactionStatusService;
    private final Logger logger;
    /**
     * Static, so all instances share it. Holds the nanoseconds of the last transceive that
     * returned normally, and stays 0 until one does.
     */
    private static long commandExecutionTime;

    public CardCommProviderImpl(NfcReader nfcReader, TransactionStatusService transactionStatusService, Logger logger) {
        this.nfcReader = nfcReader;
        this.transactionStatusService = transactionStatusService;
        this.logger = logger;
    }

    @Override
    public boolean removeCard() {
        return true;
    }

    @Override
    public boolean connectReader() throws L1RSPException {
        try {
            // Only checks that a reader was supplied. No connection is opened here.
            return nfcReader != null;
        } catch (Exception e) {
            logger.error(e);

            throw new L1RSPException(new StringBuilder(StringTable.get(22199)).append(e.getMessage()).toString(),
                    ErrorIndication.L1_Error_Code.PROTOCOL_ERROR);
        }
    }

    @Override
    public long getPreviousCommandExecutionTime() {
        // Integer division turns nanoseconds into microseconds, e.g. 2,345,678 ns gives 2345.
        return commandExecutionTime / 1000;
    }

    @Override
    public boolean isCardPresent() {
        return nfcReader.isConnected();
    }

    @Override
    public byte[] sendReceive(byte[] data) throws L1RSPException {
        byte[] result;
        try {

            // The generic catch below rewraps this exception with the same message and
            // TRANSMISSION_ERROR.
            if (nfcReader == null || !nfcReader.isConnected()) {
                throw new L1RSPException(StringTable.get(22202), ErrorIndication.L1_Error_Code.TRANSMISSION_ERROR);
            }

            // Only the transceive call is timed. A failed call leaves the previous time in place.
            long start = System.nanoTime();
            result = nfcReader.transceive(data);
            long timeTaken = System.nanoTime() - start;
            commandExecutionTime = timeTaken;
        } catch (TagLostError e){
            throw new L1RSPException(StringTable.get(22203),
                    ErrorIndication.L1_Error_Code.TIMEOUT_ERROR);
        } catch (Exception e) {
            throw new L1RSPException(e.getMessage(),
                    ErrorIndication.L1_Error_Code.TRANSMISSION_ERROR);
        }

        // A reply shorter than two bytes, for example an empty array, cannot hold the two trailing
        // status bytes of an APDU response, so it is rejected as PROTOCOL_ERROR.
        if (result.length < 2) {
            throw new L1RSPException(StringTable.get(22201),
                    ErrorIndication.L1_Error_Code.PROTOCOL_ERROR);
        }

        return result;
    }

    @Override
    public boolean disconnectReader() {
        return true;
    }

    @Override
    public boolean isReaderConnected() {
        return true;
    }

    @Override
    public String getDescription() {
        return StringTable.get(22200);
    }

    @Override
    public ConnectionObject waitForCard() throws L1RSPException {
        try {

            // SeePhone is set by DisplayImpl. The method waits up to 60 s for the card to be
            // removed. A timeout, or an error from the listener, surfaces from get and ends in the
            // catch below.
            if (transactionStatusService.getTransactionStatus() == SeePhone) {

                CompletableFuture<Void> waitForCardRemovalFuture = new CompletableFuture<>();
                nfcReader.waitForCardRemoval(new CardRemovedListener() {
                    @Override
                    public void onCardRemoved() {
                        waitForCardRemovalFuture.complete(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        waitForCardRemovalFuture.completeExceptionally(e);
                    }
                });

                waitForCardRemovalFuture.get(60L, SECONDS);
            }

            // The task has to cancel its own schedule, but the ScheduledFuture only exists after
            // scheduling. It is stored here right after the schedule is made.
            AtomicReference<ScheduledFuture<?>> scheduledFutureRef = new AtomicReference<>();
            CompletableFuture<ConnectionObjectImpl> promise = new CompletableFuture<>();

            // A new single-thread scheduler is made on every call and shut down in the finally
            // block, whatever the outcome.
            ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();

            // Polls the reader until a card is connected while the transaction is running
            Runnable runnable = () -> {
                TransactionStatusService.MastercardTransactionStatus status = transactionStatusService.getTransactionStatus();

                // cancel(false) stops later runs without interrupting this one. Completing the
                // promise releases the waiting get.
                if (status == Running && nfcReader.isConnected()) {
                    scheduledFutureRef.get().cancel(false);

                    promise.complete(new ConnectionObjectImpl());

                } else if (transactionStatusService.getTransactionStatus() == Running && !nfcReader.isConnected()) {
                    transactionStatusService.setTransactionStatus(CardLost);
                }
            };

            // The first run starts after 50 ms. Each later run starts 250 ms after the previous
            // one finishes, roughly 50, 300, 550 ms plus run time.
            ScheduledFuture<?> scheduledFuture = executorService.scheduleWithFixedDelay(runnable, 50, 250, MILLISECONDS);
            scheduledFutureRef.set(scheduledFuture);

            try {
                // No card within 60 s raises TimeoutException, which the outer catch reports as
                // PROTOCOL_ERROR.
                return promise.get(60L, SECONDS);
            } finally {
                executorService.shutdownNow();
            }
        } catch (Exception e) {
            // Every failure is logged and reported as PROTOCOL_ERROR, with the exception message
            // appended to a fixed prefix.
            logger.error(e);
            throw new L1RSPException(new StringBuilder(StringTable.get(22204)).append(e.getMessage()).toString(),
                    ErrorIndication.L1_Error_Code.PROTOCOL_ERROR);
        }
    }

    /**
     * The private constructor means only waitForCard creates it. It reports a contactless
     * interface and carries no bytes.
     */
    public static class ConnectionObjectImpl implements ConnectionObject {

        @Override
        public InterfaceType getInterfaceType() {
            return InterfaceType.CONTACTLESS;
        }

        private ConnectionObjectImpl() {}

        @Override
        public byte[] getBytes() {
            return new byte[0];
        }
    }

}
