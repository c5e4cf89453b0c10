/*
 * getDeviceConfig makes one blocking SOAP call to the server's getDeviceConfig operation and
 * parses the SoapObject reply. getDeviceConfigAsync runs it on a fresh thread and settles the
 * instance's Deferred with the result or the exception. The host is the SDK's current environment
 * host, or the public url field if that lookup throws.
 */
package com.belrirex.sdk.device;

import com.belrirex.sdk.device.data.appGetDeviceConfigRequest;
import com.belrirex.sdk.device.data.appGetDeviceConfigResponse;
import com.belrirex.sdk.entry.EmergeSDK;
import com.belrirex.sdk.io.soap.MerchantServerSoapClient;

import java.util.List;

import org.jdeferred.Deferred;
import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;
import org.ksoap2.serialization.SoapObject;

/**
 * Client for the getDeviceConfig SOAP call: fetches the reader's config files named at
 * construction. The promise resolves with the parsed response or rejects with the exception.
 */
public class GetDeviceConfig {
    public String url;
    public int timeOut = 60000;

    private final List<String> configFileNames;
    private final Deferred deferred = new DeferredObject();

    public GetDeviceConfig(List<String> configFileNames) {
        this.configFileNames = configFileNames;
    }

    public appGetDeviceConfigResponse getDeviceConfig(appGetDeviceConfigRequest request) throws Exception {
        String host;
        try {
            // Any exception in the lookup falls back to url, which stays null unless it was set
            // before the call.
            host = EmergeSDK.getInstance().getDataSource().getEnvironment().getHost();
        } catch (Exception e) {
            host = url;
        }
        MerchantServerSoapClient client = new MerchantServerSoapClient();
        client.setTimeOut(timeOut);
        SoapObject result = client.execute(request, appGetDeviceConfigRequest.class, host,
                "getDeviceConfig", "getDeviceConfig", null);
        return new appGetDeviceConfigResponse(result);
    }

    public Promise getDeviceConfigAsync(final appGetDeviceConfigRequest request) {
        // Exceptions from the call or the parse never reach the caller; they reject the promise
        // from the worker thread, and the promise's listeners run on that thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    deferred.resolve(getDeviceConfig(request));
                } catch (Exception e) {
                    deferred.reject(e);
                }
            }
        }).start();
        return deferred.promise();
    }
}
