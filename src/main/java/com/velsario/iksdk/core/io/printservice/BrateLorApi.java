/*
 * Retrofit declaration of a GET that fetches a cash-up report for an owner and a device serial,
 * sending the last transaction ID and report type as query parameters.
 */
package com.velsario.iksdk.core.io.printservice;

import com.velsario.iksdk.core.io.printservice.models.BrateLorReport;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit API to get the day's cash up.
 */
public interface BrateLorApi {
    @GET("payment/v1/owners/{ownerId}/cashups/devices/{deviceSN}")
    Call<BrateLorReport> getDailyBrateLor(@Path("ownerId") String ownerId,
                                      @Path("deviceSN") String deviceSn,
                                      @Query("lastTransactionId") String lastTransactionId,
                                      @Query("reportType") String reportType);
}
