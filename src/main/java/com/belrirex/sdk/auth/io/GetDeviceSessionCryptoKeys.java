/*
 * Asks the server for device session crypto keys through a SOAP call over HTTPS and delivers the
 * result through a jdeferred promise. getDeviceSessionCryptoKeysAsync wraps the blocking call in
 * an AsyncTask. It notifies progress in onPreExecute, does the network work in doInBackground, and
 * resolves in onPostExecute when a response object was returned. Errors reject the promise with
 * the exception itself, sent from the worker thread through eventHandler. The deferred is built
 * once in the constructor, so all calls on one instance share it.
 */
package com.belrirex.sdk.auth.io;

import android.os.AsyncTask;


import com.belrirex.sdk.auth.data.soap.appGetDeviceCryptoReqRequest;
import com.belrirex.sdk.auth.data.soap.appGetDeviceCryptoReqResponse;
import com.belrirex.sdk.entry.EmergeSDK;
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

public class GetDeviceSessionCryptoKeys implements IWsdl2CodeEvents {
    public String NAMESPACE = StringTable.get(71775);
    public String url = StringTable.get(71776);
    /**
     * Transport timeout in milliseconds; 60000 equals 60 seconds.
     */
    public int timeOut = 60000;
    /**
     * Created once in the constructor, so every async call on this instance returns a promise over
     * this deferred.
     */
    private Deferred deferred;
    /**
     * Initially this object, whose callbacks settle the deferred. If another handler is assigned,
     * events go there and the deferred is no longer settled by them.
     */
    public IWsdl2CodeEvents eventHandler = this;
    private String ca;
    private String sa;

    /**
     * Keeps the two strings as given and prepares the shared deferred.
     */
    public GetDeviceSessionCryptoKeys(String ClientAuthInBase64, String SessionAuthInBase64) {
        this.ca = ClientAuthInBase64;
        this.sa = SessionAuthInBase64;
        deferred = new DeferredObject<>();
    }

    /**
     * Blocking variant with no header list. It performs network I/O, which Android blocks on the
     * main thread.
     */
    private appGetDeviceCryptoReqResponse getDeviceSessionCryptoKeys(appGetDeviceCryptoReqRequest appGetDeviceCryptoReqRequest) {
        return getDeviceSessionCryptoKeys(appGetDeviceCryptoReqRequest, null);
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
        // Sent from onPreExecute on the main thread, ahead of the network call.
        this.deferred.notify(StringTable.get(71784));
    }

    public Promise getDeviceSessionCryptoKeysAsync(final appGetDeviceCryptoReqRequest appGetDeviceCryptoReqRequest) {
        return getDeviceSessionCryptoKeysAsync(appGetDeviceCryptoReqRequest, null);
    }

    /**
     * Returns the promise at once. A null background result means a rejection was already sent, so
     * onPostExecute does nothing in that case.
     */
    private Promise getDeviceSessionCryptoKeysAsync(final appGetDeviceCryptoReqRequest appGetDeviceCryptoReqRequest, final List<HeaderProperty> list) {
        new AsyncTask<Void, Void, appGetDeviceCryptoReqResponse>() {
            @Override
            public appGetDeviceCryptoReqResponse doInBackground(Void... voidArr) {
                return GetDeviceSessionCryptoKeys.this.getDeviceSessionCryptoKeys(appGetDeviceCryptoReqRequest, list);
            }

            @Override
            public void onPreExecute() {
                GetDeviceSessionCryptoKeys.this.eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            public void onPostExecute(appGetDeviceCryptoReqResponse appGetDeviceCryptoReqResponse) {
                GetDeviceSessionCryptoKeys.this.eventHandler.Wsdl2CodeEndedRequest();
                if (appGetDeviceCryptoReqResponse != null) {
                    GetDeviceSessionCryptoKeys.this.eventHandler.Wsdl2CodeFinished(StringTable.get(26174), appGetDeviceCryptoReqResponse);
                }
            }
        }.execute(new Void[0]);
        return deferred.promise();
    }

    /**
     * Performs the call and parses the reply. It returns the parsed response, or null once a fault
     * or exception has been handed to eventHandler.
     */
    private appGetDeviceCryptoReqResponse getDeviceSessionCryptoKeys(appGetDeviceCryptoReqRequest appGetDeviceCryptoReqRequest, List<HeaderProperty> list) {
        String host;
        try {
            // Any exception while reading the configured host selects the fixed fallback host from
            // the string table.
            host = EmergeSDK.getInstance().getDataSource().getEnvironment().getHost();
        } catch (Exception unused) {
            host = StringTable.get(71777);
        }
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // ksoap2 settings for .NET-style encoding with no per-element type attributes.
        envelope.dotNet = true;
        envelope.implicitTypes = true;
        String str = StringTable.get(71778);
        SoapObject body = new SoapObject(str, StringTable.get(71779));
        // instance is created and discarded
        new appGetDeviceCryptoReqRequest();
        String str2 = StringTable.get(71780);
        // Binds the request class to this namespace and element name for serialization.
        envelope.addMapping(str, str2, appGetDeviceCryptoReqRequest.class);
        body.addProperty(str2, appGetDeviceCryptoReqRequest);
        envelope.setOutputSoapObject(body);
        HttpTransport httpTransport = new SecureTransport(host, 443, StringTable.get(71781), this.timeOut);
        try {
            // The public method always passes null here, so callNoResult is the path it uses.
            if (list != null) {
                httpTransport.call(StringTable.get(71782), envelope, list);
            } else {
                httpTransport.callNoResult(StringTable.get(71783), envelope);
            }
            Object reply = envelope.bodyIn;
            // Reported without throwing, so the catch is skipped and null is returned.
            if (reply instanceof SoapFault) {
                Exception exc = new Exception(((SoapFault) reply).faultstring);
                IWsdl2CodeEvents iWsdl2CodeEvents = this.eventHandler;
                if (iWsdl2CodeEvents != null) {
                    iWsdl2CodeEvents.Wsdl2CodeFinishedWithException(exc);
                }
            } else {
                // If the reply is neither a fault nor a SoapObject, this cast throws and the catch
                // reports it.
                SoapObject soapRecord2 = (SoapObject) reply;
                // A reply with no properties is reported through the catch.
                if (soapRecord2.getPropertyCount() > 0) {
                    // The first child of the reply body is what gets parsed.
                    return new appGetDeviceCryptoReqResponse((SoapObject) soapRecord2.getProperty(0));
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
