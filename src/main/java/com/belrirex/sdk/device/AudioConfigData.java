/*
 * audioConfigData blocks on one SOAP round trip to the merchant server and builds the response
 * from the returned SoapObject. audioConfigDataAsync runs it on a new thread and reports through
 * the instance's single Deferred. The host comes from the SDK's current environment, or from the
 * public url field when that lookup throws.
 */
package com.belrirex.sdk.device;

import com.belrirex.sdk.device.data.appAudioConfigDataRequest;
import com.belrirex.sdk.device.data.appAudioConfigDataResponse;
import com.belrirex.sdk.entry.EmergeSDK;
import com.belrirex.sdk.io.soap.MerchantServerSoapClient;

import org.jdeferred.Deferred;
import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;
import org.ksoap2.serialization.SoapObject;

/**
 * Client for the audioConfigData SOAP call: sends the phone's audio buffer and rate settings and
 * answers the audio reader's config. The promise resolves with the parsed response or rejects
 * with the exception.
 */
public class AudioConfigData {
    public String url;
    public int timeOut = 60000;

    private final Deferred deferred = new DeferredObject();

    public appAudioConfigDataResponse audioConfigData(appAudioConfigDataRequest request) throws Exception {
        String host;
        try {
            // Any exception thrown by the environment lookup falls back to url, which stays null
            // unless a caller set it first.
            host = EmergeSDK.getInstance().getDataSource().getEnvironment().getHost();
        } catch (Exception e) {
            host = url;
        }
        MerchantServerSoapClient client = new MerchantServerSoapClient();
        client.setTimeOut(timeOut);
        SoapObject result = client.execute(request, appAudioConfigDataRequest.class, host,
                "audioConfigData", "audioConfigData", null);
        return new appAudioConfigDataResponse(result);
    }

    public Promise audioConfigDataAsync(final appAudioConfigDataRequest request) {
        // A new thread per call; any exception, including a failed parse, rejects the promise
        // instead of reaching the caller.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    deferred.resolve(audioConfigData(request));
                } catch (Exception e) {
                    deferred.reject(e);
                }
            }
        }).start();
        return deferred.promise();
    }
}
