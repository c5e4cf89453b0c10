/* Stand-in for the contactless (tap-on-phone) Mastercard kernel SDK (not served; a device kernel, not rebuilt). */
package com.sylatix.terminalsdk.listeners;

import com.sylatix.terminalsdk.exception.L1RSPException;

public interface CardCommunicationProvider {
    enum InterfaceType { CONTACTLESS }

    interface ConnectionObject {
        InterfaceType getInterfaceType();
        byte[] getBytes();
    }

    boolean removeCard();
    boolean connectReader() throws L1RSPException;
    long getPreviousCommandExecutionTime();
    boolean isCardPresent();
    byte[] sendReceive(byte[] data) throws L1RSPException;
    boolean disconnectReader();
    boolean isReaderConnected();
    String getDescription();
    ConnectionObject waitForCard() throws L1RSPException;
}
