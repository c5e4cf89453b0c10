package com.velsario.iksdk.android.top.common.attestation;

import com.velsario.iksdk.android.top.common.attestation.listeners.AttestationResultListener;
import com.velsario.iksdk.android.top.common.attestation.models.DeviceVerificationData;

/** Performs a device attestation and reports the result to a listener */
public interface AttestationProvider {

    void attest(
            String cloudProjectId,
            String environment,
            byte[] nonce,
            DeviceVerificationData verificationData,
            AttestationResultListener attestationCallback);
}
