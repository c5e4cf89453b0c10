/*
 * Sends a SOAP 1.1 request wrapping an appGetConfigFileVersionsRequest over HTTPS, blocking or
 * through an AsyncTask that settles a jdeferred promise. The blocking method builds a .NET-style
 * envelope, sets an extra HTTP request property on the connection, sends the call, and parses the
 * first child of the reply body into an appGetConfigFileVersionsResponse. Faults, exceptions and
 * empty bodies reach eventHandler, which is this object by default, so they reject the shared
 * Deferred. The async wrapper resolves that Deferred when the result is not null, and it sends no
 * progress notification first.
 */
package com.belrirex.sdk.version;

import android.os.AsyncTask;


import app.http.SecureTransport;
import app.strings2.StringTable;

import com.belrirex.sdk.entry.EmergeSDK;
import com.belrirex.sdk.helper.LoggerHelper;
import com.belrirex.sdk.io.soap.data.IWsdl2CodeEvents;
import com.belrirex.sdk.io.soap.data.WS_Enums;
import com.belrirex.sdk.version.data.appGetConfigFileVersionsRequest;
import com.belrirex.sdk.version.data.appGetConfigFileVersionsResponse;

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
public class GetConfigFileVersions implements IWsdl2CodeEvents {
    public String url = StringTable.get(10465);

    public String NAMESPACE = StringTable.get(10464);
    /**
     * Milliseconds by default; setTimeOut below takes seconds and converts them.
     */
    public int timeOut = 60000;
    public WS_Enums.SoapProtocolVersion soapVersion;
    /**
     * Defaults to this instance; with another handler, deferred is settled only if that handler
     * does it.
     */
    public IWsdl2CodeEvents eventHandler = this;
    /**
     * Shared by every async call on this instance; each call returns this one Deferred's promise.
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

    public GetConfigFileVersions() {
    }

    @Override
    public void Wsdl2CodeStartedRequest() {
        // No method in this class calls this, because the async onPreExecute is empty.
        deferred.notify(StringTable.get(10466));
    }

    @Override
    public void Wsdl2CodeEndedRequest() {
    }

    public appGetConfigFileVersionsResponse getConfigFileVersions(appGetConfigFileVersionsRequest request) {
        return getConfigFileVersions(request, null);
    }

    public Promise getConfigFileVersionsAsync(appGetConfigFileVersionsRequest request) {
        return getConfigFileVersionsAsync(request, null);
    }

    /**
     * Blocks the calling thread. Returns null on a fault, an exception or an empty body. Faults,
     * exceptions and empty bodies are reported to eventHandler, not thrown.
     */
    public appGetConfigFileVersionsResponse getConfigFileVersions(appGetConfigFileVersionsRequest request, List<HeaderProperty> headers) {
        android.util.Log.d(StringTable.get(10467), StringTable.get(10468));

        String host;
        try {
            // Any exception in this lookup chain falls back to the fixed host below rather than
            // failing the call.
            host = EmergeSDK.getInstance().getDataSource().getEnvironment().getHost();
        } catch (Exception exception) {
            host = StringTable.get(10469);
        }

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        SecureTransport at;

        Object resultRequestSOAP;

        // dotNet adjusts ksoap2's namespace handling for .NET services; implicitTypes omits
        // xsi:type attributes.
        envelope.dotNet = true;
        envelope.implicitTypes = true;

        //Create request
        SoapObject req = new SoapObject(StringTable.get(10470), StringTable.get(10471));

        // Created only to supply its class to addMapping, so the caller's request is serialized
        // through KvmSerializable.
        appGetConfigFileVersionsRequest requestRequest = new appGetConfigFileVersionsRequest();
        envelope.addMapping(StringTable.get(10470), StringTable.get(10472), requestRequest.getClass());
        req.addProperty(StringTable.get(10472), request);
        envelope.setOutputSoapObject(req);
        // Port 443 is fixed, and timeOut is captured here, so a later setTimeOut affects only
        // later calls.
        at = new SecureTransport(host, 443, StringTable.get(10473), timeOut);

        try {
            // Must happen before the call sends the request. If it throws, a warning is logged and
            // the request still goes out without that property.
            at.getServiceConnection().setRequestProperty(StringTable.get(10474), StringTable.get(10475));
        } catch (Exception e) {
            LoggerHelper.logWarn(StringTable.get(10476), StringTable.get(10477));
        }

        try {
            //Make call
            if (headers != null) {
                // Each branch passes its own table entry as the SOAP action; in both, the reply is
                // read afterwards from envelope.bodyIn.
                at.call(StringTable.get(10478), envelope, headers);
            } else {
                at.callNoResult(StringTable.get(10479), envelope);
            }

            resultRequestSOAP = envelope.bodyIn;

            //Process response
            if (resultRequestSOAP instanceof SoapFault) {
                SoapFault fault = (SoapFault) resultRequestSOAP;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null)
                    eventHandler.Wsdl2CodeFinishedWithException(ex);
            } else {
                // A null bodyIn survives the cast but throws NullPointerException at
                // getPropertyCount, and the catch reports it.
                SoapObject result = (SoapObject) resultRequestSOAP;
                // An empty body returns null and is reported to eventHandler as a failure.
                if (result.getPropertyCount() > 0) {
                    // The first child carries the result element; a non-SoapObject child throws
                    // ClassCastException, which the catch reports.
                    result = (SoapObject) result.getProperty(0);

                    appGetConfigFileVersionsResponse resultVariable =
                            new appGetConfigFileVersionsResponse(result);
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

    public Promise getConfigFileVersionsAsync(final appGetConfigFileVersionsRequest request, final List<HeaderProperty> headers) {
        final AsyncTask<Void, Void, appGetConfigFileVersionsResponse> task = new AsyncTask<Void, Void, appGetConfigFileVersionsResponse>() {
            @Override
            protected void onPreExecute() {
            }

            @Override
            protected appGetConfigFileVersionsResponse doInBackground(Void... unused) {
                // Runs on a worker thread; a null return means eventHandler has already been told
                // of the failure from that thread.
                return getConfigFileVersions(request, headers);
            }

            @Override
            protected void onPostExecute(appGetConfigFileVersionsResponse result) {
                eventHandler.Wsdl2CodeEndedRequest();
                // Runs on the main thread; only a non-null result resolves the promise.
                if (result != null)
                    eventHandler.Wsdl2CodeFinished(StringTable.get(12359), result);
            }

        };
        // Must be called on the main thread per AsyncTask rules; the promise is returned before
        // the request finishes.
        task.execute(new Void[0]);
        return deferred.promise();
    }

    public void setTimeOut(int timeOut) {
        // Converts seconds to milliseconds: setTimeOut(30) stores 30000. Any input above 2147483
        // overflows int.
        this.timeOut = timeOut * 1000;
    }

}
