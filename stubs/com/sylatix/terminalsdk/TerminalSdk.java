/* Stand-in for the contactless (tap-on-phone) Mastercard kernel SDK (not served; a device kernel, not rebuilt). */
package com.sylatix.terminalsdk;

import com.sylatix.terminalsdk.exception.ConfigurationException;
import com.sylatix.terminalsdk.exception.L1RSPException;
import com.sylatix.terminalsdk.exception.LibraryCheckedException;
import com.sylatix.terminalsdk.listeners.CardCommunicationProvider;
import com.sylatix.terminalsdk.listeners.DisplayProvider;
import com.sylatix.terminalsdk.listeners.PaymentDataProvider;
import com.sylatix.terminalsdk.listeners.ResourceProvider;
import com.sylatix.terminalsdk.listeners.TransactionOutcomeObserver;
import com.sylatix.terminalsdk.listeners.TransactionProcessLogger;
import com.sylatix.terminalsdk.listeners.UnpredictableNumberProvider;
import com.sylatix.terminalsdk.objects.DiscretionaryData;
import com.sylatix.terminalsdk.objects.ErrorIndication;
import com.sylatix.terminalsdk.objects.OutcomeParameterSet;
import com.sylatix.terminalsdk.objects.ReaderOutcome;

/**
 * The kernel itself is not here. A transaction waits for a card through the configured card
 * provider; with no card (or any reader error) it ends with that L1 error, and a card that is
 * found ends the application with a terminal-data error, since no kernel can read it.
 */
public final class TerminalSdk {
    private static final TerminalSdk INSTANCE = new TerminalSdk();
    private final Configuration configuration = new Configuration();

    private TerminalSdk() {
    }

    public static TerminalSdk getInstance() {
        return INSTANCE;
    }

    public ConfigurationInterface getConfiguration() {
        return configuration;
    }

    private static final class Configuration implements ConfigurationInterface, TransactionInterface {
        private TransactionProcessLogger logger;
        private CardCommunicationProvider cardCommunication;
        private TransactionOutcomeObserver observer;
        private volatile boolean aborted;

        @Override
        public ConfigurationInterface withLogger(TransactionProcessLogger logger) {
            this.logger = logger;
            return this;
        }

        @Override
        public ConfigurationInterface withCardCommunication(CardCommunicationProvider provider) {
            this.cardCommunication = provider;
            return this;
        }

        @Override
        public ConfigurationInterface withMessageDisplayProvider(DisplayProvider provider) {
            return this;
        }

        @Override
        public ConfigurationInterface withTransactionObserver(TransactionOutcomeObserver observer) {
            this.observer = observer;
            return this;
        }

        @Override
        public ConfigurationInterface withResourceProvider(ResourceProvider provider) {
            return this;
        }

        @Override
        public ConfigurationInterface withUnpredictableNumberProvider(UnpredictableNumberProvider provider) {
            return this;
        }

        @Override
        public TransactionInterface initializeLibrary() throws ConfigurationException {
            if (cardCommunication == null || observer == null) {
                throw new ConfigurationException("Card communication and transaction observer are required");
            }
            return this;
        }

        @Override
        public void selectProfile(String profile) {
            if (logger != null) {
                logger.logInfo("Profile " + profile);
            }
        }

        @Override
        public void proceedWithMastercardTransaction(PaymentDataProvider paymentData, byte[] provider)
                throws LibraryCheckedException {
            if (paymentData == null || paymentData.getPaymentDataMap().isEmpty()) {
                throw new LibraryCheckedException("No payment data");
            }
            aborted = false;
            ErrorIndication error = new ErrorIndication();
            try {
                cardCommunication.waitForCard();
                error.setL2Error(ErrorIndication.L2_Error_Code.TERMINAL_DATA_ERROR);
            } catch (L1RSPException e) {
                error.setL1Error(e.getL1ErrorCode());
            }
            if (aborted) {
                error = new ErrorIndication();
                error.setL3Error(ErrorIndication.L3_Error_Code.STOP);
            }
            DiscretionaryData data = new DiscretionaryData();
            data.setErrorIndication(error);
            OutcomeParameterSet set = new OutcomeParameterSet();
            set.setStatus(OutcomeParameterSet.Status.END_APPLICATION);
            set.setDiscretionaryDataStatus(true);
            ReaderOutcome outcome = new ReaderOutcome();
            outcome.setOutcomeParameterSet(set);
            outcome.setDiscretionaryData(data);
            observer.transactionOutcome(outcome);
        }

        @Override
        public void abortTransaction() {
            aborted = true;
        }
    }
}
