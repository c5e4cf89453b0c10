/*
 * Runnable whose untyped fields are cast according to kind. Kind 0 reads them as a camera
 * implementation, a camera id string and a HandlerThread, and controls the camera. Any other kind
 * reads them as DeviceAttestation, Context and CompletableFuture, and starts attestation.
 */
package com.velsario.iksdk.android.attestation;

import android.content.Context;
import android.os.HandlerThread;

import java.util.concurrent.CompletableFuture;

public final class CameraOrAttestationTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object future;

    public CameraOrAttestationTask(Object target, Object argument, int kind, Object future) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.future = future;
    }

    @Override
    public final void run() {
        // The casts happen only when run executes, so fields of the wrong type for the chosen kind
        // surface as a ClassCastException at that point, not at construction.
        switch (this.kind) {
            default: {
                DeviceAttestation.runStartWithFuture((DeviceAttestation)this.target, (Context)this.argument, (CompletableFuture)this.future);
                return;
            }
            case 0: 
        }
        CameraObserver.CameraAvailabilityImplementation.runControlCamera((CameraObserver.CameraAvailabilityImplementation)this.target, (String)this.argument, (HandlerThread)this.future);
    }
}
