/*
 * Runnable that passes a camera id string to CameraObserver.CameraAvailabilityImplementation. Kind
 * 0 reports the camera as unavailable, and any other kind reports it as available.
 */
package com.velsario.iksdk.android.attestation;

public final class CameraAvailabilityTask implements Runnable {
    public final int kind;
    public final CameraObserver.CameraAvailabilityImplementation camera;
    public final String value;

    public CameraAvailabilityTask(CameraObserver.CameraAvailabilityImplementation cameraAvailabilityImplementation, String value, int kind) {
        this.kind = kind;
        this.camera = cameraAvailabilityImplementation;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                CameraObserver.CameraAvailabilityImplementation.runOnCameraAvailable(this.camera, this.value);
                return;
            }
            // Case 0 exits the switch and falls to the unavailable call below, while the default
            // branch returns before reaching it.
            case 0: 
        }
        CameraObserver.CameraAvailabilityImplementation.runOnCameraUnavailable(this.camera, this.value);
    }
}
