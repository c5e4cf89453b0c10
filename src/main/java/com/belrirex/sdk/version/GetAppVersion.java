/*
 * Sends a SOAP 1.1 request wrapping an appGetAppVersionRequest over HTTPS, either blocking the
 * caller or through an AsyncTask that settles a jdeferred promise. The blocking method builds the
 * envelope, resolves the host from the SDK's environment, and turns the first child of the reply
 * body into an appGetAppVersionResponse. Failures are never thrown. They go to eventHandler, which
 * is this object by default, so they reject the shared Deferred. The async method runs the
 * blocking one on a worker thread and resolves that same Deferred when the result is not null.
 */
package com.belrirex.sdk.version;

import android.os.AsyncTask;


import app.http.HttpTransport;
import app.http.SecureTransport;
import app.strings2.StringTable;

import com.belrirex.sdk.entry.EmergeSDK;
import com.belrirex.sdk.io.soap.data.IWsdl2CodeEvents;
import com.belrirex.sdk.io.soap.data.WS_Enums;
import com.belrirex.sdk.version.data.appGetAppVersionRequest;
import com.belrirex.sdk.version.data.appGetAppVersionResponse;

import java.util.List;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;

import org.ksoap2.HeaderProperty;

import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.serialization.SoapObject;

import org.jdeferred.Deferred;

@SuppressWarnings("unchecked")
public class GetAppVersion implements IWsdl2CodeEvents {
    public String url = StringTable.get(52714);

    public String NAMESPACE = StringTable.get(52713);
    /**
     * Milliseconds, passed straight to the transport; 60000 is one minute.
     */
    public int timeOut = 60000;
    public WS_Enums.SoapProtocolVersion soapVersion;
    /**
     * Defaults to this instance, so the callbacks below settle deferred; if another handler is
     * assigned, deferred is settled only if that handler does it.
     */
    public IWsdl2CodeEvents eventHandler = this;
    /**
     * One Deferred per instance; every async call on this instance returns the promise of this
     * same object.
     */
    Deferred deferred = new DeferredObject();

    @Override
    public void Wsdl2CodeFinished(String key, Object value) {
        deferred.resolve(value);
    }

    @Override
    public void Wsdl2CodeFinishedWithException(Exception e) {
        deferred.reject(e);
    }

    public GetAppVersion() {
    }

    @Override
    public void Wsdl2CodeStartedRequest() {
        // Reached from onPreExecute of the async call, so promise progress listeners see it before
        // the request is sent.
        deferred.notify(StringTable.get(52715));
    }

    @Override
    public void Wsdl2CodeEndedRequest() {
    }

    public appGetAppVersionResponse getAppVersion(appGetAppVersionRequest request) {
        return getAppVersion(request, null);
    }

    public Promise getAppVersionAsync(appGetAppVersionRequest request) {
        return getAppVersionAsync(request, null);
    }

    /**
     * Blocks the calling thread. Returns null on a fault, an exception or an empty body. Faults,
     * exceptions and empty bodies go to eventHandler; they are not thrown.
     */
    public appGetAppVersionResponse getAppVersion(appGetAppVersionRequest request, List<HeaderProperty> headers) {
        android.util.Log.d(StringTable.get(52716), StringTable.get(52717));

        String host;
        try {
            // Any exception along this chain, such as an environment that is not set up, selects
            // the fallback host instead of failing the call.
            host = EmergeSDK.getInstance().getDataSource().getEnvironment().getHost();
        } catch (Exception exception) {
            host = StringTable.get(52718);
        }

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        HttpTransport at;

        String SOAP_ACTION;
        Object resultRequestSOAP;

        // dotNet changes how ksoap2 qualifies element namespaces for .NET services; implicitTypes
        // stops it from writing xsi:type attributes.
        envelope.dotNet = true;
        envelope.implicitTypes = true;

        //Create request
        SoapObject req = new SoapObject(StringTable.get(52719), StringTable.get(52720));

        // Instantiated only to get its class for the mapping, so the serializer writes the
        // caller's request through its KvmSerializable methods.
        appGetAppVersionRequest requestRequest = new appGetAppVersionRequest();
        envelope.addMapping(StringTable.get(52719), StringTable.get(52721), requestRequest.getClass());
        req.addProperty(StringTable.get(52721), request);
        envelope.setOutputSoapObject(req);
        // Port 443 is fixed, and timeOut is read at this point, so changing it later affects only
        // later calls.
        at = new SecureTransport(host, 443, StringTable.get(52722), timeOut);
        SOAP_ACTION = StringTable.get(52723);

        try {
            //Make call
            if (headers != null) {
                // With either branch, the reply is read afterwards from envelope.bodyIn, not from
                // a return value.
                at.call(SOAP_ACTION, envelope, headers);
            } else {
                at.callNoResult(SOAP_ACTION, envelope);
            }

            resultRequestSOAP = envelope.bodyIn;

            //Process response
            if (resultRequestSOAP instanceof SoapFault) {
                SoapFault fault = (SoapFault) resultRequestSOAP;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null)
                    eventHandler.Wsdl2CodeFinishedWithException(ex);
            } else {
                // A null bodyIn passes this cast and then throws NullPointerException at
                // getPropertyCount, which the catch below reports.
                SoapObject result = (SoapObject) resultRequestSOAP;
                // An empty body returns null and is reported to eventHandler as a failure.
                if (result.getPropertyCount() > 0) {
                    // The first child of the reply holds the result element; a child that is not a
                    // SoapObject throws ClassCastException and is reported by the catch.
                    result = (SoapObject) result.getProperty(0);

                    appGetAppVersionResponse resultVariable =
                            new appGetAppVersionResponse(result);
                    return resultVariable;
                } else if (eventHandler != null) {
                    eventHandler.Wsdl2CodeFinishedWithException(new Exception("Empty response body"));
                }

            }
        } catch (Exception e) {

            if (eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(e);
        }
        return null;
    }

    public Promise getAppVersionAsync(final appGetAppVersionRequest request, final List<HeaderProperty> headers) {
        // onPreExecute and onPostExecute run on the main thread, and doInBackground runs on a
        // worker thread.
        final AsyncTask<Void, Void, appGetAppVersionResponse> task = new AsyncTask<Void, Void, appGetAppVersionResponse>() {
            @Override
            protected void onPreExecute() {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected appGetAppVersionResponse doInBackground(Void... unused) {
                // When this returns null, the promise has already been rejected from the worker
                // thread.
                return getAppVersion(request, headers);
            }

            @Override
            protected void onPostExecute(appGetAppVersionResponse result) {
                eventHandler.Wsdl2CodeEndedRequest();
                // Only a non-null result resolves the promise; a null one was already rejected
                // inside getAppVersion.
                if (result != null)
                    eventHandler.Wsdl2CodeFinished(StringTable.get(24053), result);
            }

        };
        // AsyncTask requires execute to be called on the main thread; the promise is returned at
        // once, before the request completes.
        task.execute(new Void[0]);
        return deferred.promise();
    }

}
