/*
 * Runs a two-step SOAP authentication and exposes the outcome as a timed promise. doAuth creates
 * the deferred and starts sendAuthRequest; the first request checks credentials, and only if both
 * its outer and inner codes are SUCCESS does a second request fetch config file versions. On that
 * second success the device is put in CONFIG state, the versions are copied into configVersions,
 * and the deferred resolves with an AuthResponse. Every other outcome, including transport
 * failure, rejects the deferred through rejectAuth with a FAIL code and a description. The
 * callbacks and the getter share configVersions and authDeferred.
 */
package com.belrirex.sdk.mirivo.processor;

import android.util.Log;

import com.belrirex.sdk.auth.data.soap.VectorconfigFileVersionE;
import com.belrirex.sdk.auth.data.soap.appGetDeviceAuthReqResponse;
import com.belrirex.sdk.datatypes.DeviceConfigVersion;
import com.belrirex.sdk.device.data.Device;
import com.belrirex.sdk.device.mirivo.Mirivo;
import com.belrirex.sdk.device.mirivo.data.configFileVersionE;
import com.belrirex.sdk.entry.EmergeSDK;
import com.belrirex.sdk.helper.ErrorHelper;
import com.belrirex.sdk.io.soap.SoapSDKBase;
import com.belrirex.sdk.io.soap.helpers.SoapHelper;
import com.belrirex.sdk.jdeferredext.TimedNDeferred;
import com.belrirex.sdk.version.data.appGetConfigFileVersionsResponse;

import java.util.ArrayList;

import org.jdeferred.Promise;

import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;

import app.strings2.StringTable;

public class MirivoAuthProcessor {
    private static final String CONTEXT_NAME = null;
    /**
     * Null until an auth response succeeds, then a fresh list per attempt; set to null if parsing
     * the version vector throws.
     */
    private ArrayList<DeviceConfigVersion> configVersions;
    /**
     * Replaced on each doAuth call; the callbacks read this field when they fire, so a late
     * response from an earlier call settles whichever deferred is current then.
     */
    private TimedNDeferred authDeferred;
    /**
     * Passed to each new TimedNDeferred; there is no setter, so it stays 15000.
     */
    private int authTimeout = 15000;

    public MirivoAuthProcessor() {
    }


    /**
     * The pending check means a failure arriving after the deferred has timed out or resolved is
     * dropped instead of settling it twice; a null deferred is likewise ignored.
     */
    private void rejectAuth(AuthResponse response) {
        if ((authDeferred != null) && (authDeferred.isPending())) {
            authDeferred.reject(response);
        }
    }

    /**
     * The deferred must exist before the request starts, because the callbacks resolve or reject
     * it.
     */
    public Promise doAuth(String credID, String password) {
        authDeferred = new TimedNDeferred(authTimeout, StringTable.decode(4052));
        sendAuthRequest(credID, password);
        return authDeferred.promise();
    }

