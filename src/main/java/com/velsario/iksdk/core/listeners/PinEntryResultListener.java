package com.velsario.iksdk.core.listeners;

import com.velsario.iksdk.core.transaction.models.PinBlockResult;

/**
 * Listener to receive pin entry events
 */
public interface PinEntryResultListener {

    /**
     * Called when the user has entered their card pin
     *
     * @param pinBlockResult the pin entry result
     */
    void onPinEntered(final PinBlockResult pinBlockResult);

    /**
     * Called when the pin entry was explicitly cancelled by the customer
     */
    void onPinEntryCancelled();
}
