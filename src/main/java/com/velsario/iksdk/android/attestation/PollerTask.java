/*
 * Runnable that registers the camera availability callback on a
 * CameraObserver.CameraAvailabilityImplementation for kind 0. For any other kind it runs one poll
 * of a DeviceAttestation.DeviceHealthPoller, with target cast to match the kind when run executes.
 */
package com.velsario.iksdk.android.attestation;

public final class PollerTask implements Runnable {
    public final Object target;
    public final int kind;

    public PollerTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                DeviceAttestation.DeviceHealthPoller.runPoll((DeviceAttestation.DeviceHealthPoller)this.target);
                return;
            }
            case 0: 
        }
        CameraObserver.CameraAvailabilityImplementation.runRegisterAvailabilityCallback((CameraObserver.CameraAvailabilityImplementation)this.target);
    }
}
