/*
 * Runnable that PromonObserver schedules to finish a health update. Kind 0 completes and attests,
 * and kind 1 completes without attesting. Any other kind completes after camera use;
 * PromonObserver uses kind 2 for this.
 */
package com.velsario.iksdk.android.attestation;

public final class PromonObserverTask implements Runnable {
    public final PromonObserver observer;
    public final int kind;

    public PromonObserverTask(PromonObserver promonObserver, int kind) {
        this.kind = kind;
        this.observer = promonObserver;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                PromonObserver.completeAfterCameraUse(this.observer);
                return;
            }
            case 1: {
                PromonObserver.completeWithoutAttest(this.observer);
                return;
            }
            // Case 0 has no body, so it falls out of the switch to completeAndAttest below.
            case 0: 
        }
        PromonObserver.completeAndAttest(this.observer);
    }
}
