/*
 * Wraps the attestation outcome that Gson reads from the JSON key result.
 */
package com.velsario.iksdk.android.top.common.rest.attestationservice.models;

import com.google.gson.annotations.SerializedName;
import com.velsario.iksdk.android.top.common.attestation.models.AttestationOutcome;

public class AttestationResponse {
    @SerializedName("result")
    private final AttestationOutcome result;

    public AttestationResponse(AttestationOutcome attestationOutcome) {
        this.result = attestationOutcome;
    }

    /**
     * A response without a result reads as SOFT_LOCK, so callers never get null from here.
     */
    public AttestationOutcome getResult() {
        AttestationOutcome attestationOutcome = this.result;
        return attestationOutcome == null ? AttestationOutcome.SOFT_LOCK : attestationOutcome;
    }
}
