/*
 * Requests device authorization from the server over SOAP and HTTPS, returning a jdeferred promise
 * for the result. getDeviceAuthAsync runs the blocking call in an AsyncTask. A progress notice
 * goes out before the call, and onPostExecute resolves the promise with the parsed response.
 * Unlike a plain exception rejection, failures reject with an appGetDeviceAuthReqResponse whose
 * responseDesc holds the exception text. One deferred, created in the constructor, serves every
 * call on the instance. Before sending, the transport's connection is given a request property,
 * and failure to set it is only logged.
 */
package com.belrirex.sdk.auth.io;

import android.os.AsyncTask;


import com.belrirex.sdk.auth.data.soap.appGetDeviceAuthReqRequest;
import com.belrirex.sdk.auth.data.soap.appGetDeviceAuthReqResponse;
import com.belrirex.sdk.entry.EmergeSDK;
import com.belrirex.sdk.helper.LoggerHelper;
import com.belrirex.sdk.io.soap.data.IWsdl2CodeEvents;

import java.util.List;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;

import app.http.SecureTransport;

import app.strings2.StringTable;

import org.ksoap2.HeaderProperty;

import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.serialization.SoapObject;

import org.jdeferred.Deferred;

public class GetDeviceAuth implements IWsdl2CodeEvents {
    public String NAMESPACE = StringTable.get(31669);
    private String KapvInBase64;
    public String url = StringTable.get(31670);
    /**
     * Milliseconds passed to SecureTransport; 60000 means a one-minute limit.
     */
    public int timeOut = 60000;
    /**
     * Shared by all getDeviceAuthAsync calls on this instance, since it is created only in the
     * constructor.
     */
    private Deferred deferred;
    /**
     * Defaults to this object so the callbacks below settle the deferred. Any other handler
     * receives the events and leaves this deferred untouched.
     */
    public IWsdl2CodeEvents eventHandler = this;

    public GetDeviceAuth(String KapvInBase64) {
        this.KapvInBase64 = KapvInBase64;
        deferred = new DeferredObject<>();
    }

    /**
     * Synchronous overload with no header list. It performs network I/O and so must run off the
     * main thread.
     */
    private appGetDeviceAuthReqResponse getDeviceAuth(appGetDeviceAuthReqRequest appGetDeviceAuthReqRequest) {
        return getDeviceAuth(appGetDeviceAuthReqRequest, null);
    }

    @Override
    public void Wsdl2CodeFinished(String methodName, Object Data) {
        this.deferred.resolve(Data);
    }

    @Override
    public void Wsdl2CodeFinishedWithException(Exception ex) {
        // Listeners always get a response object here, never the raw exception. For example, an
        // IOException with message "timeout" arrives as responseDesc "java.io.IOException:
        // timeout".
        appGetDeviceAuthReqResponse deviceAuthReqResponse = new appGetDeviceAuthReqResponse();
        deviceAuthReqResponse.responseDesc =  ex.toString();
        this.deferred.reject(deviceAuthReqResponse);
    }

    @Override
    public void Wsdl2CodeEndedRequest() {
    }

    @Override
    public void Wsdl2CodeStartedRequest() {
        // Reached through onPreExecute on the main thread, before the background call begins.
        this.deferred.notify(StringTable.get(31682));
    }

    public Promise getDeviceAuthAsync(final appGetDeviceAuthReqRequest appGetDeviceAuthReqRequest) {
        return getDeviceAuthAsync(appGetDeviceAuthReqRequest, null);
    }

    /**
     * Returns immediately. onPostExecute resolves only for a non-null result, because null means
     * the background call already rejected the deferred.
     */
    private Promise getDeviceAuthAsync(final appGetDeviceAuthReqRequest appGetDeviceAuthReqRequest, final List<HeaderProperty> list) {
        new AsyncTask<Void, Void, appGetDeviceAuthReqResponse>() {
            @Override
            public appGetDeviceAuthReqResponse doInBackground(Void... voidArr) {
                return GetDeviceAuth.this.getDeviceAuth(appGetDeviceAuthReqRequest, list);
            }

            @Override
            public void onPreExecute() {
                GetDeviceAuth.this.eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            public void onPostExecute(appGetDeviceAuthReqResponse appGetDeviceAuthReqResponse) {
                GetDeviceAuth.this.eventHandler.Wsdl2CodeEndedRequest();
                if (appGetDeviceAuthReqResponse != null) {
                    GetDeviceAuth.this.eventHandler.Wsdl2CodeFinished(StringTable.get(30131), appGetDeviceAuthReqResponse);
                }
            }
        }.execute(new Void[0]);
        return deferred.promise();
    }

    /**
     * Sends the request and parses the reply. On success it returns the response. On a SOAP fault
     * or any exception it returns null after reporting through eventHandler.
     */
    private appGetDeviceAuthReqResponse getDeviceAuth(appGetDeviceAuthReqRequest appGetDeviceAuthReqRequest, List<HeaderProperty> list) {
        String host;
        try {
            // A throw anywhere in this lookup chain falls back to the fixed host from the string
            // table.
            host = EmergeSDK.getInstance().getDataSource().getEnvironment().getHost();
        } catch (Exception unused) {
            host = StringTable.get(31671);
        }
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // Tells ksoap2 to serialize in .NET style without writing a type attribute on every
        // element.
        envelope.dotNet = true;
        envelope.implicitTypes = true;
        String str = StringTable.get(31672);
        SoapObject body = new SoapObject(str, StringTable.get(31673));
        // instance is created and discarded
        new appGetDeviceAuthReqRequest();
        String str2 = StringTable.get(31674);
        // Maps the request class to this namespace and element name so it is written as that
        // element.
        envelope.addMapping(str, str2, appGetDeviceAuthReqRequest.class);
        body.addProperty(str2, appGetDeviceAuthReqRequest);
        envelope.setOutputSoapObject(body);
        SecureTransport httpTransport = new SecureTransport(host, 443, StringTable.get(31675), this.timeOut);
        try {
            // A failure here is caught on its own and only logged as a warning, so the request
            // below is still sent.
            httpTransport.createConnection().setRequestProperty(StringTable.get(31676), StringTable.get(31677));
        } catch (Exception e) {
            LoggerHelper.logWarn(StringTable.get(31678), StringTable.get(31679));
        }
        try {
            // Header lists come only through the private overload; the public path passes null and
            // uses callNoResult.
            if (list != null) {
                httpTransport.call(StringTable.get(31680), envelope, list);
            } else {
                httpTransport.callNoResult(StringTable.get(31681), envelope);
            }
            Object reply = envelope.bodyIn;
            // The fault is passed to the handler directly rather than thrown, so control reaches
            // return null without entering the catch.
            if (reply instanceof SoapFault) {
                Exception exc = new Exception(((SoapFault) reply).faultstring);
                IWsdl2CodeEvents iWsdl2CodeEvents = this.eventHandler;
                if (iWsdl2CodeEvents != null) {
                    iWsdl2CodeEvents.Wsdl2CodeFinishedWithException(exc);
                }
            } else {
                // A reply of any other type makes this cast throw, and the catch reports it.
                SoapObject soapRecord2 = (SoapObject) reply;
                // For an empty reply, an exception is thrown and the catch reports it as a
                // rejection.
                if (soapRecord2.getPropertyCount() > 0) {
                    // Only the first child of the reply body becomes the response.
                    return new appGetDeviceAuthReqResponse((SoapObject) soapRecord2.getProperty(0));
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
}
