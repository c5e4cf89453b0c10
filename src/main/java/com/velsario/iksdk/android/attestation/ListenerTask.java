/*
 * Runnable that dispatches on kind to a listener-related call. Kind 0 adds a
 * CameraAvailabilityListener to a camera implementation. Kind 1 delivers an AttestationOutcome and
 * kind 2 delivers a Throwable. Any other kind starts attestation on a DeviceAttestation with a
 * result listener.
 */
package com.velsario.iksdk.android.attestation;

import com.velsario.iksdk.android.attestation.listeners.AttestationResultListener;
import com.velsario.iksdk.android.attestation.listeners.CameraAvailabilityListener;
import com.velsario.iksdk.android.top.common.attestation.models.AttestationOutcome;

public final class ListenerTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object listener;

    public ListenerTask(int kind, Object target, Object listener) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The field roles shift by kind. For kinds 1 and 2, target holds the
        // AttestationResultListener and listener holds the payload. For kind 0 and the default,
        // target is the receiver and listener is the listener.
        switch (this.kind) {
            default: {
                DeviceAttestation.runStartWithListener((DeviceAttestation)this.target, (AttestationResultListener)this.listener);
                return;
            }
            case 2: {
                DeviceAttestation.notifyFailure((AttestationResultListener)this.target, (Throwable)this.listener);
                return;
            }
            case 1: {
                DeviceAttestation.notifyOutcome((AttestationResultListener)this.target, (AttestationOutcome)this.listener);
                return;
            }
            case 0: 
        }
        CameraObserver.CameraAvailabilityImplementation.runAddListener((CameraObserver.CameraAvailabilityImplementation)this.target, (CameraAvailabilityListener)this.listener);
    }
}
