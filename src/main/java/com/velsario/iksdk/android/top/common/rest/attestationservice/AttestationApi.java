/*
 * Declares the Retrofit endpoint that posts attestation data for an owner and a device. Request
 * and reply are both wrapped in DukptEncryptedData, so callers encrypt before this call and
 * decrypt after it.
 */
package com.velsario.iksdk.android.top.common.rest.attestationservice;

import com.velsario.iksdk.android.top.common.dukpt.DukptEncryptedData;
import com.velsario.iksdk.android.top.common.rest.attestationservice.models.AttestationRequest;
import com.velsario.iksdk.android.top.common.rest.attestationservice.models.AttestationResponse;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AttestationApi {
    @POST("/device-attestation/v1/owners/{ownerId}/devices/{deviceId}")
    Call<DukptEncryptedData<AttestationResponse>> attestDevice(@Path("ownerId") String ownerId, @Path("deviceId") String deviceId, @Body DukptEncryptedData<AttestationRequest> dukptEncryptedData);
}
