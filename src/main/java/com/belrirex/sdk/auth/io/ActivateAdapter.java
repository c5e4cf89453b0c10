/*
 * Sends one activation request to the server as SOAP over HTTPS and exposes the outcome as a
 * jdeferred promise. activateAdapterAsync starts an Android AsyncTask. Its onPreExecute sends a
 * progress notice, doInBackground runs the blocking call on a worker thread, and onPostExecute
 * resolves the promise when a parsed response came back. Failures are reported from the worker
 * thread through eventHandler, which by default is this object and rejects the promise with the
 * exception. The deferred is made once in the constructor, and every call on the same instance
 * shares it.
 */
package com.belrirex.sdk.auth.io;

import android.os.AsyncTask;


import com.belrirex.sdk.auth.data.soap.appActivateAdapterRequest;
import com.belrirex.sdk.auth.data.soap.appActivateAdapterResponse;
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

public class ActivateAdapter implements IWsdl2CodeEvents {
    public String NAMESPACE = StringTable.get(14155);
    public String url = StringTable.get(14156);
    /**
     * Milliseconds handed to the transport on each call; 60000 is one minute.
     */
    public int timeOut = 60000;
    /**
     * One deferred per instance, so every activateAdapterAsync call on this object returns a
     * promise over this same deferred.
     */
    private Deferred deferred;
    /**
     * Defaults to this object so the callbacks below settle the deferred. Pointing it elsewhere
     * sends start, finish and failure events to that handler instead, and this deferred is then
     * never settled by them.
     */
    public IWsdl2CodeEvents eventHandler = this;

    public ActivateAdapter() {
        deferred = new DeferredObject<>();
    }

    /**
     * Blocking form with no extra headers. It does network I/O, so Android refuses it on the main
     * thread.
     */
    private appActivateAdapterResponse ActivateAdapter(appActivateAdapterRequest appActivateAdapterRequest) {
        return activateAdapter(appActivateAdapterRequest, null);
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
        // Called from onPreExecute on the main thread before the request starts, so progress
        // listeners hear of the call before any result or rejection.
        this.deferred.notify(StringTable.get(14163));
    }

    public Promise activateAdapterAsync(final appActivateAdapterRequest appActivateAdapterRequest) {
        return activateAdapterAsync(appActivateAdapterRequest, null);
    }

    /**
     * Returns at once, and the promise settles later. A null result from the background call means
     * the failure was already reported as a rejection, so onPostExecute resolves only when it has
     * a response.
     */
    private Promise activateAdapterAsync(final appActivateAdapterRequest appActivateAdapterRequest, final List<HeaderProperty> list) {
        new AsyncTask<Void, Void, appActivateAdapterResponse>() {
            @Override
            public appActivateAdapterResponse doInBackground(Void... voidArr) {
                return ActivateAdapter.this.activateAdapter(appActivateAdapterRequest, list);
            }

            @Override
            public void onPreExecute() {
                ActivateAdapter.this.eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            public void onPostExecute(appActivateAdapterResponse appActivateAdapterResponse) {
                ActivateAdapter.this.eventHandler.Wsdl2CodeEndedRequest();
                if (appActivateAdapterResponse != null) {
                    ActivateAdapter.this.eventHandler.Wsdl2CodeFinished(StringTable.get(21183), appActivateAdapterResponse);
                }
            }
        }.execute(new Void[0]);
        return deferred.promise();
    }

    /**
     * Builds the request, calls the server and parses the reply. It returns the response on
     * success. After a SOAP fault or any exception it returns null, having first passed the
     * failure to eventHandler.
     */
    private appActivateAdapterResponse activateAdapter(appActivateAdapterRequest appActivateAdapterRequest, List<HeaderProperty> list) {
        String host;
        try {
            // If any step of the SDK lookup throws, the fixed host from the string table is used
            // instead.
            host = EmergeSDK.getInstance().getDataSource().getEnvironment().getHost();
        } catch (Exception unused) {
            host = StringTable.get(14157);
        }
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // These ksoap2 flags make the body serialize in the form .NET services expect, without a
        // type attribute on each element.
        envelope.dotNet = true;
        envelope.implicitTypes = true;
        String str = StringTable.get(14158);
        SoapObject body = new SoapObject(str, StringTable.get(14159));
        // instance is created and discarded
        new appActivateAdapterRequest();
        String str2 = StringTable.get(14160);
        // Registers the request class under this namespace and element name, so the serializer
        // writes the request as that element.
        envelope.addMapping(str, str2, appActivateAdapterRequest.class);
        body.addProperty(str2, appActivateAdapterRequest);
        envelope.setOutputSoapObject(body);
        HttpTransport httpTransport = new SecureTransport(host, 443, StringTable.get(14161), this.timeOut);
        try {
            String str3 = StringTable.get(14162);
            // The public entry point always passes null headers, so it takes callNoResult. call
            // runs only when a header list is supplied.
            if (list != null) {
                httpTransport.call(str3, envelope, list);
            } else {
                httpTransport.callNoResult(str3, envelope);
            }
            Object reply = envelope.bodyIn;
            // A fault is reported without being thrown, so it skips the catch and the method falls
            // through to return null.
            if (reply instanceof SoapFault) {
                Exception exc = new Exception(((SoapFault) reply).faultstring);
                IWsdl2CodeEvents iWsdl2CodeEvents = this.eventHandler;
                if (iWsdl2CodeEvents != null) {
                    iWsdl2CodeEvents.Wsdl2CodeFinishedWithException(exc);
                }
            } else {
                // A reply that is neither a fault nor a SoapObject makes this cast throw, and the
                // catch below reports it.
                SoapObject soapRecord2 = (SoapObject) reply;
                // An empty reply is reported as an exception through the catch below.
                if (soapRecord2.getPropertyCount() > 0) {
                    // The response is built from the first child of the reply body, not from the
                    // body itself.
                    return new appActivateAdapterResponse((SoapObject) soapRecord2.getProperty(0));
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
