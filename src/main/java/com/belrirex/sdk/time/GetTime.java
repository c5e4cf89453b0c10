/*
 * Calls a SOAP time service and maps the reply to appGetTimeResponse. getTime wraps the request in
 * a SOAP 1.1 envelope and sends it through SecureTransport. It returns the parsed response, or
 * null after reporting any failure to eventHandler. getTimeAsync runs getTime on an AsyncTask and
 * returns a jdeferred promise, which this object's callbacks notify, resolve or reject. The
 * deferred is one field replaced on each async call, so callbacks always reach the promise of the
 * latest call.
 */
package com.belrirex.sdk.time;

import android.os.AsyncTask;


import com.belrirex.sdk.entry.EmergeSDK;
import com.belrirex.sdk.io.soap.data.IWsdl2CodeEvents;
import com.belrirex.sdk.time.data.appGetTimeRequest;
import com.belrirex.sdk.time.data.appGetTimeResponse;

import org.jdeferred.Deferred;

import org.ksoap2.HeaderProperty;

import java.util.List;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;

import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.serialization.SoapObject;

import app.strings2.StringTable;

import app.http.SecureTransport;

public class GetTime implements IWsdl2CodeEvents {
    public String url = StringTable.decode(23796);
    public int timeOut = 60000;
    /**
     * Defaults to this instance, whose callbacks settle the deferred; if it points elsewhere, this
     * code never resolves or rejects the promise. getTimeAsync calls it without a null check, so
     * it must be non-null there.
     */
    public IWsdl2CodeEvents eventHandler = this;
    /**
     * Each getTimeAsync call replaces this deferred with a new one, so every call returns its
     * own promise.
     */
    private Deferred deferred = new DeferredObject<>();

    @Override
    public void Wsdl2CodeFinished(String methodName, Object Data) {
        deferred.resolve(Data);
    }

    @Override
    public void Wsdl2CodeFinishedWithException(Exception ex) {
        deferred.reject(ex);
    }

    @Override
    public void Wsdl2CodeEndedRequest() {
    }

    @Override
    public void Wsdl2CodeStartedRequest() {
        // Runs from onPreExecute, so progress listeners on the promise hear one notification
        // before the request starts.
        deferred.notify(StringTable.decode(23797));
    }

    public appGetTimeResponse getTime(appGetTimeRequest request) {
        return getTime(request, null);
    }

    public Promise getTimeAsync(appGetTimeRequest request) throws Exception {
        return getTimeAsync(request, null);
    }

    public appGetTimeResponse getTime(appGetTimeRequest request, List<HeaderProperty> headers) {
        String str;
        try {
            // Any exception in this lookup chain, including a null along the way, falls back to
            // the default host string.
            str = EmergeSDK.getInstance().getDataSource().getEnvironment().getHost();
        } catch (Exception unused) {
            str = StringTable.decode(23798);
        }
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // Switches ksoap2 to the encoding it uses for .NET services.
        soapEnvelope.dotNet = true;
        String decode = StringTable.decode(23799);
        SoapObject soapRecord = new SoapObject(decode, StringTable.decode(23800));
        new appGetTimeRequest();
        String decode2 = StringTable.decode(23801);
        // Registers appGetTimeRequest under the same namespace and element name that the next line
        // uses, so ksoap2 serialises the request through its KvmSerializable methods.
        soapEnvelope.addMapping(decode, decode2, appGetTimeRequest.class);
        soapRecord.addProperty(decode2, request);
        soapEnvelope.setOutputSoapObject(soapRecord);
        SecureTransport secureTransport = new SecureTransport(str, 443, StringTable.decode(23802), this.timeOut);
        secureTransport.trustAll = false;
        try {
            // With headers the request goes through call with one action string; without them it
            // goes through callNoResult with another.
            if (headers != null) {
                secureTransport.call(StringTable.decode(23803), soapEnvelope, headers);
            } else {
                secureTransport.callNoResult(StringTable.decode(23804), soapEnvelope);
            }
            // The parsed reply is expected to be either a SoapFault or a SoapObject. Any other
            // type fails the cast below, and the catch reports that like a failed call.
            Object obj = soapEnvelope.bodyIn;
            if (obj instanceof SoapFault) {
                Exception exc = new Exception(((SoapFault) obj).faultstring);
                IWsdl2CodeEvents iWsdl2CodeEvents = this.eventHandler;
                if (iWsdl2CodeEvents != null) {
                    iWsdl2CodeEvents.Wsdl2CodeFinishedWithException(exc);
                }
            } else {
                SoapObject soapRecord2 = (SoapObject) obj;
                // A reply with children is wrapped from its first child, which must be a
                // SoapObject. An empty reply is reported as an exception with no message, and the
                // method returns null.
                if (soapRecord2.getPropertyCount() > 0) {
                    return new appGetTimeResponse((SoapObject) soapRecord2.getProperty(0));
                }
                IWsdl2CodeEvents iWsdl2CodeEvents3 = this.eventHandler;
                if (iWsdl2CodeEvents3 != null) {
                    iWsdl2CodeEvents3.Wsdl2CodeFinishedWithException(new Exception());
                }
            }
        } catch (Exception e) {
            // Transport errors and cast failures land here; the caller gets null and the handler
            // gets the exception.
            IWsdl2CodeEvents iWsdl2CodeEvents2 = this.eventHandler;
            if (iWsdl2CodeEvents2 != null) {
                iWsdl2CodeEvents2.Wsdl2CodeFinishedWithException(e);
            }
        }
        return null;
    }

    public Promise getTimeAsync(appGetTimeRequest request, List<HeaderProperty> headers) throws Exception {
        final appGetTimeRequest finalRequest = request;
        final List<HeaderProperty> finalHeaderList = headers;
        this.deferred = new DeferredObject<>();
        // getTime runs on the AsyncTask background thread, so its failure callbacks reject the
        // deferred from that thread. Success is resolved later, on the UI thread, in
        // onPostExecute.
        new AsyncTask<Void, Void, appGetTimeResponse>() {
            @Override
            public void onPreExecute() {
                GetTime.this.eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            public appGetTimeResponse doInBackground(Void... voids) {
                return GetTime.this.getTime(finalRequest, finalHeaderList);
            }

            @Override
            public void onPostExecute(appGetTimeResponse result) {
                GetTime.this.eventHandler.Wsdl2CodeEndedRequest();
                // A null result means getTime has already reported the failure, so nothing more is
                // signalled here.
                if (result != null) {
                    IWsdl2CodeEvents handler = GetTime.this.eventHandler;
                    String decode = StringTable.decode(61754);
                    handler.Wsdl2CodeFinished(decode, result);
                }
            }
        }.execute(new Void[0]);
        return this.deferred.promise();
    }
}
