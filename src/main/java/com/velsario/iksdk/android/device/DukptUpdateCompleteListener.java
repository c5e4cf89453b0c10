package com.velsario.iksdk.android.device;

/**
 * Reports the outcome of an initial key update.
 */
public interface DukptUpdateCompleteListener {
    /**
     * Invoked when the initial key has been updated
     */
    void onInitialKeyUpdated();

    /**
     * Invoked when the initial key has failed to update
     */
    void onInitialKeyUpdateFailed();
}
