/*
 * Holds the transaction status shared by DisplayImpl and CardCommProviderImpl, and notifies
 * registered listeners when it is set. Listeners run synchronously on the caller's thread, in the
 * order they were registered.
 */
package com.velsario.iksdk.android.device.mastercard.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class TransactionStatusService {
    private MastercardTransactionStatus transactionStatus;

    private final List<Consumer<MastercardTransactionStatus>> statusChangeListeners = new ArrayList<>();

    /**
     * The initial value is stored without notifying anyone.
     */
    public TransactionStatusService(MastercardTransactionStatus transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public void onStatusChange(Consumer<MastercardTransactionStatus> onStatusChange) {
        // Adding the same listener twice means it is called twice per change.
        statusChangeListeners.add(onStatusChange);
    }

    public void setTransactionStatus(MastercardTransactionStatus status) {
        // Listeners are notified even when the value is unchanged. For example, repeated CardLost
        // updates from the polling task each call every listener.
        this.transactionStatus = status;

        for (Consumer<MastercardTransactionStatus> statusListener : this.statusChangeListeners) {
            statusListener.accept(status);
        }
    }

    public MastercardTransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    public enum MastercardTransactionStatus {
        Running, SeePhone, CardLost
    }
}
