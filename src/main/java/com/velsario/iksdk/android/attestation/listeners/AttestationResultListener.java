/*
 * Callback pair for an attestation run, which either completes with an AttestationOutcome or fails
 * with a Throwable.
 */
package com.velsario.iksdk.android.attestation.listeners;

import com.velsario.iksdk.android.top.common.attestation.models.AttestationOutcome;

public interface AttestationResultListener {
    void onAttestationFailure(Throwable throwable);
    void onAttestationComplete(AttestationOutcome result);
}
