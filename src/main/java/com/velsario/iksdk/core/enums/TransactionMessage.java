/*
 * Ordered enum of transaction steps whose message text is the constant's name.
 */
package com.velsario.iksdk.core.enums;

/**
 * The steps of a card transaction that the orchestrator reports to its event handler as they
 * begin, in the order they happen. A step's message is its name.
 */
public enum TransactionMessage {
    InitTransaction,
    CardReceived,
    ReceivedPin,
    AuthTransaction,
    ProcessTransaction,
    TransactionComplete;

    public String getMessage() {
        // Renaming a constant changes the message that reaches the event handler.
        return name();
    }
}
