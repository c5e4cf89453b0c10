/*
 * Defers a result callback on a CardReadHandler.ResultCallback until run executes. Kind 0 calls
 * notifyListener, and any other kind calls reportToListener, each with the stored callback and
 * listener.
 */
package com.velsario.iksdk.android.device;

import com.velsario.iksdk.core.listeners.CardResultListener;

public final class CardResultRunnable implements Runnable   {

    /**
     * Values are stored as given and nothing is checked, so a null callback or listener reaches
     * the static methods untouched.
     */
    public CardResultRunnable(ToPDevice.DeviceTransaction.CardReadHandler.ResultCallback dependency, CardResultListener parameter, int kind) {
        this.kind = kind;
        this.callback = dependency;
        this.listener = parameter;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ToPDevice.DeviceTransaction.CardReadHandler.ResultCallback.notifyListener(callback, listener);
                return;
            default:
                ToPDevice.DeviceTransaction.CardReadHandler.ResultCallback.reportToListener(callback, listener);
                return;
        }
    }

    public final ToPDevice.DeviceTransaction.CardReadHandler.ResultCallback callback;
    public final CardResultListener listener;
    public final int kind;
}
