/* Stand-in for the contactless (tap-on-phone) Mastercard kernel SDK (not served; a device kernel, not rebuilt). */
package com.sylatix.terminalsdk;

import com.sylatix.terminalsdk.exception.ConfigurationException;
import com.sylatix.terminalsdk.exception.LibraryCheckedException;
import com.sylatix.terminalsdk.exception.ReaderBusyException;
import com.sylatix.terminalsdk.listeners.CardCommunicationProvider;
import com.sylatix.terminalsdk.listeners.DisplayProvider;
import com.sylatix.terminalsdk.listeners.ResourceProvider;
import com.sylatix.terminalsdk.listeners.TransactionOutcomeObserver;
import com.sylatix.terminalsdk.listeners.TransactionProcessLogger;
import com.sylatix.terminalsdk.listeners.UnpredictableNumberProvider;

public interface ConfigurationInterface {
    ConfigurationInterface withLogger(TransactionProcessLogger logger);
    ConfigurationInterface withCardCommunication(CardCommunicationProvider provider);
    ConfigurationInterface withMessageDisplayProvider(DisplayProvider provider);
    ConfigurationInterface withTransactionObserver(TransactionOutcomeObserver observer);
    ConfigurationInterface withResourceProvider(ResourceProvider provider);
    ConfigurationInterface withUnpredictableNumberProvider(UnpredictableNumberProvider provider);
    TransactionInterface initializeLibrary() throws ConfigurationException, LibraryCheckedException, ReaderBusyException;
    void selectProfile(String profile) throws ConfigurationException;
}
