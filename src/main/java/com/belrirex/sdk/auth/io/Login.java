/*
 * Logs a user in through a SOAP call over HTTPS and reports the outcome through a jdeferred
 * promise. loginAsync runs the blocking login in an AsyncTask. When a response arrives,
 * onPostExecute checks both the outer and the inner response codes. Only when both match the
 * success code does it copy the session key and user id into a LoginResponse and resolve.
 * Otherwise it rejects directly with that LoginResponse. Transport failures and SOAP faults
 * instead reject, through eventHandler, with the exception. One deferred, made in the constructor,
 * serves every call on the instance.
 */
package com.belrirex.sdk.auth.io;

import android.os.AsyncTask;


import com.belrirex.sdk.auth.data.LoginResponse;
import com.belrirex.sdk.auth.data.soap.appLoginRequest;
import com.belrirex.sdk.auth.data.soap.appLoginResponse;
import com.belrirex.sdk.entry.EmergeSDK;
import com.belrirex.sdk.helper.LoggerHelper;
import com.belrirex.sdk.io.soap.data.IWsdl2CodeEvents;

import java.util.List;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;

import app.http.HttpTransport;
import app.http.SecureTransport;

import app.strings2.StringTable;

import org.ksoap2.HeaderProperty;

import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.serialization.SoapObject;

import org.jdeferred.Deferred;

@Deprecated
public class Login implements IWsdl2CodeEvents {
    public static final String NAMESPACE = null;
    public String url = StringTable.get(54929);
    /**
     * Milliseconds; 60000 is one minute unless setTimeOut changes it.
     */
    public int timeOut = 60000;
    /**
     * Package-private and shared by every loginAsync call on this instance; onPostExecute also
     * rejects it directly.
     */
    Deferred deferred;
    /**
     * Defaults to this object so the callbacks settle the deferred. Code-mismatch rejections
     * bypass it and hit the deferred directly.
     */
    public IWsdl2CodeEvents eventHandler = this;

    static {
        // Runs once when the class loads, before any instance field initializer or method here
        // calls StringTable.get.
        StringTable.init(Login.class, 491);
    }

    public Login() {
        deferred = new DeferredObject<>();
    }

    /**
     * Blocking overload with no header list. It performs network I/O, so it must not run on the
     * main thread.
     */
    @Deprecated
    private appLoginResponse login(appLoginRequest appLoginRequest) {
        return login(appLoginRequest, null);
    }

    @Override
    public void Wsdl2CodeFinished(String methodName, Object Data) {
        this.deferred.resolve(Data);
    }

    @Override
    public void Wsdl2CodeFinishedWithException(Exception ex) {
        this.deferred.reject(ex);
    }

    @Override
    public void Wsdl2CodeEndedRequest() {
    }

    @Override
    public void Wsdl2CodeStartedRequest() {
        // Sent from onPreExecute on the main thread before the background login starts.
        this.deferred.notify(StringTable.get(54937));
    }

    @Deprecated
    public Promise loginAsync(final appLoginRequest appLoginRequest) {
        return loginAsync(appLoginRequest, null);
    }

