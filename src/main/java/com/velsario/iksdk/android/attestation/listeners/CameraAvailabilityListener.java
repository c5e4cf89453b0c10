package com.velsario.iksdk.android.attestation.listeners;

/**
 * Callback interface to report whether the camera is in use.
 */
public interface CameraAvailabilityListener {

    /**
     * Called with the camera availability status.
     *
     * @param isInUse True if the camera is currently in use, false otherwise.
     */
    void cameraInUse(boolean isInUse);
}