    /**
     * Meant to follow doAuth, since the success path calls authDeferred.resolve directly without
     * the null check rejectAuth has.
     */
    public void sendAuthRequest(String credID, String password) {
        SoapSDKBase.getDeviceAuth(StringTable.decode(4053), credID, password)
                .done(new DoneCallback<appGetDeviceAuthReqResponse>() {
                    @Override
                    public void onDone(appGetDeviceAuthReqResponse result) {

                        // The outer code is the call's own status; the inner one at the next check
                        // is the service's verdict. Both must be SUCCESS to continue.
                        if (SoapHelper.parseResponse(result.responseCode) == SoapHelper.responseVal.SUCCESS) {

                            if (SoapHelper.parseResponse(result.response.responseCode) == SoapHelper.responseVal.SUCCESS) {

                                configVersions = new ArrayList<>();

                                // The version request is only sent after authentication succeeds,
                                // so its failures are reported with the same FAIL codes.
                                SoapSDKBase.getConfigFileVersions().done(new DoneCallback<appGetConfigFileVersionsResponse>() {
                                    @Override
                                    public void onDone(appGetConfigFileVersionsResponse result) {
                                        if (SoapHelper.parseResponse(result.responseCode) == SoapHelper.responseVal.SUCCESS) {
                                            if (SoapHelper.parseResponse(result.response.responseCode) == SoapHelper.responseVal.SUCCESS) {
                                                Mirivo mirivo = Mirivo.getInstance(EmergeSDK.getApplicationContext());
                                                // The state change happens before parsing, so the
                                                // device is in CONFIG even if the vector later fails
                                                // to parse.
                                                mirivo.setState(Device.state.CONFIG);

                                                try {
                                                    VectorconfigFileVersionE vector = result.response.configVersions;
                                                    if (vector != null) {
                                                        int mcount = vector.getPropertyCount();
                                                        // Example: a property count of 3 adds three
                                                        // DeviceConfigVersion entries, each built from that
                                                        // element's type and version; a null vector leaves
                                                        // the list empty.
                                                        for (int i = 0; i < mcount; ++i) {
                                                            configVersions.add(new DeviceConfigVersion(vector.get(i).type, vector.get(i).version));
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    // Entries added before the exception are discarded,
                                                    // yet the finally block still resolves with SUCCESS,
                                                    // now carrying a null list.
                                                    configVersions = null;
                                                } finally {
                                                    authDeferred.resolve(new AuthResponse(Device.DeviceResponse.SUCCESS, result.responseDesc, configVersions));
                                                }
                                            } else if (SoapHelper.parseResponse(result.response.responseCode) == SoapHelper.responseVal.SESSION_TIMEOUT) {
                                                // The StringTable prefix is joined to the service's
                                                // own description to build the message.
                                                rejectAuth(new AuthResponse(Device.DeviceResponse.FAIL_SESSION_TIMEOUT, StringTable.decode(69800) + result.response.responseDesc));
                                            } else {
                                                rejectAuth(new AuthResponse(Device.DeviceResponse.FAIL_SOAP_RESPONSE, result.response.responseDesc));
                                            }
                                        } else {
                                            rejectAuth(new AuthResponse(Device.DeviceResponse.FAIL_SOAP_RESPONSE, result.response.responseDesc));
                                        }
                                    }
                                }).fail(new FailCallback() {
                                    @Override
                                    public void onFail(Object error) {
                                        // The error object is ignored; any transport failure maps
                                        // to FAIL_SOAP_RESPONSE with the fixed connection timeout
                                        // message.
                                        rejectAuth(new AuthResponse(Device.DeviceResponse.FAIL_SOAP_RESPONSE, ErrorHelper.err_wsdl_conn_timeout));
                                    }
                                });
                            } else if (SoapHelper.parseResponse(result.response.responseCode) == SoapHelper.responseVal.SESSION_TIMEOUT) {
                                // Logs the parsed enum value, which here is always
                                // SESSION_TIMEOUT.
                                String error_msg = StringTable.decode(43808) + SoapHelper.parseResponse(result.response.responseCode);
                                Log.i(StringTable.decode(43809), error_msg);
                                rejectAuth(new AuthResponse(Device.DeviceResponse.FAIL_SESSION_TIMEOUT, StringTable.decode(43810) + result.response.responseDesc));
                            } else {
                                rejectAuth(new AuthResponse(Device.DeviceResponse.FAIL_SOAP_RESPONSE, result.response.responseDesc));
                            }
                        } else {
                            rejectAuth(new AuthResponse(Device.DeviceResponse.FAIL_SOAP_RESPONSE, result.response.responseDesc));
                        }
                    }
                }).fail(new FailCallback() {
            @Override
            public void onFail(Object error) {
                rejectAuth(new AuthResponse(Device.DeviceResponse.FAIL_SOAP_RESPONSE, ErrorHelper.err_wsdl_conn_timeout));
            }
        });
    }

    /**
     * Returns the live list, so it reflects the latest attempt and is null before any success or
     * after a parse failure.
     */
    public ArrayList<DeviceConfigVersion> getConfigVersions() {
        return configVersions;
    }

    static {
        // Runs once when the class is initialised, before any decode call in this class; 884 is
        // passed through unchanged.
        StringTable.initClass(MirivoAuthProcessor.class, 884);
    }
}