    @Deprecated
    private Promise loginAsync(final appLoginRequest appLoginRequest, final List<HeaderProperty> list) {
        new AsyncTask<Void, Void, appLoginResponse>() {
            @Override
            public appLoginResponse doInBackground(Void... voidArr) {
                return Login.this.login(appLoginRequest, list);
            }

            @Override
            public void onPreExecute() {
                Login.this.eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            public void onPostExecute(appLoginResponse appLoginResponse) {
                Login.this.eventHandler.Wsdl2CodeEndedRequest();
                if (appLoginResponse != null) {
                    LoginResponse loginResponse = new LoginResponse(appLoginResponse.responseCode, appLoginResponse.response);
                    // The description is taken from the inner response, so both reject paths below
                    // carry the server's inner text.
                    loginResponse.responseDesc = appLoginResponse.response.responseDesc;
                    // The outer code and the inner code are each compared with the same success
                    // string. Both must match for the login to succeed.
                    if (appLoginResponse.responseCode.equals(StringTable.get(31742))) {
                        if (appLoginResponse.response.responseCode.equals(StringTable.get(31742))) {
                            LoggerHelper.logDebug(Login.this.getClass().toString(), StringTable.get(31743));
                            // userId is converted with String.valueOf, so a numeric id such as 42
                            // is stored as "42".
                            loginResponse.setSessionKey(appLoginResponse.response.userSessionDetails.sessionKey);
                            loginResponse.setUserId(String.valueOf(appLoginResponse.response.userSessionDetails.userId));
                            // Success resolves through eventHandler, which by default passes the
                            // LoginResponse to deferred.resolve.
                            Login.this.eventHandler.Wsdl2CodeFinished(StringTable.get(31744), loginResponse);
                            return;
                        }
                        LoggerHelper.logDebug(Login.this.getClass().toString(), StringTable.get(31745) + loginResponse.innerResponse().responseDesc);
                        // Inner code failed, so the promise is rejected with the LoginResponse
                        // rather than an exception.
                        Login.this.deferred.reject(loginResponse);
                        return;
                    }
                    LoggerHelper.logDebug(Login.this.getClass().toString(), StringTable.get(31746) + loginResponse.responseDesc);
                    Login.this.deferred.reject(loginResponse);
                }
            }
        }.execute(new Void[0]);
        return deferred.promise();
    }

    @Deprecated
    private appLoginResponse login(appLoginRequest appLoginRequest, List<HeaderProperty> list) {
        String host;
        try {
            // Falls back to the fixed host from the string table if any part of this lookup
            // throws.
            host = EmergeSDK.getInstance().getDataSource().getEnvironment().getHost();
        } catch (Exception unused) {
            host = StringTable.get(54930);
        }
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        // ksoap2 options for .NET-style output without per-element type attributes.
        envelope.implicitTypes = true;
        String str = StringTable.get(54931);
        SoapObject body = new SoapObject(str, StringTable.get(54932));
        String str2 = StringTable.get(54933);
        envelope.addMapping(str, str2, appLoginRequest.class);
        body.addProperty(str2, appLoginRequest);
        envelope.setOutputSoapObject(body);
        HttpTransport httpTransport = new SecureTransport(host, 443, StringTable.get(54934), this.timeOut);
        try {
            // loginAsync always passes null, so callNoResult is used there; call runs only with a
            // header list.
            if (list != null) {
                httpTransport.call(StringTable.get(54935), envelope, list);
            } else {
                httpTransport.callNoResult(StringTable.get(54936), envelope);
            }
            Object reply = envelope.bodyIn;
            // A fault is reported here and not thrown, so execution skips the catch and returns
            // null.
            if (reply instanceof SoapFault) {
                Exception exc = new Exception(((SoapFault) reply).faultstring);
                IWsdl2CodeEvents iWsdl2CodeEvents = this.eventHandler;
                if (iWsdl2CodeEvents != null) {
                    iWsdl2CodeEvents.Wsdl2CodeFinishedWithException(exc);
                }
            } else {
                SoapObject soapRecord = (SoapObject) reply;
                // An empty reply is reported as an exception through the catch below.
                if (soapRecord.getPropertyCount() > 0) {
                    // Only the first child of the reply body is parsed into the response.
                    return new appLoginResponse((SoapObject) soapRecord.getProperty(0));
                }
                throw new Exception("Empty response");
            }
        } catch (Exception exception) {
            IWsdl2CodeEvents iWsdl2CodeEvents2 = this.eventHandler;
            if (iWsdl2CodeEvents2 != null) {
                iWsdl2CodeEvents2.Wsdl2CodeFinishedWithException(exception);
            }
        }
        return null;
    }

    public void setTimeOut(int seconds) {
        // Converts seconds to milliseconds, so 30 becomes 30000. The product is an int, so values
        // above 2147483 seconds overflow.
        this.timeOut = seconds * 1000;
    }
}
