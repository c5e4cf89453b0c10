package com.velsario.iksdk.android.top.common.rest.attestationservice;

import com.velsario.iksdk.android.top.common.dukpt.DukptEncryptedData;
import com.velsario.iksdk.android.top.common.rest.attestationservice.models.AttestationRequest;
import com.velsario.iksdk.android.top.common.rest.attestationservice.models.AttestationResponse;

import retrofit2.Call;

import zr.a_2;
import zr.o_2;
import zr.s_2;

/**
 * Only builds the Retrofit call; nothing is sent until it is executed or enqueued. Both request
 * and response travel as DukptEncryptedData.
 */
public interface AttestationApi {
    @o_2("/device-attestation/v1/owners/{ownerId}/devices/{deviceId}")
    Call<DukptEncryptedData<AttestationResponse>> attestDevice(@s_2("ownerId") String ownerId, @s_2("deviceId") String deviceId, @a_2 DukptEncryptedData<AttestationRequest> dukptEncryptedData);
}
