/*
 * Runnable that forwards to one of two static entry points of AttestationObserver.AttestationImpl,
 * chosen by the integer kind fixed at construction. Kinds 2, 3 and 4 call
 * runScheduleNextAttestation. Every other kind, including 0, 1 and negative values, calls
 * runStartAttestation.
 */
package com.velsario.iksdk.android.attestation;

public final class AttestationTask implements Runnable {
    public final int kind;
    public final AttestationObserver.AttestationImpl attestation;

    public AttestationTask(AttestationObserver.AttestationImpl attestationImpl, int kind) {
        this.kind = kind;
        this.attestation = attestationImpl;
    }

    @Override
    public final void run() {
        // Case 0 has no body, so it leaves the switch and reaches the call after it. It therefore
        // takes the same start path as kind 1 and the default. Kind 3, for example, calls
        // runScheduleNextAttestation and returns before reaching that call.
        switch (this.kind) {
            default: {
                AttestationObserver.AttestationImpl.runStartAttestation(this.attestation);
                return;
            }
            case 4: {
                AttestationObserver.AttestationImpl.runScheduleNextAttestation(this.attestation);
                return;
            }
            case 3: {
                AttestationObserver.AttestationImpl.runScheduleNextAttestation(this.attestation);
                return;
            }
            case 2: {
                AttestationObserver.AttestationImpl.runScheduleNextAttestation(this.attestation);
                return;
            }
            case 1: {
                AttestationObserver.AttestationImpl.runStartAttestation(this.attestation);
                return;
            }
            case 0: 
        }
        AttestationObserver.AttestationImpl.runStartAttestation(this.attestation);
    }
}
