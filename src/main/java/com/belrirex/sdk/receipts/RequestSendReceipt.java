/*
 * Sends a receipt request to a SOAP web method over HTTPS and turns the reply into an
 * appSendReceiptResponse. sendReceipt builds the envelope, calls the host and returns the parsed
 * response or null; its failure paths report through eventHandler, which by default is the
 * instance itself. sendReceiptAsync runs sendReceipt on an AsyncTask and exposes the outcome
 * through the promise of a fresh deferred: a progress notice at start, resolution on a non-null
 * result, rejection otherwise. The deferred field is the state shared between the async wrapper
 * and the callback methods.
 */
package com.belrirex.sdk.receipts;

import android.os.AsyncTask;


import app.http.HttpTransport;
import app.http.SecureTransport;
import app.strings2.StringTable;

import com.belrirex.sdk.entry.EmergeSDK;
import com.belrirex.sdk.io.soap.data.IWsdl2CodeEvents;
import com.belrirex.sdk.receipts.data.appSendReceiptRequest;
import com.belrirex.sdk.receipts.data.appSendReceiptResponse;

import java.util.List;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;

import org.ksoap2.HeaderProperty;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import org.jdeferred.Deferred;

/**
 * SOAP client for the send receipt web method.
 * Async calls report their outcome through the returned promise.
 */
public class RequestSendReceipt implements IWsdl2CodeEvents {

    public String NAMESPACE = StringTable.get(37774);
    public String url = StringTable.get(37775);
    public int timeOut = 60000;
    public IWsdl2CodeEvents eventHandler;

    /**
     * Callbacks act on whichever deferred this field holds when they run; sendReceiptAsync
     * replaces it on each call.
     */
    Deferred deferred;

    public RequestSendReceipt() {
        // Each async call replaces this deferred and returns its promise.
        deferred = new DeferredObject();
        eventHandler = this;
    }

    @Override
    public void Wsdl2CodeFinished(String methodName, Object data) {
        deferred.resolve(data);
    }

    @Override
    public void Wsdl2CodeFinishedWithException(Exception ex) {
        // Rejects with the exception itself, which carries the fault string, the empty-body
        // message or the caught error.
        deferred.reject(ex);
    }

    @Override
    public void Wsdl2CodeStartedRequest(){
        deferred.notify(StringTable.get(37776));
    }

    /**
     * Runs a webmethod that will return a <br></br>
     * <b>appSendReceiptResponse</b>
     *
     * @param objappSendReceiptRequest = appSendReceiptRequest
     */
    public appSendReceiptResponse sendReceipt(appSendReceiptRequest objappSendReceiptRequest) {
        // Passing null headers makes the call below use callNoResult.
        return sendReceipt(objappSendReceiptRequest, null);
    }

    /**
     * Runs the web method in the background; the returned promise is resolved with the
     * <b>appSendReceiptResponse</b>
     *
     * @param objappSendReceiptRequest = appSendReceiptRequest
     */
    public Promise sendReceiptAsync(appSendReceiptRequest objappSendReceiptRequest) {
        return sendReceiptAsync(objappSendReceiptRequest, null);
    }

