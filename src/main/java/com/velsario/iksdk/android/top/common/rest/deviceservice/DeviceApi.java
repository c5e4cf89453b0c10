package com.velsario.iksdk.android.top.common.rest.deviceservice;

import com.velsario.iksdk.android.top.common.rest.deviceservice.models.CompleteEnrolmentRequest;
import com.velsario.iksdk.android.top.common.rest.deviceservice.models.CompleteEnrolmentResponse;
import com.velsario.iksdk.android.top.common.rest.deviceservice.models.DukptInitialKeyDetails;
import com.velsario.iksdk.android.top.common.rest.deviceservice.models.EnrolmentRequest;
import com.velsario.iksdk.android.top.common.rest.deviceservice.models.EnrolmentResponse;

import retrofit2.Call;

import zr.a_2;
import zr.o_2;
import zr.p_2;
import zr.s_2;

/**
 * Each method only builds a Retrofit call; nothing is sent until the call is executed or enqueued.
 */
public interface DeviceApi {
    @p_2("/device/v1/owners/{ownerId}/enrolments/{enrolmentId}")
    Call<CompleteEnrolmentResponse> completeEnrolment(@s_2("ownerId") String ownerId, @s_2("enrolmentId") String enrolmentId, @a_2 CompleteEnrolmentRequest completeEnrolmentRequest);

    @o_2("/device/v1/owners/{ownerId}/enrolments")
    Call<EnrolmentResponse> startDeviceEnrolment(@s_2("ownerId") String ownerId, @a_2 EnrolmentRequest enrolmentRequest);

    /**
     * The body is typed Object, so any value the converter can serialize is accepted.
     */
    @o_2("/device/v1/owners/{ownerId}/devices/{deviceId}/updateKeys/{initialKeyId}")
    Call<DukptInitialKeyDetails> updateDukptInitialKey(@s_2("ownerId") String ownerId, @s_2("deviceId") String deviceId, @s_2("initialKeyId") String initialKeyId, @a_2 Object body);
}
