package com.velsario.iksdk.core.listeners;

/**
 * Listener to receive printing events
 */
public interface PrintListener {

    /**
     * Called when an error occurs while printing
     *
     * @param e exception
     */
    void onFailure(Exception e);

    /**
     * Called when a printer job has been successful
     */
    void onSuccess();
}
