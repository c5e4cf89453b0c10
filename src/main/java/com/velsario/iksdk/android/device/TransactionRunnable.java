/*
 * Wraps a single call on a ToPDevice.DeviceTransaction, or on a cancellation listener, as a
 * Runnable. Kinds 0 to 2 pass the target to the static performScheduledAction,
 * performDeferredAction and performQueuedAction. Kind 3 calls cancel on the target, and any other
 * kind casts it to TransactionCanceledListener.
 */
package com.velsario.iksdk.android.device;

import com.velsario.iksdk.core.transaction.interfaces.TransactionCanceledListener;

// Runs one of several transaction actions on the target, selected by kind
public final class TransactionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Nothing ties kind to the target's type at construction, so a mismatch only shows as a
     * ClassCastException when run executes.
     */
    public TransactionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ToPDevice.DeviceTransaction.performScheduledAction((ToPDevice.DeviceTransaction) target);
                return;
            case 1:
                ToPDevice.DeviceTransaction.performDeferredAction((ToPDevice.DeviceTransaction) target);
                return;
            case 2:
                ToPDevice.DeviceTransaction.performQueuedAction((ToPDevice.DeviceTransaction) target);
                return;
            case 3:
                ((ToPDevice.DeviceTransaction) target).cancel();
                return;
            default:
                ((TransactionCanceledListener) target).onTransactionCancelled();
                return;
        }
    }
}
