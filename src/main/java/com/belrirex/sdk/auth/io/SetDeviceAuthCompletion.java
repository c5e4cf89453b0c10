/*
 * Sends one SOAP request over HTTPS to the host set in the SDK environment and exposes the outcome
 * as a jdeferred promise. The public async method runs the blocking call on an AsyncTask worker.
 * By default the class is its own event handler, so its callbacks feed the shared Deferred: the
 * start callback sends progress, a response resolves it, and a fault or exception rejects it. The
 * blocking call reports each failure through the handler and then returns null, so onPostExecute
 * resolves only when a response object came back.
 */
package com.belrirex.sdk.auth.io;

import android.os.AsyncTask;


import app.http.HttpTransport;
import app.http.SecureTransport;

import com.belrirex.sdk.auth.data.soap.appSetDeviceAuthCompletionRequest;
import com.belrirex.sdk.auth.data.soap.appSetDeviceAuthCompletionResponse;
import com.belrirex.sdk.entry.EmergeSDK;
import com.belrirex.sdk.io.soap.data.IWsdl2CodeEvents;

import java.util.List;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;

import org.ksoap2.HeaderProperty;

import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.serialization.SoapObject;

import org.jdeferred.Deferred;

import app.strings2.StringTable;

public class SetDeviceAuthCompletion implements IWsdl2CodeEvents {

    public String NAMESPACE = StringTable.get(12250);

    public String url = StringTable.get(12251);

    public int timeOut = 60000;

    /**
     * Must be non-null on the async path, because onPreExecute and onPostExecute call it without a
     * check; pointing it elsewhere means the callbacks no longer settle this class's Deferred.
     */
    public IWsdl2CodeEvents eventHandler = this;

    /**
     * Created once per instance, so every async call on the same instance returns the same promise
     * object.
     */
    private Deferred deferred = new DeferredObject();

    @Override
    public void Wsdl2CodeFinished(String methodName, Object data)  {
       deferred.resolve(data);
    }

    @Override
    public void Wsdl2CodeFinishedWithException(Exception ex) { deferred.reject(ex); }

    @Override
    public void Wsdl2CodeEndedRequest() { }

    @Override
    public void Wsdl2CodeStartedRequest() {
        deferred.notify(StringTable.get(12258));
    }

    private appSetDeviceAuthCompletionResponse setDeviceAuthCompletion(appSetDeviceAuthCompletionRequest request) {
        return setDeviceAuthCompletion(request, null);
    }

    private appSetDeviceAuthCompletionResponse setDeviceAuthCompletion(appSetDeviceAuthCompletionRequest request, List<HeaderProperty> headers) {
        String strHost = StringTable.get(12252);
        try {
            // If any step of this lookup chain throws, the default host string read above is kept.
            strHost = EmergeSDK.getInstance().getDataSource().getEnvironment().getHost();
        } catch (Exception ex) {
        }
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // In ksoap2, dotNet makes the serializer write elements the way .NET services expect, and
        // implicitTypes leaves out the xsi:type attributes.
        envelope.dotNet = true;
        envelope.implicitTypes = true;

        SoapObject request1 = new SoapObject(StringTable.get(12253), StringTable.get(12254));

        appSetDeviceAuthCompletionRequest appSetDeviceAuthCompletionRequestInstance = new appSetDeviceAuthCompletionRequest();
        String propInfo_1 = StringTable.get(12255);
        // Registers the request class under the namespace and property name, so the serializer can
        // write the request object added below.
        envelope.addMapping(StringTable.get(12253), propInfo_1, appSetDeviceAuthCompletionRequest.class);
        request1.addProperty(propInfo_1, request);
        envelope.setOutputSoapObject(request1);

        // The port is fixed at 443; the configured timeOut is passed to the transport for each
        // call.
        HttpTransport httpTransport = new SecureTransport(strHost, 443, StringTable.get(12256), this.timeOut);
        String soapAction = StringTable.get(12257);
        Exception response;
        try {
            // Headers are sent only when the caller gave some; in both branches the reply is then
            // read from envelope.bodyIn.
            if (headers != null) {
                httpTransport.call(soapAction, envelope, headers);
            } else {
                httpTransport.callNoResult(soapAction, envelope);
            }
            if (envelope.bodyIn instanceof SoapFault) {
                // A SOAP fault becomes an Exception carrying its faultstring, which goes to the
                // handler before null is returned.
                response = new Exception(((SoapFault) envelope.bodyIn).faultstring);
                if (eventHandler != null)
                    this.eventHandler.Wsdl2CodeFinishedWithException(response);
                return null;
            } else {
                SoapObject response2 = (SoapObject) envelope.bodyIn;
                // An empty body is reported as an exception through the catch below.
                if (response2.getPropertyCount() > 0) {
                    // The first child of the response body holds the result element that the
                    // response type is built from.
                    return new appSetDeviceAuthCompletionResponse((SoapObject) response2.getProperty(0));
                }
                throw new Exception("Empty response");
            }
        } catch (Exception e) {
            // This also catches the "Empty response" exception and a failed cast when bodyIn is
            // not a SoapObject; each is reported and null returned.
            response = e;
            if (this.eventHandler != null)
                this.eventHandler.Wsdl2CodeFinishedWithException(response);
            return null;
        }
    }

    public Promise setDeviceAuthCompletionAsync(appSetDeviceAuthCompletionRequest request) {
        return setDeviceAuthCompletionAsync(request, null);
    }

    private Promise setDeviceAuthCompletionAsync(final appSetDeviceAuthCompletionRequest request, final List<HeaderProperty> headers) {
        new AsyncTask<Void, Void, appSetDeviceAuthCompletionResponse>() {
            @Override
            public void onPreExecute() {
                // Runs on the main thread before the background work, so progress is sent before
                // the request starts.
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            public appSetDeviceAuthCompletionResponse doInBackground(Void... params) {
                return setDeviceAuthCompletion(request, headers);
            }

            @Override
            public void onPostExecute(appSetDeviceAuthCompletionResponse response) {
                eventHandler.Wsdl2CodeEndedRequest();
                // A null response has already been reported as a rejection, so only a real
                // response resolves the promise.
                if (response != null) {
                    eventHandler.Wsdl2CodeFinished(StringTable.get(71076), response);
                }
            }
        }.execute(new Void[0]);
        return this.deferred.promise();
    }
}
