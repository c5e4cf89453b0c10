package com.velsario.iksdk.core.listeners;

/**
 * A listener to receive events around the pairing process
 */
public interface PairingListener {

    /**
     * Called when the pairing request was completed successfully
     */
    void onSuccess();

    /**
     * Called when the pairing request failed with an {@link Throwable}
     *
     * @param throwable optional throwable that caused the failure
     */
    void onFailure(Throwable throwable);
}
