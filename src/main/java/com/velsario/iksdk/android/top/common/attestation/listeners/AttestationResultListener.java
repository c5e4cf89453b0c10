/*
 * Callback pair for an attestation run: one method receives the verification data on success, the
 * other receives the exception on failure.
 */
package com.velsario.iksdk.android.top.common.attestation.listeners;

import com.velsario.iksdk.android.top.common.attestation.models.DeviceVerificationData;

public interface AttestationResultListener {
    void onAttestationComplete(final DeviceVerificationData deviceVerificationData);

    void onAttestationFailure(final Exception e);
}
