/*
 * Defers one transaction step as a Runnable that holds a target and a single argument. Kinds 0, 1
 * and 2 pass a payment response listener, a CompletableFuture and a PIN entry listener,
 * respectively, to static methods of DeviceTransaction. Any other kind treats the target as a
 * CardReadHandler and delivers its card result to a CardResultListener.
 */
package com.velsario.iksdk.android.device;

import com.velsario.iksdk.core.listeners.CardResultListener;
import com.velsario.iksdk.core.listeners.PinEntryResultListener;
import com.velsario.iksdk.core.listeners.ProcessPaymentResponseListener;

import java.util.concurrent.CompletableFuture;

public final class TransactionStepRunnable implements Runnable   {
    public final Object target;
    public final Object argument;

    /**
     * Here kind comes first in the parameter list, unlike the other runnables in this package. run
     * casts both target and argument according to kind, so each pair must match it or run throws
     * ClassCastException.
     */
    public TransactionStepRunnable(int kind,Object dependency, Object parameter) {
        this.kind = kind;
        this.target = dependency;
        this.argument = parameter;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ToPDevice.DeviceTransaction.notifyPaymentResponse((ToPDevice.DeviceTransaction) target, (ProcessPaymentResponseListener) argument);
                return;
            case 1:
                ToPDevice.DeviceTransaction.completeFuture((ToPDevice.DeviceTransaction) target, (CompletableFuture) argument);
                return;
            case 2:
                ToPDevice.DeviceTransaction.notifyPinEntryResult((ToPDevice.DeviceTransaction) target, (PinEntryResultListener) argument);
                return;
            default:
                ToPDevice.DeviceTransaction.CardReadHandler.deliverCardResult((ToPDevice.DeviceTransaction.CardReadHandler) target, (CardResultListener) argument);
                return;
        }
    }

    public final int kind;
}
