/*
 * Packs the arguments of a card-read step into a Runnable so the step can be run later by whatever
 * executes Runnables. kind picks the static entry point that receives the stored values. Kind 0
 * hands them to CardReadHandler.processCardData with target cast to CardReadHandler. Any other
 * kind passes them to DataCallback.continueCardRead with target cast to DataCallback.
 */
package com.velsario.iksdk.android.device;

import at.favre.lib.bytes.Bytes;

import com.velsario.iksdk.core.listeners.CardResultListener;

import java.security.SecureRandom;
import java.util.concurrent.CompletableFuture;

public final class CardReadRunnable implements Runnable   {
    public final Object target;
    public final SecureRandom secureRandom;
    public final CompletableFuture future;
    public final Bytes bytes;
    public final CardResultListener listener;
    public final byte[] data;

    /**
     * kind must match the runtime type of dependency, because run casts the target by kind and
     * throws ClassCastException on a mismatch. All six values are passed on unchanged and in the
     * same order.
     */
    public CardReadRunnable(Object dependency, SecureRandom secureRandom, CompletableFuture future, Bytes bytes, CardResultListener listener, byte[] data, int kind) {
        this.kind = kind;
        this.target = dependency;
        this.secureRandom = secureRandom;
        this.future = future;
        this.bytes = bytes;
        this.listener = listener;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ToPDevice.DeviceTransaction.CardReadHandler.processCardData((ToPDevice.DeviceTransaction.CardReadHandler) target, secureRandom, future, bytes, listener, data);
                return;
            default:
                ToPDevice.DeviceTransaction.CardReadHandler.DataCallback.continueCardRead((ToPDevice.DeviceTransaction.CardReadHandler.DataCallback) target, secureRandom, future, bytes, listener, data);
                return;
        }
    }

    public final int kind;
}
