/*
 * Carries the enrolment ID and seed that EnrolmentResponse parses from its decrypted JSON.
 */
package com.velsario.iksdk.android.top.common.rest.deviceservice.models;

import at.favre.lib.bytes.Bytes;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.velsario.iksdk.core.typeadapters.HexStringTypeAdapter;

import java.util.UUID;

public class CreateEnrolmentDetails {
    /**
     * Gson reads a UUID from its standard string form, so a malformed value makes fromJson fail.
     */
    @SerializedName("enrolmentId")
    private UUID enrolmentId;
    /**
     * Uses HexStringTypeAdapter; DeviceDetails has a field with the same JSON name and type.
     */
    @SerializedName("enrolmentSeed")
    @JsonAdapter(HexStringTypeAdapter.class)
    private Bytes enrolmentSeed;

    public CreateEnrolmentDetails(UUID enrolmentId, Bytes enrolmentSeed) {
        this.enrolmentId = enrolmentId;
        this.enrolmentSeed = enrolmentSeed;
    }

    public UUID getEnrolmentId() {
        return enrolmentId;
    }

    public Bytes getEnrolmentSeed() {
        return enrolmentSeed;
    }

    public void setEnrolmentId(UUID enrolmentId) {
        this.enrolmentId = enrolmentId;
    }

    public void setEnrolmentSeed(Bytes enrolmentSeed) {
        this.enrolmentSeed = enrolmentSeed;
    }
}
