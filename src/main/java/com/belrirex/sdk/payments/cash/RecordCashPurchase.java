package com.belrirex.sdk.payments.cash;

import android.os.AsyncTask;


import app.http.HttpTransport;
import app.http.SecureTransport;
import app.strings2.StringTable;

import com.belrirex.sdk.entry.EmergeSDK;
import com.belrirex.sdk.io.soap.data.IWsdl2CodeEvents;
import com.belrirex.sdk.payments.cash.data.soap.appCashPurchaseRequest;
import com.belrirex.sdk.payments.cash.data.soap.appCashPurchaseResponse;

import java.util.List;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;

import org.ksoap2.HeaderProperty;

import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.serialization.SoapObject;

import org.jdeferred.Deferred;

/**
 * SOAP client for the RecordCashPurchase operation, with synchronous and asynchronous calls.
 */

public class RecordCashPurchase implements IWsdl2CodeEvents{
    /**
     * Read once when the object is built, so later changes to the string table do not reach this
     * instance.
     */
    public String NAMESPACE = StringTable.get(21944);
    public String url = StringTable.get(21945);
    /**
     * Passed unchanged to every SecureTransport this instance creates.
     */
    public int timeOut = 60000;

    /**
     * Defaults to this object so the callbacks settle the deferred. Pointing it elsewhere leaves
     * the promise from the async call unsettled, and the async path calls it without a null check.
     */
    public IWsdl2CodeEvents eventHandler = this;
    private Deferred deferred;


    public RecordCashPurchase() {
        // Created once per instance, so every async call on the same instance returns the same
        // promise.
        deferred = new DeferredObject<>();
    }

    /**
     * This callback is triggered as soon as the service has finished the call
     */
    @Override
    public void Wsdl2CodeFinished(String methodName, Object Data) {
        deferred.resolve(Data);
    }
    /**
     * This callback is triggered in case of an Exception, calling the Operation
     */
    @Override
    public void Wsdl2CodeFinishedWithException(Exception ex) {
        // A failure rejects with a fresh response whose responseDesc holds the exception text;
        // response and responseCode stay null.
        appCashPurchaseResponse response = new appCashPurchaseResponse();
        response.responseDesc = ex.toString();
        deferred.reject(response);
    }
    /**
     * This callback is triggered as soon as the underlying HTTP Request has ended
     */
    @Override
    public void Wsdl2CodeEndedRequest() {
    }
    /**
     * This callback is triggered directly before calling the Operation
     */
    @Override
    public void Wsdl2CodeStartedRequest() {
        // Runs from onPreExecute, before the background call starts.
        this.deferred.notify(StringTable.get(21946));

    }

    public appCashPurchaseResponse recordCashPurchase(appCashPurchaseRequest request) {
        return this.recordCashPurchase(request, null);
    }

    public Promise recordCashPurchaseAsync(appCashPurchaseRequest request) {
        return recordCashPurchaseAsync(request, null);
    }

    public appCashPurchaseResponse recordCashPurchase(appCashPurchaseRequest request, List<HeaderProperty> headers) {

        // Fallback host. Any exception while reading the configured environment, including a null
        // anywhere along the chain, keeps this value.
        String host = StringTable.get(21947);
        try {
            host = EmergeSDK.getInstance().getDataSource().getEnvironment().getHost();
        } catch (Exception e) {
            // keep the default host
        }
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;

        String namespace = StringTable.get(21948);
        String functionName = StringTable.get(21949);
        SoapObject rpc = new SoapObject(namespace, functionName);

        final appCashPurchaseRequest temp = new appCashPurchaseRequest();
        String argName = StringTable.get(21950);
        envelope.addMapping(namespace, argName, appCashPurchaseRequest.class);
        rpc.addProperty(argName, request);

        envelope.setOutputSoapObject(rpc);

        HttpTransport androidHttpTransport = new SecureTransport(host, 443, StringTable.get(21951), timeOut);

        String soapAction = StringTable.get(21952);
        try {
            // Headers go out only when a list is given; otherwise callNoResult is used.
            if (headers != null) {
                androidHttpTransport.call(soapAction, envelope, headers);
            } else {
                androidHttpTransport.callNoResult(soapAction, envelope);
            }
            // A fault, a record or some other value. Anything that is not a SoapObject fails the
            // cast below and ends in the catch.
            Object retObj = envelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault = (SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);

                if (eventHandler != null) {
                    eventHandler.Wsdl2CodeFinishedWithException(ex);
                }
            } else {
                SoapObject resultsRequestSOAP = (SoapObject) retObj;
                // Only the first property is read; a reply with no properties is reported to
                // eventHandler and falls through to return null.
                if (resultsRequestSOAP.getPropertyCount() > 0) {
                    SoapObject result = (SoapObject) resultsRequestSOAP.getProperty(0);
                    return new appCashPurchaseResponse(result);
                } else if (eventHandler != null) {
                    eventHandler.Wsdl2CodeFinishedWithException(new Exception("Empty response body"));
                }
            }
        } catch (Exception e) {
            if (eventHandler != null) {
                eventHandler.Wsdl2CodeFinishedWithException(e);
            }
        }

        // Null means a fault, an exception or an empty reply. Each was already reported through
        // eventHandler, which happens on synchronous calls too.
        return null;
    }

    public Promise recordCashPurchaseAsync(final appCashPurchaseRequest request, final List<HeaderProperty> headers) {
        AsyncTask<Void, Void, appCashPurchaseResponse> task = new AsyncTask<Void, Void, appCashPurchaseResponse>() {
            @Override
            public void onPreExecute() {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            public appCashPurchaseResponse doInBackground(Void... arg0) {
                // Runs on a background thread, so any rejection raised by recordCashPurchase
                // happens there as well.
                return recordCashPurchase(request, headers);
            }

            @Override
            public void onPostExecute(appCashPurchaseResponse result) {
                eventHandler.Wsdl2CodeEndedRequest();
                // Only a non-null response resolves the promise.
                if (result != null) {
                    eventHandler.Wsdl2CodeFinished(StringTable.get(4532), result);
                }
            }
        };
        task.execute();
        return deferred.promise();
    }

}
