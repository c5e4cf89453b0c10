/*
 * Retrofit interface with a single POST endpoint: `ownerId` is substituted into the path, a
 * `DiversificationDataRequest` is sent as the body, and the `Call` yields a
 * `DiversificationDataResponse`.
 */
package com.velsario.iksdk.android.top.common.rest.toptransactionservice;

import com.velsario.iksdk.android.top.common.rest.toptransactionservice.models.DiversificationDataRequest;
import com.velsario.iksdk.android.top.common.rest.toptransactionservice.models.DiversificationDataResponse;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ToPTransactionApi {

    /**
     * Because the path starts with a slash, Retrofit resolves it against the host of the base URL
     * and drops any path segment the base URL carries.
     */
    @POST("/payment/v1/owners/{ownerId}/dukpt-diversification")
    Call<DiversificationDataResponse> getDiversificationData(@Path("ownerId") String ownerId,
                                                             @Body DiversificationDataRequest diversificationDataRequest);

}
