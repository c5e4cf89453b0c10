/*
 * Declares the Retrofit endpoints for device enrolment. A POST starts an enrolment for an owner,
 * and a PUT to that enrolment's path completes it. A separate POST returns DUKPT initial key
 * details for a device.
 */
package com.velsario.iksdk.android.top.common.rest.deviceservice;

import com.velsario.iksdk.android.top.common.rest.deviceservice.models.CompleteEnrolmentRequest;
import com.velsario.iksdk.android.top.common.rest.deviceservice.models.CompleteEnrolmentResponse;
import com.velsario.iksdk.android.top.common.rest.deviceservice.models.DukptInitialKeyDetails;
import com.velsario.iksdk.android.top.common.rest.deviceservice.models.EnrolmentRequest;
import com.velsario.iksdk.android.top.common.rest.deviceservice.models.EnrolmentResponse;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface DeviceApi {
    /**
     * The enrolment id in the path comes from the enrolment started through startDeviceEnrolment.
     */
    @PUT("/device/v1/owners/{ownerId}/enrolments/{enrolmentId}")
    Call<CompleteEnrolmentResponse> completeEnrolment(@Path("ownerId") String ownerId, @Path("enrolmentId") String enrolmentId, @Body CompleteEnrolmentRequest completeEnrolmentRequest);

    @POST("/device/v1/owners/{ownerId}/enrolments")
    Call<EnrolmentResponse> startDeviceEnrolment(@Path("ownerId") String ownerId, @Body EnrolmentRequest enrolmentRequest);

    /**
     * The body is typed Object, so any value the configured converter can serialize is accepted.
     * The device and initial key identifiers travel in the path, not in the body.
     */
    @POST("/device/v1/owners/{ownerId}/devices/{deviceId}/updateKeys/{initialKeyId}")
    Call<DukptInitialKeyDetails> updateDukptInitialKey(@Path("ownerId") String ownerId, @Path("deviceId") String deviceId, @Path("initialKeyId") String initialKeyId, @Body Object body);
}