    /**
     * Runs a webmethod that will return a <br></br>
     * <b>appSendReceiptResponse</b>
     *
     * @param objappSendReceiptRequest = appSendReceiptRequest
     */
    public appSendReceiptResponse sendReceipt(appSendReceiptRequest objappSendReceiptRequest, List<HeaderProperty> headers) {
        String hostUrl;
        try {
            // Any exception along this chain, such as a missing data source, falls back to the
            // fixed host from the string table.
            hostUrl = EmergeSDK.getInstance().getDataSource().getEnvironment().getHost();
        } catch (Exception e) {
            hostUrl = StringTable.get(37777);
        }


        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // With dotNet set, ksoap2 writes the request in the style .NET services expect.
        soapEnvelope.dotNet = true;

        SoapObject request = new SoapObject(StringTable.get(37778), StringTable.get(37779));
        appSendReceiptRequest objSendReceiptRequest = new appSendReceiptRequest();

        // The mapping lets the envelope serialize the request object under the property name added
        // on the next line.
        soapEnvelope.addMapping(StringTable.get(37778), StringTable.get(37780), appSendReceiptRequest.class);
        request.addProperty(StringTable.get(37780), objappSendReceiptRequest);
        soapEnvelope.setOutputSoapObject(request);
        // Port 443 is fixed; timeOut is read here in milliseconds, so a later setTimeOut affects
        // only later calls.
        HttpTransport androidHttpTransport = new SecureTransport(hostUrl, 443, StringTable.get(37781), timeOut);

        try {
            if (headers != null) {
                androidHttpTransport.call(StringTable.get(37782), soapEnvelope, headers);
            } else {
                androidHttpTransport.callNoResult(StringTable.get(37782), soapEnvelope);
            }

            // The reply is read from soapEnvelope.bodyIn, which the transport fills during the
            // call.
            if (soapEnvelope.bodyIn instanceof SoapFault) {
                String str = ((SoapFault) soapEnvelope.bodyIn).faultstring;
                Exception ex = new Exception(str);
                if (this.eventHandler != null) {
                    this.eventHandler.Wsdl2CodeFinishedWithException(ex);
                }
            } else {
                // A body that is neither a fault nor a SoapObject fails this cast and is reported
                // through the catch below.
                SoapObject result = (SoapObject) soapEnvelope.bodyIn;
                if (result.getPropertyCount() > 0) {
                    // Only the first property is parsed; any others are ignored.
                    SoapObject root = (SoapObject) result.getProperty(0);
                    return new appSendReceiptResponse(root);

                } else if (this.eventHandler != null) {
                    this.eventHandler.Wsdl2CodeFinishedWithException(new Exception("Empty response body"));
                }
            }
        } catch (Exception e) {
            if (this.eventHandler != null) {
                this.eventHandler.Wsdl2CodeFinishedWithException(e);
            }
        }
        // Null means the failure was already reported through eventHandler, also on synchronous
        // calls, where the default handler rejects the current deferred.
        return null;
    }

    /**
     * Runs the web method in the background with the given headers; the returned promise is
     * resolved with the <b>appSendReceiptResponse</b>
     *
     * @param objappSendReceiptRequest = appSendReceiptRequest
     */
    public Promise sendReceiptAsync(final appSendReceiptRequest objappSendReceiptRequest, final List<HeaderProperty> headers) {
        // Must be replaced before execute, because onPreExecute runs inside execute and notifies
        // through this field.
        deferred = new DeferredObject();
        AsyncTask<Void, Void, appSendReceiptResponse> myTask = null;
        myTask = new AsyncTask<Void, Void, appSendReceiptResponse>() {

            @Override
            public void onPreExecute() {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            public appSendReceiptResponse doInBackground(Void... unused) {
                // Runs off the UI thread, so failures inside reject the deferred from this
                // background thread.
                return sendReceipt(objappSendReceiptRequest, headers);
            }

            @Override
            public void onPostExecute(appSendReceiptResponse result) {
                eventHandler.Wsdl2CodeEndedRequest();
                // Null is not resolved here; failures and an empty reply body were already
                // reported.
                if (result != null)
                    eventHandler.Wsdl2CodeFinished(StringTable.get(3442), result);
            }

        };
        myTask.execute();

        return deferred.promise();
    }

    @Override
    public void Wsdl2CodeEndedRequest(){

    }

    /**
     * @param timeOut timeout in seconds
     */
    public void setTimeOut(int timeOut) {
        // Converts seconds to the milliseconds the transport takes: setTimeOut(30) stores 30000.
        // The default 60000 is already in milliseconds.
        this.timeOut = timeOut * 1000;
    }
}
