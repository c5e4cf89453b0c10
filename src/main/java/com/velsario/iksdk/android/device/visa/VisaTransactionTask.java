/*
 * Holds the arguments for one transaction run so it can be queued as a Runnable. run dispatches on
 * operation to one of the manager's two static entry points; both end in the same transaction, run
 * on the thread running the task.
 */
package com.velsario.iksdk.android.device.visa;

import com.velsario.iksdk.android.emv.EMVResultListener;
import com.velsario.iksdk.core.transaction.models.Transaction;

/**
 * One step of a Visa transaction, run on the thread that runs this task.
 */
public final class VisaTransactionTask implements Runnable {
    /**
     * 0 selects startTransactionOnUiThread and any other value the background entry; the manager
     * only queues 0.
     */
    public final int operation;
    public final VisaContactlessPaymentManager manager;
    /**
     * The PPSE selection response, passed on as the reference argument.
     */
    public final byte[] data;
    public final Transaction transaction;
    public final EMVResultListener listener;

    public VisaTransactionTask(final VisaContactlessPaymentManager manager, final byte[] data, final Transaction transaction, final EMVResultListener listener, int operation) {
        this.operation = operation;
        this.manager = manager;
        this.data = data;
        this.transaction = transaction;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Every operation performs the transaction on the current thread.
        switch (operation) {
            case 0:
                VisaContactlessPaymentManager.startTransactionOnUiThread(this.manager, this.data, this.transaction, this.listener);
                break;
            default:
                VisaContactlessPaymentManager.startTransactionInBackground(this.manager, this.data, this.transaction, this.listener);
        }
    }
}
